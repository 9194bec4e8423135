/*
 * Sends the mod's current configuration to players as they log in. The one handler keeps only
 * EntityPlayerMP players, wraps TICLib.getInstance().getConfig() in a MessageConfigSync, sends it
 * through the mod's network manager and then logs the player's name.
 */
package ru.bravazo.ticlib.common.event;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import ru.bravazo.simplecore.api.event.AbstractEventHandler;
import ru.bravazo.ticlib.TICLib;
import ru.bravazo.ticlib.manager.network.MessageConfigSync;

public class EventConfigSync extends AbstractEventHandler<TICLib> {
   /**
    * @param modInstance владелец этого обработчика
    */
   public EventConfigSync(TICLib modInstance) {
      super(modInstance);
   }

   @SubscribeEvent
   public void onPlayerLoginEvent(PlayerEvent.PlayerLoggedInEvent event) throws IOException {
      // Players that are not EntityPlayerMP are skipped: nothing is sent and nothing is logged.
      if (event.player instanceof EntityPlayerMP) {
         EntityPlayerMP player = (EntityPlayerMP) event.player;
         TICLib.getInstance().getNetworkManager().sendTo(new MessageConfigSync(TICLib.getInstance().getConfig()), player);
         TICLib.getInstance().getLogger().info("Send TICLibConfiguration to {}.", player.func_70005_c_());
      }
   }
}
