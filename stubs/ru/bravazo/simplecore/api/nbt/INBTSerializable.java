// Replacement for simplecore's INBTSerializable: an object kept in an NBT compound.
package ru.bravazo.simplecore.api.nbt;

import net.minecraft.nbt.NBTTagCompound;

public interface INBTSerializable {
    void writeToNBT(NBTTagCompound compound);

    void readFromNBT(NBTTagCompound compound);

    default NBTTagCompound toNBT() {
        NBTTagCompound compound = new NBTTagCompound();
        writeToNBT(compound);
        return compound;
    }
}
