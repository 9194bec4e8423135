/*
 * Adds an optional two-part tooltip, a title plus a gray subtitle, on top of StateButton, which
 * starts with the given icon texture. title and subtitle are protected and read on every tooltip
 * call, so subclasses can reassign them between frames, as the hologram buttons do in onUpdate.
 */
package ru.bravazo.ticlib.client.widget.button;

import java.util.List;

import net.minecraft.util.text.TextFormatting;

import ru.bravazo.ticlib.api.client.gui.button.GuiButtonBase;
import ru.bravazo.ticlib.api.client.gui.button.StateButton;
import ru.bravazo.ticlib.api.client.textures.IStateIconTexture;

public class StandardButton extends StateButton {

    private final boolean showTooltip;
    protected String title;
    protected String subtitle;

    public StandardButton(int id, int posX, int posY, int width, int height, boolean showTooltip, IStateIconTexture iconTexture, String title, String subtitle, GuiButtonBase.IPressable iPressable) {
        super(id, posX, posY, width, height, iconTexture, 0, 0, null, iPressable);
        this.showTooltip = showTooltip;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void getTooltip(List<String> tooltip) {
        if (showTooltip) {
            // Only the subtitle is prefixed with gray. With showTooltip false the list is left
            // untouched.
            addAboutToTooltip(tooltip, title, TextFormatting.GRAY + subtitle);
        }
    }
}
