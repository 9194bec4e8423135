// Stand-in for Minecraft 1.12.2 SPacketUpdateTileEntity: a tile's position and data.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity implements Packet<Object> {
    private final BlockPos blockPos;
    private final NBTTagCompound nbt;

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound compound) {
        // The type is dropped; Minecraft keeps it for getTileEntityType.
        this.blockPos = pos;
        this.nbt = compound;
    }

    /** getPos */
    public BlockPos func_179823_a() {
        return blockPos;
    }

    /** getNbtCompound */
    public NBTTagCompound func_148857_g() {
        return nbt;
    }
}
