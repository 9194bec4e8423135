// Stand-in for Minecraft 1.12.2 GlStateManager: no OpenGL here, so nothing is drawn; the matrix
// translations, rotations and scales asked for are kept so a run can read them back.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager {
    /** Arguments of each translate (x, y, z), rotate (angle, x, y, z) and scale (x, y, z), in order. */
    public static final List<float[]> translations = new ArrayList<>();
    public static final List<float[]> rotations = new ArrayList<>();
    public static final List<float[]> scales = new ArrayList<>();

    /** pushMatrix */
    public static void func_179094_E() {
    }

    /** popMatrix */
    public static void func_179121_F() {
    }

    /** enableRescaleNormal */
    public static void func_179091_B() {
    }

    /** translate (double) */
    public static void func_179137_b(double x, double y, double z) {
        translations.add(new float[]{(float) x, (float) y, (float) z});
    }

    /** translate (float) */
    public static void func_179109_b(float x, float y, float z) {
        translations.add(new float[]{x, y, z});
    }

    /** rotate */
    public static void func_179114_b(float angle, float x, float y, float z) {
        rotations.add(new float[]{angle, x, y, z});
    }

    /** scale */
    public static void func_179152_a(float x, float y, float z) {
        scales.add(new float[]{x, y, z});
    }

    /** enableBlend */
    public static void func_179147_l() {
    }

    /** disableBlend */
    public static void func_179084_k() {
    }

    /** blendFunc */
    public static void func_179112_b(int src, int dst) {
    }

    /** tryBlendFuncSeparate */
    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
    }

    /** color (rgb) */
    public static void func_179124_c(float red, float green, float blue) {
    }

    /** color (rgba) */
    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    /** glNormal3f */
    public static void func_187432_a(float x, float y, float z) {
    }

    /** depthMask */
    public static void func_179132_a(boolean flag) {
    }

    /** disableDepth */
    public static void func_179097_i() {
    }

    /** enableDepth */
    public static void func_179126_j() {
    }
}
