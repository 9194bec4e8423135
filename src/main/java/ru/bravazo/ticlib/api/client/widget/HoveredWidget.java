package ru.bravazo.ticlib.api.client.widget;

import ru.bravazo.ticlib.api.utils.GuiUtils;

/**
 * A rectangle placed relative to the screen's top-left corner, used for hover checks.
 */
public class HoveredWidget {

    protected final int posX;
    protected final int posY;
    protected final int width;
    protected final int height;

    public HoveredWidget(int posX, int posY, int width, int height) {
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
    }

    public boolean isHovered(int guiLeft, int guiTop, int mouseX, int mouseY) {
        return GuiUtils.isElementHovered(mouseX, mouseY, guiLeft + posX, guiTop + posY, width, height);
    }
}
