package ru.bravazo.ticlib.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.common.tileentity.TileEntityHologram;

/**
 * GUI container for the hologram. It adds no slots of its own, so it holds only what BaseContainer
 * sets up.
 */
public class ContainerHologram extends BaseContainer<TileEntityHologram> {

   /**
    * Базовый конструктор
    *
    * @param player     Игрок открывший этот контейнер
    * @param tileEntity Тайлентити этого контейнера
    */
   public ContainerHologram(EntityPlayer player, TileEntityHologram tileEntity) {
      super(player, tileEntity);
   }
}
