// Stand-in for Minecraft 1.12.2 NBTTagDouble.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
    public NBTTagDouble(double data) {
        super(6, data);
    }
}
