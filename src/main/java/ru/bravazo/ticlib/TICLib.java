/*
 * Entry point that the mod loader builds once and drives through three startup events. Field
 * initialisers create the registry, environment, config, logger and managers, and then the
 * constructor publishes the object through getInstance. preInit detects optional mods, loads the
 * config, and then registers blocks and item models. init registers network messages, event
 * handlers and recipes, which rely on the blocks already existing. postInit does nothing, and the
 * IMod getters expose the shared objects.
 */
package ru.bravazo.ticlib;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.gui.GuiManager;
import ru.bravazo.simplecore.api.network.NetworkManager;
import ru.bravazo.ticlib.config.TICLibConfig;

/**
 * Main MOD TICLib
 */
@Mod(modid = TICLibEnvironment.MOD_ID, name = TICLibEnvironment.MOD_NAME, version = TICLibEnvironment.VERSION, dependencies = TICLibEnvironment.DEPENDENCIES, acceptedMinecraftVersions = "[1.12.2]")
public class TICLib implements IMod {

	/**
	 * Set by the constructor; getInstance returns null until the loader has created the mod.
	 */
	private static TICLib instance;

	/**
	 * Built with this before the constructor body runs, so the registry receives the mod before
	 * instance is set.
	 */
	private final TICLIbRegistry registry = new TICLIbRegistry(this);
	private final TICLibEnvironment environment = new TICLibEnvironment();
	private final TICLibConfig config = new TICLibConfig();
	private final Logger logger = LogManager.getLogger(getName());
	private final GuiManager guiManager = new GuiManager();
	private final NetworkManager networkManager = new NetworkManager();

	public TICLib() {
		instance = this;
	}


	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Mod detection runs first, so the presence flags hold real values for every later step.
		environment.checkModsLoaded();
		config.readFromDiskSafe();
		registry.registerBlocks(event.getSide().isClient());
		registry.registerItems(event.getSide().isClient());
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		registry.registerNetworkMessages();
		registry.registerEvents(event.getSide().isClient());
		registry.registerRecipes(event.getSide().isClient());
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {}

	@Override
	public String getName() {
		return TICLibEnvironment.MOD_NAME;
	}

	@Override
	public String getModId() {
		return TICLibEnvironment.MOD_ID;
	}

	@Override
	public TICLIbRegistry getRegistry() {
		return registry;
	}

	@Override
	public TICLibEnvironment getEnvironment() {
		return environment;
	}

	@Override
	public TICLibConfig getConfig() {
		return config;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public GuiManager getGuiManager() {
		return guiManager;
	}

	@Override
	public NetworkManager getNetworkManager() {
		return networkManager;
	}

	public static TICLib getInstance() {
		return instance;
	}

}
