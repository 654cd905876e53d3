// Stand-in for Minecraft's matrix stack: how far the held item was moved.
package net.minecraft;

public class class_4587 {

    float moved;

    void move(float distance) {
        moved += distance;
    }
}
