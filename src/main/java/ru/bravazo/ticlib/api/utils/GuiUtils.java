package ru.bravazo.ticlib.api.utils;

public class GuiUtils {

    /**
     * The left and top edges are inside, the right and bottom edges are not.
     */
    public static boolean isElementHovered(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
