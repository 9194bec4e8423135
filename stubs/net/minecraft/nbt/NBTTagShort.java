// Stand-in for Minecraft 1.12.2 NBTTagShort.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
    public NBTTagShort(short data) {
        super(2, data);
    }
}
