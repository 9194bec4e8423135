package ru.bravazo.ticlib.common.tileentity;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.bravazo.ticlib.api.tileentity.BaseTileEntity;
import ru.bravazo.ticlib.api.utils.helper.ArrayHelper;

/**
 * Storage tile with 243 slots. Every slot is open to automation from every side.
 */
public class TileCompressedChest extends BaseTileEntity {
   /**
    * One shared array is returned for all sides, so callers must not modify it.
    */
   private final static int[] ACCESSIBLE_SLOTS = ArrayHelper.createIntArray(243);

   public TileCompressedChest() {
      // 243 must equal the 27×9 slots built by ContainerCompressedChest.
      super("compressed_chest", 243, 64);
   }

   /**
    * @param i      слот для проверки
    * @param itemStack  Стак для проверки
    * @return Может ли данный Стак попасть в выбранный слот
    */
   @Override
   public boolean func_94041_b(int i, @Nonnull ItemStack itemStack) {
      // Any item is accepted in any slot below 243.
      return i < 243;
   }

   /**
    * Можно ли рендерить разрушение блока при ударе.
    */
   @Override
   public boolean canRenderBreaking() {
      return true;
   }

   /**
    * @param world World
    * @param pos   BlockPos
    * @param oldState IBlockState
    * @param newState IBlockState
    * @return true to remove the old tile entity and create a new one
    */
   @Override
   @ParametersAreNonnullByDefault
   public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
      // Refreshes only when the block itself changes. State changes within the same block keep
      // this tile and its contents.
      return oldState.func_177230_c() != newState.func_177230_c();
   }

   /**
    * Вызывается во время тика для определения текущего состояния
    */
   @Override
   protected void processCommonTick() {

   }

   /**
    * Вызывается во время тика для клиента.
    */
   @Override
   protected void processClientTick() {

   }

   /**
    * Проверка доступных слотов.
    */
   @Nonnull
   @Override
   public int[] func_180463_a(@Nonnull EnumFacing side) {
      return ACCESSIBLE_SLOTS;
   }

   /**
    * Можно ли поместить предмет в слот с указанной стороны.
    *
    * @param index слот.
    * @param itemStack Стак предмета.
    * @param side сторона.
    * @return true or false
    */
   @Override
   @ParametersAreNonnullByDefault
   public boolean func_180462_a(int index, ItemStack itemStack, EnumFacing side) {
      return this.func_94041_b(index, itemStack);
   }

   /**
    * Можно ли извлечь предмет из слота с указанной стороны.
    *
    * @param index слот.
    * @param stack Стак предмета.
    * @param side сторона.
    * @return true or false
    */
   @Override
   @ParametersAreNonnullByDefault
   public boolean func_180461_b(int index, ItemStack stack, EnumFacing side) {
      // Extraction needs an in-range index and a non-empty stack.
      return index < 243 && !stack.func_190926_b();
   }
}
