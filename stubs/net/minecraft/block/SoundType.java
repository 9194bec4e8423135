// Stand-in for Minecraft 1.12.2 SoundType: the sound set of a block.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType(); // WOOD
    public static final SoundType field_185852_e = new SoundType(); // METAL
}
