/*
 * Defines a chest block whose inventory lives in a TileCompressedChest and moves with the item
 * when the block is broken and placed again. On breaking, processDrop writes the tile's internal
 * inventory into the dropped stack's tag; on placement, func_180633_a reads that tag back into the
 * new tile's inventory. Clicking opens a GUI through openGui, and getContainer and getGuiContainer
 * build the server and client sides from the tile at the position. The block is drawn as INVISIBLE
 * in the normal pass, and drawing is left to the renderer class returned by getRendererClass.
 */
package ru.bravazo.ticlib.common.block;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.bravazo.simplecore.api.block.IHasItemBlock;
import ru.bravazo.simplecore.api.renderer.tileentity.IHasTileEntitySpecialRenderer;
import ru.bravazo.ticlib.TICLib;
import ru.bravazo.ticlib.api.block.BlockBaseContainerFacing;
import ru.bravazo.ticlib.client.gui.GuiCompressedChest;
import ru.bravazo.ticlib.client.render.IModelReg;
import ru.bravazo.ticlib.client.render.ModelHandler;
import ru.bravazo.ticlib.client.render.tile.RenderTileCompressedChest;
import ru.bravazo.ticlib.common.inventory.container.ContainerCompressedChest;
import ru.bravazo.ticlib.common.item.block.ItemBlockCompressedChest;
import ru.bravazo.ticlib.common.tileentity.TileCompressedChest;

public class BlockCompressedChest extends BlockBaseContainerFacing<TileCompressedChest, ContainerCompressedChest> implements IHasItemBlock<ItemBlockCompressedChest>, IHasTileEntitySpecialRenderer, IModelReg {

    public BlockCompressedChest() {
        super(Material.field_151575_d, "compressed_chest");

        setHarvestLevel("axe", 2);

        func_149672_a(SoundType.field_185848_a);

        func_149647_a(CreativeTabs.field_78031_c);
    }

    @Override
    public TileCompressedChest func_149915_a(@Nullable World world, int meta) {
        return new TileCompressedChest();
    }

    @Override
    public @NotNull TileCompressedChest getTileEntityClass() {
        return new TileCompressedChest();
    }

    @ParametersAreNonnullByDefault
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileCompressedChest tileEntity = getTileEntityAt(world, pos);

        if (!world.field_72995_K && tileEntity != null){
            openGui(TICLib.getInstance(), player, world, pos);
        }

        return true;
    }

    @Override
    @ParametersAreNonnullByDefault
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack itemStack) {

        // The super call runs first, so the base class's placement handling is done before the
        // stored inventory is loaded into the tile.
        super.func_180633_a(world, pos, state, placer, itemStack);

        TileCompressedChest tileCompressedChest;

        // Restore the stored inventory from the placed item stack
        if ((tileCompressedChest = getTileEntityAt(world, pos)) != null && itemStack.func_77942_o()) {
            tileCompressedChest.getInternalInventory().readFromNBT(itemStack.func_77978_p());
        }
    }

    @Override
    protected void processDrop(World world, BlockPos blockPos, @Nullable TileCompressedChest tileEntity, ItemStack drop) {
        // Keep the inventory contents on the dropped item
        if (tileEntity != null) {
            NBTTagCompound tagCompound = new NBTTagCompound();
            tileEntity.getInternalInventory().writeToNBT(tagCompound);
            drop.func_77982_d(tagCompound);
        }
    }

    @Override
    public boolean doNormalDrops() {
        return false;
    }

    @Override
    public boolean dropItemFromInventory() {
        return false;
    }

    @Override
    public int getDroppedMeta(World world, BlockPos blockPos, @Nullable TileCompressedChest tileEntity) {
        return 0;
    }

    @Override
    public @Nullable ContainerCompressedChest getContainer(EntityPlayer player, World world, BlockPos pos) {
        TileCompressedChest tileCompressedChest;

        return (tileCompressedChest = getTileEntityAt(world, pos)) != null ? new ContainerCompressedChest(player, tileCompressedChest) : null;
    }

    @Override
    public @Nullable GuiCompressedChest getGuiContainer(EntityPlayer player, World world, BlockPos pos) {
        ContainerCompressedChest container = getContainer(player, world, pos);

        return container != null ? new GuiCompressedChest(container) : null;
    }

    public @Nonnull EnumBlockRenderType func_149645_b(@Nonnull IBlockState state) {
        return EnumBlockRenderType.INVISIBLE;
    }

    @ParametersAreNonnullByDefault
    public @Nonnull BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

    public boolean func_149751_l(@Nonnull IBlockState state) {
        return true;
    }

    public boolean func_149662_c(@Nonnull IBlockState state) {
        return false;
    }

    @ParametersAreNonnullByDefault
    @Nonnull
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Values are sixteenths of a block: 0.0625 is 1/16 and 0.9375 is 15/16, leaving a
        // one-pixel gap on each side, and 0.875 makes the box 14/16 tall; a new box is made on
        // every call.
        return new AxisAlignedBB(0.0625d, 0.0d, 0.0625d, 0.9375d, 0.875d, 0.9375d);
    }

    @ParametersAreNonnullByDefault
    @Nonnull
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        // Returns the same box as func_185496_a, built anew.
        return new AxisAlignedBB(0.0625d, 0.0d, 0.0625d, 0.9375d, 0.875d, 0.9375d);
    }

    public boolean func_149740_M(@Nonnull IBlockState state) {
        return true;
    }

    @ParametersAreNonnullByDefault
    public int func_180641_l(IBlockState blockState, World world, BlockPos pos) {

        TileCompressedChest tileCompressedChest;

        // Hands the tile to the static Container helper as its inventory, and returns 0 when no
        // tile is present.
        return (tileCompressedChest = getTileEntityAt(world, pos)) != null
                ? Container.func_94526_b(tileCompressedChest)
                : 0;
    }

    public @NotNull Class<ItemBlockCompressedChest> getItemClass() {
        return ItemBlockCompressedChest.class;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels() {
        // A model for meta 0 in the default state is registered only when Item.func_150898_a finds
        // an item other than Items.field_190931_a.
        if (Item.func_150898_a(this) != Items.field_190931_a)
            ModelHandler.registerBlockToState(this, 0, func_176223_P());
    }

    public @NotNull Class<RenderTileCompressedChest> getRendererClass() {
        return RenderTileCompressedChest.class;
    }
}
