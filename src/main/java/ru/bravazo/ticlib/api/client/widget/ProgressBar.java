/*
 * Draws part of a bar sprite from the bound GUI texture, sized by a progress fraction and growing
 * from a chosen side. The caller passes its GUI's screen origin, and the stored position is
 * relative to that origin. texturePosX/Y mark where the full bar sits on the texture, and width
 * and height give its full size. Each draw call picks a direction and clips either the drawn
 * rectangle or the texture offset to match the progress.
 */
package ru.bravazo.ticlib.api.client.widget;

import net.minecraft.client.gui.Gui;

public class ProgressBar extends HoveredWidget {

    protected final int texturePosX;
    protected final int texturePosY;

    public ProgressBar(int posX, int posY, int texturePosX, int texturePosY, int width, int height) {
        super(posX, posY, width, height);

        this.texturePosX = texturePosX;
        this.texturePosY = texturePosY;
    }

    /**
     * Narrows the value to float and delegates, so both overloads share the same clamping.
     */
    public void draw(Gui gui, RenderDirection renderDirection, int guiLeft, int guiTop, double progress) {
        draw(gui, renderDirection, guiLeft, guiTop, (float) progress);
    }

    public void draw(Gui gui, RenderDirection renderDirection, int guiLeft, int guiTop, float progress) {
        // Clamps to 0..1, so negative or over-full progress can never give a negative or oversized
        // rectangle.
        progress = Math.min(1, Math.max(0, progress));

        if (renderDirection == RenderDirection.RIGHT) {
            // Grows rightward from the left edge: with width 20 and progress 0.5, it draws the
            // leftmost 10 columns.
            gui.func_73729_b(guiLeft + posX, guiTop + posY, texturePosX, texturePosY, (int) (width * progress), height);
        } else if (renderDirection == RenderDirection.LEFT) {
            // With width 20 and progress 0.25, this shifts x and u by 15 and draws 5 columns.
            gui.func_73729_b(guiLeft + posX + (int) (width * (1f - progress)), guiTop + posY, texturePosX + (int) (width * (1f - progress)), texturePosY, (int) (width * progress), height);
        } else if (renderDirection == RenderDirection.BOTTOM) {
            // Grows downward from the top edge: with height 40 and progress 0.5, it draws the
            // upper 20 rows.
            gui.func_73729_b(guiLeft + posX, guiTop + posY, texturePosX, texturePosY, width, (int) (height * progress));
        } else if (renderDirection == RenderDirection.TOP) {
            // Keeps the full height but moves v upward: with height 40 and progress 0.25, the
            // offset is -30, so sampling starts 30 rows above texturePosY.
            int textureOffset = -(int) ((1.0 - progress) * height);

            gui.func_73729_b(guiLeft + posX, guiTop + posY, texturePosX, texturePosY + textureOffset, width, height);
        } else {
            // All four current constants are handled above. A null direction passes every
            // comparison and then fails here on name() with a NullPointerException.
            throw new IllegalStateException("RenderDirection == " + renderDirection.name() + " not supported!");
        }
    }

    public int getTexturePosX() {
        return texturePosX;
    }

    public int getTexturePosY() {
        return texturePosY;
    }

    public enum RenderDirection {
        RIGHT, TOP, BOTTOM, LEFT
    }
}
