/*
 * Holds one hologram's display options (on/off, rotation, text size, two byte offsets and up to
 * ten text lines) and saves them into an NBT compound under a nested "hologramData" tag. copy
 * gives an independent snapshot, and writeToNBT and readFromNBT round-trip every field. The
 * getters and setters expose the fields directly. MessageHologramSettings decodes a packet into an
 * instance and then copies its fields into a tile entity's own instance.
 */
package ru.bravazo.ticlib.common.tileentity.hologram;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.simplecore.api.nbt.INBTSerializable;

@EqualsAndHashCode
@ToString
@SuppressWarnings({"unused", "WeakerAccess"})
public class HologramSettings implements INBTSerializable {
    private boolean enabled = true;
    private boolean enabledRotation = false;
    // Ten slots by default, all null until set or read; both NBT methods loop over whatever length
    // the array currently has.
    private String[] hologramText = new String[10];
    private int textSize = 1;
    private byte shiftPosX = 0;
    private byte shiftPosY = 0;

    public HologramSettings copy() {
        HologramSettings data = new HologramSettings();
        data.enabled = this.enabled;
        data.enabledRotation = this.enabledRotation;
        // Cloning the array means later writes to either object's slots do not show in the other,
        // and the String elements themselves are immutable.
        data.hologramText = this.hologramText.clone();
        data.textSize = this.textSize;
        data.shiftPosX = this.shiftPosX;
        data.shiftPosY = this.shiftPosY;
        return data;
    }

    @Override
    public void writeToNBT(NBTTagCompound compound) {
        NBTTagCompound data = new NBTTagCompound();
        data.func_74757_a("enabled", this.enabled);
        data.func_74757_a("enabledRotation", this.enabledRotation);
        data.func_74768_a("textSize", this.textSize);
        data.func_74774_a("shiftPosX", this.shiftPosX);
        data.func_74774_a("shiftPosY", this.shiftPosY);
        for (int i = 0; i < this.hologramText.length; ++i) {
            // Null slots are written as empty strings, so a fresh object saves keys line0 through
            // line9 holding "" and reads them back as "" rather than null.
            data.func_74778_a("line" + i, this.hologramText[i] == null ? "" : this.hologramText[i]);
        }
        compound.func_74782_a("hologramData", data);
    }

    @Override
    public void readFromNBT(NBTTagCompound compound) {
        // Without the nested tag, the object keeps its current values.
        if (compound.func_74764_b("hologramData")) {
            NBTTagCompound data = compound.func_74775_l("hologramData");
            this.enabled = data.func_74767_n("enabled");
            this.enabledRotation = data.func_74767_n("enabledRotation");
            this.textSize = data.func_74762_e("textSize");
            this.shiftPosX = data.func_74771_c("shiftPosX");
            this.shiftPosY = data.func_74771_c("shiftPosY");
            // Lines are read into the existing array, so only as many lines as that array holds
            // are loaded, and any extra lineN keys are ignored.
            for (int i = 0; i < this.hologramText.length; ++i) {
                this.hologramText[i] = data.func_74779_i("line" + i);
            }
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isEnabledRotation() {
        return this.enabledRotation;
    }

    public String[] getHologramText() {
        return this.hologramText;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public byte getShiftPosX() {
        return this.shiftPosX;
    }

    public byte getShiftPosY() {
        return this.shiftPosY;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabledRotation(boolean enabledRotation) {
        this.enabledRotation = enabledRotation;
    }

    public void setHologramText(String[] hologramText) {
        // Stores the given array itself, not a copy, so its length sets how many lines later
        // writes and reads use.
        this.hologramText = hologramText;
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
}
