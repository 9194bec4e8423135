// Stand-in for Minecraft 1.12.2 NetHandlerPlayServer: a server player's connection. Tile packets go to
// the local client's tile at that position, as the client's handler does.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class NetHandlerPlayServer {
    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
    }

    /** sendPacket */
    public void func_147359_a(Packet<?> packet) {
        Minecraft mc = Minecraft.func_71410_x();
        if (packet instanceof SPacketUpdateTileEntity && mc.field_71441_e != null) {
            SPacketUpdateTileEntity update = (SPacketUpdateTileEntity) packet;
            TileEntity tile = mc.field_71441_e.func_175625_s(update.func_179823_a());
            if (tile != null) {
                tile.onDataPacket(new NetworkManager(), update);
            }
        }
    }
}
