/*
 * Sends the whole library config from server to client as one JSON string. The constructor
 * serializes the server config, toBytes writes the raw UTF-8 bytes, fromBytes decodes them, and
 * processMessage loads them into the client's config instance. Failures on either side surface as
 * IOException; the receiving side only logs its failure.
 */
package ru.bravazo.ticlib.manager.network;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import lombok.NoArgsConstructor;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.ticlib.TICLib;
import ru.bravazo.ticlib.config.TICLibConfig;

/**
 * <p>MessageConfigSync class.</p>
 */
@NoArgsConstructor
public class MessageConfigSync extends AbstractMessage<MessageConfigSync> {

    private String jsonString;

    /**
     * <p>Constructor for MessageConfigSync.</p>
     *
     * @param config TICLibConfig instance
     * @throws java.io.IOException If the config cannot be serialized.
     */
    public MessageConfigSync(TICLibConfig config) throws IOException {
        // Can throw, so the sender has to handle IOException before the message exists.
        jsonString = config.writeToString();
    }

    /** {@inheritDoc} */
    public Side targetSide() {
        return Side.CLIENT;
    }

    /** {@inheritDoc} */
    @Override
    public void fromBytes(ByteBuf byteBuf) {
        // No length prefix is written, so every remaining readable byte is taken as the JSON; the
        // string must be the only thing in the payload.
        jsonString = byteBuf.toString(StandardCharsets.UTF_8);
    }

    /** {@inheritDoc} */
    @Override
    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeBytes(jsonString.getBytes(StandardCharsets.UTF_8));
    }

    /** {@inheritDoc} */
    @Override
    protected IMessage processMessage(MessageConfigSync message, MessageContext context) {
        try {
            // Replaces the receiving side's config contents from the text; returning null sends no
            // reply.
            TICLib.getInstance().getConfig().readFromString(message.jsonString);
        } catch (IOException e) {
            TICLib.getInstance().getLogger().error("Failed to receive server config", e);
        }

        return null;
    }
}
