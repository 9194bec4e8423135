// Stand-in for Minecraft 1.12.2 PlayerCapabilities.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    /** isCreativeMode */
    public boolean field_75098_d;
}
