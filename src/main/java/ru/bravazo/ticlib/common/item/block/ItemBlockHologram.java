/*
 * Hologram item that places its block next to the player, in the look direction, when used. The
 * use handler starts from the block cell at the player's eye. It turns the look vector into an
 * EnumFacing and moves the matching axis one block past the player's bounding box on that side. It
 * then checks placement and places through the held stack.
 */
package ru.bravazo.ticlib.common.item.block;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemBlockHologram extends ItemBlock {
   /**
    * @param block is the instance of the block that this item represents.
    */
   public ItemBlockHologram(Block block) {
      super(block);
   }

   @ParametersAreNonnullByDefault
   @Nonnull
   @Override
   public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
      // Position work runs only when worldIn.field_72995_K is false. SUCCESS with the held stack
      // is returned either way, even when nothing was placed.
      if (!worldIn.field_72995_K) {
         //Ограничение по позиции блока на игрока. Блок ставится в ограничении любой оси на одну единицу больше
         //игрока.
         int x, y, z;
         x = (int) Math.floor(playerIn.field_70165_t);
         // The start cell holds the eye: feet at y 64.0 with an eye height of 1.62 floors to 65.
         // The switch below overwrites only the axis that matches the facing; the other two keep
         // these values.
         y = (int) Math.floor(playerIn.field_70163_u + playerIn.func_70047_e());
         z = (int) Math.floor(playerIn.field_70161_v);

         Vec3d lookVec = playerIn.func_70040_Z(); //Получается куда смотрит игрок
         EnumFacing facing = EnumFacing.func_176737_a((float) lookVec.field_72450_a, (float) lookVec.field_72448_b, (float) lookVec.field_72449_c); //направление в которое можно поставить блок

         switch (facing) {
            case DOWN: {
               y = (int) (Math.floor(playerIn.func_174813_aQ().field_72338_b) - 1);
            }
            break;
            case UP: {
               // The block just above the head: minY 64.0, height 1.8 gives maxY 65.8, floor 65,
               // so y=66.
               y = (int) (Math.floor(playerIn.func_174813_aQ().field_72337_e) + 1);
            }
            break;
            case NORTH: {
               // Horizontal cases use the box edge on that side. For example, minZ 10.3 floors to
               // 10, so the block goes at z=9, just outside the player.
               z = (int) (Math.floor(playerIn.func_174813_aQ().field_72339_c) - 1);
            }
            break;
            case SOUTH: {
               z = (int) (Math.floor(playerIn.func_174813_aQ().field_72334_f) + 1);
            }
            break;
            case WEST: {
               x = (int) (Math.floor(playerIn.func_174813_aQ().field_72340_a) - 1);
            }
            break;
            case EAST: {
               x = (int) (Math.floor(playerIn.func_174813_aQ().field_72336_d) + 1);
            }
            break;
         }

         BlockPos pos = new BlockPos(x, y, z);
         // Placement is attempted only if the world check for field_150939_a at pos passes. The
         // hit offsets passed on are all zero.
         if (worldIn.func_190527_a(field_150939_a, pos, false, facing, playerIn)) {
            playerIn.func_184586_b(handIn).func_179546_a(playerIn, worldIn, pos, handIn, facing, 0, 0, 0);
         }
      }
      return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
   }
}
