// Stand-in for Forge 1.12.2 GuiScrollingList: a column of equal slots below a top edge; each is drawn
// through drawSlot, and a left click on one becomes elementClicked.
package net.minecraftforge.fml.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.input.Mouse;

public abstract class GuiScrollingList {
    private static final int BORDER = 4;
    protected final int listWidth;
    protected final int top;
    protected final int bottom;
    protected final int left;
    protected final int right;
    protected final int slotHeight;
    private int selectedIndex = -1;
    private long lastClickTime;

    /**
     * Drops client and height, which Forge keeps.
     */
    public GuiScrollingList(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight) {
        this.listWidth = width;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = left + width;
        this.slotHeight = entryHeight;
    }

    protected abstract int getSize();

    protected abstract void elementClicked(int index, boolean doubleClick);

    protected abstract boolean isSelected(int index);

    protected int getContentHeight() {
        return getSize() * slotHeight;
    }

    protected abstract void drawBackground();

    protected abstract void drawSlot(int slotIdx, int entryRight, int slotTop, int slotBuffer, Tessellator tess);

    /**
     * Ignores both ids; Forge stores them as the list's scroll-up and scroll-down button actions.
     */
    public void registerScrollButtons(List<GuiButton> buttons, int upActionID, int downActionID) {
    }

    public void handleMouseInput(int mouseX, int mouseY) {
        if (Mouse.getEventButton() != 0 || !Mouse.getEventButtonState()) {
            return;
        }
        int listY = mouseY - top - BORDER;
        int index = listY / slotHeight;
        if (mouseX >= left && mouseX <= right - 6 && mouseY >= top && mouseY <= bottom && listY >= 0 && index < getSize()) {
            long now = System.currentTimeMillis();
            elementClicked(index, index == selectedIndex && now - lastClickTime < 250L);
            selectedIndex = index;
            lastClickTime = now;
        }
    }

    /**
     * No scroll offset, scrollbar or selection highlight, so slots below bottom are skipped, not
     * scrolled to; Forge has all three.
     */
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawBackground();
        Tessellator tess = Tessellator.func_178181_a();
        for (int i = 0; i < getSize(); i++) {
            int slotTop = top + BORDER + i * slotHeight;
            if (slotTop <= bottom && slotTop + slotHeight >= top) {
                drawSlot(i, right - 6, slotTop, slotHeight - BORDER, tess);
            }
        }
    }
}
