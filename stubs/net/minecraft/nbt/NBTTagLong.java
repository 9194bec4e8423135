// Stand-in for Minecraft 1.12.2 NBTTagLong.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive {
    public NBTTagLong(long data) {
        super(4, data);
    }
}
