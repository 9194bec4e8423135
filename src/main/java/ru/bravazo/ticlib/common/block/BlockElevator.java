/*
 * Defines a block with sixteen colour variants, each stored as block meta 0 to 15 through the
 * VARIANT property and backed by a TileEntityElevator. The nested Type enum holds each variant's
 * meta, name and map colour, and its META_LOOKUP table turns meta back into a Type. func_176203_a
 * and func_176201_c convert between meta and state, and func_180651_a uses the same meta for the
 * dropped item. registerRecipe, func_149666_a and registerModels all loop over Type.values(), so
 * each of them covers every variant.
 */
package ru.bravazo.ticlib.common.block;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.bravazo.simplecore.api.block.IHasItemBlock;
import ru.bravazo.ticlib.api.block.BlockBaseModsHasTile;
import ru.bravazo.ticlib.client.render.IModelReg;
import ru.bravazo.ticlib.client.render.ModelHandler;
import ru.bravazo.ticlib.common.item.block.ItemElevatorBase;
import ru.bravazo.ticlib.common.tileentity.TileEntityElevator;

public class BlockElevator extends BlockBaseModsHasTile<TileEntityElevator> implements IHasItemBlock<ItemElevatorBase>, IModelReg {
    /**
     * The state property behind all sixteen variants; func_180661_e registers it and the
     * constructor sets its default to WHITE.
     */
    public static final PropertyEnum<BlockElevator.Type> VARIANT = PropertyEnum.func_177709_a("variant", BlockElevator.Type.class);

    public BlockElevator() {
        super(Material.field_151576_e, "elevator");

        func_180632_j(field_176227_L.func_177621_b().func_177226_a(VARIANT, Type.WHITE));

        func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override
    public TileEntityElevator func_149915_a(@Nullable World world, int meta) {
        return new TileEntityElevator();
    }

    @Override
    public @NotNull TileEntityElevator getTileEntityClass() {
        return new TileEntityElevator();
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    @Override
    public void func_149666_a(CreativeTabs creativeTabs, NonNullList<ItemStack> items) {
        // Stacks are added only for the same tab the constructor sets, one per Type with its meta,
        // giving sixteen entries.
        if (creativeTabs == CreativeTabs.field_78028_d) {
            for (Type type : Type.values()) {
                items.add(new ItemStack(this, 1, type.getMeta()));
            }
        }
    }

    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(VARIANT).getMeta();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Meta outside 0..15 falls back to WHITE through byMetadata; for example meta 5 gives
        // LIME, and func_176201_c turns LIME back into 5.
        return func_176223_P().func_177226_a(VARIANT, Type.byMetadata(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(VARIANT).getMeta();
    }

    public void registerRecipe() {
        for (int i = 0; i < Type.values().length; i++) {
            // For each i the recipe is a 3x3 grid of eight Blocks.field_150325_L stacks of meta i
            // around one Items.field_151079_bi, giving one elevator of meta i; i = 3 gets the name
            // "elevator_light_blue". This only lines up because each Type's meta equals its
            // position in values().
            GameRegistry.addShapedRecipe(new ResourceLocation("ticlib", "elevator_" + Type.byMetadata(i).name), new ResourceLocation("ticlib"), new ItemStack(this, 1, i), "AAA", "ABA", "AAA", 'A', new ItemStack(Blocks.field_150325_L, 1, i), 'B', new ItemStack(Items.field_151079_bi, 1));
        }
    }

    protected @Nonnull BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, VARIANT);
    }

    public @NotNull Class<ItemElevatorBase> getItemClass() {
        return ItemElevatorBase.class;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels() {
        // Registers models for all Type.values().length variants, which is 16.
        ModelHandler.registerBlockToState(this, Type.values().length);
    }

    public enum Type implements IStringSerializable {
        WHITE(0, MapColor.field_151666_j, "white"),
        ORANGE(1, MapColor.field_151676_q, "orange"),
        MAGENTA(2, MapColor.field_151675_r, "magenta"),
        LIGHT_BLUE(3, MapColor.field_151674_s, "light_blue"),
        YELLOW(4, MapColor.field_151673_t, "yellow"),
        LIME(5, MapColor.field_151672_u, "lime"),
        PINK(6, MapColor.field_151671_v, "pink"),
        GRAY(7, MapColor.field_151670_w, "gray"),
        SILVER(8, MapColor.field_151680_x, "silver"),
        CYAN(9, MapColor.field_151679_y, "cyan"),
        PURPLE(10, MapColor.field_151678_z, "purple"),
        BLUE(11, MapColor.field_151649_A, "blue"),
        BROWN(12, MapColor.field_151650_B, "brown"),
        GREEN(13, MapColor.field_151651_C, "green"),
        RED(14, MapColor.field_151645_D, "red"),
        BLACK(15, MapColor.field_151646_E, "black");


        /**
         * Indexed by meta, so every meta must be unique and lie in 0..values().length - 1; a
         * duplicate would overwrite one slot and leave another null.
         */
        private static final BlockElevator.Type[] META_LOOKUP = new BlockElevator.Type[values().length];
        private final int meta;
        private final String name;
        private final String localizedName;
        private final MapColor mapColor;
        private final boolean isNatural;

        Type(int meta, MapColor color, String name) {
            // Every constant uses this short form, so its localizedName equals its name and
            // isNatural is true.
            this(meta, color, name, name, true);
        }

        Type(int meta, MapColor mapColor, String name, String localizedName, boolean isNatural) {
            this.meta = meta;
            this.name = name;
            this.localizedName = localizedName;
            this.mapColor = mapColor;
            this.isNatural = isNatural;
        }

        public static BlockElevator.Type byMetadata(int meta) {
            // Any meta below 0 or from 16 up is treated as 0, so byMetadata(-1) and byMetadata(16)
            // both return WHITE.
            if (meta < 0 || meta >= META_LOOKUP.length) {
                meta = 0;
            }
            return META_LOOKUP[meta];
        }

        public int getMeta() {
            return this.meta;
        }

        public String func_176610_l() {
            return this.name;
        }

        public String getLocalizedName() {
            return this.localizedName;
        }

        public MapColor getMapColor() {
            return this.mapColor;
        }

        public boolean isNatural() {
            return this.isNatural;
        }

        static {
            // Runs after all constants and the empty META_LOOKUP array exist, so byMetadata works
            // once the enum is initialised.
            for (BlockElevator.Type enumType : BlockElevator.Type.values()) {
                META_LOOKUP[enumType.getMeta()] = enumType;
            }
        }
    }
}
