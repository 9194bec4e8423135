/*
 * Gives a tile-owning block a FACING property, inventory dropping on removal and a choice of
 * harvest drops, without the GUI container part. The facing code matches BlockBaseContainerFacing:
 * the placer decides the facing, and func_176213_c can flip it to the opposite side. Meta stores
 * the facing index, with Y-axis values mapped to NORTH. On harvest, doNormalDrops decides between
 * the parent drop and a stack built by getNBTDrop and customised by processDrop.
 */
package ru.bravazo.ticlib.api.block;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.bravazo.ticlib.api.inventory.utils.InventoryUtil;
import ru.bravazo.ticlib.api.tileentity.BaseTileEntity;

public abstract class BlockBaseHasTileFacing<T extends BaseTileEntity> extends BlockBaseModsHasTile<T> {

	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

	public BlockBaseHasTileFacing(Material materialIn, String name) {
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
			// Example: a block facing EAST whose east neighbour passes func_185913_b while the
			// west one does not is turned to WEST. A block facing NORTH is unaffected by its east
			// and west neighbours.
			if (currentFacing == EnumFacing.NORTH && north.func_185913_b() && !south.func_185913_b()) {
				currentFacing = EnumFacing.SOUTH;
			} else if (currentFacing == EnumFacing.SOUTH && south.func_185913_b() && !north.func_185913_b()) {
				currentFacing = EnumFacing.NORTH;
			} else if (currentFacing == EnumFacing.WEST && west.func_185913_b() && !east.func_185913_b()) {
				currentFacing = EnumFacing.EAST;
			} else if (currentFacing == EnumFacing.EAST && east.func_185913_b() && !west.func_185913_b()) {
				currentFacing = EnumFacing.WEST;
			}
			// Written back unconditionally, so the state is set again even when currentFacing is
			// unchanged.
			world.func_180501_a(pos, state.func_177226_a(FACING, currentFacing), 2);
		}
	}

	@Override
	public void func_180633_a(@Nonnull World worldIn, @Nonnull BlockPos pos, @Nonnull IBlockState state, @Nonnull EntityLivingBase placer, @Nonnull ItemStack stack) {
		IBlockState rotated = state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		worldIn.func_180501_a(pos, rotated, 2);

	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Meta is the facing's func_176745_a index, and func_176203_a decodes it with
		// EnumFacing.func_82600_a, so the two must stay paired.
		return state.func_177229_b(FACING).func_176745_a();
	}

	@Nonnull
	@Override
	public IBlockState func_176203_a(int meta) {
		EnumFacing facing = EnumFacing.func_82600_a(meta);
		if (facing.func_176740_k() == EnumFacing.Axis.Y)
			facing = EnumFacing.NORTH;
		return this.func_176223_P().func_177226_a(FACING, facing);
	}

	@Nonnull
	@Override
	public IBlockState func_180642_a(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Placement and func_180633_a derive the facing from the placer in the same way, so the
		// stored state matches the returned one.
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
		return new BlockStateContainer(this, FACING);
	}


	/**
	 * Override to return false to keep the tile inventory when the block is removed.
	 */
	public boolean dropItemFromInventory() {
		return true;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public T getTileEntityAt(World world, BlockPos pos) {
		TileEntity tileEntity = world.func_175625_s(pos);
		// Not an override here; returns null for an empty position or for a tile that is not a
		// BaseTileEntity.
		return tileEntity instanceof BaseTileEntity ? (T) tileEntity : null;
	}

	@Override
	@ParametersAreNonnullByDefault
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		@Nullable T tileEntity = (T) world.func_175625_s(pos);

		// Dropping and the func_190524_a call happen before the parent method, and only when a
		// tile exists.
		if (tileEntity != null && dropItemFromInventory()) {
			InventoryUtil.dropInventory(tileEntity, world, pos);
			world.func_190524_a(pos, this, pos);
		}

		super.func_180663_b(world, pos, state);
	}

	public boolean doNormalDrops() {
		return true;
	}

	@Override
	@ParametersAreNonnullByDefault
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
		// A harvest with no tile, or one where func_145837_r() is false, drops nothing, but
		// func_175698_g still runs.
		if (te != null && te.func_145837_r()) {
			if (doNormalDrops()) {
				super.func_180657_a(world, player, pos, state, null, stack);
			} else {
				this.getNBTDrop(world, pos, (T) te);
			}
		}
		world.func_175698_g(pos);
	}


	public int getDroppedMeta(World world, BlockPos blockPos, @Nullable T tileEntity) {
		int worldMeta = world.func_175625_s(blockPos) == null ? 0 : world.func_175625_s(blockPos).func_145832_p();
		// Example: with a tile passed in, the default state's meta is used whatever the world tile
		// holds. With tileEntity null and no tile at the position, the result is 0.
		return tileEntity != null ? this.func_176201_c(this.func_176223_P()) : worldMeta;
	}

	public void getNBTDrop(World world, BlockPos blockPos, @Nullable T tileEntity) {
		ItemStack itemStack = new ItemStack(this, 1, getDroppedMeta(world, blockPos, tileEntity));
		processDrop(world, blockPos, tileEntity, itemStack);
		func_180635_a(world, blockPos, itemStack);
	}

	/**
	 * Empty hook; subclasses can edit the stack before getNBTDrop hands it to func_180635_a.
	 */
	protected void processDrop(World world, BlockPos blockPos, @Nullable T tileEntity, ItemStack drop) {

	}
}
