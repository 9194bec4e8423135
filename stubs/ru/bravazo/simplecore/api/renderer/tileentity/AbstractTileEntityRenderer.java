// Replacement for simplecore's AbstractTileEntityRenderer: the host's render call reaches renderTileEntity.
package ru.bravazo.simplecore.api.renderer.tileentity;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public abstract class AbstractTileEntityRenderer<T extends TileEntity> extends TileEntitySpecialRenderer<T> {
    @Override
    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        renderTileEntity(te, x, y, z, partialTicks, destroyStage, alpha);
    }

    public abstract void renderTileEntity(@Nonnull T tileEntity, double x, double y, double z, float partialTicks, int destroyStage, float alpha);
}
