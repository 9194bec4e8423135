/*
 * Loads the mod through SinglePlayerGame and checks what its lifecycle leaves in the shared
 * registries. These are the environment flag and config file, the three blocks with their item
 * classes and tile entity ids, and the GUI ids and handler. It also checks the network handlers,
 * the config sync listener, the elevator recipes, the two tile renderers and the item model
 * locations. Only state after loading is read; no game is started.
 */
package ru.bravazo.ticlib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticlib.client.render.tile.RenderTileCompressedChest;
import ru.bravazo.ticlib.client.render.tile.RenderTileHologram;
import ru.bravazo.ticlib.common.event.EventConfigSync;
import ru.bravazo.ticlib.common.item.block.ItemBlockCompressedChest;
import ru.bravazo.ticlib.common.item.block.ItemBlockHologram;
import ru.bravazo.ticlib.common.item.block.ItemElevatorBase;
import ru.bravazo.ticlib.common.tileentity.TileCompressedChest;
import ru.bravazo.ticlib.common.tileentity.TileEntityElevator;
import ru.bravazo.ticlib.common.tileentity.TileEntityHologram;

class ModLoadTest {

    @Test
    void lifecycleRegistersBlocksItemsTilesGuisMessagesRecipesRenderersAndModels() {
        TICLib mod = SinglePlayerGame.loadMod();
        TICLIbRegistry registry = mod.getRegistry();

        // Expects Botania to be reported as present in the test environment.
        assertTrue(mod.getEnvironment().isBotaniaLoaded());
        assertTrue(Files.exists(mod.getConfig().getPath()));

        // Each block, its item and its tile entity share one registry name in the ticlib
        // namespace.
        assertEquals(registry.getBlockCompressedChest(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("ticlib:compressed_chest")));
        assertEquals(registry.getBlockElevator(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("ticlib:elevator")));
        assertEquals(registry.getBlockHologram(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("ticlib:block_hologram")));
        assertInstanceOf(ItemBlockCompressedChest.class, Item.func_150898_a(registry.getBlockCompressedChest()));
        assertInstanceOf(ItemElevatorBase.class, Item.func_150898_a(registry.getBlockElevator()));
        assertInstanceOf(ItemBlockHologram.class, Item.func_150898_a(registry.getBlockHologram()));
        assertEquals(TileCompressedChest.class, GameRegistry.getTileEntities().get(new ResourceLocation("ticlib:compressed_chest")));
        assertEquals(TileEntityElevator.class, GameRegistry.getTileEntities().get(new ResourceLocation("ticlib:elevator")));
        assertEquals(TileEntityHologram.class, GameRegistry.getTileEntities().get(new ResourceLocation("ticlib:block_hologram")));

        // The chest and hologram blocks carry GUI ids 0 and 1, and the mod's GuiManager is the
        // handler registered for the mod.
        assertEquals(0, registry.getBlockCompressedChest().getGuiId());
        assertEquals(1, registry.getBlockHologram().getGuiId());
        assertEquals(mod.getGuiManager(), NetworkRegistry.INSTANCE.getGuiHandler(mod));
        // Five message handlers on the mod's channel.
        assertEquals(5, mod.getNetworkManager().getChannel().getHandlers().size());
        assertTrue(MinecraftForge.EVENT_BUS.getListeners().stream().anyMatch(EventConfigSync.class::isInstance));
        // Exactly 16 recipe names start with elevator_, one per colour.
        assertEquals(16, GameRegistry.getRecipes().keySet().stream().filter(name -> name.func_110623_a().startsWith("elevator_")).count());

        assertInstanceOf(RenderTileCompressedChest.class, ClientRegistry.getRenderers().get(TileCompressedChest.class));
        assertInstanceOf(RenderTileHologram.class, ClientRegistry.getRenderers().get(TileEntityHologram.class));
        Map<Item, Map<Integer, ModelResourceLocation>> models = ModelLoader.getCustomModels();
        // One item model per elevator meta, 16 in all.
        assertEquals(16, models.get(Item.func_150898_a(registry.getBlockElevator())).size());
        // Locations use the "name=value" variant form: elevator meta 3 gives variant=light_blue,
        // and chest meta 0 gives facing=north.
        assertEquals("ticlib:elevator#variant=light_blue", models.get(Item.func_150898_a(registry.getBlockElevator())).get(3).toString());
        assertEquals("ticlib:compressed_chest#facing=north", models.get(Item.func_150898_a(registry.getBlockCompressedChest())).get(0).toString());
        // The hologram item has a single model entry.
        assertEquals(1, models.get(Item.func_150898_a(registry.getBlockHologram())).size());
    }
}
