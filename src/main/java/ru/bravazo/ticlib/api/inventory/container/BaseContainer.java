/*
 * Builds a container that pairs a BaseTileEntity's slots with the player's hotbar and main
 * inventory, and moves a given slot's stack across to the other group. The constructor sizes the
 * tile slot array from tileEntity.func_70302_i_(). Subclasses then call bindPlayerInventory and
 * addSpecialSlot, which register slots through func_75146_a and record them in horBarSlots,
 * playerSlots and invSlots. isPlayerInv and isTileInv test a slot number against the first and
 * last field_75222_d of those arrays, and func_82846_b uses them to choose where a stack goes.
 * After a successful move, func_75142_b sends the tile's update packet to each EntityPlayerMP
 * listener.
 */
package ru.bravazo.ticlib.api.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.ticlib.api.tileentity.BaseTileEntity;

public class BaseContainer<T extends BaseTileEntity> extends Container {

  /**
   * Three rows of COLUMNS give the 27 main-inventory slots, and the hotbar is one more row of
   * COLUMNS.
   */
  private static final int ROWS = 3;
  private static final int COLUMNS = 9;
  protected final Slot[] horBarSlots;
  protected final Slot[] playerSlots;
  protected final Slot[] invSlots;
  protected final T tileEntity;
  /**
   * Next free index in invSlots. addSpecialSlot advances it, so it also counts the tile slots
   * added so far.
   */
  private int invSlotId = 0;

  /**
   * With a null tile, invSlots is empty and func_71053_j is called on the player. func_75145_c
   * then returns false, and func_82846_b returns at once.
   */
  public BaseContainer(EntityPlayer player, T tileEntity) {
    if (tileEntity != null) {
      this.tileEntity = tileEntity;
      invSlots = new Slot[this.tileEntity.func_70302_i_()];
    } else {
      this.invSlots = new Slot[0];
      this.tileEntity = null;
      player.func_71053_j();
    }

    this.horBarSlots = new Slot[COLUMNS];
    this.playerSlots = new Slot[COLUMNS * ROWS];
  }


  @Override
  public boolean func_75145_c(@NotNull EntityPlayer player) {
    return tileEntity != null && tileEntity.func_70300_a(player);
  }


  /**
   * Hotbar slots take inventory indexes 0 to 8 at hotbarPositionY, and the main grid takes 9 to 35
   * on an 18-unit grid. This must run before isPlayerInv or func_82846_b, which read
   * horBarSlots[0] and would otherwise hit a null element.
   */
  public void bindPlayerInventory(IInventory playerInventory, int inventoryOffsetX,
      int inventoryOffsetY, int hotbarPositionY) {

    for (int i = 0; i < COLUMNS; i++) {
      horBarSlots[i] = new Slot(playerInventory, i, inventoryOffsetX + i * 18,
          hotbarPositionY);
      this.func_75146_a(horBarSlots[i]);
    }

    for (int i = 0; i < ROWS; i++) {
      for (int j = 0; j < COLUMNS; j++) {
        // Example: row 1, column 2 gives index 2 + 1 * 9 = 11, which is stored at playerSlots[11]
        // and bound to inventory index 20.
        int index = j + i * COLUMNS;
        playerSlots[index] = new Slot(playerInventory, COLUMNS + index,
            inventoryOffsetX + j * 18, i * 18 + inventoryOffsetY);
        this.func_75146_a(playerSlots[index]);
      }
    }
  }

  /**
   * Each array is treated as one closed range from its first to its last slot number, so the slots
   * in each array must have been registered one after another.
   */
  public boolean isPlayerInv(int i) {
    return (horBarSlots[0].field_75222_d <= i && horBarSlots[horBarSlots.length - 1].field_75222_d
        >= i) || (
        playerSlots[0].field_75222_d <= i
            && playerSlots[playerSlots.length - 1].field_75222_d >= i);
  }

  /**
   * The length check keeps invSlots[0] from being read on an empty array. The last element is read
   * too, so every tile slot must already have been added through addSpecialSlot.
   */
  public boolean isTileInv(int i) {
    if (invSlots.length == 0) {
      return false;
    }
    return invSlots[0].field_75222_d <= i && invSlots[invSlots.length - 1].field_75222_d >= i;
  }

  /**
   * Adding more slots than the tile's size overruns invSlots and throws
   * ArrayIndexOutOfBoundsException.
   */
  protected void addSpecialSlot(Slot slot) {
    this.func_75146_a(slot);
    this.invSlots[invSlotId++] = slot;
  }

  public Slot[] getHorBarSlots() {
    return horBarSlots;
  }

  public Slot[] getPlayerSlots() {
    return playerSlots;
  }

  public Slot[] getInvSlots() {
    return invSlots;
  }

  public T getTileEntity() {
    return tileEntity;
  }

  public int getInvSlotId() {
    return invSlotId;
  }

  @Override
  public void func_75142_b() {
    super.func_75142_b();
    if (this.getTileEntity() != null) {
      final SPacketUpdateTileEntity packet = this.getTileEntity().func_189518_D_();
      // Listeners in field_75149_d that are not EntityPlayerMP are skipped.
      for (Object crafter : this.field_75149_d) {
        if (crafter instanceof EntityPlayerMP) {
          final EntityPlayerMP player = (EntityPlayerMP) crafter;
          assert packet != null;
          player.field_71135_a.func_147359_a(packet);
        }
      }
    }

  }

  @NotNull
  @Override
  public ItemStack func_82846_b(@NotNull EntityPlayer player, int number) {
    // Always returns ItemStack.field_190927_a, whether or not anything moved. A slot that belongs
    // to neither group is left untouched.
    Slot slot = this.func_75139_a(number);
    if (!slot.func_75216_d()) {
      return ItemStack.field_190927_a;
    }

    if (invSlots.length == 0) {
      return ItemStack.field_190927_a;
    }
    ItemStack is = slot.func_75211_c();
    boolean didMerge = false;
    if (this.isPlayerInv(number)) {
      // A player stack goes back to front into the whole tile range. The end index is one past the
      // last tile slot because the merge treats it as exclusive.
      didMerge = this.mergeItemStackSpecial(is, invSlots[0].field_75222_d
          , invSlots[invSlots.length - 1].field_75222_d + 1, true);
    } else if (this.isTileInv(number)) {
      // A tile stack goes front to back into the span from the first hotbar slot through the last
      // main-inventory slot.
      didMerge = this
          .func_75135_a(is, horBarSlots[0].field_75222_d,
              playerSlots[playerSlots.length - 1].field_75222_d + 1, false);
    }

    if (didMerge) {
      // The merge shrinks is in place. An emptied stack is cleared from its slot, and a partly
      // moved one only gets func_75218_e.
      if (is.func_190926_b() || is.func_190916_E() == 0) {
        slot.func_75215_d(ItemStack.field_190927_a);
      } else {
        slot.func_75218_e();
      }

      this.func_75142_b();

      return ItemStack.field_190927_a;
    } else {
      return ItemStack.field_190927_a;
    }

  }

  /**
   * Makes two passes over slot numbers from startIndex up to endIndex - 1, walking backwards when
   * reversed. It shrinks itemStackMerged in place and returns true if any items moved. The first
   * pass runs only when func_77985_e holds and tops up matching stacks. The second pass places
   * what remains into an empty slot whose func_75214_a accepts it.
   */
  protected boolean mergeItemStackSpecial(ItemStack itemStackMerged, int startIndex, int endIndex,
      boolean reversed) {
    boolean merged = false;
    int index = startIndex;
    if (reversed) {
      index = endIndex - 1;
    }
    Slot slot;
    ItemStack existingItemStack;
    if (itemStackMerged.func_77985_e()) {
      while (itemStackMerged.func_190916_E() > 0 && (!reversed && index < endIndex || reversed
          && index >= startIndex)) {
        slot = this.field_75151_b.get(index);
        existingItemStack = slot.func_75211_c();
        // A match needs the same item and func_77970_a to hold. It also needs equal func_77952_i
        // whenever func_77981_g holds.
        if (!existingItemStack.func_190926_b() && existingItemStack.func_77973_b() == itemStackMerged
            .func_77973_b() && (!itemStackMerged.func_77981_g() || itemStackMerged
            .func_77952_i() == existingItemStack.func_77952_i()) && ItemStack
            .func_77970_a(itemStackMerged, existingItemStack)) {
          // If the sum fits under both the stack's func_77976_d and the slot's func_75219_a, the
          // whole incoming stack joins. Otherwise only the gap up to the smaller of the two limits
          // moves.
          int totalSize = existingItemStack.func_190916_E() + itemStackMerged.func_190916_E();
          if (totalSize <= itemStackMerged.func_77976_d() && totalSize <= slot.func_75219_a()) {
            itemStackMerged.func_190920_e(0);
            existingItemStack.func_190920_e(totalSize);
            slot.func_75218_e();
            merged = true;
          } else if (existingItemStack.func_190916_E() < itemStackMerged.func_77976_d()
              && existingItemStack.func_190916_E() < slot.func_75219_a()) {
            // Example: with a slot limit of 64, a max of 64, 50 existing and 20 incoming, the
            // total of 70 is too big, so 64 - 50 = 14 move and 6 stay for later slots.
            int limit = Math.min(slot.func_75219_a(), itemStackMerged.func_77976_d());
            int moved = limit - existingItemStack.func_190916_E();
            if (moved > 0) {
              itemStackMerged.func_190920_e(itemStackMerged.func_190916_E() - moved);
              existingItemStack.func_190920_e(existingItemStack.func_190916_E() + moved);
              slot.func_75218_e();
              merged = true;
            }
          }
        }

        if (reversed) {
          --index;
        } else {
          ++index;
        }
      }
    }

    if (itemStackMerged.func_190916_E() > 0) {
      if (reversed) {
        index = endIndex - 1;
      } else {
        index = startIndex;
      }

      while (!reversed && index < endIndex || reversed && index >= startIndex) {
        slot = this.field_75151_b.get(index);
        existingItemStack = slot.func_75211_c();
        if (slot.func_75214_a(itemStackMerged) && existingItemStack.func_190926_b()) {
          int max = slot.func_75219_a();
          // Example: with 100 left and a slot limit of 64, 64 are placed in the slot and 36 stay
          // in itemStackMerged.
          if (itemStackMerged.func_190916_E() > max) {
            ItemStack placed = itemStackMerged.func_77946_l();
            placed.func_190920_e(max);
            slot.func_75215_d(placed);
            itemStackMerged.func_190920_e(itemStackMerged.func_190916_E() - max);
          } else {
            slot.func_75215_d(itemStackMerged.func_77946_l());
            itemStackMerged.func_190920_e(0);
          }
          slot.func_75218_e();
          merged = true;
          // Only the first empty slot is filled
          break;
        }

        if (reversed) {
          --index;
        } else {
          ++index;
        }
      }
    }

    return merged;
  }
}
