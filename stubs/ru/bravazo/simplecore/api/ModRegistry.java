// Replacement for simplecore's ModRegistry: registers a mod's blocks with their items, tile entities,
// GUIs and renderers, its messages and its event handlers.
package ru.bravazo.simplecore.api;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ru.bravazo.simplecore.api.block.IHasItemBlock;
import ru.bravazo.simplecore.api.gui.block.IBlockWithGui;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;
import ru.bravazo.simplecore.api.renderer.tileentity.IHasTileEntitySpecialRenderer;

public abstract class ModRegistry<T extends IMod> {
    protected final T modInstance;

    public ModRegistry(T modInstance) {
        this.modInstance = modInstance;
    }

    public abstract void registerItems(boolean isClient);

    public abstract void registerFluids(boolean isClient);

    public abstract void registerRecipes(boolean isClient);

    public abstract void registerNetworkMessages();

    public abstract void registerEvents(boolean isClient);

    /** Registers the block as <modid>:<registration name>, then what it declares it has. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected <B extends Block> B registerBlock(B block, boolean isClient) {
        ResourceLocation name = new ResourceLocation(modInstance.getModId(), ((IHasRegistrationName) block).getRegistrationName());
        block.setRegistryName(name);
        ForgeRegistries.BLOCKS.register(block);
        if (block instanceof IHasItemBlock) {
            try {
                Item item = ((IHasItemBlock<?>) block).getItemClass().getConstructor(Block.class).newInstance(block);
                ForgeRegistries.ITEMS.register(item.setRegistryName(name));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot build the item of " + name, e);
            }
        }
        Class<? extends TileEntity> tileClass = null;
        if (block instanceof ITileEntityProvider) {
            tileClass = ((ITileEntityProvider) block).func_149915_a(null, 0).getClass();
            GameRegistry.registerTileEntity(tileClass, name);
        }
        if (block instanceof IBlockWithGui) {
            IBlockWithGui<?, ?> guiBlock = (IBlockWithGui<?, ?>) block;
            guiBlock.setGuiId(modInstance.getGuiManager().registerGuiBlock(modInstance, guiBlock));
        }
        if (isClient && tileClass != null && block instanceof IHasTileEntitySpecialRenderer) {
            try {
                TileEntitySpecialRenderer renderer = ((IHasTileEntitySpecialRenderer) block).getRendererClass().getConstructor().newInstance();
                ClientRegistry.bindTileEntitySpecialRenderer((Class) tileClass, renderer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot build the renderer of " + name, e);
            }
        }
        return block;
    }

    /** Registers the message on the side it is sent to. */
    protected <M extends AbstractMessage<M>> void registerMessage(Class<M> messageClass) {
        modInstance.getNetworkManager().registerMessage(modInstance, messageClass);
    }

    protected void registerEventHandler(Object handler) {
        MinecraftForge.EVENT_BUS.register(handler);
    }
}
