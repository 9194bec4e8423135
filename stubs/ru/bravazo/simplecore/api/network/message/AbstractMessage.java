// Replacement for simplecore's AbstractMessage: a message that is its own handler on its target side.
package ru.bravazo.simplecore.api.network.message;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public abstract class AbstractMessage<T extends AbstractMessage<T>> implements IMessage, IMessageHandler<T, IMessage> {
    public abstract Side targetSide();

    protected abstract IMessage processMessage(T message, MessageContext context);

    @Override
    public IMessage onMessage(T message, MessageContext ctx) {
        return processMessage(message, ctx);
    }
}
