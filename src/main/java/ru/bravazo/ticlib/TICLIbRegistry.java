/*
 * Holds the three blocks this mod adds and wires them, their item models, one recipe, five network
 * message types and one event handler into the ModRegistry phases. The block fields stay null
 * until registerBlocks runs, and both registerItems and registerRecipes read them, so
 * registerBlocks has to come first. TICLib calls it first in preInit. The getters hand out the
 * same instances for use elsewhere.
 */
package ru.bravazo.ticlib;

import ru.bravazo.simplecore.api.ModRegistry;
import ru.bravazo.ticlib.common.block.BlockCompressedChest;
import ru.bravazo.ticlib.common.block.BlockElevator;
import ru.bravazo.ticlib.common.block.BlockHologram;
import ru.bravazo.ticlib.common.event.EventConfigSync;
import ru.bravazo.ticlib.manager.network.MessageConfigSync;
import ru.bravazo.ticlib.manager.network.MessageHologramSettings;
import ru.bravazo.ticlib.manager.network.MessageSaveNewHologram;
import ru.bravazo.ticlib.manager.network.MessageToast;
import ru.bravazo.ticlib.manager.network.MessageUpdateHologramList;

/**
 * Registry
 */
public class TICLIbRegistry extends ModRegistry<TICLib> {


	/**
	 * Each field is assigned once, by registerBlocks, from the value registerBlock returns.
	 */
	private BlockCompressedChest blockCompressedChest;
	private BlockElevator blockElevator;
	private BlockHologram blockHologram;


	public TICLIbRegistry(TICLib modInstance) {
		super(modInstance);
	}

	public void registerBlocks(boolean isClient) {
		blockCompressedChest = registerBlock(new BlockCompressedChest(), isClient);
		blockElevator = registerBlock(new BlockElevator(), isClient);
		blockHologram = registerBlock(new BlockHologram(), isClient);
	}

	@Override
	public void registerItems(boolean isClient) {
		// The blocks and their items are registered by now, so their item models can be.
		if (isClient) {
			blockCompressedChest.registerModels();
			blockElevator.registerModels();
			blockHologram.registerModels();
		}
	}

	@Override
	public void registerFluids(boolean isClient) {

	}

	@Override
	public void registerRecipes(boolean isClient) {
		// Only the elevator supplies a recipe; this dereferences blockElevator, so it would throw
		// if called before registerBlocks.
		blockElevator.registerRecipe();
	}

	@Override
	public void registerNetworkMessages() {
		registerMessage(MessageHologramSettings.class);
		registerMessage(MessageConfigSync.class);
		registerMessage(MessageSaveNewHologram.class);
		registerMessage(MessageUpdateHologramList.class);
		registerMessage(MessageToast.class);
	}

	@Override
	public void registerEvents(boolean isClient) {
		// The handler is given the mod instance; isClient is ignored, so it is registered on both
		// sides.
		registerEventHandler(new EventConfigSync(modInstance));
	}

	public BlockCompressedChest getBlockCompressedChest() {
		return blockCompressedChest;
	}

	public BlockElevator getBlockElevator() {
		return blockElevator;
	}

	public BlockHologram getBlockHologram() {
		return blockHologram;
	}
}
