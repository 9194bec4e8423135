package ru.bravazo.ticlib.common.tileentity;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import ru.bravazo.ticlib.api.tileentity.BaseTileEntity;
import ru.bravazo.ticlib.api.utils.helper.EntitiesUtils;

/**
 * Elevator tile. Jumping on it moves a player up to the next elevator in the same column. Sneaking
 * moves them down.
 */
public class TileEntityElevator extends BaseTileEntity {

   public TileEntityElevator() {
      // Has no inventory, so all slot and side queries below refuse.
      super("elevator", 0, 0);
   }

   /**
    * Используется, чтобы проверить, можно ли поместить предмет в слот
    *
    * @param i      слот для проверки
    * @param itemStack  Стак предмета для проверки
    * @return всегда false.
    */
   @Override
   public boolean func_94041_b(int i, @Nonnull ItemStack itemStack) {
      return false;
   }

   /**
    * Вызывается во время тика для определения текущего состояния
    */
   @Override
   protected void processCommonTick() {
      checkPlayer();
   }

   /**
    * Функция проверки и перемещения сущностей.
    */
   private void checkPlayer() {
      final BlockPos coord = new BlockPos(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p());

      // Checks the elevator block and the 3 blocks above it, a box 1×4×1, so players standing on
      // top are found.
      final AxisAlignedBB aabb = new AxisAlignedBB(
            coord.func_177958_n(), coord.func_177956_o(), coord.func_177952_p(),
            coord.func_177958_n() + 1, coord.func_177956_o() + 4, coord.func_177952_p() + 1
      );

      EntitiesUtils.findNearbyPlayers(field_145850_b, aabb).forEach(player -> {
         if (player == null)
            return;

         IBlockState state = player.field_70170_p.func_180495_p(coord);
         // Matching is by Block only, ignoring state. Elevators of any colour link to each other.
         Block block = state.func_177230_c();

         // Jumping counts as upward motion without sneaking. Sneaking takes priority and always
         // selects the downward search.
         if (player.field_70181_x > 0 && !player.func_70093_af()) {
            BlockPos blockPos = new BlockPos(coord.func_177958_n(), coord.func_177956_o() + 1, coord.func_177952_p());
            // The search stops at y=255. With no elevator above, nothing happens.
            while (blockPos.func_177956_o() <= 255) {
               if (player.field_70170_p.func_180495_p(blockPos).func_177230_c().equals(block)) {
                  // The player lands centred on top of the found block: x+0.5, y+1, z+0.5.
                  player.func_70634_a(blockPos.func_177958_n() + 0.5, blockPos.func_177956_o() + 1, blockPos.func_177952_p() + 0.5);
                  // Clears the jump's upward speed so the player does not rise past the target.
                  player.field_70181_x = 0;
                  playSound(player);
                  break;
               }

               blockPos = blockPos.func_177984_a();
            }
         } else if (player.func_70093_af()) {
            BlockPos blockPos = new BlockPos(coord.func_177958_n(), coord.func_177956_o() - 1, coord.func_177952_p());
            // Scans down to y=0. With no elevator below, nothing happens.
            while (blockPos.func_177956_o() >= 0) {
               if (player.field_70170_p.func_180495_p(blockPos).func_177230_c().equals(block)) {
                  player.func_70634_a(blockPos.func_177958_n() + 0.5, blockPos.func_177956_o() + 1, blockPos.func_177952_p() + 0.5);
                  // Clears sneaking so the next tick does not carry the player down again at once.
                  player.func_70095_a(false);
                  playSound(player);
                  break;
               }
               blockPos = blockPos.func_177977_b();
            }
         }
      });
   }

   /**
    * Функция проигрывания звука.
    *
    * @param entity Сущность, которая будет издавать звук.
    */
   private void playSound(Entity entity) {
      // With a null player, the sound is not left out for anyone. Volume is 0.1 and pitch 1.
      entity.func_130014_f_().func_184133_a(null, entity.func_180425_c(), SoundEvents.field_187534_aX, entity.func_184176_by(), 0.1F, 1);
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
   @Override
   @Nonnull
   public int[] func_180463_a(@Nonnull EnumFacing side) {
      return new int[0];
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
      return false;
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
      return false;
   }
}
