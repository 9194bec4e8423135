/*
 * Runs the elevator block in a single-player game started by SinglePlayerGame. It checks the
 * sixteen colour variants with their creative entries, names, recipes and placement. It checks the
 * server tick that moves a player to the next elevator above on upward motion, or below when
 * sneaking. It also checks using the item in air, which places the block one step beyond the
 * player along the look direction. Each test starts its own game, and helpers read a placed
 * block's meta, tick a tile entity, compare a player's exact position and use the held item as the
 * server or client player.
 */
package ru.bravazo.ticlib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticlib.common.block.BlockElevator;

class ElevatorTest {

    /**
     * Display names for metas 0 to 15, in that order.
     */
    private static final String[] NAMES = {"White", "Orange", "Magenta", "Light Blue", "Yellow", "Lime", "Pink", "Gray",
            "Light Gray", "Cyan", "Purple", "Blue", "Brown", "Green", "Red", "Black"};

    private static BlockElevator elevator() {
        return SinglePlayerGame.loadMod().getRegistry().getBlockElevator();
    }

    private static int meta(World world, BlockPos pos) {
        // The meta comes from the VARIANT property of the world's state.
        return world.func_180495_p(pos).func_177229_b(BlockElevator.VARIANT).getMeta();
    }

    @Test
    void sixteenColoursByMetaInTabWithNamesRecipesAndPlacement() {
        SinglePlayerGame game = SinglePlayerGame.start("Colours");
        BlockElevator block = elevator();
        Item item = Item.func_150898_a(block);

        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        item.func_150895_a(CreativeTabs.field_78028_d, list);
        // One creative entry per colour.
        assertEquals(16, list.size());
        List<GameRegistry.ShapedRecipe> recipes = GameRegistry.getRecipes().values().stream()
                .filter(r -> r.output.func_77973_b() == item).collect(Collectors.toList());
        // One recipe per colour; recipes.get(i) below relies on them being found in meta order.
        assertEquals(16, recipes.size());
        for (int i = 0; i < 16; i++) {
            // Meta to state and back gives the same meta for each of 0 to 15.
            assertEquals(i, block.func_176201_c(block.func_176203_a(i)));
            assertEquals(i, list.get(i).func_77960_j());
            assertEquals(NAMES[i] + " Elevator", list.get(i).func_82833_r());

            GameRegistry.ShapedRecipe recipe = recipes.get(i);
            assertEquals(i, recipe.output.func_77960_j());
            assertEquals(1, recipe.output.func_190916_E());
            // Eight wool of the item's meta around the centre key B.
            assertEquals(Arrays.asList("AAA", "ABA", "AAA"), recipe.pattern);
            ItemStack wool = recipe.keys.get('A');
            assertEquals(Item.func_150898_a(Blocks.field_150325_L), wool.func_77973_b());
            assertEquals(i, wool.func_77960_j());
            assertEquals(Items.field_151079_bi, recipe.keys.get('B').func_77973_b());
        }
        // Metas out of range, 16 and -1, both fall back to WHITE.
        assertEquals(BlockElevator.Type.WHITE, block.func_176203_a(16).func_177229_b(BlockElevator.VARIANT));
        assertEquals(BlockElevator.Type.WHITE, block.func_176203_a(-1).func_177229_b(BlockElevator.VARIANT));

        // placed against the top of a block, the item's colour becomes the block's
        BlockPos ground = new BlockPos(3, 63, 3);
        game.setBlock(ground, Blocks.field_150325_L.func_176223_P());
        game.serverPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(block, 1, 9));
        // Using meta 9 on the top face of the wool at y 63 must put an elevator of meta 9 at y 64.
        game.serverPlayer.func_184586_b(EnumHand.MAIN_HAND).func_179546_a(game.serverPlayer, game.server, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
        assertEquals(9, meta(game.server, ground.func_177984_a()));
    }

    /**
     * Runs one tick of the tile entity at pos; the cast throws if that tile entity is not
     * ITickable.
     */
    private static void tick(World world, BlockPos pos) {
        ((net.minecraft.util.ITickable) world.func_175625_s(pos)).func_73660_a();
    }

    private static void assertAt(EntityPlayer player, double x, double y, double z) {
        assertEquals(x, player.field_70165_t);
        // Exact double comparisons, so a move must land on whole block tops.
        assertEquals(y, player.field_70163_u);
        assertEquals(z, player.field_70161_v);
    }

    @Test
    void jumpGoesToNextElevatorAboveSneakBelowNoneStays() {
        SinglePlayerGame game = SinglePlayerGame.start("Rider");
        BlockElevator block = elevator();
        BlockPos low = new BlockPos(0, 60, 0), mid = new BlockPos(0, 63, 0), top = new BlockPos(0, 70, 0);
        game.setBlock(low, block.func_176203_a(0));
        game.setBlock(mid, block.func_176203_a(14));
        game.setBlock(top, block.func_176203_a(11));
        game.setBlock(new BlockPos(0, 66, 0), Blocks.field_150325_L.func_176223_P());
        EntityPlayer player = game.serverPlayer;

        player.func_70107_b(0.5, 61, 0.5);
        // The player stands on low (y 60) at y 61 with upward motion 0.42.
        player.field_70181_x = 0.42;
        tick(game.server, low);
        // The next elevator above 60 is mid at 63, so the player lands on it at y 64.
        assertAt(player, 0.5, 64, 0.5);
        // Vertical motion is cleared, and exactly one sound is recorded for the move.
        assertEquals(0, player.field_70181_x);
        assertEquals(Collections.singletonList(SoundEvents.field_187534_aX), game.server.playedSounds);

        player.field_70181_x = 0.42;
        tick(game.server, mid);
        // From mid at 63 the wool at 66 is passed over; top at 70 puts the player at 71.
        assertAt(player, 0.5, 71, 0.5);

        // nothing above the top one
        player.field_70181_x = 0.42;
        tick(game.server, top);
        assertAt(player, 0.5, 71, 0.5);
        // A tick that moves nobody adds no sound, so the count stays at 2.
        assertEquals(2, game.server.playedSounds.size());

        // sneaking wins over upward motion
        player.func_70095_a(true);
        tick(game.server, top);
        // Sneaking on top drops the player to mid's top at 64 and clears the sneak flag.
        assertAt(player, 0.5, 64, 0.5);
        assertFalse(player.func_70093_af());

        // nothing below the lowest one
        player.func_70107_b(0.5, 61, 0.5);
        player.func_70095_a(true);
        tick(game.server, low);
        assertAt(player, 0.5, 61, 0.5);
        // The third sound came from the sneak descent; the move that finds nothing below adds
        // none.
        assertEquals(3, game.server.playedSounds.size());

        // the client moves nobody
        game.clientPlayer.func_70107_b(0.5, 61, 0.5);
        game.clientPlayer.field_70181_x = 0.42;
        tick(game.client, low);
        assertAt(game.clientPlayer, 0.5, 61, 0.5);
    }

    /**
     * Sets yaw and pitch, then calls the held item's right-click on the chosen side's world and
     * returns the result's action type.
     */
    private static EnumActionResult use(SinglePlayerGame game, boolean client, float yaw, float pitch) {
        EntityPlayer player = client ? game.clientPlayer : game.serverPlayer;
        player.field_70177_z = yaw;
        player.field_70125_A = pitch;
        ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);
        return stack.func_77973_b().func_77659_a(client ? game.client : game.server, player, EnumHand.MAIN_HAND).func_188397_a();
    }

    @Test
    void rightClickAirPlacesOneStepBeyondThePlayerAlongTheLook() {
        SinglePlayerGame game = SinglePlayerGame.start("Builder");
        BlockElevator block = elevator();
        Block hologram = SinglePlayerGame.loadMod().getRegistry().getBlockHologram();
        ItemStack stack = new ItemStack(block, 5, 14);
        game.serverPlayer.func_184611_a(EnumHand.MAIN_HAND, stack);

        // player box (0.2, 64, 0.2)-(0.8, 65.8, 0.8), eyes at y 65.62
        assertEquals(EnumActionResult.SUCCESS, use(game, false, 0, 90));
        // Pitch 90 looks straight down; the player's feet are at y 64, so one step beyond the box
        // is y 63.
        assertEquals(14, meta(game.server, new BlockPos(0, 63, 0)));
        // Each placement takes one item.
        assertEquals(4, stack.func_190916_E());
        use(game, false, 0, 90); // taken
        // The spot is taken, so nothing is placed and the stack keeps 4.
        assertEquals(4, stack.func_190916_E());

        use(game, false, 0, 0); // south
        // Yaw 0 looks toward +z; past the box edge at 0.8 the next block is z 1, at eye level y
        // 65.
        assertEquals(block, game.server.func_180495_p(new BlockPos(0, 65, 1)).func_177230_c());
        use(game, false, 90, 0); // west
        // Yaw 90 looks toward -x, giving x -1 at eye level.
        assertEquals(block, game.server.func_180495_p(new BlockPos(-1, 65, 0)).func_177230_c());
        use(game, false, 0, -90); // up
        // Pitch -90 looks up; above the head at 65.8 the next block is y 66.
        assertEquals(block, game.server.func_180495_p(new BlockPos(0, 66, 0)).func_177230_c());
        // Five items, four placements, one refused: 1 left.
        assertEquals(1, stack.func_190916_E());

        game.serverPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(hologram, 1));
        use(game, false, 180, 0); // north
        // The hologram item places the same way; yaw 180 looks toward -z.
        assertEquals(hologram, game.server.func_180495_p(new BlockPos(0, 65, -1)).func_177230_c());
        // Its only item is spent, leaving the hand empty.
        assertTrue(game.serverPlayer.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());

        // the client only answers
        game.clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(hologram, 1));
        assertEquals(EnumActionResult.SUCCESS, use(game, true, 0, 90));
        // The client world stays air at the spot, and the client stack keeps its one item.
        assertEquals(Blocks.field_150350_a, game.client.func_180495_p(new BlockPos(0, 63, 0)).func_177230_c());
        assertEquals(1, game.clientPlayer.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
    }
}
