// Replacement for simplecore's IHasTileEntitySpecialRenderer: a block whose tile entity is drawn by this renderer.
package ru.bravazo.simplecore.api.renderer.tileentity;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public interface IHasTileEntitySpecialRenderer {
    Class<? extends TileEntitySpecialRenderer<?>> getRendererClass();
}
