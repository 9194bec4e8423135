/*
 * Tests the world queries in TileUtils and EntitiesUtils against a fresh server world, plus
 * TICLibEnvironment's mod flags. The tile checks use elevator blocks, whose tiles exist as soon as
 * the state is set, laid out so that each query's inclusion edge is hit. The entity checks add
 * item entities beside the logged-in player at (0.5, 64, 0.5).
 */
package ru.bravazo.ticlib.api;

import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toSet;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticlib.SinglePlayerGame;
import ru.bravazo.ticlib.TICLib;
import ru.bravazo.ticlib.TICLibEnvironment;
import ru.bravazo.ticlib.api.utils.TileUtils;
import ru.bravazo.ticlib.api.utils.helper.EntitiesUtils;

class WorldQueriesTest {

    /**
     * BASE is away from the player's spot, so the tile checks do not overlap the entity checks.
     */
    private static final BlockPos BASE = new BlockPos(10, 64, 10);

    @Test
    void findsTilesAroundATileAPointAndInTheColumn() {
        World world = SinglePlayerGame.start("Surveyor").server;
        IBlockState elevator = TICLib.getInstance().getRegistry().getBlockElevator().func_176223_P();
        BlockPos diagonal = BASE.func_177982_a(2, 2, -2);
        BlockPos beside = BASE.func_177982_a(3, 0, 0);
        // The six elevators are BASE, a diagonal one at (2, 2, -2), one 3 blocks along x, and
        // three straight above or below BASE at +16, +17 and -16.
        for (BlockPos pos : Arrays.asList(BASE, diagonal, beside, BASE.func_177982_a(0, 16, 0), BASE.func_177982_a(0, 17, 0), BASE.func_177982_a(0, -16, 0))) {
            world.func_175656_a(pos, elevator);
        }
        TileEntity centre = world.func_175625_s(BASE);

        // Around a tile, the tile itself is left out. The diagonal one counts at range 2 though
        // its straight-line distance is about 3.46, so the range is a per-axis box with its edge
        // included. The one 3 blocks along x is outside.
        assertEquals(Collections.singleton(diagonal), TileUtils.findTileEntitiesInRange(centre, 2).map(TileEntity::func_174877_v).collect(toSet()));
        // Around a point, the tile at that point is included.
        assertEquals(new HashSet<>(Arrays.asList(BASE, diagonal)), TileUtils.findTileEntitiesInRange(world, 10, 64, 10, 2).map(TileEntity::func_174877_v).collect(toSet()));
        // A range of 0 finds nothing, not even the tile at the point.
        assertEquals(0, TileUtils.findTileEntitiesInRange(world, 10, 64, 10, 0).count());

        List<TileEntity> column = TileUtils.findElevators(world, 10, 64, 10).collect(toList());
        // The column comes back ordered from bottom to top, and the test expects the one at +17 to
        // be left out.
        assertEquals(Arrays.asList(BASE.func_177982_a(0, -16, 0), BASE, BASE.func_177982_a(0, 16, 0)), column.stream().map(TileEntity::func_174877_v).collect(toList()));
        world.func_175698_g(BASE.func_177982_a(0, 16, 0));
        // filterInvalid changes the list in place, dropping the tile whose block was just removed.
        TileUtils.filterInvalid(column);
        assertEquals(Arrays.asList(BASE.func_177982_a(0, -16, 0), BASE), column.stream().map(TileEntity::func_174877_v).collect(toList()));

        assertEquals(3.0, TileUtils.distanceBetweenTiles(centre, world.func_175625_s(beside)), 1e-6);
        // From (12, 66, 8) to (13, 64, 10) the offsets are 1, 2 and 2, and the square root of 1 +
        // 4 + 4 is 3.
        assertEquals(3.0, TileUtils.distanceBetweenTiles(world.func_175625_s(diagonal), world.func_175625_s(beside)), 1e-6);
    }

    @Test
    void findsEntitiesAndPlayersInABox() {
        SinglePlayerGame game = SinglePlayerGame.start("Watcher");
        // At x 4.3 the near item is within 4 of the player's x 0.5, while x 20 is far outside.
        EntityItem near = new EntityItem(game.server, 4.3, 64, 0.5, new ItemStack(Items.field_151079_bi));
        EntityItem far = new EntityItem(game.server, 20, 64, 0.5, new ItemStack(Items.field_151079_bi));
        game.server.func_72838_d(near);
        game.server.func_72838_d(far);

        // The box spans 0.5 ± 4 on x, from -3.5 to 4.5, so only the near item is in it.
        assertEquals(Collections.singletonList(near), EntitiesUtils.findNearbyEntities(game.server, EntityItem.class, 0.5, 64, 0.5, 4));
        // a block position is taken as the box centre unchanged: (0, 64, 0) with range 4 ends at x = 4
        assertTrue(EntitiesUtils.findNearbyEntities(game.server, EntityItem.class, new BlockPos(0, 64, 0), 4).isEmpty());
        // The player was added to the world before the near item, and the list keeps that order.
        assertEquals(Arrays.asList(game.serverPlayer, near), EntitiesUtils.<Entity>findNearbyEntities(game.server, Entity.class, new AxisAlignedBB(-5, 60, -5, 5, 70, 5)));
        assertEquals(Collections.singletonList(game.serverPlayer), EntitiesUtils.findNearbyPlayers(game.server, 0.5, 64, 0.5, 4));
        assertEquals(Collections.singletonList(game.serverPlayer), EntitiesUtils.findNearbyPlayers(game.server, new AxisAlignedBB(-5, 60, -5, 5, 70, 5)));
    }

    @Test
    void modFlagsComeFromTheLoadedModIds() {
        SinglePlayerGame.loadMod();
        // checkModsLoaded is called before the flags are read. loadMod lists only simplecore and
        // botania, so Botania is the only flag expected to be true.
        TICLibEnvironment environment = new TICLibEnvironment();
        environment.checkModsLoaded();
        assertTrue(environment.isBotaniaLoaded());
        assertFalse(environment.isThaumcraftLoaded() || environment.isAvaritiaLoaded() || environment.isNeiLoaded()
                || environment.isExtraBotaniaLoaded() || environment.isWitcheryLoaded());
    }
}
