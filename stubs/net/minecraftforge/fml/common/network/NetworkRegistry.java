// Stand-in for Forge 1.12.2 NetworkRegistry: channels, GUI handlers per mod and openGui as Forge does it:
// the server player gets the container, and the local client is shown the screen made for its own
// player and world.
package net.minecraftforge.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<>();
    private final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        if (channels.containsKey(name)) {
            throw new IllegalStateException("Channel " + name + " already registered");
        }
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        channels.put(name, channel);
        return channel;
    }

    public Map<String, SimpleNetworkWrapper> getChannels() {
        return channels;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(mod);
    }

    public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(mod);
        if (handler == null) {
            return;
        }
        // Fake players get the container too; Forge skips them.
        if (player instanceof EntityPlayerMP) {
            Object container = handler.getServerGuiElement(id, player, world, x, y, z);
            if (container instanceof Container) {
                // No window id is taken or assigned and no container open event is posted, unlike
                // Forge, which also sends the client an open-GUI packet.
                player.func_71053_j();
                player.field_71070_bA = (Container) container;
                player.field_71070_bA.func_75132_a((EntityPlayerMP) player);
                Minecraft mc = Minecraft.func_71410_x();
                if (mc.field_71439_g != null) {
                    showScreen(mc, handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
                }
            }
        } else if (world.field_72995_K) {
            Minecraft mc = Minecraft.func_71410_x();
            showScreen(mc, handler.getClientGuiElement(id, player, world, x, y, z));
        }
    }

    private static void showScreen(Minecraft mc, Object screen) {
        if (screen instanceof GuiScreen) {
            mc.func_147108_a((GuiScreen) screen);
        }
    }
}
