// Stand-in for Forge 1.12.2 GameRegistry: tile entity classes and shaped recipes by name.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    private static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<>();
    private static final Map<ResourceLocation, ShapedRecipe> RECIPES = new LinkedHashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        if (TILE_ENTITIES.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate id: " + key);
        }
        TILE_ENTITIES.put(key, tileEntityClass);
    }

    /** The pattern rows come first, then pairs of a key character and an ingredient stack. */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
        if (RECIPES.containsKey(name)) {
            throw new IllegalArgumentException("Duplicate recipe: " + name);
        }
        List<String> pattern = new ArrayList<>();
        Map<Character, ItemStack> keys = new LinkedHashMap<>();
        int i = 0;
        while (i < params.length && params[i] instanceof String) {
            pattern.add((String) params[i++]);
        }
        for (; i + 1 < params.length; i += 2) {
            // Each ingredient must be an ItemStack, and a leading mirrored Boolean or a String[]
            // pattern is not read; Forge's method also takes these, plus items, blocks and ore
            // dictionary names, which fail the casts here.
            keys.put((Character) params[i], (ItemStack) params[i + 1]);
        }
        for (String row : pattern) {
            for (char c : row.toCharArray()) {
                if (c != ' ' && !keys.containsKey(c)) {
                    throw new IllegalArgumentException("Pattern key '" + c + "' has no ingredient in " + name);
                }
            }
        }
        RECIPES.put(name, new ShapedRecipe(group, output, pattern, keys));
    }

    public static Map<ResourceLocation, Class<? extends TileEntity>> getTileEntities() {
        return Collections.unmodifiableMap(TILE_ENTITIES);
    }

    public static Map<ResourceLocation, ShapedRecipe> getRecipes() {
        return Collections.unmodifiableMap(RECIPES);
    }

    public static class ShapedRecipe {
        public final ResourceLocation group;
        public final ItemStack output;
        public final List<String> pattern;
        public final Map<Character, ItemStack> keys;

        ShapedRecipe(ResourceLocation group, ItemStack output, List<String> pattern, Map<Character, ItemStack> keys) {
            this.group = group;
            this.output = output;
            this.pattern = pattern;
            this.keys = keys;
        }
    }
}
