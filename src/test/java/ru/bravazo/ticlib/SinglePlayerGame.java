package ru.bravazo.ticlib;

import java.util.Arrays;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod loaded once through the host's lifecycle, and a fresh single-player game per test: a server
 * world with its logged-in player and a client world with the local player, both at (0.5, 64, 0.5).
 */
public final class SinglePlayerGame {

    private static boolean loaded;

    public final World server = new World(false);
    public final World client = new World(true);
    public final EntityPlayerMP serverPlayer;
    public final EntityPlayerSP clientPlayer;
    public final Minecraft mc = Minecraft.func_71410_x();

    private SinglePlayerGame(String name) {
        serverPlayer = new EntityPlayerMP(server, name);
        clientPlayer = new EntityPlayerSP(client, name);
        serverPlayer.func_70107_b(0.5, 64, 0.5);
        clientPlayer.func_70107_b(0.5, 64, 0.5);
        server.func_72838_d(serverPlayer);
        client.func_72838_d(clientPlayer);
        mc.field_71462_r = null;
        mc.field_71439_g = clientPlayer;
        mc.field_71441_e = client;
        mc.func_193033_an().func_191788_b();
        mc.field_71466_p.drawnStrings.clear();
        FMLCommonHandler.instance().firePlayerLoggedIn(serverPlayer);
    }

    public static synchronized TICLib loadMod() {
        if (!loaded) {
            try {
                Loader.instance().loadMods(Side.CLIENT, Arrays.asList("simplecore", "botania"), TICLib.class);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            loaded = true;
        }
        return TICLib.getInstance();
    }

    public static SinglePlayerGame start(String playerName) {
        loadMod();
        return new SinglePlayerGame(playerName);
    }

    /** Sets the state in both worlds, as the server does and then sends it to the client. */
    public void setBlock(BlockPos pos, IBlockState state) {
        server.func_175656_a(pos, state);
        client.func_175656_a(pos, state);
    }
}
