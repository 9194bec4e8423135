// Replacement for simplecore's NetworkManager: the mod's channel, named by its id.
package ru.bravazo.simplecore.api.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public class NetworkManager {
    private SimpleNetworkWrapper channel;
    private int nextId;

    /** The message handles itself on the side it targets. */
    public <M extends AbstractMessage<M>> void registerMessage(IMod mod, Class<M> messageClass) {
        if (channel == null) {
            channel = NetworkRegistry.INSTANCE.newSimpleChannel(mod.getModId());
        }
        try {
            M handler = messageClass.getConstructor().newInstance();
            channel.registerMessage(handler, messageClass, nextId++, handler.targetSide());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Message " + messageClass.getName() + " needs a public no-argument constructor", e);
        }
    }

    public SimpleNetworkWrapper getChannel() {
        return channel;
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        channel.sendTo(message, player);
    }

    public void sendToServer(IMessage message) {
        channel.sendToServer(message);
    }
}
