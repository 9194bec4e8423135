/*
 * Horizontal slider whose value is clamped to -5..5 and whose label is that value rounded.
 * Pressing on it starts a drag and sets the value from the mouse x. While dragging, each change of
 * the rounded value calls onPress, and a release ends the drag. Drawing also runs the drag
 * handler, so the knob follows the mouse between input events.
 */
package ru.bravazo.ticlib.client.widget.slider;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.bravazo.ticlib.api.client.gui.button.GuiButtonBase;
import ru.bravazo.ticlib.common.tileentity.TileEntityHologram;

/**
 * Slider for a hologram shift, from -5 to 5 in steps of 1. A click is delivered by the screen's
 * func_146284_a; each step while dragging calls onPress itself.
 */
@SideOnly(Side.CLIENT)
public class GuiSliderHologram extends GuiButtonBase {

    private static final double MIN = -5.0;
    private static final double MAX = 5.0;
    private static final int KNOB_WIDTH = 6;
    private double value;
    private boolean dragging;

    /**
     * 165x8 fills the gap between the size box and the reset buttons.
     */
    public GuiSliderHologram(int id, TileEntityHologram tile, int x, int y, double value, GuiButtonBase.IPressable callback) {
        super(id, x, y, 165, 8, "", callback);
        // Going through setValue clamps an out-of-range start value and sets the label.
        setValue(value);
    }

    public int getValueInt() {
        // Math.round rounds halves up: 2.5 gives 3, -2.5 gives -2.
        return (int) Math.round(value);
    }

    public void setValue(double value) {
        // Clamping: 7.3 becomes 5.0 and -9 becomes -5.0.
        this.value = Math.max(MIN, Math.min(MAX, value));
        this.field_146126_j = String.valueOf(getValueInt());
    }

    @Override
    public void getTooltip(List<String> tooltip) {
        tooltip.add("Смещение: " + getValueInt());
    }

    @Override
    public boolean func_146116_c(@Nonnull Minecraft mc, int mouseX, int mouseY) {
        // Only an enabled, visible button under the mouse starts a drag.
        if (field_146124_l && field_146125_m && isMouseOverButton(mouseX, mouseY)) {
            setValueFromMouse(mouseX);
            dragging = true;
            return true;
        }
        return false;
    }

    @Override
    protected void func_146119_b(@Nonnull Minecraft mc, int mouseX, int mouseY) {
        if (dragging) {
            int old = getValueInt();
            setValueFromMouse(mouseX);
            // onPress fires only when the rounded value changes, so small moves inside one step
            // send nothing.
            if (getValueInt() != old) {
                onPress();
            }
        }
    }

    @Override
    public void func_146118_a(int mouseX, int mouseY) {
        dragging = false;
    }

    private void setValueFromMouse(int mouseX) {
        // With x 100 and width 165, a mouse at 182 gives 82 / 165 ≈ 0.497, so -5 + 4.97 rounds to
        // 0. A mouse left of x gives a negative fraction that setValue clamps to -5.
        double fraction = (mouseX - field_146128_h) / (double) field_146120_f;
        setValue(Math.round(MIN + fraction * (MAX - MIN)));
    }

    @Override
    public void func_191745_a(@Nonnull Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (!field_146125_m) {
            return;
        }
        // As vanilla buttons do, drawing also follows a drag in progress.
        func_146119_b(mc, mouseX, mouseY);
        // The knob travels the width minus KNOB_WIDTH, so at 5 it sits flush with the right edge,
        // 159 pixels past x for width 165.
        int knobX = field_146128_h + (int) ((value - MIN) / (MAX - MIN) * (field_146120_f - KNOB_WIDTH));
        Gui.func_73734_a(knobX, field_146129_i, knobX + KNOB_WIDTH, field_146129_i + field_146121_g, 0xFFA0A0A0);
        // Centres the label in the slider's width.
        int textX = field_146128_h + (field_146120_f - mc.field_71466_p.func_78256_a(field_146126_j)) / 2;
        mc.field_71466_p.func_78276_b(field_146126_j, textX, field_146129_i, 0xFFFFFF);
    }
}
