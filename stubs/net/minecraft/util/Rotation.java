// Stand-in for Minecraft 1.12.2 Rotation: quarter turns about the vertical axis.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    /** rotate: vertical facings stay */
    public EnumFacing func_185831_a(EnumFacing facing) {
        if (facing.func_176740_k() == EnumFacing.Axis.Y) {
            return facing;
        }
        EnumFacing result = facing;
        for (int i = 0; i < ordinal(); i++) {
            result = result.func_176746_e();
        }
        return result;
    }
}
