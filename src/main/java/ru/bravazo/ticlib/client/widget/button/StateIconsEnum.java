/*
 * Names fixed regions of the ticlib textures/gui/gui_hologram.png sheet that buttons draw as state
 * icons. Each constant stores its u, v origin and its pixel size, and getTexture returns the same
 * sheet for every constant. For example, ENABLE covers u 250 to 255 and v 240 to 255, and DISABLE
 * sits directly above it at v 224 to 239.
 */
package ru.bravazo.ticlib.client.widget.button;

import net.minecraft.util.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.ticlib.api.client.textures.IStateIconTexture;

public enum StateIconsEnum implements IStateIconTexture {
    ENABLE(250, 240, 6, 16),
    DISABLE(250, 224, 6, 16),
    DEFAULT_SHIFT(233, 250, 10, 6),
    NONE(217, 250, 10, 6),
    SAVE(250, 248, 6, 8);


    public static final ResourceLocation STATES_TEXTURE = new ResourceLocation("ticlib", "textures/gui/gui_hologram.png");

    private final int minU;
    private final int minV;
    private final int width;
    private final int height;
    /**
     * Only the name-taking constructors set this, and no constant uses them, so getName returns
     * null for all five.
     */
    private String name;

    /**
     * The two- and three-argument forms default the region to 16x16.
     */
    StateIconsEnum(final int x, final int y) {
        this(x, y, 16, 16);
    }

    StateIconsEnum(final int x, final int y, final String name) {
        this(x, y, 16, 16, name);
    }

    StateIconsEnum(final int x, final int y, final int width, final int height) {
        this.minU = x;
        this.minV = y;
        this.width = width;
        this.height = height;
    }

    StateIconsEnum(final int u, final int v, final int width, final int height, final String name) {
        this.minU = u;
        this.minV = v;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    @Override
    @NotNull
    public ResourceLocation getTexture() {
        return STATES_TEXTURE;
    }

    @Override
    public int getU() {
        return this.minU;
    }

    @Override
    public int getV() {
        return this.minV;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    public String getName() {
        return this.name;
    }

    /**
     * These return the same values as getU and getV.
     */
    public int getMinU() {
        return minU;
    }

    public int getMinV() {
        return minV;
    }
}
