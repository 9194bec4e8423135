// Stand-in for Minecraft 1.12.2 BlockFaceShape.
package net.minecraft.block.state;

public enum BlockFaceShape {
    SOLID, BOWL, CENTER_SMALL, MIDDLE_POLE, CENTER, CENTER_BIG, MIDDLE_POLE_THICK, UNDEFINED
}
