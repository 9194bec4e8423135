// Stand-in for Forge 1.12.2 FMLCommonHandler: the players logged in to the server, and the login event.
package net.minecraftforge.fml.common;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final List<EntityPlayerMP> loggedInPlayers = new ArrayList<>();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return MinecraftForge.EVENT_BUS;
    }

    public void firePlayerLoggedIn(EntityPlayer player) {
        if (player instanceof EntityPlayerMP) {
            // a new login of the same player replaces the old one
            loggedInPlayers.removeIf(other -> other.func_110124_au().equals(player.func_110124_au()));
            loggedInPlayers.add((EntityPlayerMP) player);
        }
        bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** The logged-in server player with this id, or null. */
    public EntityPlayerMP getServerPlayer(UUID id) {
        for (EntityPlayerMP player : loggedInPlayers) {
            if (player.func_110124_au().equals(id)) {
                return player;
            }
        }
        return null;
    }
}
