/*
 * Tile entity that owns a single HologramSettings object and stores it in NBT along with the base
 * data. It offers no slots to any side, refuses every item, and both tick hooks are empty.
 * getHologramSettings returns the live instance, so changes made through it are what
 * writeCustomNBT saves.
 */
package ru.bravazo.ticlib.common.tileentity;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

import ru.bravazo.ticlib.api.tileentity.BaseTileEntity;
import ru.bravazo.ticlib.common.tileentity.hologram.HologramSettings;

public class TileEntityHologram extends BaseTileEntity {
   /**
    * Created once per tile and never reassigned, so references returned by getHologramSettings
    * stay current. readCustomNBT loads into this same object.
    */
   private final HologramSettings hologramSettings = new HologramSettings();

   public TileEntityHologram() {
      super("hologram", 0, 1);
   }

   @Override
   public boolean func_94041_b(int i, @Nonnull ItemStack itemStack) {
      return false;
   }

   @Override
   protected void processCommonTick() {

   }

   @Override
   protected void processClientTick() {

   }

   @Override
   public void readCustomNBT(NBTTagCompound compound) {
      // The superclass reads first and the settings read second, both from the same compound;
      // writeCustomNBT keeps the same order.
      super.readCustomNBT(compound);
      hologramSettings.readFromNBT(compound);
   }

   @Override
   public void writeCustomNBT(NBTTagCompound compound) {
      super.writeCustomNBT(compound);
      hologramSettings.writeToNBT(compound);
   }

   @Nonnull
   @Override
   public int[] func_180463_a(@Nonnull EnumFacing side) {
      return new int[0];
   }

   @Override
   @ParametersAreNonnullByDefault
   public boolean func_180462_a(int index, ItemStack itemStack, EnumFacing side) {
      return false;
   }

   @Override
   @ParametersAreNonnullByDefault
   public boolean func_180461_b(int index, ItemStack stack, EnumFacing side) {
      return false;
   }

   /**
    * Вернуть настройки голограммы
    *
    * @return настройки этой голограммы.
    */
   public HologramSettings getHologramSettings() {
      return hologramSettings;
   }
}
