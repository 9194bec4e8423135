package ru.bravazo.ticlib.api.inventory.container.slot;

import javax.annotation.Nonnull;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Slot that takes only what its inventory's func_94041_b accepts for this index.
 */
public class SlotRestrictive extends Slot {

    public SlotRestrictive(IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean func_75214_a(@Nonnull ItemStack stack) {
        return field_75224_c.func_94041_b(getSlotIndex(), stack);
    }
}
