// Stand-in for Minecraft 1.12.2 Material: what a block is made of.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(true);  // AIR
    public static final Material field_151576_e = new Material(false); // ROCK
    public static final Material field_151575_d = new Material(false); // WOOD
    public static final Material field_151573_f = new Material(false); // IRON
    public static final Material field_151580_n = new Material(false); // CLOTH
    public static final Material field_151585_k = new Material(false); // PLANTS

    private final boolean replaceable;

    public Material(boolean replaceable) {
        this.replaceable = replaceable;
    }

    /** isReplaceable */
    public boolean func_76222_j() {
        return replaceable;
    }
}
