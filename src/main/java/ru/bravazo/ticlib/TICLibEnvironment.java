/*
 * Keeps the mod's fixed identifiers and a set of flags telling which other mods are present. The
 * flags all start false and are filled only by checkModsLoaded, which TICLib calls at the start of
 * preInit. Before that call every getter returns false, and each getter reports exactly one flag.
 */
package ru.bravazo.ticlib;

import net.minecraftforge.fml.common.Loader;

/**
 * Environment TICLib
 */
public class TICLibEnvironment {


	public static final String MOD_ID = "ticlib";
	public static final String MOD_NAME = "TICLib";
	/**
	 * Evaluates to "ticlib:"; prepending it to a texture name ties that name to this mod id.
	 */
	public static final String TEXTURE_PATH = MOD_ID + ":";
	public static final String VERSION = "1.0.0";
	/**
	 * Tells the loader that simplecore must be present and must load before this mod.
	 */
	public static final String DEPENDENCIES = "required-after:simplecore;";
	private boolean bloodTechnologyLoaded = false;
	private boolean avaritiaLoaded = false;
	private boolean thaumcraftLoaded = false;
	private boolean extraMagicLoaded = false;
	private boolean extraAELoaded = false;
	private boolean extraBotaniaLoaded = false;
	private boolean botaniaLoaded = false;
	private boolean neiLoaded = false;
	private boolean thermalLoaded = false;
	private boolean witcheryLoaded = false;

	/**
	 * Asks the loader once per mod id; calling it again overwrites the flags with fresh results.
	 */
	public void checkModsLoaded() {
		bloodTechnologyLoaded = Loader.isModLoaded("bloodtechnology");
		avaritiaLoaded = Loader.isModLoaded("Avaritia");
		thaumcraftLoaded = Loader.isModLoaded("Thaumcraft");
		extraMagicLoaded = Loader.isModLoaded("extramagic");
		extraAELoaded = Loader.isModLoaded("extraae");
		extraBotaniaLoaded = Loader.isModLoaded("ExtraBotania");
		botaniaLoaded = Loader.isModLoaded("botania");
		neiLoaded = Loader.isModLoaded("NotEnoughItems");
		thermalLoaded = Loader.isModLoaded("ThermalExpansion");
		witcheryLoaded = Loader.isModLoaded("witchery");
	}

	public boolean isBloodTechnologyLoaded() {
		return bloodTechnologyLoaded;
	}

	public boolean isAvaritiaLoaded() {
		return avaritiaLoaded;
	}

	public boolean isThaumcraftLoaded() {
		return thaumcraftLoaded;
	}

	public boolean isExtraMagicLoaded() {
		return extraMagicLoaded;
	}

	public boolean isExtraAELoaded() {
		return extraAELoaded;
	}

	public boolean isExtraBotaniaLoaded() {
		return extraBotaniaLoaded;
	}

	public boolean isBotaniaLoaded() {
		return botaniaLoaded;
	}

	public boolean isNeiLoaded() {
		return neiLoaded;
	}

	public boolean isThermalLoaded() {
		return thermalLoaded;
	}

	public boolean isWitcheryLoaded() {
		return witcheryLoaded;
	}
}
