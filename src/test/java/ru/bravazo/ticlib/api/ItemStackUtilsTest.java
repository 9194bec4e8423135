/*
 * Tests ItemStackUtils against the loaded mod's registries: registry strings of the form
 * name@meta@nbt, the "flower:" form for Botania's special flowers, ore dictionary lookup, the
 * prepared tag and the empty-slot check. Only the last test needs a world, for the player's
 * inventory; the others only load the mod. loggedErrors captures the mod logger's error messages
 * around an action so a test can assert what was logged without failing on it.
 */
package ru.bravazo.ticlib.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

import ru.bravazo.ticlib.SinglePlayerGame;
import ru.bravazo.ticlib.TICLib;
import ru.bravazo.ticlib.api.utils.ItemStackUtils;

import vazkii.botania.common.block.ModBlocks;

class ItemStackUtilsTest {

    @Test
    void registryStringsGiveStacksWithMetaNbtAndFlowers() {
        SinglePlayerGame.loadMod();
        // The leading space is expected to be ignored. "@3" sets the meta, and the braces give the
        // stack's NBT.
        ItemStack wool = ItemStackUtils.findItemStackInRegistryUnsafe(" minecraft:wool@3@{display:{Name:\"Red\"}}");
        assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:wool")), wool.func_77973_b());
        assertEquals(3, wool.func_77960_j());
        assertEquals("Red", wool.func_77978_p().func_74775_l("display").func_74779_i("Name"));

        // The "flower:" prefix gives Botania's special flower item, with the flower's name in the
        // tag's "type" string.
        ItemStack flower = ItemStackUtils.findItemStackInRegistryUnsafe("flower:puredaisy");
        assertSame(Item.func_150898_a(ModBlocks.specialFlower), flower.func_77973_b());
        assertEquals("puredaisy", flower.func_77978_p().func_74779_i("type"));
    }

    @Test
    void badMetaNbtAndNamesAreLoggedDefaultedOrRefused() {
        SinglePlayerGame.loadMod();
        List<String> errors = loggedErrors(() -> {
            // A meta that is not a number falls back to 0, and unparsable NBT leaves the stack
            // with no tag. The item is still found, so the Optional is present.
            ItemStack pearl = ItemStackUtils.findItemStackInRegistry("minecraft:ender_pearl@x@{broken").get();
            assertSame(Items.field_151079_bi, pearl.func_77973_b());
            assertEquals(0, pearl.func_77960_j());
            assertFalse(pearl.func_77942_o());
        });
        // Exactly one error is logged, and it is the NBT one: the bad meta is not reported as an
        // error.
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).startsWith("Error while parsing NBT"), errors.get(0));

        // An unknown name gives an empty Optional from the safe variant. The unsafe one throws a
        // RuntimeException quoting the name.
        assertFalse(ItemStackUtils.findItemStackInRegistry("nomod:nothing").isPresent());
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> ItemStackUtils.findItemStackInRegistryUnsafe("nomod:nothing"));
        assertTrue(thrown.getMessage().contains("'nomod:nothing'"));
    }

    @Test
    void oreDictionaryGivesTheFirstRealStackOrLogsNull() {
        SinglePlayerGame.loadMod();
        ItemStack pearl = new ItemStack(Items.field_151079_bi);
        // The empty stack registered first is skipped, and the very pearl instance registered
        // after it is returned, not a copy.
        OreDictionary.registerOre("ticlibTestGem", ItemStack.field_190927_a);
        OreDictionary.registerOre("ticlibTestGem", pearl);
        assertSame(pearl, ItemStackUtils.findItemStackInOreDict("ticlibTestGem"));

        // A name with no entries gives null and logs the message checked below.
        List<String> errors = loggedErrors(() -> assertNull(ItemStackUtils.findItemStackInOreDict("ticlibNoSuchOre")));
        assertEquals("Item with oreDict name 'ticlibNoSuchOre' not found!", errors.get(0));
    }

    @Test
    void preparedTagAndEmptySlotCheck() {
        SinglePlayerGame game = SinglePlayerGame.start("Packer");
        ItemStack stack = new ItemStack(Items.field_151079_bi);
        // On a stack with no tag, a tag is created and attached, so the int written here is
        // visible through the stack.
        ItemStackUtils.getPreparedTagCompound(stack).func_74768_a("charge", 5);
        assertEquals(5, stack.func_77978_p().func_74762_e("charge"));
        // A second call returns the stack's own tag, not a new one.
        assertSame(stack.func_77978_p(), ItemStackUtils.getPreparedTagCompound(stack));

        NonNullList<ItemStack> main = game.serverPlayer.field_71071_by.field_70462_a;
        // Every main-inventory slot is filled, so the first check sees no room.
        for (int i = 0; i < main.size(); i++) {
            main.set(i, new ItemStack(Items.field_151079_bi));
        }
        assertFalse(ItemStackUtils.hasEmptySlots(game.serverPlayer));
        // Emptying only slot 35 is enough to report an empty slot.
        main.set(35, ItemStack.field_190927_a);
        assertTrue(ItemStackUtils.hasEmptySlots(game.serverPlayer));
    }

    /** The mod logger's error messages while the action runs. */
    private static List<String> loggedErrors(Runnable action) {
        List<String> messages = new ArrayList<>();
        Logger logger = (Logger) TICLib.getInstance().getLogger();
        // An anonymous appender that records each event's formatted message into messages.
        AbstractAppender appender = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                messages.add(event.getMessage().getFormattedMessage());
            }
        };
        // The appender is started before it is attached, so it records events from the first one
        // on.
        appender.start();
        logger.addAppender(appender);
        try {
            action.run();
        } finally {
            // The appender is removed even when the action's assertions fail, so it never keeps
            // capturing into later tests.
            logger.removeAppender(appender);
        }
        return messages;
    }
}
