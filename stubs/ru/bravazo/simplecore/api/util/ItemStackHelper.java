// Replacement for simplecore's ItemStackHelper: the stacks of an "Items" list and one tooltip line each.
package ru.bravazo.simplecore.api.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.TextFormatting;

public class ItemStackHelper {
    /** The non-empty stacks of the compound's "Items" list, in order. */
    public static List<ItemStack> loadAllItems(NBTTagCompound compound) {
        List<ItemStack> stacks = new ArrayList<>();
        NBTTagList items = compound.func_150295_c("Items", 10);
        for (int i = 0; i < items.func_74745_c(); i++) {
            ItemStack stack = new ItemStack(items.func_150305_b(i));
            if (!stack.func_190926_b()) {
                stacks.add(stack);
            }
        }
        return stacks;
    }

    /** One line per stack: its name, its count and its registry name, each when asked for. */
    public static List<String> mapIdentifiersToTooltip(List<ItemStack> stacks, boolean withRegistryName, boolean withCount, boolean withName) {
        List<String> lines = new ArrayList<>();
        for (ItemStack stack : stacks) {
            StringBuilder line = new StringBuilder(TextFormatting.GRAY.toString());
            if (withName) {
                line.append(stack.func_82833_r());
            }
            if (withCount) {
                line.append(" x").append(stack.func_190916_E());
            }
            if (withRegistryName) {
                line.append(" (").append(stack.func_77973_b().getRegistryName()).append(')');
            }
            lines.add(line.toString().trim());
        }
        return lines;
    }
}
