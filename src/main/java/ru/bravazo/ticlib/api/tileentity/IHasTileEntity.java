/*
 * Lets an implementer report which TileEntity subclass it is tied to.
 */
package ru.bravazo.ticlib.api.tileentity;

import javax.annotation.Nonnull;

import net.minecraft.tileentity.TileEntity;

public interface IHasTileEntity<T extends TileEntity> {

  @Nonnull
  Class<T> getTileEntityClass();
}
