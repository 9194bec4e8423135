/*
 * Describes one sprite as a texture plus a pixel rectangle (u, v, width, height) within it.
 */
package ru.bravazo.ticlib.api.client.textures;

import javax.annotation.Nonnull;

import net.minecraft.util.ResourceLocation;

public interface IStateIconTexture {
    @Nonnull
    ResourceLocation getTexture();

    int getU();

    int getV();

    int getWidth();

    int getHeight();
}
