/*
 * Carries edited hologram settings from a client to the server for the hologram block at a given
 * position. The payload is the settings' NBT tag followed by the block's x, y and z as ints, and
 * fromBytes reads them back in that order into the instance built by the no-argument constructor.
 * processMessage then checks the sender, the world and the block, and copies each field into the
 * tile entity's own settings object.
 */
package ru.bravazo.ticlib.manager.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.ticlib.common.tileentity.TileEntityHologram;
import ru.bravazo.ticlib.common.tileentity.hologram.HologramSettings;

@SuppressWarnings({"unused", "WeakerAccess"})
public class MessageHologramSettings extends AbstractMessage<MessageHologramSettings> {

    // Final, so decoding always fills the object made at construction rather than swapping it.
    private final HologramSettings hologramSettings;
    private BlockPos pos;

    public MessageHologramSettings() {
        // Used when decoding: a blank settings object for fromBytes to fill, and no position until
        // one is read.
        this(new HologramSettings(), null);
    }

    public MessageHologramSettings(HologramSettings hologramSettings, BlockPos pos) {
        this.hologramSettings = hologramSettings;
        this.pos = pos;
    }

    public Side targetSide() {
        return Side.SERVER;
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
        hologramSettings.readFromNBT(ByteBufUtils.readTag(byteBuf));
        // Coordinates follow the tag, matching the order in which toBytes writes them.
        pos = new BlockPos(byteBuf.readInt(), byteBuf.readInt(), byteBuf.readInt());
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        ByteBufUtils.writeTag(byteBuf, hologramSettings.toNBT());
        // pos must be non-null before sending, since its coordinates are read here.
        byteBuf.writeInt(pos.func_177958_n());
        byteBuf.writeInt(pos.func_177956_o());
        byteBuf.writeInt(pos.func_177952_p());
    }

    @Override
    protected IMessage processMessage(MessageHologramSettings message, MessageContext context) {
        EntityPlayer player = context.getServerHandler().field_147369_b;
        if (player == null || player.field_70170_p == null || message.pos == null) {
            return null;
        }
        World world = player.field_70170_p;
        // Stops unless the world passes its check for that position and the block there holds a
        // TileEntityHologram.
        if (!world.func_175667_e(message.pos) || !(world.func_175625_s(message.pos) instanceof TileEntityHologram)) {
            return null;
        }

        TileEntityHologram tileEntityHologram = (TileEntityHologram) world.func_175625_s(message.pos);
        // Only a player who may use the hologram, within 8 blocks of it, changes its settings.
        if (tileEntityHologram != null && tileEntityHologram.func_70300_a(player)) {
            // Fields are copied onto the existing object rather than replacing it, so the tile
            // entity keeps its own instance; the text array from the packet is stored as is.
            HologramSettings hologramSettings = tileEntityHologram.getHologramSettings();
            hologramSettings.setEnabled(message.hologramSettings.isEnabled());
            hologramSettings.setEnabledRotation(message.hologramSettings.isEnabledRotation());
            hologramSettings.setHologramText(message.hologramSettings.getHologramText());
            hologramSettings.setTextSize(message.hologramSettings.getTextSize());
            hologramSettings.setShiftPosX(message.hologramSettings.getShiftPosX());
            hologramSettings.setShiftPosY(message.hologramSettings.getShiftPosY());
        }

        return null;
    }
}
