// Stand-in for Minecraft 1.12.2 MapColor: the map colours named by the elevator's variants.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151666_j = new MapColor(0xFFFFFF);
    public static final MapColor field_151676_q = new MapColor(0xD87F33);
    public static final MapColor field_151675_r = new MapColor(0xB24CD8);
    public static final MapColor field_151674_s = new MapColor(0x6699D8);
    public static final MapColor field_151673_t = new MapColor(0xE5E533);
    public static final MapColor field_151672_u = new MapColor(0x7FCC19);
    public static final MapColor field_151671_v = new MapColor(0xF27FA5);
    public static final MapColor field_151670_w = new MapColor(0x4C4C4C);
    public static final MapColor field_151680_x = new MapColor(0x999999);
    public static final MapColor field_151679_y = new MapColor(0x4C7F99);
    public static final MapColor field_151678_z = new MapColor(0x7F3FB2);
    public static final MapColor field_151649_A = new MapColor(0x334CB2);
    public static final MapColor field_151650_B = new MapColor(0x664C33);
    public static final MapColor field_151651_C = new MapColor(0x667F33);
    public static final MapColor field_151645_D = new MapColor(0x993333);
    public static final MapColor field_151646_E = new MapColor(0x191919);

    public final int field_76291_p;

    /**
     * Unlike Minecraft's MapColor, whose constructor also takes an index and enters the colour in
     * a shared table, these carry only the colour value.
     */
    public MapColor(int colorValue) {
        this.field_76291_p = colorValue;
    }
}
