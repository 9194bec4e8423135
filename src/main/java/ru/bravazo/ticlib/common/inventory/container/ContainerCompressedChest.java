/*
 * Builds the compressed chest's container. The player's inventory is bound first. Then 243
 * restrictive slots, 27 groups of 9, are laid over the tile entity's inventory as indices 0 to
 * 242.
 */
package ru.bravazo.ticlib.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.api.inventory.container.slot.SlotRestrictive;
import ru.bravazo.ticlib.common.tileentity.TileCompressedChest;

public class ContainerCompressedChest extends BaseContainer<TileCompressedChest> {

   /**
    * Базовый конструктор
    *
    * @param player     Игрок открывший этот контейнер
    * @param tileEntity Тайлентити этого контейнера
    */
   public ContainerCompressedChest(EntityPlayer player, TileCompressedChest tileEntity) {
      super(player, tileEntity);

      bindPlayerInventory(player.field_71071_by, 170, 194, 252);

      for (int i = 0; i < 27; i++) {
         for (int j = 0; j < 9; j++) {
            // The index is i * 9 + j, but i sets x and j sets y. So i=1, j=0 gives index 9 at
            // x=26, y=18, and each outer step fills one column of nine.
            int slotIndex = i * 9 + j;
            this.addSpecialSlot(new SlotRestrictive(tileEntity, slotIndex, 8 + 18 * i, 18 + 18 * j));
         }
      }
   }
}
