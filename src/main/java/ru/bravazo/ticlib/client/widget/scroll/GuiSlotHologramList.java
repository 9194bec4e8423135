package ru.bravazo.ticlib.client.widget.scroll;

import java.util.List;

import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.fml.client.GuiScrollingList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.bravazo.ticlib.config.property.PropertyHologram;

/**
 * Scrolling list showing one 35-px slot per hologram preset, with name, text size and shifts on
 * three lines. Selection is not stored here: clicks call the parent's selectIndex, and
 * highlighting asks its isIndexSelected, so the parent owns the selection. The preset list
 * reference comes from the parent at construction.
 */
@SideOnly(Side.CLIENT)
public class GuiSlotHologramList extends GuiScrollingList {

    private final GuiHologramList parent;
    private final List<PropertyHologram> property;

    public GuiSlotHologramList(final GuiHologramList parent, final List<PropertyHologram> property, final int listWidth) {
        // Width is the parent's listWidth + 100. The list runs from y 32 to 50 px above the
        // parent's field_146295_m, starts at x 10, and each slot is 35 px tall. With
        // field_146295_m 240 it spans y 32 to 190.
        super(parent.getMinecraftInstance(), listWidth + 100, parent.field_146295_m, 32, parent.field_146295_m - 50, 10, 35);
        this.parent = parent;
        this.property = property;
    }

    @Override
    protected int getSize() {
        return this.property.size();
    }

    @Override
    protected void elementClicked(final int index, final boolean doubleClick) {
        // A double click is treated the same as a single click.
        this.parent.selectIndex(index);
    }

    @Override
    protected boolean isSelected(final int index) {
        return this.parent.isIndexSelected(index);
    }

    @Override
    protected void drawBackground() {
        this.parent.func_146278_c(1);
    }

    @Override
    protected int getContentHeight() {
        // Must match the 35-px slot height passed to super. Four presets give 4 * 35 + 1 = 141.
        return (this.getSize()) * 35 + 1;
    }

    @Override
    protected void drawSlot(final int index, final int slotX, final int slotY, final int slotHeight, final Tessellator tessellator) {
        PropertyHologram hologram = property.get(index);

        // this.listWidth is the list's own width, the parent value + 100, so a parent width of 150
        // gives a 240 px limit. The ID shown is the list position, not a stored identifier. The
        // three lines sit 10 px apart, at +2, +12 and +22, inside the 35-px slot.
        parent.getFontRenderer().func_78276_b(parent.getFontRenderer().func_78269_a("Название: " + hologram.getHologramName() + " ID: " + index, this.listWidth - 10), this.left + 3, slotY + 2, 0xFFFFFF);
        parent.getFontRenderer().func_78276_b(parent.getFontRenderer().func_78269_a("Размер текста: " + hologram.getTextSize(), this.listWidth - 10), this.left + 3, slotY + 12, 0xCCCCCC);
        parent.getFontRenderer().func_78276_b(parent.getFontRenderer().func_78269_a("Сдвиг по X: " + hologram.getShiftPosX() + " Сдвиг по Y: " + hologram.getShiftPosY(), this.listWidth - 10), this.left + 3, slotY + 22, 0xCCCCCC);

    }

    public GuiHologramList getParent() {
        return parent;
    }

    public List<PropertyHologram> getProperty() {
        return property;
    }
}
