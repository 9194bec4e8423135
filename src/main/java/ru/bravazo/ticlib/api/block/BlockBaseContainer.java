/*
 * Shared base for blocks that own a BaseTileEntity, pair with a BaseContainer and implement
 * IBlockWithGui with a stored GUI id. When the block is removed, the tile's inventory is dropped
 * unless dropItemFromInventory is overridden to return false. When a player harvests it,
 * doNormalDrops chooses between the parent's drop path and getNBTDrop. getNBTDrop builds a
 * one-item stack, lets processDrop adjust it, and then hands it on.
 */
package ru.bravazo.ticlib.api.block;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.bravazo.simplecore.api.gui.block.IBlockWithGui;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.api.inventory.utils.InventoryUtil;
import ru.bravazo.ticlib.api.tileentity.BaseTileEntity;

public abstract class BlockBaseContainer<T extends BaseTileEntity, C extends BaseContainer<T>>
		extends BlockBaseModsHasTile<T> implements IBlockWithGui<T, C>, IHasRegistrationName {

	/**
	 * Zero until setGuiId is called.
	 */
	private int guiId;

	public BlockBaseContainer(Material material, String name) {
		super(material, name);
	}

	public boolean dropItemFromInventory() {
		return true;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	@Override
	public T getTileEntityAt(World world, BlockPos pos) {
		TileEntity tileEntity = world.func_175625_s(pos);
		// Yields null when the position holds no BaseTileEntity.
		return tileEntity instanceof BaseTileEntity ? (T) tileEntity : null;
	}

	@Override
	@ParametersAreNonnullByDefault
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		@Nullable T tileEntity = (T) world.func_175625_s(pos);

		// Contents are dropped and func_190524_a is called before the parent method runs;
		// overriding dropItemFromInventory to return false skips both.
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
		// Nothing is dropped unless a tile is present and te.func_145837_r() is true, and the
		// parent receives null instead of the tile. func_175698_g(pos) runs in every case.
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
		// With a tile, the result is the meta of the default state. Without one, it falls back to
		// the value of whatever tile sits at the position, or 0 if there is none.
		return tileEntity != null ? this.func_176201_c(this.func_176223_P()) : worldMeta;
	}

	public void getNBTDrop(World world, BlockPos blockPos, @Nullable T tileEntity) {
		ItemStack itemStack = new ItemStack(this, 1, getDroppedMeta(world, blockPos, tileEntity));
		processDrop(world, blockPos, tileEntity, itemStack);
		func_180635_a(world, blockPos, itemStack);
	}

	protected void processDrop(World world, BlockPos blockPos, @Nullable T tileEntity, ItemStack drop) {

	}


	@Override
	public int getGuiId() {
		return guiId;
	}

	@Override
	public void setGuiId(int guiId) {
		this.guiId = guiId;
	}
}
