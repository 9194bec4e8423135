/*
 * A fixed set of icon rectangles on one shared states sheet. Each constant holds its top-left u/v
 * and its size, 16 by 16 unless given otherwise, and answers the icon-texture getters from those
 * fields.
 */
package ru.bravazo.ticlib.api.client.textures;

import net.minecraft.util.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public enum StateIconsEnum implements IStateIconTexture {
    INFO(144, 16),
    CLOSE(160, 16),
    REGULAR_BUTTON(240, 240);

    public static final ResourceLocation STATES_TEXTURE = new ResourceLocation("simpletools", "textures/gui/states.png");
    private final int minU;
    private final int minV;
    private final int width;
    private final int height;
    /**
     * Stays null for every current constant, since none of them uses a name-taking constructor.
     */
    private String name;

    StateIconsEnum(int u, int v) {
        // Chains to the four-argument form with the default 16x16 size.
        this(u, v, 16, 16);
    }

    StateIconsEnum(int u, int v, String name) {
        this(u, v, 16, 16, name);
    }

    StateIconsEnum(int u, int v, int width, int height) {
        this.minU = u;
        this.minV = v;
        this.width = width;
        this.height = height;
    }

    StateIconsEnum(int u, int v, int width, int height, String name) {
        this.minU = u;
        this.minV = v;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    @NotNull
    @Override
    public ResourceLocation getTexture() {
        return STATES_TEXTURE;
    }

    @Override
    public int getU() {
        return minU;
    }

    @Override
    public int getV() {
        return minV;
    }

    /**
     * Same values as getU and getV, under min-prefixed names.
     */
    public int getMinU() {
        return minU;
    }

    public int getMinV() {
        return minV;
    }

    @Override
    public int getWidth() {
        return width;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
