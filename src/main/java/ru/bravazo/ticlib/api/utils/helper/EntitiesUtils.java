/*
 * Queries a world for entities or players inside an axis-aligned box, given directly or built as a
 * cube of half-width range around a point. Each entity query calls func_175647_a with Entity.class
 * and entityClass::isInstance as the filter. It then casts the resulting list to the caller's
 * element type, and the player helpers reuse this query.
 */
package ru.bravazo.ticlib.api.utils.helper;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntitiesUtils {

    // The entities are filtered by entityClass, so the result only holds instances of it.
    @SuppressWarnings("unchecked")
    public static <T> List<T> findNearbyEntities(@Nonnull World world, Class<?> entityClass, AxisAlignedBB alignedBB) {
        // T must be a supertype of entityClass; the compiler does not check this here, and a
        // mismatched T throws ClassCastException when elements are read.
        return (List<T>) (List<?>) world.func_175647_a(Entity.class, alignedBB, entityClass::isInstance);
    }

    public static <T> List<T> findNearbyEntities(@Nonnull World world, Class<T> entityClass, BlockPos centerPos, float range) {
        // BlockPos coordinates mark the block's corner, so the box is centred on that corner, not
        // on the middle of the block.
        return findNearbyEntities(world, entityClass, centerPos.func_177958_n(), centerPos.func_177956_o(), centerPos.func_177952_p(), range);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> findNearbyEntities(@Nonnull World world, Class<T> entityClass, double posX, double posY, double posZ, float range) {
        // range is a half-width, so range 3 at (10,64,10) gives a box from (7,61,7) to (13,67,13).
        AxisAlignedBB alignedBB = new AxisAlignedBB(
                posX - range, posY - range, posZ - range,
                posX + range, posY + range, posZ + range);
        return (List<T>) (List<?>) world.func_175647_a(Entity.class, alignedBB, entityClass::isInstance);
    }

    public static List<EntityPlayer> findNearbyPlayers(@Nonnull World world, AxisAlignedBB alignedBB) {
        return findNearbyEntities(world, EntityPlayer.class, alignedBB);
    }

    public static List<EntityPlayer> findNearbyPlayers(@Nonnull World world, double posX, double posY, double posZ, float range) {
        // Builds the same cube as the coordinate overload of findNearbyEntities, then runs the
        // box-based query.
        AxisAlignedBB alignedBB = new AxisAlignedBB(
                posX - range, posY - range, posZ - range,
                posX + range, posY + range, posZ + range);
        return findNearbyEntities(world, EntityPlayer.class, alignedBB);
    }
}
