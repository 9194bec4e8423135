/*
 * Lets a client save a hologram preset into the server's TICLibConfig; the packet carries the
 * sender's name, the preset name, the display options and a variable number of text lines. On the
 * server, processMessage accepts it only from the named player while a ContainerHologram is open.
 * It updates the first preset with the same name, ignoring case, or appends a new one, then writes
 * the config to disk and sends a success toast back. Lines are encoded as a count followed by that
 * many UTF-8 strings.
 */
package ru.bravazo.ticlib.manager.network;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.ticlib.TICLib;
import ru.bravazo.ticlib.api.client.widget.toast.SimpleToast;
import ru.bravazo.ticlib.common.inventory.container.ContainerHologram;
import ru.bravazo.ticlib.config.property.PropertyHologram;

/**
 * <p>MessageSaveNewHologram class.</p>
 */
@AllArgsConstructor
@NoArgsConstructor
public class MessageSaveNewHologram extends AbstractMessage<MessageSaveNewHologram> {
    /**
     * Compared with the sender's own name, ignoring case, before anything is changed.
     */
    private String playerName;
    private String hologramName;
    private boolean enableModel;
    private boolean enableRotation;
    private int textSize;
    private byte shiftX;
    private byte shiftY;
    private String[] hologramText;

    /** {@inheritDoc} */
    public Side targetSide() {
        return Side.SERVER;
    }

    /** {@inheritDoc} */
    @Override
    public void fromBytes(ByteBuf byteBuf) {
        this.playerName = ByteBufUtils.readUTF8String(byteBuf);
        this.hologramName = ByteBufUtils.readUTF8String(byteBuf);
        this.enableModel = byteBuf.readBoolean();
        this.enableRotation = byteBuf.readBoolean();
        this.textSize = byteBuf.readInt();
        this.shiftX = byteBuf.readByte();
        this.shiftY = byteBuf.readByte();
        // The count toBytes wrote from the array length.
        int size = byteBuf.readInt();
        // The capacity hint is clamped to zero and to the readable byte count: a count of -5 gives
        // capacity 0 and no loop passes, and a count of 1000000 with 20 readable bytes gives
        // capacity 20, so a large claimed count does not preallocate a huge list.
        List<String> list = new ArrayList<>(Math.max(0, Math.min(size, byteBuf.readableBytes())));
        for (int i = 0; i < size; i++) {
            list.add(ByteBufUtils.readUTF8String(byteBuf));
        }
        this.hologramText = list.toArray(new String[0]);
    }

    /** {@inheritDoc} */
    @Override
    public void toBytes(ByteBuf byteBuf) {
        ByteBufUtils.writeUTF8String(byteBuf, this.playerName);
        ByteBufUtils.writeUTF8String(byteBuf, this.hologramName);
        byteBuf.writeBoolean(this.enableModel);
        byteBuf.writeBoolean(this.enableRotation);
        byteBuf.writeInt(this.textSize);
        byteBuf.writeByte(this.shiftX);
        byteBuf.writeByte(this.shiftY);
        // hologramText must be non-null, as its length is written first.
        byteBuf.writeInt(this.hologramText.length);
        for (String line : this.hologramText) {
            ByteBufUtils.writeUTF8String(byteBuf, line);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected IMessage processMessage(MessageSaveNewHologram message, MessageContext context) {
        EntityPlayer player = context.getServerHandler().field_147369_b;
        // Besides the name check, the sender must have a ContainerHologram open, so a save from
        // any other screen is ignored.
        if (player == null || !player.func_70005_c_().equalsIgnoreCase(message.playerName) || !(player.field_71070_bA instanceof ContainerHologram)) {
            return null;
        }

        // The copy holds the same PropertyHologram objects as the config list, so the update loop
        // below changes the config's entries directly.
        List<PropertyHologram> hologramsToAdd = new ArrayList<>(TICLib.getInstance().getConfig().getPropertyHologram());

        boolean hologramExists = false;
        for (PropertyHologram hologram : hologramsToAdd) {
            // Only the first match, ignoring case, is updated, because the break stops before any
            // later duplicate; the stored name keeps its original casing.
            if (!hologram.getHologramName().equalsIgnoreCase(message.hologramName)) continue;
            hologram.setEnableModel(message.enableModel);
            hologram.setEnableRotation(message.enableRotation);
            hologram.setTextSize(message.textSize);
            hologram.setShiftPosX(message.shiftX);
            hologram.setShiftPosY(message.shiftY);
            hologram.setHologramText(message.hologramText);
            hologramExists = true;
            break;
        }

        if (!hologramExists) {
            PropertyHologram newHologram = createNewHologram(message);
            hologramsToAdd.add(newHologram);
        }

        // clear and addAll rebuild the config's list in place, in the same order plus any new
        // preset at the end, so holders of the list reference see the change.
        TICLib.getInstance().getConfig().getPropertyHologram().clear();
        TICLib.getInstance().getConfig().getPropertyHologram().addAll(hologramsToAdd);
        TICLib.getInstance().getConfig().writeToDiskSafe();
        // The toast texts differ only in the status word: "изменена" (changed) for an existing
        // preset, "сохранена" (saved) for a new one.
        if (hologramExists) {
            this.sendToast(player, "Голограмма: " + message.hologramName, "успешно изменена.");
            return null;
        }

        this.sendToast(player, "Голограмма: " + message.hologramName, "успешно сохранена.");
        return null;
    }

    @NotNull
    private PropertyHologram createNewHologram(MessageSaveNewHologram message) {
        PropertyHologram newHologram = new PropertyHologram();
        newHologram.setHologramName(message.hologramName);
        newHologram.setEnableModel(message.enableModel);
        newHologram.setEnableRotation(message.enableRotation);
        newHologram.setTextSize(message.textSize);
        newHologram.setShiftPosX(message.shiftX);
        newHologram.setShiftPosY(message.shiftY);
        newHologram.setHologramText(message.hologramText);
        return newHologram;
    }

    private void sendToast(EntityPlayer player, String title, String subtitle) {
        // Always a success toast with the info icon and a timeout of 3000; the cast requires the
        // server-side player to be an EntityPlayerMP.
        MessageToast message = new MessageToast(title, subtitle, SimpleToast.Type.SUCCESS, SimpleToast.Icon.INFO, 3000);
        TICLib.getInstance().getNetworkManager().sendTo(message, (EntityPlayerMP) player);
    }
}
