// Stand-in for Forge 1.12.2 OreDictionary: stacks under shared names.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
    private static final Map<String, NonNullList<ItemStack>> ORES = new LinkedHashMap<>();

    public static void registerOre(String name, ItemStack ore) {
        ORES.computeIfAbsent(name, key -> NonNullList.func_191196_a()).add(ore);
    }

    public static String[] getOreNames() {
        return ORES.keySet().toArray(new String[0]);
    }

    public static boolean doesOreNameExist(String name) {
        return ORES.containsKey(name);
    }

    public static NonNullList<ItemStack> getOres(String name) {
        // This hands back the stored list itself, so callers can change it; Forge returns an
        // unmodifiable view.
        return ORES.computeIfAbsent(name, key -> NonNullList.func_191196_a());
    }
}
