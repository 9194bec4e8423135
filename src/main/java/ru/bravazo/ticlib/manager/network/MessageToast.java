/*
 * Tells a client to show a toast with title and message text, a SimpleToast type and icon, and a
 * timeout. The two enums are sent as their string forms and looked up again by name on receipt.
 * processMessage passes everything to SimpleToast.addOrUpdate when a client player exists.
 * MessageSaveNewHologram sends it after saving a preset.
 */
package ru.bravazo.ticlib.manager.network;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.ticlib.api.client.widget.toast.SimpleToast;

@NoArgsConstructor
@AllArgsConstructor
public class MessageToast extends AbstractMessage<MessageToast> {

    private String title;
    private String message;
    private SimpleToast.Type type;
    private SimpleToast.Icon icon;
    private int timeout;

    public Side targetSide() {
        return Side.CLIENT;
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
        this.title = ByteBufUtils.readUTF8String(byteBuf);
        this.message = ByteBufUtils.readUTF8String(byteBuf);
        // valueOf needs the exact constant name, so this relies on toString in toBytes returning
        // that name; an unknown name throws IllegalArgumentException.
        this.type = SimpleToast.Type.valueOf(ByteBufUtils.readUTF8String(byteBuf));
        this.icon = SimpleToast.Icon.valueOf(ByteBufUtils.readUTF8String(byteBuf));
        this.timeout = byteBuf.readInt();
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        ByteBufUtils.writeUTF8String(byteBuf, this.title);
        ByteBufUtils.writeUTF8String(byteBuf, this.message);
        ByteBufUtils.writeUTF8String(byteBuf, this.type.toString());
        ByteBufUtils.writeUTF8String(byteBuf, this.icon.toString());
        // The field order here must match fromBytes: two texts, the type, the icon, then the int
        // timeout.
        byteBuf.writeInt(this.timeout);
    }

    @Override
    protected IMessage processMessage(MessageToast message, MessageContext context) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // The toast is dropped when the player read from the Minecraft instance is null.
        if (player != null) {
            SimpleToast.addOrUpdate(message.icon, message.type, new TextComponentString(message.title), new TextComponentString(message.message), message.timeout);
        }
        return null;
    }
}
