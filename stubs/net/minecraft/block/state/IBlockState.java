// Stand-in for Minecraft 1.12.2 IBlockState: one combination of a block's property values.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public interface IBlockState {
    /** getBlock */
    Block func_177230_c();

    /** getValue */
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    /** withProperty */
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    /** getProperties */
    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

    /** withRotation */
    IBlockState func_185907_a(Rotation rotation);

    /** withMirror */
    IBlockState func_185902_a(Mirror mirror);

    /** isFullBlock */
    boolean func_185913_b();

    /** getMaterial */
    Material func_185904_a();
}
