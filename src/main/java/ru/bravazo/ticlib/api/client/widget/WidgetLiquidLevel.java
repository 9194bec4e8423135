/*
 * Draws a horizontal liquid gauge from a fixed HUD sprite sheet: a frame, an inner groove, and
 * then a tinted fill whose width follows the fill ratio. draw binds the texture, sets the GL
 * colour and emits quads straight through the shared tessellator, so it must run during rendering
 * with the screen set up for 2D. Opacity scales the alpha of the frame and of the fill alike.
 */
package ru.bravazo.ticlib.api.client.widget;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class WidgetLiquidLevel {

    private static final ResourceLocation textureLocation = new ResourceLocation("ticlib", "textures/gui/hud.png");

    private final Minecraft mc;

    private final int posX;
    private final int posY;
    private final Color color;
    private final float opacity;

    /**
     * color is read as packed 0xRRGGBB; the Color(int) constructor ignores any alpha byte.
     */
    public WidgetLiquidLevel(Minecraft minecraft, int color, float opacity, int posX, int posY) {
        this.mc = minecraft;
        this.posX = posX;
        this.posY = posY;
        this.color = new Color(color);
        this.opacity = opacity;
    }

    public void draw(int liquidFilled, int liquidCapacity) {
        GL11.glColor4f(1f, 1f, 1f, opacity);
        mc.field_71446_o.func_110577_a(textureLocation); // bindTexture

        // Borders
        drawTexturedModalRect(posX, posY, 0, 134, 5);
        // Together with the line above, this draws a frame 134 wide and 5 tall from v=0, then a
        // groove 132 by 3 from v=5, inset by one pixel.
        drawTexturedModalRect(posX + 1, posY + 1, 5, 132, 3);

        // The tint multiplies the groove texture drawn next, and its alpha comes from opacity:
        // opacity 0.5 gives alpha 127.
        GL11.glColor4ub((byte) color.getRed(), (byte) color.getGreen(), (byte) color.getBlue(), (byte) (255f * opacity));
        drawTexturedModalRect(posX + 1, posY + 1, 5, calcMaxU(liquidFilled, liquidCapacity), 3);
    }

    private int calcMaxU(int liquidFilled, int liquidCapacity) {
        // Scales the fill ratio to 134 pixels, so 500 of 1000 gives 67. A zero capacity with some
        // fill divides to infinity, which becomes Integer.MAX_VALUE and is then capped below.
        int filledWidth = Math.max(0, (int) (liquidFilled / 1d / liquidCapacity * 134d));

        // Forces a one-pixel sliver whenever capacity is positive, even when the tank is empty.
        if (filledWidth == 0 && liquidCapacity > 0) {
            filledWidth = 1;
        }

        // Caps the fill at 132 so it never runs past the inner groove.
        return Math.min(132, filledWidth);
    }

    private void drawTexturedModalRect(int x, int y, int minV, int maxU, int maxV) {
        drawTexturedModalRect(x, y, minV, maxU, maxV, 1 / 256f);
    }

    /**
     * Emits one quad at (x, y), maxU wide and maxV tall. u runs from 0 to maxU/256, and v runs
     * from minV to minV+maxV times scale, so the sheet is taken as 256 pixels square; scale
     * applies to v only.
     */
    private void drawTexturedModalRect(int x, int y, int minV, int maxU, int maxV, float scale) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferBuilder = tessellator.func_178180_c();
        bufferBuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);

        bufferBuilder.func_181662_b(x, y + maxV, 0).func_187315_a(0, (minV + maxV) * scale).func_181675_d();
        bufferBuilder.func_181662_b(x + maxU, y + maxV, 0).func_187315_a((maxU) * (1 / 256f), (minV + maxV) * scale).func_181675_d();
        bufferBuilder.func_181662_b(x + maxU, y, 0).func_187315_a((maxU) * (1 / 256f), minV * scale).func_181675_d();
        bufferBuilder.func_181662_b(x, y, 0).func_187315_a(0, minV * scale).func_181675_d();

        tessellator.func_78381_a();
    }
}
