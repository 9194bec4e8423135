/*
 * Shows the on/off state of the hologram settings' enabled flag on the tile entity, using a 6x16
 * state icon and a tooltip subtitle. The constructor builds both from the current flag through
 * static helpers. onUpdate must be called after the flag changes, or both stay stale. A press only
 * runs the supplied IPressable.
 */
package ru.bravazo.ticlib.client.widget.button;

import java.util.List;

import ru.bravazo.ticlib.api.client.gui.button.GuiButtonBase;
import ru.bravazo.ticlib.api.client.textures.IStateIconTexture;
import ru.bravazo.ticlib.common.tileentity.TileEntityHologram;

public class ButtonHologramDisable extends StandardButton {

    private final TileEntityHologram tileEntityHologram;

    public ButtonHologramDisable(TileEntityHologram tileEntityHologram, int guiLeft, int guiTop, GuiButtonBase.IPressable iPressable) {
        super(0, guiLeft, guiTop, 6, 16, true, getIcon(tileEntityHologram), "Отобразить модель голограммы", subtitle(tileEntityHologram), iPressable);
        this.tileEntityHologram = tileEntityHologram;
    }

    /**
     * Static because it is evaluated as a constructor argument, before the tileEntityHologram
     * field is assigned.
     */
    private static IStateIconTexture getIcon(TileEntityHologram tile) {
        return tile.getHologramSettings().isEnabled() ? StateIconsEnum.ENABLE : StateIconsEnum.DISABLE;
    }

    private static String subtitle(TileEntityHologram tile) {
        // Names the mode a press would switch to, so an enabled flag produces the "off" wording.
        return "Нажмите, чтобы переключить режим на " + (tile.getHologramSettings().isEnabled() ? "выключено" : "включено");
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
