/*
 * Tests the api's base blocks, tile entity, container, GUI screen and widgets by subclassing them
 * as another mod would. Each test either starts a fresh SinglePlayerGame or only loads the mod.
 * The four test blocks and their item forms are registered once, in the class's static
 * initialisers, under the "testmod" namespace. Blocks are placed and broken through place and
 * breakBlock, which collect the spawned item entities as the drops. The GUI checks read the test
 * font renderer's drawnStrings and the tessellator's recorded vertices, so a test clears
 * drawnStrings before each check that must see only one frame.
 */
package ru.bravazo.ticlib.api;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;

import ru.bravazo.simplecore.api.registry.IHasRegistrationName;
import ru.bravazo.ticlib.SinglePlayerGame;
import ru.bravazo.ticlib.api.block.BlockBaseHasTileFacing;
import ru.bravazo.ticlib.api.block.BlockBaseMods;
import ru.bravazo.ticlib.api.block.BlockBaseOre;
import ru.bravazo.ticlib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticlib.api.client.gui.button.StateButton;
import ru.bravazo.ticlib.api.client.textures.StateIconsEnum;
import ru.bravazo.ticlib.api.client.widget.HoveredWidget;
import ru.bravazo.ticlib.api.client.widget.ProgressBar;
import ru.bravazo.ticlib.api.client.widget.ProgressBar.RenderDirection;
import ru.bravazo.ticlib.api.client.widget.WidgetLiquidLevel;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.api.tileentity.BaseTileEntity;

/** The api's base classes as another mod subclasses them. */
class BaseClassesTest {

    /**
     * A tile whose tick hooks do nothing, whose overridden checks all return true, and which gives
     * indices 0 and 1 for every side, so only the base class's own behaviour is under test.
     */
    static class Tile extends BaseTileEntity {
        Tile() { super("test", 2, 64); }
        @Override protected void processCommonTick() { }
        @Override protected void processClientTick() { }
        @Override public boolean func_94041_b(int index, ItemStack stack) { return true; }
        @Override public int[] func_180463_a(EnumFacing side) { return new int[] {0, 1}; }
        @Override public boolean func_180462_a(int index, ItemStack stack, EnumFacing side) { return true; }
        @Override public boolean func_180461_b(int index, ItemStack stack, EnumFacing side) { return true; }
    }

    /**
     * With nbtDrop false the block keeps normal drops, so the first test expects the tile's
     * contents and then its own item. With nbtDrop true, normal drops are off and processDrop
     * writes the int "packed" = 1 into the dropped stack's new tag, which the first test reads
     * back.
     */
    static class Machine extends BlockBaseHasTileFacing<Tile> {
        private final boolean nbtDrop;
        Machine(String name, boolean nbtDrop) { super(Material.field_151576_e, name); this.nbtDrop = nbtDrop; }
        @Override public Tile func_149915_a(World world, int meta) { return new Tile(); }
        @Override public Tile getTileEntityClass() { return new Tile(); }
        @Override public boolean doNormalDrops() { return !nbtDrop; }
        @Override protected void processDrop(World world, BlockPos pos, Tile tile, ItemStack drop) {
            drop.func_77982_d(new NBTTagCompound());
            drop.func_77978_p().func_74768_a("packed", 1);
        }
    }

    /**
     * Whatever the state or fortune, breaking the ore adds two ender pearls to the drops. The
     * first test expects them as the first stack.
     */
    static class Ore extends BlockBaseOre {
        Ore() { super("test_ore"); }
        @Override public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
            drops.add(new ItemStack(Items.field_151079_bi, 2));
        }
    }

    /**
     * Overrides nothing, so it shows the base block's default drop, which the first test expects
     * to be its own item.
     */
    static class Plain extends BlockBaseMods {
        Plain() { super("test_plain", Material.field_151576_e); }
    }

    /**
     * These run during class initialisation, in this order, and each needs its own registration
     * name because register keys both the block and its item by that name.
     */
    static final Machine MACHINE = register(new Machine("test_machine", false));
    static final Machine PACKED = register(new Machine("test_packed", true));
    static final Ore ORE = register(new Ore());
    static final Plain PLAIN = register(new Plain());

    /**
     * The block and its ItemBlock get the same "testmod:<registration name>" key. The tests rely
     * on this when they map a dropped item back to its block with Block.func_149634_a.
     */
    static <B extends Block & IHasRegistrationName> B register(B block) {
        block.setRegistryName(new ResourceLocation("testmod", block.getRegistrationName()));
        ForgeRegistries.BLOCKS.register(block);
        ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
        return block;
    }

    /** Places the block from the player's hand at pos, as a right-click does. */
    static IBlockState place(EntityPlayerMP player, Block block, BlockPos pos, float yaw) {
        // The yaw is set before the stack is used, so the placed facing follows it: the first test
        // expects yaw 0 to give NORTH and yaw 90 to give EAST, the side facing back toward the
        // placer.
        player.field_70177_z = yaw;
        // A fresh one-item stack goes into the main hand, and the use call below is made on the
        // held stack. It targets pos from above, with the hit in the middle of the face.
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(block));
        player.func_184586_b(EnumHand.MAIN_HAND).func_179546_a(player, player.field_70170_p, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 0.5f, 0.5f);
        // The state is read back from the world rather than built here, so callers check the
        // facing the block actually stored.
        return player.field_70170_p.func_180495_p(pos);
    }

    /** Breaks the block as the host does and gives the stacks it dropped. */
    static List<ItemStack> breakBlock(EntityPlayerMP player, BlockPos pos) {
        // The state and the tile are read before the spot is cleared, because clearing would lose
        // them. The break callback then gets the old state, the tile when it is a Tile (null
        // otherwise) and an empty tool stack.
        World world = player.field_70170_p;
        IBlockState state = world.func_180495_p(pos);
        Object tile = world.func_175625_s(pos);
        world.func_175698_g(pos);
        state.func_177230_c().func_180657_a(world, player, pos, state, (Tile) (tile instanceof Tile ? tile : null), ItemStack.field_190927_a);
        List<ItemStack> drops = new ArrayList<>();
        // A single pass both collects and removes every item entity in the world, since drops.add
        // returns true. Removing them matters: the first test breaks four blocks in the same
        // world, and without it each call would also return earlier drops.
        world.field_72996_f.removeIf(entity -> entity instanceof EntityItem && drops.add(((EntityItem) entity).func_92059_d()));
        return drops;
    }

    @Test
    void blocksPlaceTowardThePlacerAndDropTheirItemsAndContents() {
        // The player stands at (0.5, 64, 0.5), so pos is two blocks away along z and within reach.
        EntityPlayerMP player = SinglePlayerGame.start("Builder").serverPlayer;
        BlockPos pos = new BlockPos(0, 64, 2);
        // Yaw 0 is expected to give a NORTH facing.
        assertEquals(EnumFacing.NORTH, place(player, MACHINE, pos, 0).func_177229_b(BlockBaseHasTileFacing.FACING));
        ((Tile) player.field_70170_p.func_175625_s(pos)).func_70299_a(1, new ItemStack(Items.field_151079_bi, 5));
        // The five pearls given to the tile at index 1 are part of this break's drops.
        List<ItemStack> drops = breakBlock(player, pos);
        // The order is fixed by the test: the tile's contents come first, then the block's own
        // item, each written as count "x" name "@" meta.
        assertEquals(Arrays.asList("5xitem.enderPearl@0", "1xtile.test_machine@0"), Arrays.asList(drops.get(0).toString(), drops.get(1).toString()));

        // pos can be reused because breakBlock cleared it. Yaw 90 is expected to give EAST.
        assertEquals(EnumFacing.EAST, place(player, PACKED, pos, 90).func_177229_b(BlockBaseHasTileFacing.FACING));
        drops = breakBlock(player, pos);
        // PACKED has normal drops off, so its only checked drop is its own item, carrying the tag
        // written by processDrop.
        assertSame(PACKED, Block.func_149634_a(drops.get(0).func_77973_b()));
        assertEquals(1, drops.get(0).func_77978_p().func_74762_e("packed"));

        // The ore yields its two pearls, not its own item, while Plain falls back to the default
        // drop of itself.
        place(player, ORE, pos, 0);
        assertEquals("2xitem.enderPearl@0", breakBlock(player, pos).get(0).toString());
        place(player, PLAIN, pos, 0);
        assertSame(PLAIN, Block.func_149634_a(breakBlock(player, pos).get(0).func_77973_b()));
    }

    @Test
    void facingFlipsFromANeighbourRotatesMirrorsAndKeepsMeta() {
        // Only the server world is used, with states set directly rather than placed by a player.
        World world = SinglePlayerGame.start("Mason").server;
        IBlockState east = MACHINE.func_176223_P().func_177226_a(BlockBaseHasTileFacing.FACING, EnumFacing.EAST);
        BlockPos pos = new BlockPos(5, 64, 5);
        // A single neighbour block is put down first, so the state set next meets it.
        world.func_175656_a(pos.func_177974_f(), Blocks.field_150325_L.func_176223_P());
        world.func_175656_a(pos, east);
        // The test expects a block set to face EAST beside that single neighbour to end up facing
        // WEST.
        assertEquals(EnumFacing.WEST, world.func_180495_p(pos).func_177229_b(BlockBaseHasTileFacing.FACING));
        // With neighbours on both sides, the flip is not made: the stored state is the very
        // instance that was set.
        world.func_175656_a(pos.func_177982_a(0, 0, 2).func_177976_e(), Blocks.field_150325_L.func_176223_P());
        world.func_175656_a(pos.func_177982_a(0, 0, 2).func_177974_f(), Blocks.field_150325_L.func_176223_P());
        world.func_175656_a(pos.func_177982_a(0, 0, 2), east);
        assertSame(east, world.func_180495_p(pos.func_177982_a(0, 0, 2)));

        IBlockState north = MACHINE.func_176223_P().func_177226_a(BlockBaseHasTileFacing.FACING, EnumFacing.NORTH);
        // Rotating NORTH clockwise by 90 degrees gives EAST, equal to the state built above.
        assertEquals(east, MACHINE.func_185499_a(north, Rotation.CLOCKWISE_90));
        // A LEFT_RIGHT mirror swaps NORTH for SOUTH and hands back the same instance for EAST,
        // which the mirror leaves unchanged.
        assertEquals(EnumFacing.SOUTH, MACHINE.func_185471_a(north, Mirror.LEFT_RIGHT).func_177229_b(BlockBaseHasTileFacing.FACING));
        assertSame(east, MACHINE.func_185471_a(east, Mirror.LEFT_RIGHT));
        // Meta round trip for all six facings. Each horizontal facing's index as meta gives that
        // facing and back. A vertical index falls back to NORTH, so writing that state gives
        // NORTH's index, not the one passed in.
        for (EnumFacing facing : EnumFacing.values()) {
            IBlockState state = MACHINE.func_176203_a(facing.func_176745_a());
            EnumFacing expected = facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing;
            assertEquals(expected, state.func_177229_b(BlockBaseHasTileFacing.FACING));
            assertEquals(expected.func_176745_a(), MACHINE.func_176201_c(state));
        }
        // the host hands over no tile entity: only the spot is cleared
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        // Item entities left from earlier steps are removed, so the last check sees only what this
        // break spawns.
        world.field_72996_f.removeIf(EntityItem.class::isInstance);
        world.func_175656_a(pos, north);
        // Both the player and the tile are null here, as when the host hands over none.
        MACHINE.func_180657_a(world, null, pos, north, null, ItemStack.field_190927_a);
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
        assertTrue(world.field_72996_f.stream().noneMatch(EntityItem.class::isInstance));
    }

    /**
     * A 16 x 16 StateButton whose icon offsets 2 and 3 are the ones the screen test finds at the
     * last button's corner. Its tooltip is the title followed by a description long enough to be
     * wrapped.
     */
    static class InfoButton extends StateButton {
        private final String title;
        InfoButton(int x, int y, String title) {
            // The INFO icon, the offsets 2 and 3, and the REGULAR_BUTTON background are passed
            // straight to the base button.
            super(0, x, y, 16, 16, StateIconsEnum.INFO, 2, 3, StateIconsEnum.REGULAR_BUTTON, null);
            this.title = title;
        }
        @Override public void getTooltip(List<String> tooltip) {
            // The screen test expects this to come out as a white title line followed by two grey
            // lines, split before "in the tank right now".
            addAboutToTooltip(tooltip, title, "Shows how much of the stored liquid is left in the tank right now");
        }
    }

    /**
     * Two buttons eight pixels apart, so their 16-pixel-wide areas overlap from buttonX + 8 to
     * buttonX + 16. Where both are hovered, the test expects the first button's tooltip. When
     * queued is set, the background draw adds it to the base tooltip list, and the test then
     * expects only that line drawn.
     */
    static class Screen extends BaseGuiContainer {
        String queued;
        int buttonX;
        int buttonY;
        Screen(BaseContainer<Tile> container) { super(container); }
        /**
         * The positions come from the two base fields read after the super call. They are kept in
         * buttonX and buttonY so the test can aim the mouse relative to the buttons.
         */
        @Override public void func_73866_w_() {
            super.func_73866_w_();
            buttonX = field_147003_i + 150;
            buttonY = field_147009_r + 60;
            func_189646_b(new InfoButton(buttonX, buttonY, "First"));
            func_189646_b(new InfoButton(buttonX + 8, buttonY, "Second"));
        }
        @Override protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
            if (queued != null) {
                tooltip.add(queued);
            }
        }
    }

    @Test
    void screenShowsTheHoveredButtonsTooltipUnlessOneIsQueued() {
        SinglePlayerGame game = SinglePlayerGame.start("Viewer");
        // The container wraps a new Tile not placed in any world; the screen only needs it to
        // exist.
        Screen screen = new Screen(new BaseContainer<>(game.clientPlayer, new Tile()));
        // Opening through Minecraft runs the screen's init, which adds the two buttons.
        game.mc.func_147108_a(screen);
        FontRenderer font = game.mc.field_71466_p;
        List<String> first = Arrays.asList("\u00a7fFirst", "\u00a77Shows how much of the stored liquid is left", "\u00a77in the tank right now");

        // The point (buttonX + 10, buttonY + 15) is inside both buttons, one pixel above their
        // bottom edge.
        screen.func_73863_a(screen.buttonX + 10, screen.buttonY + 15, 0);
        assertEquals(first, font.drawnStrings);
        // the last button's state icon sits once its offsets from the button's corner
        double[] corner = Tessellator.func_178181_a().func_178180_c().vertices.get(3);
        // The vertex is expected at the second button's x of buttonX + 8, plus the icon offset 2,
        // and buttonY plus offset 3.
        assertArrayEquals(new double[] {screen.buttonX + 8 + 2, screen.buttonY + 3}, new double[] {corner[0], corner[1]});
        font.drawnStrings.clear();
        screen.queued = "Queued";
        // Same mouse point as before, but the queued line now takes the place of the hovered
        // button's tooltip.
        screen.func_73863_a(screen.buttonX + 10, screen.buttonY + 15, 0);
        assertEquals(Collections.singletonList("Queued"), font.drawnStrings);
        font.drawnStrings.clear();
        screen.queued = null;
        // At (16, 16) from the first button's corner the mouse is past its bottom and right edges,
        // and past the second's bottom edge too. A width or height of 16 therefore covers offsets
        // 0 to 15 only.
        screen.func_73863_a(screen.buttonX + 16, screen.buttonY + 16, 0);
        assertTrue(font.drawnStrings.isEmpty());
        // The corner itself counts as inside.
        screen.func_73863_a(screen.buttonX, screen.buttonY, 0);
        assertEquals(first, font.drawnStrings);
        font.drawnStrings.clear();
        // The screen is closed so the next game does not start with it open.
        game.mc.func_147108_a(null);
    }

    @Test
    void containerGivenNoTileRefusesUse() {
        EntityPlayerMP player = SinglePlayerGame.start("Stray").serverPlayer;
        // A container built around a null tile is expected to refuse the player.
        assertTrue(!new BaseContainer<Tile>(player, null).func_75145_c(player));
    }

    /**
     * Keeps only the last call's arguments, which is all each progress bar check reads.
     */
    static class RecordingGui extends Gui {
        int[] drawn;
        @Override public void func_73729_b(int x, int y, int u, int v, int width, int height) {
            drawn = new int[] {x, y, u, v, width, height};
        }
    }

    @Test
    void progressBarDrawsEachDirectionClampedAndWidgetsKeepTheirBounds() {
        // Built with x 10, y 20, u 100, v 200, width 20 and height 40, going by the draws below.
        ProgressBar bar = new ProgressBar(10, 20, 100, 200, 20, 40);
        RecordingGui gui = new RecordingGui();
        // Drawn at offset (1, 2), so at (11, 22). RIGHT at 0.25 draws 20 × 0.25 = 5 pixels of
        // width from the left with u unchanged.
        bar.draw(gui, RenderDirection.RIGHT, 1, 2, 0.25f);
        assertArrayEquals(new int[] {11, 22, 100, 200, 5, 40}, gui.drawn);
        // LEFT at 0.25 keeps the right end. The 5 pixels start at 11 + 20 - 5 = 26, and u moves by
        // the same 15 to 115.
        bar.draw(gui, RenderDirection.LEFT, 1, 2, 0.25f);
        assertArrayEquals(new int[] {26, 22, 115, 200, 5, 40}, gui.drawn);
        // BOTTOM at 0.25 keeps the top and full width, with 40 × 0.25 = 10 pixels of height.
        bar.draw(gui, RenderDirection.BOTTOM, 1, 2, 0.25f);
        assertArrayEquals(new int[] {11, 22, 100, 200, 20, 10}, gui.drawn);
        bar.draw(gui, RenderDirection.TOP, 1, 2, 0.25f);
        assertArrayEquals(new int[] {11, 22, 100, 170, 20, 40}, gui.drawn);
        // A fraction above 1 is clamped to a full bar at the base position and texture.
        bar.draw(gui, RenderDirection.LEFT, 1, 2, 2.0);
        assertArrayEquals(new int[] {11, 22, 100, 200, 20, 40}, gui.drawn);
        // A negative fraction is clamped to zero width.
        bar.draw(gui, RenderDirection.RIGHT, 1, 2, -1.0);
        assertArrayEquals(new int[] {11, 22, 100, 200, 0, 40}, gui.drawn);

        // With origin (100, 200), this widget covers x 110 to 114 and y 220 to 224. The second
        // check's 115, 225 and 109 each fall just outside one edge.
        HoveredWidget widget = new HoveredWidget(10, 20, 5, 5);
        assertTrue(widget.isHovered(100, 200, 110, 220) && widget.isHovered(100, 200, 114, 224));
        assertTrue(!widget.isHovered(100, 200, 115, 220) && !widget.isHovered(100, 200, 110, 225) && !widget.isHovered(100, 200, 109, 220));
    }

    @Test
    void liquidLevelFillFollowsTheAmount() {
        SinglePlayerGame game = SinglePlayerGame.start("Tanker");
        // The checks below need only the widget's colour, the 0.8 value, its position at (10, 20)
        // and the client for texture binding.
        WidgetLiquidLevel level = new WidgetLiquidLevel(game.mc, 0x3366FF, 0.8f, 10, 20);
        // Half of 1000 gives 67 pixels, and a full tank gives 132. An empty tank with capacity
        // gives 1 pixel, zero of zero gives 0, and 5 of capacity 0 gives the full 132.
        assertEquals(67, fill(level, 500, 1000));
        assertEquals(1, fill(level, 0, 1000));
        assertEquals(132, fill(level, 1000, 1000));
        assertEquals(0, fill(level, 0, 0));
        assertEquals(132, fill(level, 5, 0));
        assertTrue(game.mc.field_71446_o.boundTextures.contains(new ResourceLocation("ticlib", "textures/gui/hud.png")));
    }

    /** The width of the last quad drawn, the fill. */
    private static int fill(WidgetLiquidLevel level, int filled, int capacity) {
        // Each call draws anew. The last quad the tessellator holds is the fill, and its left edge
        // is always at x 11 in these cases.
        level.draw(filled, capacity);
        List<double[]> quad = Tessellator.func_178181_a().func_178180_c().vertices;
        assertEquals(11, quad.get(0)[0]);
        return (int) (quad.get(1)[0] - quad.get(0)[0]);
    }
}
