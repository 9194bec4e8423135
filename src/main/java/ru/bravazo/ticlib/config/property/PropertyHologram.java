/*
 * Plain data holder for one named hologram preset in TICLibConfig's list, with the same options as
 * HologramSettings except that the on/off flag is named enableModel. MessageSaveNewHologram fills
 * it from a packet and matches presets by hologramName, ignoring case.
 */
package ru.bravazo.ticlib.config.property;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class PropertyHologram {

    /**
     * Defaults to empty, so a freshly built preset has a non-null name for the case-insensitive
     * match.
     */
    private String hologramName = "";
    private boolean enableModel;
    private boolean enableRotation;
    private int textSize;
    private byte shiftPosX;
    private byte shiftPosY;
    /**
     * Null until set; presets built by MessageSaveNewHologram get the packet's array, whose length
     * may differ from the ten slots of HologramSettings.
     */
    private String[] hologramText;

    public String getHologramName() {
        return hologramName;
    }

    public boolean isEnableModel() {
        return enableModel;
    }

    public boolean isEnableRotation() {
        return enableRotation;
    }

    public int getTextSize() {
        return textSize;
    }

    public byte getShiftPosX() {
        return shiftPosX;
    }

    public byte getShiftPosY() {
        return shiftPosY;
    }

    public String[] getHologramText() {
        // Returns the stored array itself.
        return hologramText;
    }

    public void setHologramName(String hologramName) {
        this.hologramName = hologramName;
    }

    public void setEnableModel(boolean enableModel) {
        this.enableModel = enableModel;
    }

    public void setEnableRotation(boolean enableRotation) {
        this.enableRotation = enableRotation;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setShiftPosX(byte shiftPosX) {
        this.shiftPosX = shiftPosX;
    }

    public void setShiftPosY(byte shiftPosY) {
        this.shiftPosY = shiftPosY;
    }

    public void setHologramText(String[] hologramText) {
        this.hologramText = hologramText;
    }
}
