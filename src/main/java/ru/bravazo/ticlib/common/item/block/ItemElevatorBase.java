/*
 * Item form of the elevator block, with sixteen variants named in NAMES. The translation key comes
 * from the BlockElevator.Type constant at the stack's func_77952_i index. Creative listing is
 * handed to the block for one tab only. The use handler places the block one block outside the
 * player's bounding box, in the look direction, in the same way as the hologram item.
 */
package ru.bravazo.ticlib.common.item.block;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemMultiTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.bravazo.ticlib.common.block.BlockElevator;

public class ItemElevatorBase extends ItemMultiTexture {
   /**
    * Sixteen names, passed in this order to the multi-texture superclass together with the block.
    */
   private static final String[] NAMES = {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "silver", "cyan", "purple", "blue", "brown", "green", "red", "black"};

   public ItemElevatorBase(Block block) {
      super(block, block, NAMES);
      func_77627_a(true);
      func_77656_e(0);
   }

   @Nonnull
   @Override
   public String func_77667_c(ItemStack itemStack) {
      // The key is "tile.elevator_" plus the lower-cased Type constant at index func_77952_i(). A
      // constant named WHITE would give "tile.elevator_white". A negative index, or one at or past
      // the Type count, throws ArrayIndexOutOfBoundsException.
      return "tile.elevator_" + BlockElevator.Type.values()[itemStack.func_77952_i()].name().toLowerCase();
   }

   @Override
   @SideOnly(Side.CLIENT)
   @ParametersAreNonnullByDefault
   public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
      // Items are listed only for CreativeTabs.field_78028_d, and only when func_194125_a accepts
      // that tab. The block itself then fills the list.
      if (tab == CreativeTabs.field_78028_d && func_194125_a(tab)) {
         field_150939_a.func_149666_a(tab, items);
      }
   }

   @ParametersAreNonnullByDefault
   @Nonnull
   @Override
   public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
      // Position work runs only when worldIn.field_72995_K is false, yet SUCCESS with the held
      // stack is returned in both cases.
      if (!worldIn.field_72995_K) {
         //Ограничение по позиции блока на игрока. Блок ставится в ограничении любой оси на одну единицу больше
         //игрока.
         int x, y, z;
         x = (int) Math.floor(playerIn.field_70165_t);
         y = (int) Math.floor(playerIn.field_70163_u + playerIn.func_70047_e());
         // Unless a facing case below replaces it, each coordinate is the floored player position,
         // with y taken at eye level.
         z = (int) Math.floor(playerIn.field_70161_v);

         Vec3d lookVec = playerIn.func_70040_Z(); //Получается куда смотрит игрок
         EnumFacing facing = EnumFacing.func_176737_a((float) lookVec.field_72450_a, (float) lookVec.field_72448_b, (float) lookVec.field_72449_c); //направление в которое можно поставить блок

         // For DOWN, minY 64.0 gives y=63. For UP, maxY 65.8 gives floor 65, so y=66. For
         // horizontal directions, the edge is floored, then moved one block outward.
         switch (facing) {
            case DOWN: {
               y = (int) (Math.floor(playerIn.func_174813_aQ().field_72338_b) - 1);
            }
            break;
            case UP: {
               y = (int) (Math.floor(playerIn.func_174813_aQ().field_72337_e) + 1);
            }
            break;
            case NORTH: {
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
         // When the check fails nothing is placed, and the result below is still SUCCESS.
         if (worldIn.func_190527_a(field_150939_a, pos, false, facing, playerIn)) {
            playerIn.func_184586_b(handIn).func_179546_a(playerIn, worldIn, pos, handIn, facing, 0, 0, 0);
         }
      }
      return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
   }
}
