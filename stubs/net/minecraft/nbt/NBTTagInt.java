// Stand-in for Minecraft 1.12.2 NBTTagInt.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive {
    public NBTTagInt(int data) {
        super(3, data);
    }
}
