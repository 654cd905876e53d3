/*
 * Draws a centered settings panel with one switch for the shared config flag and handles clicks on
 * it. method_25426 computes the panel and control positions from the screen size. method_25394 and
 * method_25402 both read those fields, so the hit boxes only line up with the drawing after layout
 * has run. Clicking the switch flips the config, which saves at once, and the next frame reads the
 * new value back; the back and x labels close the screen.
 */
package de.syvofen.noeatinganimation.gui;

import de.syvofen.noeatinganimation.NoEatingAnimationClient;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class NoEatingAnimationScreen extends class_437 {

    private static final int PANEL = 0xEF3F4C66;
    private static final int HEADER = 0xF0475570;
    private static final int CARD = 0xD8465571;
    private static final int CARD_EDGE = 0x338A97AD;
    private static final int TEXT = 0xFFFFFFFF;
    private static final int TEXT_DIM = 0xFFCBD5E1;
    private static final int TEXT_SOFT = 0xFF9FAABE;
    private static final int GREEN = 0xFF25D163;
    private static final int GREEN_DARK = 0xFF19A84B;
    private static final int OFF_TRACK = 0xFFE9EDF3;
    private static final int KNOB = 0xFFFFFFFF;
    private static final int MUTED_TEXT = 0xFF5E687A;

    private int panelX;
    private int panelY;
    private int panelW;
    private int panelH;

    private int toggleX;
    private int toggleY;
    private int backX;
    private int backY;
    private int closeX;
    private int closeY;

    public NoEatingAnimationScreen(class_2561 title) {
        super(title);
    }

    @Override
    protected void method_25426() {
        panelW = 224;
        panelH = 126;
        // Centers the fixed 224 by 126 panel: with a width of 480 and a height of 270 this gives
        // panelX 128 and panelY 72, and integer division rounds odd leftovers down.
        panelX = (this.field_22789 - panelW) / 2;
        panelY = (this.field_22790 - panelH) / 2;

        // Every control is offset from the panel corner, so it moves with the panel on resize;
        // toggleY at 72 below the panel top places the 18 pixel switch inside the card drawn from
        // 40 to 98.
        toggleX = panelX + 22;
        toggleY = panelY + 72;

        backX = panelX + 14;
        backY = panelY + panelH - 18;

        closeX = panelX + panelW - 17;
        closeY = panelY + 8;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Fills are painted in order, so each layer covers the one before: a dimming overlay over
        // the whole screen, a shadow shifted by 4 pixels, the panel, the header band and a 1 pixel
        // divider under it.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x66000000);
        context.method_25294(panelX + 4, panelY + 4, panelX + panelW + 4, panelY + panelH + 4, 0x48000000);
        context.method_25294(panelX, panelY, panelX + panelW, panelY + panelH, PANEL);
        context.method_25294(panelX, panelY, panelX + panelW, panelY + 28, HEADER);
        context.method_25294(panelX, panelY + 28, panelX + panelW, panelY + 29, CARD_EDGE);

        context.method_25303(this.field_22793, "NO EATING ANIMATION", panelX + 10, panelY + 10, TEXT);
        context.method_25303(this.field_22793, "x", closeX, closeY, TEXT_DIM);

        context.method_25294(panelX + 12, panelY + 40, panelX + panelW - 12, panelY + 98, CARD);
        context.method_25294(panelX + 12, panelY + 40, panelX + panelW - 12, panelY + 41, CARD_EDGE);
        context.method_25303(this.field_22793, "Eating animation", panelX + 22, panelY + 51, TEXT);
        // Shows "OFF" while the animation is hidden, so the label describes the eating animation
        // rather than the hide setting.
        context.method_25303(this.field_22793, statusText(), panelX + panelW - 46, panelY + 51, TEXT_SOFT);
        drawToggle(context, toggleX, toggleY);

        context.method_25303(this.field_22793, "<", backX, backY, TEXT_DIM);
        context.method_25303(this.field_22793, "BACK", backX + 11, backY, TEXT_DIM);
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubleClick) {
        double mouseX = click.comp_4798();
        double mouseY = click.comp_4799();
        // This 180 by 18 box matches the track drawn by drawToggle; isInside counts both edges, so
        // with toggleX 150 any click from x 150 to 330 inclusive hits.
        if (isInside(mouseX, mouseY, toggleX, toggleY, 180, 18)) {
            NoEatingAnimationClient.CONFIG.toggleHideEatingAnimation();
            return true;
        }

        // The back box reaches 2 pixels left of and 4 above the "<" text so that it also covers
        // the "BACK" label; the close box pads the "x" by 4 and 5 pixels.
        if (isInside(mouseX, mouseY, backX - 2, backY - 4, 56, 14) || isInside(mouseX, mouseY, closeX - 4, closeY - 5, 14, 14)) {
            this.method_25419();
            return true;
        }

        return super.method_25402(click, doubleClick);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    private String statusText() {
        return NoEatingAnimationClient.CONFIG.hidesEatingAnimation() ? "OFF" : "ON";
    }

    private void drawToggle(class_332 context, int x, int y) {
        boolean hidden = NoEatingAnimationClient.CONFIG.hidesEatingAnimation();
        int switchX = x + 137;
        int switchY = y + 3;
        context.method_25294(x, y, x + 180, y + 18, hidden ? GREEN : OFF_TRACK);
        context.method_25294(x + 1, y + 1, x + 179, y + 2, 0x28FFFFFF);
        context.method_25303(this.field_22793, hidden ? "Animation hidden" : "Animation visible", x + 13, y + 5, hidden ? TEXT : MUTED_TEXT);

        context.method_25294(switchX, switchY, switchX + 28, switchY + 12, hidden ? GREEN_DARK : 0xFFCDD4DF);
        // The knob sits at the right end of the 28 pixel track (offsets 16 to 26) when the
        // animation is hidden and at the left end (2 to 12) otherwise, 10 by 8 in both cases.
        context.method_25294(hidden ? switchX + 16 : switchX + 2, switchY + 2, hidden ? switchX + 26 : switchX + 12, switchY + 10, KNOB);
    }

    private boolean isInside(double mouseX, double mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }
}
