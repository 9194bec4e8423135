// Stand-in for Minecraft 1.12.2 NBTPrimitive: a numeric tag.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    /** getLong */
    public abstract long func_150291_c();

    /** getInt */
    public int func_150287_d() {
        return (int) func_150291_c();
    }

    /** getShort */
    public short func_150289_e() {
        return (short) func_150291_c();
    }

    /** getByte */
    public byte func_150290_f() {
        return (byte) func_150291_c();
    }

    /** getDouble */
    public double func_150286_g() {
        return func_150291_c();
    }

    /** getFloat */
    public float func_150288_h() {
        return (float) func_150286_g();
    }
}
