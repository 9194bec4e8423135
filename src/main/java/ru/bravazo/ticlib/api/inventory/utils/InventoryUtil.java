package ru.bravazo.ticlib.api.inventory.utils;

import net.minecraft.block.Block;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryUtil {

    /**
     * Spawns every non-empty slot at pos and leaves the inventory empty.
     */
    public static void dropInventory(IInventory inventory, World world, BlockPos pos) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            // func_70304_b empties the slot and gives back what it held.
            ItemStack stack = inventory.func_70304_b(i);
            if (!stack.func_190926_b()) {
                Block.func_180635_a(world, pos, stack);
            }
        }
    }
}
