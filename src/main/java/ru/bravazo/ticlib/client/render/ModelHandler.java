package ru.bravazo.ticlib.client.render;

import java.util.Comparator;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Binds a block's item metas to the models of its block states.
 */
@SideOnly(Side.CLIENT)
public class ModelHandler {

    public static void registerBlockToState(Block block, int meta, IBlockState state) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), meta,
                new ModelResourceLocation(block.getRegistryName(), propertyString(state)));
    }

    /**
     * Registers metas 0 to count - 1, each to the state func_176203_a gives for it.
     */
    public static void registerBlockToState(Block block, int count) {
        for (int meta = 0; meta < count; meta++) {
            registerBlockToState(block, meta, block.func_176203_a(meta));
        }
    }

    /**
     * The variant as in blockstate files: "name=value" pairs sorted by name and joined by ",", or
     * "normal" for a state without properties.
     */
    private static String propertyString(IBlockState state) {
        if (state.func_177228_b().isEmpty()) {
            return "normal";
        }
        return state.func_177228_b().entrySet().stream()
                .sorted(Comparator.comparing(entry -> entry.getKey().func_177701_a()))
                .map(entry -> entry.getKey().func_177701_a() + "=" + valueName(entry.getKey(), entry.getValue()))
                .collect(Collectors.joining(","));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(IProperty<T> property, Comparable<?> value) {
        return property.func_177702_a((T) value);
    }
}
