// Stand-in for Minecraft's held item renderer.
package net.minecraft;

public class class_759 {

    void method_3218(class_4587 matrices, float tickDelta, class_1306 arm, class_1799 stack, class_1657 player) {
        matrices.move(0.1F);
    }
}
