/*
 * A client-to-server request that has the server reload its config from disk, drop hologram
 * entries that fail acceptedHologram, and send the resulting config back to the requesting player.
 * The sender builds it with a player UUID, which toBytes and fromBytes carry as a UTF-8 string.
 * processMessage acts only when the sender's func_110124_au equals that UUID and its
 * field_71070_bA is a ContainerHologram.
 */
package ru.bravazo.ticlib.manager.network;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.ticlib.TICLib;
import ru.bravazo.ticlib.common.inventory.container.ContainerHologram;
import ru.bravazo.ticlib.config.property.PropertyHologram;

public class MessageUpdateHologramList extends AbstractMessage<MessageUpdateHologramList> {

    private UUID playerUUID;

    @Override
    public Side targetSide() {
        // Handled only on the server side, which is why processMessage can read
        // ctx.getServerHandler().
        return Side.SERVER;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // UUID.fromString throws IllegalArgumentException if the decoded string is not in UUID
        // form.
        this.playerUUID = UUID.fromString(ByteBufUtils.readUTF8String(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // playerUUID must have been set through the UUID constructor, or toString throws
        // NullPointerException.
        ByteBufUtils.writeUTF8String(buf, this.playerUUID.toString());
    }

    @Override
    protected IMessage processMessage(MessageUpdateHologramList message, MessageContext ctx) {
        EntityPlayerMP playerMP = ctx.getServerHandler().field_147369_b;

        if (playerMP == null) {
            // Returning null sends no reply message.
            return null;
        }

        // Both checks must pass; otherwise nothing is reloaded, filtered or sent.
        if (playerMP.func_110124_au().equals(message.playerUUID)
                && playerMP.field_71070_bA instanceof ContainerHologram) {
            // List of accepted holograms
            List<PropertyHologram> acceptedHolograms = new ArrayList<>();
            // Load config to memory
            TICLib.getInstance()
                    .getConfig()
                    .readFromDiskSafe();

            // Fill acceptedHolograms with accepted holograms only
            for (PropertyHologram hologram : TICLib.getInstance()
                    .getConfig()
                    .getPropertyHologram()) {
                // Entries are collected into a separate list rather than removed in place, so the
                // collection is not modified while it is being iterated.
                if (acceptedHologram(hologram)) acceptedHolograms.add(hologram);
            }

            // Replace the old hologram list with the resulting one
            TICLib.getInstance()
                    .getConfig()
                    .getPropertyHologram()
                    .clear();
            TICLib.getInstance()
                    .getConfig()
                    .getPropertyHologram()
                    .addAll(acceptedHolograms);

            try {
                // The sync is sent only after the list is replaced, so the player receives the
                // filtered entries.
                TICLib.getInstance()
                        .getNetworkManager()
                        .sendTo(new MessageConfigSync(TICLib.getInstance()
                                .getConfig()), playerMP);
            } catch (IOException e) {
                // A failed sync is only logged; the filtered list stays in memory.
                TICLib.getInstance()
                        .getLogger()
                        .error("Failed to sync config: ", e);
            }
        }

        return null;
    }

    public boolean acceptedHologram(PropertyHologram entry) {
        // An entry is kept only if its name is non-empty and its text array exists with at least
        // one line; an entry without "hologramText" in the file reads as null.
        return !entry.getHologramName()
                .isEmpty() && entry.getHologramText() != null && entry.getHologramText().length > 0;
    }

    /**
     * The empty constructor leaves playerUUID null until fromBytes fills it.
     */
    public MessageUpdateHologramList() {}

    public MessageUpdateHologramList(UUID playerUUID) {
        this.playerUUID = playerUUID;
    }
}
