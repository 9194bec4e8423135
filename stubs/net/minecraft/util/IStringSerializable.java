// Stand-in for Minecraft 1.12.2 IStringSerializable.
package net.minecraft.util;

public interface IStringSerializable {
    /** getName */
    String func_176610_l();
}
