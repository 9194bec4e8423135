/*
 * Item form of the compressed chest, whose tooltip lists the items saved in the stack's NBT. The
 * tooltip override calls the superclass first and then appends what collectItemsAsString returns.
 * That method reads an "Items" tag through ItemStackHelper and returns either no lines, a Shift
 * prompt or a full list.
 */
package ru.bravazo.ticlib.common.item.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.Nullable;

import ru.bravazo.simplecore.api.util.ItemStackHelper;
import ru.bravazo.simplecore.api.util.KeyboardUtils;

public class ItemBlockCompressedChest extends ItemBlock {

   /**
    * @param block is the instance of the block that this item represents.
    */
   public ItemBlockCompressedChest(Block block) {
      super(block);
   }

   @SideOnly(Side.CLIENT)
   public List<String> collectItemsAsString(@Nonnull ItemStack itemStack) {
      // A stack with no tag compound, or whose tag has no "Items" key, falls through to the empty
      // list at the end.
      if (itemStack.func_77942_o() && itemStack.func_77978_p() != null) {
         NBTTagCompound tagCompound = itemStack.func_77978_p();
         if (tagCompound.func_74764_b("Items")) {
            List<ItemStack> itemList = ItemStackHelper.loadAllItems(tagCompound);
            // An "Items" tag that loads no stacks adds no lines, so the Shift prompt appears only
            // when there is something to show.
            if (itemList.isEmpty()) {
               return Collections.emptyList();
            }
            if (!KeyboardUtils.isLeftOrRightShiftPressed()) {
               return Collections.singletonList(TextFormatting.WHITE + "" + TextFormatting.ITALIC + "Нажмите Shift, чтобы узнать что внутри");
            }

            // With Shift held, a header line comes first, followed by the lines
            // mapIdentifiersToTooltip builds from the loaded stacks.
            List<String> tooltip = new ArrayList<>();
            tooltip.add(TextFormatting.WHITE + "" + TextFormatting.ITALIC + "Внутри находится:");
            tooltip.addAll(ItemStackHelper.mapIdentifiersToTooltip(itemList, false, true, true));
            return tooltip;
         }
      }
      return Collections.emptyList();
   }

   @Override
   @ParametersAreNonnullByDefault
   @SideOnly(Side.CLIENT)
   public void func_77624_a(ItemStack itemStack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {
      super.func_77624_a(itemStack, world, tooltip, flagIn);
      tooltip.addAll(collectItemsAsString(itemStack));
   }
}
