/*
 * Adds a FACING property to BlockBaseContainer and keeps it consistent through placement, block
 * addition, metadata, rotation and mirroring. Both func_180642_a and func_180633_a take the facing
 * from the placer. func_176213_c may then flip it to the opposite side depending on the two
 * neighbours along that axis. Meta is the facing's index, and reading it back replaces Y-axis
 * facings, so only values FACING accepts are stored.
 */
package ru.bravazo.ticlib.api.block;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.api.tileentity.BaseTileEntity;

public abstract class BlockBaseContainerFacing<T extends BaseTileEntity, C extends BaseContainer<T>> extends BlockBaseContainer<T, C> {

	/**
	 * The same property object that BlockBaseHasTileFacing uses, so states of both kinds read it
	 * the same way.
	 */
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

	public BlockBaseContainerFacing(Material materialIn, String name) {
		super(materialIn, name);
	}



	@Override
	public void func_176213_c(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull IBlockState state) {
		if (!world.field_72995_K) {
			EnumFacing currentFacing = state.func_177229_b(FACING);
			IBlockState north = world.func_180495_p(pos.func_177978_c());
			IBlockState south = world.func_180495_p(pos.func_177968_d());
			IBlockState west = world.func_180495_p(pos.func_177976_e());
			IBlockState east = world.func_180495_p(pos.func_177974_f());
			// The facing flips only when the neighbour it points to passes func_185913_b and the
			// one behind does not. For example, NORTH with a passing north neighbour and a
			// non-passing south neighbour becomes SOUTH. If both or neither pass, the facing is
			// kept. This whole step runs only when world.field_72995_K is false.
			if (currentFacing == EnumFacing.NORTH && north.func_185913_b() && !south.func_185913_b()) {
				currentFacing = EnumFacing.SOUTH;
			} else if (currentFacing == EnumFacing.SOUTH && south.func_185913_b() && !north.func_185913_b()) {
				currentFacing = EnumFacing.NORTH;
			} else if (currentFacing == EnumFacing.WEST && west.func_185913_b() && !east.func_185913_b()) {
				currentFacing = EnumFacing.EAST;
			} else if (currentFacing == EnumFacing.EAST && east.func_185913_b() && !west.func_185913_b()) {
				currentFacing = EnumFacing.WEST;
			}
			// The state is written back even when the facing did not change.
			world.func_180501_a(pos, state.func_177226_a(FACING, currentFacing), 2);
		}
	}

	@Override
	public void func_180633_a(@Nonnull World worldIn, @Nonnull BlockPos pos, @Nonnull IBlockState state, @Nonnull EntityLivingBase placer, @Nonnull ItemStack stack) {
		// Overwrites the state that func_180642_a already produced with the same placer-derived
		// facing.
		IBlockState rotated = state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		worldIn.func_180501_a(pos, rotated, 2);

	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(FACING).func_176745_a();
	}

	@Nonnull
	@Override
	public IBlockState func_176203_a(int meta) {
		EnumFacing facing = EnumFacing.func_82600_a(meta);
		// Any meta that decodes to a Y-axis facing is forced to NORTH, so FACING never receives a
		// vertical value.
		if (facing.func_176740_k() == EnumFacing.Axis.Y)
			facing = EnumFacing.NORTH;
		return this.func_176223_P().func_177226_a(FACING, facing);
	}

	@Nonnull
	@Override
	public IBlockState func_180642_a(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}

	@Nonnull
	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rotation) {
		return state.func_177226_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
	}

	@Nonnull
	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}


	@Nonnull
	@Override
	protected BlockStateContainer func_180661_e() {
		// FACING is the only property, so each state of the block maps to one meta value through
		// func_176201_c.
		return new BlockStateContainer(this, FACING);
	}
}
