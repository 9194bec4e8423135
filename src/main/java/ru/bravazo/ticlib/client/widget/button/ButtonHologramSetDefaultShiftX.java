/*
 * Signals whether the hologram's X shift differs from zero, using a 10x6 icon, and carries a fixed
 * tooltip about resetting X to 0. The icon is computed at construction and recomputed in onUpdate,
 * which the caller must run after the shift changes. The reset itself happens only in the supplied
 * IPressable.
 */
package ru.bravazo.ticlib.client.widget.button;

import java.util.List;

import ru.bravazo.ticlib.api.client.gui.button.GuiButtonBase;
import ru.bravazo.ticlib.api.client.textures.IStateIconTexture;
import ru.bravazo.ticlib.common.tileentity.TileEntityHologram;

public class ButtonHologramSetDefaultShiftX extends StandardButton {

    private final TileEntityHologram tileEntityHologram;

    public ButtonHologramSetDefaultShiftX(TileEntityHologram tileEntityHologram, int guiLeft, int guiTop, GuiButtonBase.IPressable iPressable) {
        // The 10x6 size matches the DEFAULT_SHIFT and NONE icon regions.
        super(3, guiLeft, guiTop, 10, 6, true, getIcon(tileEntityHologram), "Сбросить значения на стандартные", subtitle(tileEntityHologram), iPressable);
        this.tileEntityHologram = tileEntityHologram;
    }

    private static IStateIconTexture getIcon(TileEntityHologram tile) {
        // Any nonzero shift, positive or negative, shows DEFAULT_SHIFT, and exactly zero shows
        // NONE.
        final boolean isShift = tile.getHologramSettings().getShiftPosX() != 0;
        return isShift ? StateIconsEnum.DEFAULT_SHIFT : StateIconsEnum.NONE;
    }

    private static String subtitle(TileEntityHologram tile) {
        return "Нажмите для сброса позиции X на 0.";
    }

    public void onUpdate() {
        setStateIcon(getIcon(tileEntityHologram));
        subtitle = subtitle(tileEntityHologram);
    }

    @Override
    public void getTooltip(List<String> tooltip) {
        super.getTooltip(tooltip);
    }
}
