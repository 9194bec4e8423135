// Stand-in for the Forge host's start: builds TICLib as Forge does, runs preInit, init and postInit on
// the client side (a single-player game, simplecore and Botania present) and prints what the mod
// registered, read back from the stand-in's registries.
package standin;

import java.util.Arrays;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import ru.bravazo.ticlib.TICLib;

public class Launcher {
    public static void main(String[] args) throws ReflectiveOperationException {
        Loader.instance().loadMods(Side.CLIENT, Arrays.asList("simplecore", "botania"), TICLib.class);
        TICLib mod = TICLib.getInstance();
        System.out.println("Loaded mods: " + Loader.instance().getLoadedModIds());
        System.out.println("Config: " + mod.getConfig().getPath());

        System.out.println("Blocks:");
        for (ResourceLocation name : ForgeRegistries.BLOCKS.getKeys()) {
            if (name.func_110624_b().equals(mod.getModId())) {
                System.out.println("  " + name + " -> " + ForgeRegistries.BLOCKS.getValue(name).getClass().getName());
            }
        }
        System.out.println("Items:");
        for (ResourceLocation name : ForgeRegistries.ITEMS.getKeys()) {
            if (name.func_110624_b().equals(mod.getModId())) {
                System.out.println("  " + name + " -> " + ForgeRegistries.ITEMS.getValue(name).getClass().getName());
            }
        }
        System.out.println("Tile entities:");
        GameRegistry.getTileEntities().forEach((name, type) -> System.out.println("  " + name + " -> " + type.getName()));
        System.out.println("GUI ids:");
        for (int id = 0; id < mod.getGuiManager().getGuiBlocks().size(); id++) {
            System.out.println("  " + id + " -> " + mod.getGuiManager().getGuiBlocks().get(id).getClass().getName());
        }
        System.out.println("Messages:");
        for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.getChannels().values()) {
            channel.getHandlers().forEach((type, sides) -> System.out.println("  " + channel.getChannelName() + ": " + type.getSimpleName() + " handled on " + sides.keySet()));
        }
        System.out.println("Event handlers:");
        MinecraftForge.EVENT_BUS.getListeners().forEach(listener -> System.out.println("  " + listener.getClass().getName()));
        System.out.println("Recipes:");
        GameRegistry.getRecipes().forEach((name, recipe) -> System.out.println("  " + name + " -> " + recipe.output.func_77973_b().getRegistryName()
                + "@" + recipe.output.func_77960_j() + " " + recipe.pattern + " " + recipe.keys));
        System.out.println("Renderers:");
        ClientRegistry.getRenderers().forEach((type, renderer) -> System.out.println("  " + type.getSimpleName() + " -> " + renderer.getClass().getName()));
        System.out.println("Item models:");
        for (Map.Entry<Item, Map<Integer, ModelResourceLocation>> entry : ModelLoader.getCustomModels().entrySet()) {
            entry.getValue().forEach((meta, model) -> System.out.println("  " + entry.getKey().getRegistryName() + "@" + meta + " -> " + model));
        }
    }
}
