/*
 * Defines a client-only button that carries an optional press callback and a tooltip hook.
 * BaseGuiContainer calls onPress when the button is clicked and getTooltip when the mouse is over
 * it.
 */
package ru.bravazo.ticlib.api.client.gui.button;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.bravazo.ticlib.api.utils.GuiUtils;

@SideOnly(Side.CLIENT)
public abstract class GuiButtonBase extends GuiButton {

    protected final IPressable onPress;

    public GuiButtonBase(int ID, int xPosition, int yPosition, int width, int height, String text, IPressable iPressable) {
        super(ID, xPosition, yPosition, width, height, text);
        this.onPress = iPressable;
    }

    public GuiButtonBase(int ID, int xPosition, int yPosition, String text, IPressable iPressable) {
        super(ID, xPosition, yPosition, text);
        this.onPress = iPressable;
    }

    public abstract void getTooltip(List<String> tooltip);

    /**
     * Hit test delegates to GuiUtils with the button's own position and size fields.
     */
    public boolean isMouseOverButton(int mouseX, int mouseY) {
        return GuiUtils.isElementHovered(mouseX, mouseY, field_146128_h, field_146129_i, field_146120_f, field_146121_g);
    }

    public void onPress() {
        // The callback may be null, in which case pressing does nothing.
        if (onPress != null) {
            onPress.onPress(this);
        }
    }

    @SideOnly(Side.CLIENT)
    public interface IPressable {

        /**
         * Receives the pressed button itself, so one callback can serve several buttons.
         */
        void onPress(GuiButton button);
    }
}
