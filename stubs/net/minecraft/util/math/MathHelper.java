// Stand-in for Minecraft 1.12.2 MathHelper.
package net.minecraft.util.math;

public class MathHelper {
    /** sqrt */
    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    /** floor of a float */
    public static int func_76141_d(float value) {
        return (int) Math.floor(value);
    }

    /** floor of a double */
    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    /** sin */
    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    /** cos */
    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }
}
