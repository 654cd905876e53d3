// Stand-in for Minecraft's draw context: fills draw nothing, texts are printed.
package net.minecraft;

public class class_332 {

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        System.out.println("  " + text);
    }
}
