/*
 * Drives the hologram block end to end in a single-player game: the tests place it, open its
 * editor through the block's activation hook, and click and type into the screen at pixel offsets
 * from the panel's corner. They then check the server tile, its saved and sync tags, the client
 * renderer, the config presets and file, and the toasts that get drawn. The helpers share fixed
 * geometry: a 256x156 panel centred on the screen, and mouse events given in display pixels at
 * scale 2. Each test snapshots the config's hologram presets, and reset writes them back and
 * clears the toasts, drawn strings, render angle and open screen so that no state leaks into the
 * next test.
 */
package ru.bravazo.ticlib.client.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.toasts.IToast;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import ru.bravazo.ticlib.SinglePlayerGame;
import ru.bravazo.ticlib.TICLib;
import ru.bravazo.ticlib.api.client.widget.toast.SimpleToast;
import ru.bravazo.ticlib.client.widget.scroll.GuiHologramList;
import ru.bravazo.ticlib.common.block.BlockHologram;
import ru.bravazo.ticlib.common.inventory.container.ContainerHologram;
import ru.bravazo.ticlib.common.tileentity.TileEntityHologram;
import ru.bravazo.ticlib.common.tileentity.hologram.HologramSettings;
import ru.bravazo.ticlib.config.TICLibConfig;
import ru.bravazo.ticlib.config.property.PropertyHologram;
import ru.bravazo.ticlib.manager.network.MessageHologramSettings;
import ru.bravazo.ticlib.manager.network.MessageToast;

class HologramTest {
    /**
     * Every helper addresses this one position, so each game holds a single hologram.
     */
    private static final BlockPos POS = new BlockPos(2, 64, 0);
    private final Minecraft mc = Minecraft.func_71410_x();
    /**
     * Null until a test takes its snapshot, and reset restores presets only when it is set; it
     * copies the list, so presets added or removed later don't reach it.
     */
    private List<PropertyHologram> savedPresets;

    private static TICLibConfig config() {
        return TICLib.getInstance().getConfig();
    }

    private SinglePlayerGame start(String name) {
        // The snapshot is taken after the game has started, so it holds the presets as they were
        // loaded for this game.
        SinglePlayerGame game = SinglePlayerGame.start(name);
        savedPresets = new ArrayList<>(config().getPropertyHologram());
        return game;
    }

    @AfterEach
    void reset() {
        // This is null when a test failed before taking its snapshot, and then nothing is written
        // to disk.
        if (savedPresets != null) {
            config().setPropertyHologram(savedPresets);
            config().writeToDiskSafe();
        }
        mc.func_193033_an().func_191788_b();
        mc.field_71466_p.drawnStrings.clear();
        // The renderer uses this value to turn a hologram whose rotation is off: the renderer test
        // sets it to 30 and expects a -30 rotation, so it is zeroed here for the next test.
        mc.func_175598_ae().field_78735_i = 0;
        mc.func_147108_a(null);
    }

    /** Places the hologram in both worlds; ten server ticks sync the client's tile as the host would. */
    private static void place(SinglePlayerGame game, EnumFacing facing) {
        // FACING is set explicitly because the renderer test relies on WEST giving a 90 degree
        // rotation.
        BlockHologram block = TICLib.getInstance().getRegistry().getBlockHologram();
        game.setBlock(POS, block.func_176223_P().func_177226_a(BlockHologram.FACING, facing));
        tick(game);
    }

    /**
     * Also called after client-side edits, to show that the server tile's updates overwrite the
     * client copy with the server's settings.
     */
    private static void tick(SinglePlayerGame game) {
        for (int i = 0; i < 10; i++) {
            tile(game.server).func_73660_a();
        }
    }

    private static TileEntityHologram tile(World world) {
        // The cast throws if the tile there is of another type; an empty position gives null, and
        // callers then fail on first use.
        return (TileEntityHologram) world.func_175625_s(POS);
    }

    private static boolean use(SinglePlayerGame game) {
        // Always acts in the server world with the server player, hitting the top face at its
        // centre; the returned flag says whether the block handled the use.
        return TICLib.getInstance().getRegistry().getBlockHologram().func_180639_a(game.server, POS, game.server.func_180495_p(POS),
                game.serverPlayer, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    /** Press and release at screen coordinates, as display events (origin bottom left, scale 2). */
    private static void click(GuiScreen screen, int x, int y) throws IOException {
        // The y axis is flipped and doubled: y=20 gives 438 display pixels, and y=239 gives 0, the
        // bottom row. The pressed event and the released event are each dispatched, so the screen
        // sees a full click.
        Mouse.setEvent(x * 2, (239 - y) * 2, 0, true);
        screen.func_146274_d();
        Mouse.setEvent(x * 2, (239 - y) * 2, 0, false);
        screen.func_146274_d();
    }

    private static void type(GuiHologram screen, String text) throws IOException {
        for (char c : text.toCharArray()) {
            // Key code 0 carries plain characters only; tests send Return, Back and Escape with
            // their real key codes directly.
            screen.func_73869_a(c, 0);
        }
    }

    private static int left(GuiScreen screen) {
        // Integer division of the free width: a width of 427 gives (427-256)/2 = 85.
        return (screen.field_146294_l - 256) / 2;
    }

    private static int top(GuiScreen screen) {
        return (screen.field_146295_m - 156) / 2;
    }

    private List<SimpleToast.Type> toastTypes() {
        // The cast fails if any queued toast reports a type that is not a SimpleToast.Type.
        return mc.func_193033_an().getToasts().stream().map(IToast::func_193652_b).map(SimpleToast.Type.class::cast).collect(Collectors.toList());
    }

    private List<String> drawToasts() {
        // Rendering the toasts once is also what lets a timed-out toast leave the queue. The toast
        // test calls this for that reason before it checks the types, and the returned copy
        // survives later clears.
        mc.field_71466_p.drawnStrings.clear();
        mc.func_193033_an().func_191783_a(new ScaledResolution(mc));
        return new ArrayList<>(mc.field_71466_p.drawnStrings);
    }

    @Test
    void rightClickOpensTheScreenWhoseEditsReachTheServerTileItsNbtAndTheClient() throws IOException {
        SinglePlayerGame game = start("Editor");
        place(game, EnumFacing.NORTH);
        // While this flag is set the use is handled but no screen opens; clearing it lets the next
        // use open the editor.
        game.serverPlayer.func_70095_a(true);
        assertTrue(use(game));
        assertNull(mc.field_71462_r);
        game.serverPlayer.func_70095_a(false);
        assertTrue(use(game));
        GuiHologram screen = (GuiHologram) mc.field_71462_r;
        assertInstanceOf(ContainerHologram.class, game.serverPlayer.field_71070_bA);
        HologramSettings server = tile(game.server).getHologramSettings();
        int left = left(screen), top = top(screen);

        // "Hi" goes into line one, Return moves to line two, and "&aX" fills it, which gives the
        // first two entries of the array checked after closing.
        type(screen, "Hi");
        screen.func_73869_a('\r', Keyboard.KEY_RETURN);
        type(screen, "&aX");
        // Each shift or toggle button changes the server tile at once, without waiting for the
        // screen to close.
        click(screen, left + 47 + 132, top + 135);
        assertEquals(3, server.getShiftPosX());
        click(screen, left + 47 + 16, top + 145);
        assertEquals(-4, server.getShiftPosY());
        click(screen, left + 241, top + 140);
        assertFalse(server.isEnabled());
        click(screen, left + 232, top + 140);
        assertTrue(server.isEnabledRotation());
        // This button zeroes shift X only, leaving Y at -4; the next one zeroes Y.
        click(screen, left + 220, top + 134);
        assertEquals(0, server.getShiftPosX());
        assertEquals(-4, server.getShiftPosY());
        click(screen, left + 220, top + 144);
        assertEquals(0, server.getShiftPosY());
        // Typed lines have not reached the server yet; they arrive only when the screen closes on
        // Escape.
        assertEquals("", server.getHologramText()[0]);
        // Focus the size box, type 3, then click an empty corner to leave the box before closing.
        click(screen, left + 20, top + 140);
        type(screen, "3");
        click(screen, left + 5, top + 5);
        screen.func_73869_a((char) 0, Keyboard.KEY_ESCAPE);
        assertNull(mc.field_71462_r);
        assertEquals(3, server.getTextSize());
        assertArrayEquals(new String[]{"Hi", "&aX", "", "", "", "", "", "", "", ""}, server.getHologramText());

        // Round trips through the save tag and the join-time update tag must both rebuild settings
        // equal to the server's.
        NBTTagCompound nbt = tile(game.server).func_189515_b(new NBTTagCompound());
        TileEntityHologram loaded = new TileEntityHologram();
        loaded.func_145839_a(nbt);
        assertEquals(server, loaded.getHologramSettings());
        TileEntityHologram joining = new TileEntityHologram();
        joining.handleUpdateTag(tile(game.server).func_189517_E_());
        assertEquals(server, joining.getHologramSettings());
        HologramSettings client = tile(game.client).getHologramSettings();
        // Client-side edits are overwritten by the next server ticks.
        client.setTextSize(7);
        client.setHologramText(new String[10]);
        tick(game);
        assertEquals(server, client);

        // settings sent from beyond 8 blocks leave the tile as it is
        game.serverPlayer.func_70107_b(12.5, 64, 0.5);
        // A copy, so only the message carries size 9; the player stands 12 blocks away, beyond the
        // 8-block limit.
        HologramSettings far = server.copy();
        far.setTextSize(9);
        TICLib.getInstance().getNetworkManager().sendToServer(new MessageHologramSettings(far, POS));
        assertEquals(3, server.getTextSize());
    }

    @Test
    void sizeBoxKeepsTheOldSizeOnANonDigitWithAnErrorToastAndSilentlyWhenEmpty() throws IOException {
        SinglePlayerGame game = start("Sizer");
        place(game, EnumFacing.NORTH);
        use(game);
        GuiHologram screen = (GuiHologram) mc.field_71462_r;
        click(screen, left(screen) + 20, top(screen) + 140);
        // Backspace empties the box, which holds 1 by default, and an empty box keeps that size
        // with no toast.
        screen.func_73869_a((char) 0, Keyboard.KEY_BACK);
        click(screen, left(screen) + 5, top(screen) + 5);
        screen.func_73869_a((char) 0, Keyboard.KEY_ESCAPE);
        assertEquals(1, tile(game.server).getHologramSettings().getTextSize());
        assertTrue(toastTypes().isEmpty());

        use(game);
        screen = (GuiHologram) mc.field_71462_r;
        click(screen, left(screen) + 20, top(screen) + 140);
        // A non-digit also keeps size 1, but queues exactly one ERROR toast.
        type(screen, "x");
        click(screen, left(screen) + 5, top(screen) + 5);
        screen.func_73869_a((char) 0, Keyboard.KEY_ESCAPE);
        assertEquals(1, tile(game.server).getHologramSettings().getTextSize());
        assertEquals(Arrays.asList(SimpleToast.Type.ERROR), toastTypes());
    }

    @SuppressWarnings("unchecked")
    @Test
    void rendererDrawsEachLineInColourWithTheModelSizeShiftsAndRotation() {
        SinglePlayerGame game = start("Viewer");
        place(game, EnumFacing.WEST);
        TileEntityHologram tile = tile(game.client);
        HologramSettings settings = tile.getHologramSettings();
        // Five lines where the empty one and the null one draw nothing, so three lines give six
        // strings: each drawn line appears first bare and then with its colour prefix.
        settings.setHologramText(new String[]{"&aHi", "", null, "&uRainbow", "plain"});
        settings.setTextSize(12);
        settings.setShiftPosX((byte) 3);
        settings.setShiftPosY((byte) -2);
        settings.setEnabledRotation(true);
        TileEntitySpecialRenderer<TileEntityHologram> renderer =
                (TileEntitySpecialRenderer<TileEntityHologram>) ClientRegistry.getRenderers().get(TileEntityHologram.class);
        List<?> models = mc.func_175602_ab().func_175019_b().renderedStates;
        models.clear();
        GlStateManager.translations.clear();
        GlStateManager.rotations.clear();
        GlStateManager.scales.clear();

        renderer.func_192841_a(tile, 0, 0, 0, 0F, -1, 1F);
        List<String> drawn = mc.field_71466_p.drawnStrings;
        assertEquals(6, drawn.size());
        assertEquals(Arrays.asList("Hi", "§f§aHi", "Rainbow"), drawn.subList(0, 3));
        // "&u" picks one of six colour codes, so only the pattern is checked.
        assertTrue(drawn.get(3).matches("§[c6eabd]Rainbow"), drawn.get(3));
        assertEquals(Arrays.asList("plain", "§fplain"), drawn.subList(4, 6));
        assertEquals(Arrays.asList(game.client.func_180495_p(POS)), models);
        // X is 0.5 plus shift 3 = 3.5, Y is 0.2625 plus shift -2, and Z stays at the block centre.
        assertTrue(GlStateManager.translations.stream().anyMatch(t -> Arrays.equals(t, new float[]{3.5F, 0.2625F - 2, 0.5F})));
        assertArrayEquals(new float[]{90F, 0F, 1F, 0F}, GlStateManager.rotations.get(0));
        // Text size 12 shows as a scale of 9 here, and size 0 shows as 1 below.
        assertTrue(GlStateManager.scales.stream().anyMatch(s -> Arrays.equals(s, new float[]{9F, 9F, 9F})));

        settings.setEnabled(false);
        settings.setEnabledRotation(false);
        settings.setTextSize(0);
        mc.func_175598_ae().field_78735_i = 30F;
        GlStateManager.rotations.clear();
        GlStateManager.scales.clear();
        renderer.func_192841_a(tile, 0, 0, 0, 0F, -1, 1F);
        // The models list was not cleared, so a size of 1 means the disabled hologram drew no
        // second model.
        assertEquals(1, models.size());
        assertArrayEquals(new float[]{-30F, 0F, 1F, 0F}, GlStateManager.rotations.get(0));
        assertTrue(GlStateManager.scales.stream().anyMatch(s -> Arrays.equals(s, new float[]{1F, 1F, 1F})));
    }

    private GuiHologram openAsCreative(SinglePlayerGame game) {
        // The flag is set on the client player, which the save and list buttons check; without it,
        // clicks on them do nothing.
        game.clientPlayer.field_71075_bZ.field_75098_d = true;
        use(game);
        return (GuiHologram) mc.field_71462_r;
    }

    private GuiHologramSaveInConfig saveAs(GuiHologram screen, String typed, String name) throws IOException {
        // Typing goes in at the cursor at the start of line one, so typing "X" before existing
        // "Hello" gives "XHello".
        type(screen, typed);
        // The save button sits at (248, 34) from the panel corner and replaces the editor with the
        // name screen.
        click(screen, left(screen) + 248, top(screen) + 34);
        GuiHologramSaveInConfig save = (GuiHologramSaveInConfig) mc.field_71462_r;
        for (char c : name.toCharArray()) {
            save.func_73869_a(c, 0);
        }
        // This is the confirm button, placed relative to the save screen's centre.
        click(save, save.field_146294_l / 2 + 10, save.field_146295_m / 2 + 25);
        return save;
    }

    @Test
    void creativeSaveScreenAddsThenUpdatesAPresetInTheFileWithAToastAndAnEmptyNameSendsNothing() throws IOException {
        SinglePlayerGame game = start("Builder");
        place(game, EnumFacing.NORTH);
        use(game);
        GuiHologram plain = (GuiHologram) mc.field_71462_r;
        // Without creative mode, both the save button and the list button leave the same editor
        // open.
        click(plain, left(plain) + 248, top(plain) + 34);
        click(plain, left(plain) + 245, top(plain) + 13);
        assertSame(plain, mc.field_71462_r);

        saveAs(openAsCreative(game), "Hello", "Sign");
        assertNull(mc.field_71462_r);
        int count = config().getPropertyHologram().size();
        // A new name is appended at the end of the preset list.
        PropertyHologram preset = config().getPropertyHologram().get(count - 1);
        assertEquals("Sign", preset.getHologramName());
        assertEquals("Hello", preset.getHologramText()[0]);
        assertEquals(Arrays.asList("Голограмма: Sign", "успешно сохранена."), drawToasts());

        // "SIGN" matches "Sign" regardless of case, so the existing preset object is updated in
        // place, keeping its stored name, and the file on disk is rewritten.
        saveAs(openAsCreative(game), "X", "SIGN");
        assertEquals(count, config().getPropertyHologram().size());
        assertEquals("Sign", preset.getHologramName());
        assertEquals("XHello", preset.getHologramText()[0]);
        assertTrue(new String(Files.readAllBytes(config().getPath()), StandardCharsets.UTF_8).contains("XHello"));
        assertEquals(Arrays.asList("Голограмма: SIGN", "успешно изменена."), drawToasts());

        // The queue is cleared first, so the error toast for the empty name is the only entry.
        mc.func_193033_an().func_191788_b();
        saveAs(openAsCreative(game), "", "");
        assertEquals(count, config().getPropertyHologram().size());
        assertEquals(Arrays.asList(SimpleToast.Type.ERROR), toastTypes());
    }

    @Test
    void listScreenReloadsTheFileDroppingBadPresetsThenPreviewsAndInstallsTheSelectedOne() throws IOException {
        SinglePlayerGame game = start("Lister");
        place(game, EnumFacing.NORTH);
        Files.write(config().getPath(), ("{\"propertyHologram\": ["
                + "{\"hologramName\": \"Welcome\", \"textSize\": 2, \"shiftPosX\": 1, \"shiftPosY\": -1, \"enableRotation\": true,"
                + " \"hologramText\": [\"&bHi\", \"there\"]},"
                + "{\"hologramName\": \"\", \"hologramText\": [\"x\"]}, {\"hologramName\": \"Blank\", \"hologramText\": []},"
                + "{\"hologramName\": \"NoText\"}]}").getBytes(StandardCharsets.UTF_8));
        // The file holds four presets, but only one has a name and text, and opening the list
        // reloads it.
        GuiHologram screen = openAsCreative(game);
        click(screen, left(screen) + 245, top(screen) + 13);
        GuiHologramList list = (GuiHologramList) mc.field_71462_r;
        assertEquals(Arrays.asList("Welcome"),
                config().getPropertyHologram().stream().map(PropertyHologram::getHologramName).collect(Collectors.toList()));

        // The install button at 55 above the bottom fails with an error toast while no row is
        // selected; the panel shows the first preset's details but not its text.
        click(list, 150, list.field_146295_m - 55);
        assertEquals(Arrays.asList(SimpleToast.Type.ERROR), toastTypes());
        mc.field_71466_p.drawnStrings.clear();
        list.func_73863_a(0, 0, 0F);
        assertTrue(mc.field_71466_p.drawnStrings.containsAll(Arrays.asList("Название: Welcome ID: 0", "Размер текста: 2")));
        assertFalse(mc.field_71466_p.drawnStrings.contains("§f§bHi"));

        // Rows sit 35 pixels apart: y=41 is the first row and y=76 the second.
        click(list, 20, 41);
        mc.field_71466_p.drawnStrings.clear();
        list.func_73863_a(0, 0, 0F);
        assertTrue(mc.field_71466_p.drawnStrings.containsAll(Arrays.asList("§f§bHi", "§fthere")));
        click(list, 150, list.field_146295_m - 55);
        for (HologramSettings settings : Arrays.asList(tile(game.client).getHologramSettings(), tile(game.server).getHologramSettings())) {
            assertEquals(2, settings.getTextSize());
            assertEquals(1, settings.getShiftPosX());
            assertEquals(-1, settings.getShiftPosY());
            assertTrue(settings.isEnabledRotation());
            assertEquals("&bHi", settings.getHologramText()[0]);
        }
        assertTrue(toastTypes().contains(SimpleToast.Type.SUCCESS));

        // The two-line preset reopens as its lines and empty ones; all ten reach the server on close.
        openAsCreative(game).func_73869_a((char) 0, Keyboard.KEY_ESCAPE);
        assertArrayEquals(new String[]{"&bHi", "there", "", "", "", "", "", "", "", ""}, tile(game.server).getHologramSettings().getHologramText());

        // With the list open, a reload shows the file's new presets and a row selects the one it shows.
        screen = openAsCreative(game);
        click(screen, left(screen) + 245, top(screen) + 13);
        list = (GuiHologramList) mc.field_71462_r;
        Files.write(config().getPath(), ("{\"propertyHologram\": [{\"hologramName\": \"Other\", \"hologramText\": [\"o\"]},"
                + "{\"hologramName\": \"Short\", \"hologramText\": [\"s\"]}]}").getBytes(StandardCharsets.UTF_8));
        // The reload button sits 33 above the bottom, and it picks up the file rewritten while the
        // list was open.
        click(list, 150, list.field_146295_m - 33);
        mc.field_71466_p.drawnStrings.clear();
        list.func_73863_a(0, 0, 0F);
        assertTrue(mc.field_71466_p.drawnStrings.contains("Название: Short ID: 1"));
        assertFalse(mc.field_71466_p.drawnStrings.contains("Название: Welcome ID: 0"));
        click(list, 20, 76);
        assertEquals("Short", list.getSelectedHologram().getHologramName());
    }

    @Test
    void loginSendsTheServerConfigWhichTheClientReadsInPlaceOfItsOwn() {
        // This test doesn't call start, so it takes its own snapshot for reset to restore.
        SinglePlayerGame.loadMod();
        savedPresets = new ArrayList<>(config().getPropertyHologram());
        PropertyHologram preset = new PropertyHologram();
        preset.setHologramName("Synced");
        preset.setHologramText(new String[]{"a"});
        config().getPropertyHologram().add(preset);
        List<PropertyHologram> held = config().getPropertyHologram();
        List<PropertyHologram> before = new ArrayList<>(held);
        SinglePlayerGame.start("Joiner");
        // One config object serves both sides here: the client's read refills the held list with fresh equal presets.
        assertSame(held, config().getPropertyHologram());
        assertEquals(before, held);
        assertNotSame(preset, config().getPropertyHologram().get(before.size() - 1));
    }

    @Test
    void toastMessageShowsOneToastPerTypeUpdatedInPlaceWithItsTimerRestartedUntilTimeout() throws InterruptedException {
        SinglePlayerGame game = start("Toasted");
        send(game, "First", SimpleToast.Type.SUCCESS, 1000);
        // Timeline: toast A has a 1000 ms timeout; re-sent at 600 ms, it is updated in place and
        // its timer restarts, so at 1200 ms it still shows. At 1700 ms after the resend it has
        // gone, while the 10000 ms ERROR toast remains as a second entry.
        assertEquals(Arrays.asList("First", "one"), drawToasts());
        Thread.sleep(600);
        send(game, "Second", SimpleToast.Type.SUCCESS, 1000);
        assertEquals(Arrays.asList("Second", "one"), drawToasts());
        Thread.sleep(600);
        assertEquals(Arrays.asList("Second", "one"), drawToasts());
        send(game, "Broken", SimpleToast.Type.ERROR, 10000);
        assertEquals(Arrays.asList(SimpleToast.Type.SUCCESS, SimpleToast.Type.ERROR), toastTypes());
        Thread.sleep(1100);
        drawToasts();
        assertEquals(Arrays.asList(SimpleToast.Type.ERROR), toastTypes());
        // The toast's own textures, outside the minecraft namespace, must all resolve.
        assertEquals(Arrays.asList(), mc.func_110434_K().missingTextures.stream().filter(t -> !t.func_110624_b().equals("minecraft")).collect(Collectors.toList()));
    }

    private static void send(SinglePlayerGame game, String title, SimpleToast.Type type, int timeout) {
        // The subtitle is always "one" and the icon is always INFO; the message goes from the
        // server to this player.
        TICLib.getInstance().getNetworkManager().sendTo(new MessageToast(title, "one", type, SimpleToast.Icon.INFO, timeout), game.serverPlayer);
    }
}
