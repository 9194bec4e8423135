// Replacement for simplecore's IBlockWithGui: a block that opens a container on the server and a screen
// on the client under its GUI id.
package ru.bravazo.simplecore.api.gui.block;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.bravazo.simplecore.api.IMod;

public interface IBlockWithGui<T extends TileEntity, C extends Container> {
    int getGuiId();

    void setGuiId(int guiId);

    T getTileEntityAt(World world, BlockPos pos);

    C getContainer(EntityPlayer player, World world, BlockPos pos);

    GuiScreen getGuiContainer(EntityPlayer player, World world, BlockPos pos);

    default void openGui(IMod mod, EntityPlayer player, World world, BlockPos pos) {
        player.openGui(mod, getGuiId(), world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }
}
