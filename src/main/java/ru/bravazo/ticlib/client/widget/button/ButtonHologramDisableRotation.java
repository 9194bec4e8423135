/*
 * Shows the on/off state of the text-rotation flag in the tile entity's hologram settings, with a
 * 6x16 state icon and a tooltip subtitle. Both are derived by static helpers at construction and
 * again in onUpdate. The caller must invoke onUpdate after the flag changes, or the button keeps
 * the old state. A press only runs the supplied IPressable.
 */
package ru.bravazo.ticlib.client.widget.button;

import java.util.List;

import ru.bravazo.ticlib.api.client.gui.button.GuiButtonBase;
import ru.bravazo.ticlib.api.client.textures.IStateIconTexture;
import ru.bravazo.ticlib.common.tileentity.TileEntityHologram;

public class ButtonHologramDisableRotation extends StandardButton {

    private final TileEntityHologram tileEntityHologram;

    public ButtonHologramDisableRotation(TileEntityHologram tileEntityHologram, int guiLeft, int guiTop, GuiButtonBase.IPressable iPressable) {
        // Id 15 and the 6x16 size match the ENABLE and DISABLE icon regions.
        super(15, guiLeft, guiTop, 6, 16, true, getIcon(tileEntityHologram), "Отключить вращение текста", subtitle(tileEntityHologram), iPressable);
        this.tileEntityHologram = tileEntityHologram;
    }

    private static IStateIconTexture getIcon(TileEntityHologram tile) {
        return tile.getHologramSettings().isEnabledRotation() ? StateIconsEnum.ENABLE : StateIconsEnum.DISABLE;
    }

    private static String subtitle(TileEntityHologram tile) {
        // Describes the opposite of the current flag: enabled rotation yields "off", disabled
        // yields "on".
        return "Нажмите, чтобы переключить режим на " + (tile.getHologramSettings().isEnabledRotation() ? "выключено" : "включено");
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
