// Stand-in for Minecraft 1.12.2 World: block states, tile entities and entities by position, set as
// the host sets them; sounds played are kept.
package net.minecraft.world;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    /** Sounds played, for a run to read back. */
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /** setBlockState with flags 3 */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** setBlockToAir */
    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** setBlockState: breakBlock of the old block and onBlockAdded of a new one on the server, the
     *  tile entity dropped when it should refresh and made when the new state wants one */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // Ignores flags and build height: there are no neighbor updates or client notices here,
        // while in Minecraft flag 1 notifies neighbors, flag 2 sends the change to clients, and a
        // position outside the build height returns false.
        IBlockState old = func_180495_p(pos);
        if (old == state) {
            return false;
        }
        Block oldBlock = old.func_177230_c();
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        if (!field_72995_K && oldBlock != block) {
            oldBlock.func_180663_b(this, pos, old);
        }
        TileEntity tile = tiles.get(pos);
        if (tile != null && tile.shouldRefresh(this, pos, old, state)) {
            func_175713_t(pos);
        }
        if (!field_72995_K && oldBlock != block) {
            block.func_176213_c(this, pos, state);
        }
        if (block.hasTileEntity(state) && func_180495_p(pos).func_177230_c() == block) {
            tile = tiles.get(pos);
            if (tile == null) {
                func_175690_a(pos, block.createTileEntity(this, func_180495_p(pos)));
            } else {
                tile.func_145836_u();
            }
        }
        return true;
    }

    @Override
    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tiles.get(pos);
    }

    /** setTileEntity */
    public void func_175690_a(BlockPos pos, @Nullable TileEntity tile) {
        if (tile == null) {
            return;
        }
        TileEntity old = tiles.put(pos, tile);
        if (old != null && old != tile) {
            old.func_145843_s();
        }
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tile.func_145829_t();
    }

    /** removeTileEntity: the tile is invalidated */
    public void func_175713_t(BlockPos pos) {
        TileEntity tile = tiles.remove(pos);
        if (tile != null) {
            tile.func_145843_s();
        }
    }

    /** isBlockLoaded */
    public boolean func_175667_e(BlockPos pos) {
        // Ignores x, z and chunks; Minecraft also needs the chunk loaded and x and z within its
        // fixed coordinate limits.
        return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
    }

    /** neighborChanged */
    public void func_190524_a(BlockPos pos, Block block, BlockPos fromPos) {
    }

    /** notifyBlockUpdate: on a server world, with flag 2, the tile's update packet goes to each player */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        // Sends at once to every listed server player and only with flag 2; in Minecraft the
        // server listener queues the position, whatever the flags, for the players watching its
        // chunk.
        TileEntity tile = tiles.get(pos);
        SPacketUpdateTileEntity packet = field_72995_K || (flags & 2) == 0 || tile == null ? null : tile.func_189518_D_();
        if (packet != null) {
            for (EntityPlayer player : field_73010_i) {
                if (player instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) player).field_71135_a.func_147359_a(packet);
                }
            }
        }
    }

    /** markBlockRangeForRenderUpdate */
    public void func_175704_b(BlockPos from, BlockPos to) {
    }

    /** spawnEntity */
    public boolean func_72838_d(Entity entity) {
        // Never refuses; Minecraft can reject an entity in an unloaded chunk or one whose join
        // event is cancelled.
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) {
            field_73010_i.add((EntityPlayer) entity);
        }
        return true;
    }

    /** getEntitiesWithinAABB */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
        // Includes spectators; Minecraft's two-argument form filters them out.
        return func_175647_a(clazz, box, entity -> true);
    }

    /** getEntitiesWithinAABB with a filter */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (clazz.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)
                    && (filter == null || filter.apply((T) entity))) {
                found.add((T) entity);
            }
        }
        return found;
    }

    /** playSound */
    public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    /** mayPlace: a replaceable spot whose collision box no entity but the placer is in */
    public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollisionCheck, EnumFacing side, @Nullable Entity placer) {
        // Ignores side: unlike Minecraft, there is no canPlaceBlockOnSide check and no anvil
        // exception.
        IBlockState existing = func_180495_p(pos);
        AxisAlignedBB box = skipCollisionCheck ? null : block.func_176223_P().func_177230_c().func_180646_a(block.func_176223_P(), this, pos);
        if (box != null) {
            for (Entity entity : func_72872_a(Entity.class, box.func_186670_a(pos))) {
                if (entity != placer && entity.field_70156_m) {
                    return false;
                }
            }
        }
        return existing.func_177230_c().func_176200_f(this, pos);
    }
}
