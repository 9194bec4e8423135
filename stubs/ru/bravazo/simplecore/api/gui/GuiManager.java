// Replacement for simplecore's GuiManager: the mod's GUI handler; each GUI block gets the next id.
package ru.bravazo.simplecore.api.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.gui.block.IBlockWithGui;

public class GuiManager implements IGuiHandler {
    private final List<IBlockWithGui<?, ?>> guiBlocks = new ArrayList<>();

    public int registerGuiBlock(IMod mod, IBlockWithGui<?, ?> block) {
        if (guiBlocks.isEmpty()) {
            NetworkRegistry.INSTANCE.registerGuiHandler(mod, this);
        }
        guiBlocks.add(block);
        return guiBlocks.size() - 1;
    }

    public List<IBlockWithGui<?, ?>> getGuiBlocks() {
        return Collections.unmodifiableList(guiBlocks);
    }

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return id >= 0 && id < guiBlocks.size() ? guiBlocks.get(id).getContainer(player, world, new BlockPos(x, y, z)) : null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return id >= 0 && id < guiBlocks.size() ? guiBlocks.get(id).getGuiContainer(player, world, new BlockPos(x, y, z)) : null;
    }
}
