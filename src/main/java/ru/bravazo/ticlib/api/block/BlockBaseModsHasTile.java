/*
 * Base for blocks that carry a tile entity of type T. Subclasses must supply the tile through
 * func_149915_a and getTileEntityClass, and hasTileEntity answers true for every state. The
 * constructor applies the same name, 3F, 25.0F and pickaxe level 2 settings as BlockBaseMods, but
 * sets no sound type.
 */
package ru.bravazo.ticlib.api.block;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

public abstract class BlockBaseModsHasTile<T extends TileEntity> extends Block implements ITileEntityProvider, IHasRegistrationName {

	private final String registrationName;

	public BlockBaseModsHasTile(Material material, String name) {
		super(material);
		this.registrationName = name;
		func_149663_c(name);
		func_149711_c(3F);
		func_149752_b(25.0F);
		setHarvestLevel("pickaxe", 2);
	}

	@Override
	public abstract T func_149915_a(@Nullable World world, int meta);

	@Nonnull
	public abstract T getTileEntityClass();

	@Override
	public boolean hasTileEntity(@Nonnull IBlockState state) {
		return true;
	}

	@Override
	@NotNull
	public String getRegistrationName() {
		return registrationName;
	}
}
