// Stand-in for Minecraft's screen.
package net.minecraft;

public class class_437 {

    protected int field_22789;
    protected int field_22790;
    protected final class_327 field_22793 = new class_327();
    private class_310 client;

    protected class_437(class_2561 title) {
    }

    void setUp(class_310 client, int width, int height) {
        this.client = client;
        this.field_22789 = width;
        this.field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25402(class_11909 click, boolean doubleClick) {
        return false;
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25419() {
        client.method_1507(null);
    }
}
