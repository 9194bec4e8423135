// Stand-in for Forge 1.12.2 SimpleNetworkWrapper, looped back in one process: a message is written with
// toBytes, read into a new instance with fromBytes and handled by the handler registered for the
// receiving side. To the server it comes from the local client's server player.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String channelName;
    private final List<Class<? extends IMessage>> discriminators = new ArrayList<>();
    private final Map<Class<? extends IMessage>, Map<Side, IMessageHandler<IMessage, IMessage>>> handlers = new LinkedHashMap<>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        // Ignores discriminator: a type's wire byte is its index in first-registration order,
        // where Forge uses the number given.
        if (!discriminators.contains(requestMessageType)) {
            discriminators.add(requestMessageType);
        }
        handlers.computeIfAbsent(requestMessageType, type -> new EnumMap<>(Side.class)).put(side, (IMessageHandler<IMessage, IMessage>) messageHandler);
    }

    /** Message classes with the sides they are handled on. */
    public Map<Class<? extends IMessage>, Map<Side, IMessageHandler<IMessage, IMessage>>> getHandlers() {
        return handlers;
    }

    public String getChannelName() {
        return channelName;
    }

    public void sendToServer(IMessage message) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerMP sender = mc.field_71439_g == null ? null : FMLCommonHandler.instance().getServerPlayer(mc.field_71439_g.func_110124_au());
        if (sender == null) {
            throw new IllegalStateException("The local client is not connected to a server");
        }
        deliver(message, new MessageContext(sender.field_71135_a, Side.SERVER));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // Ignores player: the message always reaches the local client, with a context lacking a
        // server handler.
        deliver(message, new MessageContext(null, Side.CLIENT));
    }

    private void deliver(IMessage message, MessageContext context) {
        ByteBuf buf = Unpooled.buffer();
        int discriminator = discriminators.indexOf(message.getClass());
        if (discriminator < 0) {
            throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + channelName);
        }
        buf.writeByte(discriminator);
        message.toBytes(buf);

        Class<? extends IMessage> type = discriminators.get(buf.readByte());
        IMessageHandler<IMessage, IMessage> handler = handlers.get(type).get(context.side);
        if (handler == null) {
            throw new IllegalStateException("No handler for " + type.getName() + " on side " + context.side);
        }
        IMessage received;
        try {
            received = type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        received.fromBytes(buf.slice());
        // Runs the handler at once on the calling thread; Forge runs it on the network thread.
        IMessage reply = handler.onMessage(received, context);
        if (reply != null) {
            if (context.side == Side.SERVER) {
                sendTo(reply, context.getServerHandler().field_147369_b);
            } else {
                sendToServer(reply);
            }
        }
    }
}
