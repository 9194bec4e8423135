// Stand-in for Minecraft 1.12.2 Gui: the drawing helpers; drawing does nothing (drawRect keeps its rectangles), text goes to the font.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
    /** Rectangles asked of drawRect, in order, as {left, top, right, bottom, color}: kept for a run to read back. */
    public static final List<int[]> drawnRects = new ArrayList<>();
    protected float field_73735_i;

    /** drawRect */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        drawnRects.add(new int[]{left, top, right, bottom, color});
    }

    /** drawGradientRect */
    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
    }

    /** drawTexturedModalRect */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }

    /** drawCenteredString */
    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_175063_a(text, (float) (x - fontRenderer.func_78256_a(text) / 2), (float) y, color);
    }
}
