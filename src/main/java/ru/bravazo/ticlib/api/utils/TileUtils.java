/*
 * Finds tile entities near a position by probing every block in a cube or in a vertical column. It
 * also offers helpers that drop tiles for which func_145837_r is true and that measure the
 * distance between two tiles. Results are collected eagerly into a Stream.Builder, so the world is
 * read at call time, not when the stream is consumed.
 */
package ru.bravazo.ticlib.api.utils;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

@SuppressWarnings("SameParameterValue")
public class TileUtils {

    public static Stream<TileEntity> findTileEntitiesInRange(TileEntity tileEntity, int range) {
        // Delegates to the coordinate overload with the tile's own world and position, then
        // removes the tile itself by reference.
        return findTileEntitiesInRange(tileEntity.func_145831_w(), tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p(), range)
                .filter(candidate -> candidate != tileEntity);
    }

    public static Stream<TileEntity> findTileEntitiesInRange(World world, int posX, int posY, int posZ, int range) {

        Stream.Builder<TileEntity> streamBuilder = Stream.builder();

        // A range of zero or less returns an empty stream, even though the centre block may hold a
        // tile.
        if (range > 0) {
            // The cube side is 2*range+1, so range 2 probes 125 positions and range 8 probes 4913,
            // and the cost grows with the cube of range.
            for (int x = posX - range; x <= posX + range; x++) {
                for (int y = posY - range; y <= posY + range; y++) {
                    for (int z = posZ - range; z <= posZ + range; z++) {
                        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
                        if (tileEntity != null) {
                            streamBuilder.add(tileEntity);
                        }
                    }
                }
            }
        }
        return streamBuilder.build();
    }

    // Collects tile entities in the same column, 16 blocks above and below.
    public static Stream<TileEntity> findElevators(World world, int posX, int posY, int posZ) {
        Stream.Builder<TileEntity> streamBuilder = Stream.builder();

        // Probes 33 positions, from posY-16 to posY+16, including the centre block.
        int range = 16;

        for (int y = posY - range; y <= posY + range; y++) {
            TileEntity tileEntity = world.func_175625_s(new BlockPos(posX, y, posZ));
            if (tileEntity != null) {
                streamBuilder.add(tileEntity);
            }
        }

        return streamBuilder.build();
    }

    /**
     * Removes entries in place, so the list must be mutable.
     */
    public static <T extends TileEntity> void filterInvalid(List<T> tiles) {
        tiles.removeIf(TileUtils::filterInvalid);
    }

    @SuppressWarnings("unchecked")
    public static boolean filterInvalid(TileEntity tileEntity) {
        // True means discard, which matches what removeIf expects from its predicate.
        return tileEntity.func_145837_r();
    }

    public static double distanceBetweenTiles(TileEntity tileEntity, TileEntity otherTileEntity){
        double x = tileEntity.func_174877_v().func_177958_n() - otherTileEntity.func_174877_v().func_177958_n();
        double y = tileEntity.func_174877_v().func_177956_o() - otherTileEntity.func_174877_v().func_177956_o();
        double z = tileEntity.func_174877_v().func_177952_p() - otherTileEntity.func_174877_v().func_177952_p();

        // Uses block corner coordinates, so tiles at (0,0,0) and (3,4,0) pass a squared sum of 25
        // to func_76133_a.
        return MathHelper.func_76133_a(x * x + y * y + z * z);
    }
}
