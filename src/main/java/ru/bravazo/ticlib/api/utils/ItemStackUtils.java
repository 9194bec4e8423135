/*
 * Resolves item stacks from ore dictionary names and from registry strings of the form
 * modid:item@meta@nbt, with a Botania special-flower shortcut, and adds small helpers for stack
 * NBT tags and player inventory slots. A registry lookup returns an Optional, while an
 * ore-dictionary miss logs an error and returns null. The Unsafe variant turns an empty Optional
 * into a RuntimeException. parseItemMeta supplies the meta part and falls back to -1 when the
 * number cannot be read.
 */
package ru.bravazo.ticlib.api.utils;

import java.util.Optional;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

import ru.bravazo.ticlib.TICLib;

import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.item.block.ItemBlockSpecialFlower;

@SuppressWarnings("WeakerAccess")
public class ItemStackUtils {

    /**
     * Scans the registered ore names and, once one equals the requested name, returns the first
     * stack from OreDictionary.getOres whose func_190926_b is false and whose item is not
     * Items.field_190931_a.
     */
    public static ItemStack findItemStackInOreDict(String oreDictName){
        for (String oreDictionaryName : OreDictionary.getOreNames()) {
            // This check depends only on the argument, so it gives the same answer on every pass
            // of the outer loop, and an unknown name falls through to the log line and null.
            if (OreDictionary.doesOreNameExist(oreDictName)) {
                if (oreDictionaryName.equals(oreDictName)) {
                    for (ItemStack itemStack : OreDictionary.getOres(oreDictName)) {
                        if (!itemStack.func_190926_b() && itemStack.func_77973_b() != Items.field_190931_a){
                            return itemStack;
                        }
                    }
                }
            }
        }
        // Reached when no name matches or when every stack for the name was rejected, so callers
        // must handle null.
        TICLib.getInstance().getLogger().error("Item with oreDict name '{}' not found!", oreDictName);
        return null;
    }

    /**
     * Accepts "modid:item[@meta[@nbt]]" or, with Botania present, "flower:type".
     */
    public static Optional<ItemStack> findItemStackInRegistry(String itemRegistryName) {
        // Splitting on '@' gives name, meta and NBT text, so "minecraft:wool@14@{a:1}" yields
        // three parts, but NBT text that itself contains '@' is split further and cut short.
        String[] parts = itemRegistryName.trim().split("@");

        // The flower branch runs before the registry lookup and tests the untrimmed input, so
        // leading whitespace skips it, and replaceAll removes every "flower:" occurrence, not just
        // the prefix.
        if (TICLib.getInstance().getEnvironment().isBotaniaLoaded() && itemRegistryName.startsWith("flower:")){
            ItemStack itemStack = ItemBlockSpecialFlower.ofType(new ItemStack(ModBlocks.specialFlower), itemRegistryName.replaceAll("flower:", ""));
            return Optional.of(itemStack);
        }

        Item registryItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(parts[0]));

        if (registryItem != null){
            ItemStack itemStack = new ItemStack(registryItem);

            // With no meta part, or when parseItemMeta cannot read it, -1 is passed to
            // func_77964_b.
            itemStack.func_77964_b(parts.length > 1 ? parseItemMeta(parts[1]) : -1);

            if (parts.length > 2){
                // Any parse failure is only logged, and the stack is still returned without a tag.
                try {
                    NBTTagCompound tagCompound = JsonToNBT.func_180713_a(parts[2]);
                    itemStack.func_77982_d(tagCompound);
                } catch (Throwable e) {
                    TICLib.getInstance().getLogger().error("Error while parsing NBT for item {} {}", itemStack, e);
                }
            }
            return Optional.of(itemStack);
        }

        return Optional.empty();
    }

    public static ItemStack findItemStackInRegistryUnsafe(String itemRegistryName){
        return findItemStackInRegistry(itemRegistryName).orElseThrow(() -> new RuntimeException("Item with registry name '" + itemRegistryName + "' not found!"));
    }

    /**
     * Changes the given stack: when func_77942_o reports false, a fresh compound is attached
     * before func_77978_p is read.
     */
    public static NBTTagCompound getPreparedTagCompound(ItemStack itemStack){
        if (!itemStack.func_77942_o()){
            itemStack.func_77982_d(new NBTTagCompound());
        }

        return itemStack.func_77978_p();
    }

    /**
     * Looks only at field_70462_a of the inventory and returns true at the first stack whose
     * func_190926_b is true.
     */
    public static boolean hasEmptySlots(EntityPlayer player){
        for (ItemStack itemStack : player.field_71071_by.field_70462_a){
            if (itemStack.func_190926_b()) return true;
        }
        return false;
    }

    /**
     * Text such as "abc" yields -1, the same as giving no meta, while "-5" parses as -5.
     */
    private static int parseItemMeta(String rawMeta){
        int meta;

        try {
            meta = Integer.parseInt(rawMeta);
        } catch (NumberFormatException e) {
            meta = -1;
        }

        return meta;
    }
}
