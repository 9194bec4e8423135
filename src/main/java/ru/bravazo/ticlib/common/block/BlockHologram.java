/*
 * Defines a low, flat block backed by a TileEntityHologram, with a GUI opened through openGui on
 * click. getContainer builds the server side from the tile at the position, and getGuiContainer
 * wraps that container for the client, so both return null when no tile is there. The block is
 * drawn as INVISIBLE in the normal pass and relies on the renderer class returned by
 * getRendererClass. Its selection shape is SHAPE, while func_180646_a returns the inherited
 * field_185506_k instead.
 */
package ru.bravazo.ticlib.common.block;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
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
import ru.bravazo.ticlib.client.gui.GuiHologram;
import ru.bravazo.ticlib.client.render.IModelReg;
import ru.bravazo.ticlib.client.render.ModelHandler;
import ru.bravazo.ticlib.client.render.tile.RenderTileHologram;
import ru.bravazo.ticlib.common.inventory.container.ContainerHologram;
import ru.bravazo.ticlib.common.item.block.ItemBlockHologram;
import ru.bravazo.ticlib.common.tileentity.TileEntityHologram;

public class BlockHologram extends BlockBaseContainerFacing<TileEntityHologram, ContainerHologram> implements IHasItemBlock<ItemBlockHologram>, IHasTileEntitySpecialRenderer, IModelReg {

    /**
     * Covers the full block width and 0.185 of its height; it is shared and returned by
     * func_185496_a.
     */
    private static final AxisAlignedBB SHAPE = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.185, 1.0);

    public BlockHologram() {
        super(Material.field_151573_f, "block_hologram");

        func_149647_a(CreativeTabs.field_78028_d);

        func_149715_a(0.9f);
    }

    @Override
    public TileEntityHologram func_149915_a(@Nullable World world, int meta) {
        return new TileEntityHologram();
    }

    @Override
    public @NotNull TileEntityHologram getTileEntityClass() {
        return new TileEntityHologram();
    }

    @ParametersAreNonnullByDefault
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntityHologram tileEntity = getTileEntityAt(world, pos);

        // The GUI opens only when field_72995_K is false, the player's func_70093_af returns false
        // and a tile exists; true is returned in every case, including when nothing opens.
        if(!world.field_72995_K && !player.func_70093_af() && tileEntity != null){
            openGui(TICLib.getInstance(), player, world, pos);
        }

        return true;
    }

    @Override
    public @Nullable ContainerHologram getContainer(EntityPlayer player, World world, BlockPos pos) {
        TileEntityHologram tileEntity = getTileEntityAt(world, pos);

        // Gives null when no tile is at pos, which getGuiContainer passes on.
        return tileEntity != null ? new ContainerHologram(player, tileEntity) : null;
    }

    @Override
    public @Nullable GuiHologram getGuiContainer(EntityPlayer player, World world, BlockPos pos) {
        ContainerHologram containerHologram = getContainer(player, world, pos);

        return containerHologram != null ? new GuiHologram(containerHologram) : null;
    }

    @ParametersAreNonnullByDefault
    public @Nonnull BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

    @ParametersAreNonnullByDefault
    public @Nonnull AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return SHAPE;
    }

    @ParametersAreNonnullByDefault
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        // This uses the inherited field rather than SHAPE, so this box and the one from
        // func_185496_a can differ.
        return field_185506_k;
    }

    public @Nonnull EnumBlockRenderType func_149645_b(@Nonnull IBlockState state) {
        return EnumBlockRenderType.INVISIBLE;
    }

    @ParametersAreNonnullByDefault
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @ParametersAreNonnullByDefault
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @ParametersAreNonnullByDefault
    public boolean func_176205_b(IBlockAccess world, BlockPos pos) {
        // Returns true at every position, whatever the world holds there.
        return true;
    }

    public @NotNull Class<ItemBlockHologram> getItemClass() {
        return ItemBlockHologram.class;
    }

    public @NotNull Class<RenderTileHologram> getRendererClass() {
        return RenderTileHologram.class;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels() {
        // A model for meta 0 in the default state is registered only when Item.func_150898_a finds
        // an item other than Items.field_190931_a.
        if(Item.func_150898_a(this)!= Items.field_190931_a){
            ModelHandler.registerBlockToState(this, 0, func_176223_P());
        }
    }
}
