/*
 * Tests the compressed chest end to end: placement facing, the right-click container and screen,
 * shift-click transfer, comparator output, sided access, dropping as one item with its contents
 * and the screen's search marks. The game and chest are instance fields, so each test method gets
 * a fresh game. place copies the server state into the client world because the screen reads the
 * client's tile. reset clears the static recorders and closes the screen after each test, since
 * they outlive the test instance.
 */
package ru.bravazo.ticlib.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import ru.bravazo.ticlib.SinglePlayerGame;
import ru.bravazo.ticlib.TICLib;
import ru.bravazo.ticlib.common.block.BlockCompressedChest;
import ru.bravazo.ticlib.common.inventory.container.ContainerCompressedChest;
import ru.bravazo.ticlib.common.tileentity.TileCompressedChest;

class CompressedChestTest {

    private static final BlockPos POS = new BlockPos(2, 64, 0);
    /**
     * Field initialisers run for each new test instance, so no test sees another's world.
     */
    private final SinglePlayerGame game = SinglePlayerGame.start("Chester");
    private final BlockCompressedChest chest = TICLib.getInstance().getRegistry().getBlockCompressedChest();

    @AfterEach
    void reset() {
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
        Gui.drawnRects.clear();
        game.mc.field_71466_p.drawnStrings.clear();
        game.mc.func_147108_a(null);
    }

    private static ItemStack wool(int count) {
        return new ItemStack(Item.func_150898_a(Blocks.field_150325_L), count);
    }

    /** The server player, looking east, places the stack at pos; the client gets the same state. */
    private TileCompressedChest place(BlockPos pos, ItemStack stack) {
        // A yaw of -90 is expected to leave the chest facing WEST, back toward the player.
        game.serverPlayer.field_70177_z = -90;
        game.serverPlayer.func_184611_a(EnumHand.MAIN_HAND, stack);
        // The hit point is at the top of the face, unlike place in the base classes test.
        stack.func_179546_a(game.serverPlayer, game.server, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        // Setting the same state in the client world gives it a client tile, which the search test
        // fills and reads.
        game.client.func_175656_a(pos, game.server.func_180495_p(pos));
        return (TileCompressedChest) game.server.func_175625_s(pos);
    }

    private ContainerCompressedChest open() {
        // Right-click on the chest as placed; the container the player ends up with is returned.
        chest.func_180639_a(game.server, POS, game.server.func_180495_p(POS), game.serverPlayer, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        return (ContainerCompressedChest) game.serverPlayer.field_71070_bA;
    }

    @Test
    void placingFacesThePlacerAndRightClickOpensContainerAndTitledScreen() {
        Container before = game.serverPlayer.field_71070_bA;
        // Right-clicking where no chest was placed is expected to open neither a container nor a
        // screen.
        chest.func_180639_a(game.server, POS, chest.func_176223_P(), game.serverPlayer, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        assertSame(before, game.serverPlayer.field_71070_bA);
        assertNull(game.mc.field_71462_r);

        TileCompressedChest tile = place(POS, new ItemStack(chest));
        assertEquals(EnumFacing.WEST, game.server.func_180495_p(POS).func_177229_b(BlockCompressedChest.FACING));
        ContainerCompressedChest container = open();
        List<?> chestSlots = container.field_75151_b.stream().filter(s -> s.field_75224_c == tile).collect(Collectors.toList());
        // The container holds 243 chest slots and 36 player slots. The player's come first, at
        // indices 0 to 35, so chest slot n is container index 36 + n.
        assertEquals(243 + 36, container.field_75151_b.size());
        assertEquals(243, chestSlots.size());
        // Container index 278 is the chest's last slot, expected at (476, 162), and index 45 is
        // chest slot 9, at x 26.
        assertEquals(476, container.func_75139_a(278).field_75223_e);
        assertEquals(162, container.func_75139_a(278).field_75221_f);
        assertEquals(26, container.func_75139_a(45).field_75223_e);

        GuiCompressedChest screen = (GuiCompressedChest) game.mc.field_71462_r;
        screen.func_73863_a(0, 0, 0);
        assertTrue(game.mc.field_71466_p.drawnStrings.contains("Compressed Chest"));
        // the background spans the screen's 500 x 276
        List<double[]> quad = Tessellator.func_178181_a().func_178180_c().vertices;
        assertEquals(276, quad.get(1)[1] - quad.get(0)[1]);
        assertEquals(500, quad.get(2)[0] - quad.get(1)[0]);
    }

    @Test
    void shiftClicksMergeBothWaysComparatorAndAutomation() {
        TileCompressedChest tile = place(POS, new ItemStack(chest));
        IBlockState state = game.server.func_180495_p(POS);
        assertEquals(0, chest.func_180641_l(state, game.server, POS));
        ContainerCompressedChest container = open();
        // Chest slot 5 has room for 4 more wool, slot 100 is full, and the player's first slot
        // holds 10.
        tile.func_70299_a(5, wool(60));
        tile.func_70299_a(100, wool(64));
        game.serverPlayer.field_71071_by.field_70462_a.set(0, wool(10));

        // Shift-clicking container index 0, the player's first slot, tops up slot 5 with 4 wool
        // and skips the full slot 100. The other 6 go into chest slot 242, the last slot rather
        // than the first empty one.
        container.func_82846_b(game.serverPlayer, 0);
        assertTrue(game.serverPlayer.field_71071_by.func_70301_a(0).func_190926_b());
        assertEquals(64, tile.func_70301_a(5).func_190916_E());
        assertEquals(64, tile.func_70301_a(100).func_190916_E());
        assertEquals(6, tile.func_70301_a(242).func_190916_E());
        // Three stacks holding 134 items give a comparator output of 1; 18 more full stacks raise
        // it to 2.
        assertEquals(1, chest.func_180641_l(state, game.server, POS));
        for (int i = 0; i < 18; i++) tile.func_70299_a(150 + i, wool(64));
        assertEquals(2, chest.func_180641_l(state, game.server, POS));

        // chest to player: the player's slots are pearls but for one wool 50, so 14 of 30 move
        for (int i = 0; i < 36; i++) game.serverPlayer.field_71071_by.field_70462_a.set(i, new ItemStack(Items.field_151079_bi, 16));
        game.serverPlayer.field_71071_by.field_70462_a.set(20, wool(50));
        tile.func_70299_a(242, wool(30));
        // Index 36 + 242 is chest slot 242, holding 30 wool.
        container.func_82846_b(game.serverPlayer, 36 + 242);
        assertEquals(64, game.serverPlayer.field_71071_by.func_70301_a(20).func_190916_E());
        // Only 14 fit, taking the player's wool from 50 to 64, since every other player slot holds
        // pearls; 16 stay behind.
        assertEquals(16, tile.func_70301_a(242).func_190916_E());

        // Every side exposes all 243 slots in order. Insertion at slot 242 is allowed, extraction
        // is allowed from slot 5, which holds wool, and refused from the empty slot 7.
        for (EnumFacing side : EnumFacing.values()) {
            int[] slots = tile.func_180463_a(side);
            assertEquals(243, slots.length);
            assertEquals(242, slots[242]);
            assertTrue(tile.func_180462_a(242, wool(1), side));
            assertTrue(tile.func_180461_b(5, tile.func_70301_a(5), side));
            assertFalse(tile.func_180461_b(7, tile.func_70301_a(7), side));
        }
    }

    @Test
    void breakingDropsOneItemCarryingContentsWithTooltipAndPlacingRestoresThem() {
        TileCompressedChest tile = place(POS, new ItemStack(chest));
        tile.func_70299_a(0, wool(64));
        tile.func_70299_a(10, new ItemStack(Items.field_151079_bi, 5));
        IBlockState state = chest.func_185499_a(game.server.func_180495_p(POS), Rotation.CLOCKWISE_90);
        game.server.func_175656_a(POS, state);
        // Rotating and setting the new state keeps the same tile, so the contents survive.
        assertSame(tile, game.server.func_175625_s(POS));

        game.server.func_175698_g(POS);
        // The spot is cleared before the break callback, which gets the tile, as the host does.
        chest.func_180657_a(game.server, game.serverPlayer, POS, state, tile, ItemStack.field_190927_a);
        List<ItemStack> drops = game.server.field_72996_f.stream().filter(EntityItem.class::isInstance)
                .map(e -> ((EntityItem) e).func_92059_d()).collect(Collectors.toList());
        // The contents come out as one chest item, not as loose stacks. Its "Items" list of
        // compounds holds the two filled slots only.
        assertEquals(1, drops.size());
        ItemStack drop = drops.get(0);
        assertSame(Item.func_150898_a(chest), drop.func_77973_b());
        assertEquals(2, drop.func_77978_p().func_150295_c("Items", 10).func_74745_c());

        // Without Shift held, the tooltip is expected to have two lines, the second mentioning
        // Shift.
        List<String> hint = drop.func_82840_a(game.clientPlayer, ITooltipFlag.TooltipFlags.NORMAL);
        assertEquals(2, hint.size());
        assertTrue(hint.get(1).contains("Shift"));
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
        List<String> shown = drop.func_82840_a(game.clientPlayer, ITooltipFlag.TooltipFlags.NORMAL);
        // With Shift, one line follows per stored stack: the wool name ending "x64", then the
        // pearls ending "x5".
        assertEquals(4, shown.size());
        assertTrue(shown.get(2).contains(wool(1).func_82833_r()) && shown.get(2).endsWith("x64"));
        assertTrue(shown.get(3).endsWith("x5"));
        // A chest item with no contents shows only its one line.
        assertEquals(1, new ItemStack(chest).func_82840_a(game.clientPlayer, ITooltipFlag.TooltipFlags.NORMAL).size());

        // Placing the dropped item three blocks away fills the new chest's slots at the same
        // indices.
        TileCompressedChest placed = place(POS.func_177982_a(0, 0, 3), drop);
        assertEquals(64, placed.func_70301_a(0).func_190916_E());
        assertSame(Items.field_151079_bi, placed.func_70301_a(10).func_77973_b());
    }

    @Test
    void searchMarksChestSlotsWhoseTooltipLacksTheText() throws Exception {
        place(POS, new ItemStack(chest));
        open();
        GuiCompressedChest screen = (GuiCompressedChest) game.mc.field_71462_r;
        TileCompressedChest clientTile = (TileCompressedChest) game.client.func_175625_s(POS);
        // Only the client tile is filled, since the screen reads that one. The player's own wool
        // is never marked, because only chest slots are checked.
        clientTile.func_70299_a(0, wool(3));
        clientTile.func_70299_a(1, new ItemStack(Items.field_151079_bi, 2));
        game.clientPlayer.field_71071_by.field_70462_a.set(0, wool(1));

        screen.func_146979_b(0, 0);
        // With no search text, nothing is marked.
        assertTrue(Gui.drawnRects.isEmpty());

        // The 500 x 276 screen is centred. Clicking at (410, 10) inside it focuses the search box,
        // as the later comment implies.
        int left = (screen.field_146294_l - 500) / 2;
        int top = (screen.field_146295_m - 276) / 2;
        screen.func_73864_a(left + 410, top + 10, 0);
        for (char c : "ENDER".toCharArray()) {
            // E is sent with its key code too, and the screen is expected to take it as typed
            // text.
            screen.func_73869_a(c, c == 'E' ? Keyboard.KEY_E : 0);
        }
        screen.func_73869_a((char) 0, Keyboard.KEY_ESCAPE);
        // Escape while the box has focus is expected to leave the screen open.
        assertSame(screen, game.mc.field_71462_r);
        screen.func_146979_b(0, 0);
        assertEquals(1, Gui.drawnRects.size());
        // Only chest slot 0, at (8, 18) to (24, 34), is marked: wool's tooltip lacks "ENDER", the
        // pearl slot matches it and empty slots are skipped.
        assertArrayEquals(new int[]{8, 18, 24, 34, 0x80FF0000}, Gui.drawnRects.get(0));

        // once the box loses focus, Escape closes the screen
        screen.func_73864_a(left, top, 0);
        // The click at the screen's corner is outside the box, which takes its focus away.
        screen.func_73869_a((char) 0, Keyboard.KEY_ESCAPE);
        assertNull(game.mc.field_71462_r);
    }
}
