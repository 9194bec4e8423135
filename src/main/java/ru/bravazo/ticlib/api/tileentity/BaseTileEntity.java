/*
 * Provides a base tile entity that keeps its items in a BaseInventory and passes the inventory
 * calls to it. Subclasses supply func_94041_b and the two tick hooks. Each func_73660_a call
 * increments tickCounter. When tickRate is 0 or divides the counter, it runs processCommonTick or
 * processClientTick depending on field_145850_b.field_72995_K, and the processCommonTick branch
 * also calls sync every dataSendTickRate ticks. Subclass data travels only through writeCustomNBT
 * and readCustomNBT, which the save, load, update-tag and packet methods all call.
 */
package ru.bravazo.ticlib.api.tileentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.bravazo.ticlib.api.inventory.BaseInventory;

public abstract class BaseTileEntity extends TileEntity implements ITickable, ISidedInventory {

  protected final BaseInventory internalInventory;
  /**
   * Incremented on every tick and never reset. canTick tests it with the modulo operator.
   */
  private int tickCounter;
  private int tickRate;
  /**
   * This uses the same tickCounter, so with tickRate 4 the hooks run on ticks 4, 8, 12, 16 and 20,
   * and sync fires on 20 and 40.
   */
  private int dataSendTickRate = 10;

  public BaseTileEntity(String invName, int invSize, int invStackLimit) {
    this.internalInventory = new BaseInventory(invName, invSize, invStackLimit);
  }


  @Override
  public void func_73660_a() {
    ++this.tickCounter;
    if (this.tickRate == 0 || this.canTick(this.tickRate)) {
      if (!field_145850_b.field_72995_K) {
        processCommonTick();

        if (this.canTick(this.dataSendTickRate)) {
          sync();
        }

      } else {
        processClientTick();
      }
    }
  }

  protected abstract void processCommonTick();

  protected abstract void processClientTick();

  /**
   * A tick of 0 throws ArithmeticException, which is why func_73660_a checks tickRate == 0 first.
   * dataSendTickRate must therefore be nonzero.
   */
  public boolean canTick(int tick) {
    return this.tickCounter % tick == 0;
  }

  @Override
  @Nonnull
  public ItemStack func_70298_a(int index, int amount) {
    return internalInventory.func_70298_a(index, amount);
  }

  @Nonnull
  @Override
  public String func_70005_c_() {
    return internalInventory.func_70005_c_();
  }

  @Override
  public int func_70297_j_() {
    return internalInventory.func_70297_j_();
  }

  @Override
  public int func_70302_i_() {
    return internalInventory.func_70302_i_();
  }

  @Override
  @Nonnull
  public ItemStack func_70301_a(int index) {
    return internalInventory.func_70301_a(index);
  }

  @Override
  public boolean func_191420_l() {
    return internalInventory.func_191420_l();
  }

  @Nonnull
  @Override
  public ItemStack func_70304_b(int index) {
    return internalInventory.func_70304_b(index);
  }

  @Override
  public void func_174889_b(@Nonnull EntityPlayer player) {
    internalInventory.func_174889_b(player);
  }

  @Override
  public void func_174886_c(@Nonnull EntityPlayer player) {
    internalInventory.func_174886_c(player);
  }

  @Override
  public int func_174887_a_(int id) {
    return internalInventory.func_174887_a_(id);
  }

  @Override
  public void func_174885_b(int id, int value) {
    internalInventory.func_174885_b(id, value);
  }

  @Override
  public int func_174890_g() {
    return internalInventory.func_174890_g();
  }

  @Override
  public void func_174888_l() {
    internalInventory.func_174888_l();
  }

  @Override
  public void func_70299_a(int index, @Nonnull ItemStack stack) {
    internalInventory.func_70299_a(index, stack);
  }

  @Override
  public abstract boolean func_94041_b(int index, @Nonnull ItemStack stack);

  @Override
  public boolean func_145818_k_() {
    return internalInventory.hasCustomInventoryName();
  }

  @Nonnull
  @Override
  public ITextComponent func_145748_c_() {
    return internalInventory.func_145748_c_();
  }

  @Override
  public boolean func_70300_a(@Nonnull EntityPlayer player) {
    return internalInventory.isUsableByPlayer(player, this);
  }

  @Override
  public void func_70296_d() {
    super.func_70296_d();
  }

  @Nonnull
  @Override
  public NBTTagCompound func_189515_b(@Nonnull NBTTagCompound tagCompound) {
    // The tag passes through the superclass writer, then BaseInventory.writeToNBT, then
    // writeCustomNBT, and the result of a second superclass call is returned.
    super.func_189515_b(tagCompound);
    internalInventory.writeToNBT(tagCompound);
    writeCustomNBT(tagCompound);
    return super.func_189515_b(tagCompound);
  }

  @Override
  public void func_145839_a(@Nonnull NBTTagCompound tagCompound) {
    // Reads in the same order the data is written: superclass, then inventory, then custom data.
    super.func_145839_a(tagCompound);
    internalInventory.readFromNBT(tagCompound);
    readCustomNBT(tagCompound);
  }

  /**
   * No-op hooks for subclasses. Whatever writeCustomNBT stores must be readable here under the
   * same keys, since both feed saves, update tags and packets.
   */
  public void readCustomNBT(NBTTagCompound tagCompound) {
  }

  public void writeCustomNBT(NBTTagCompound tagCompound) {
  }

  @Override
  @SideOnly(Side.CLIENT)
  public void onDataPacket(@Nonnull NetworkManager net, @Nonnull SPacketUpdateTileEntity pkt) {
    super.onDataPacket(net, pkt);
    // Only custom data arrives this way, because func_189518_D_ puts nothing else in the packet's
    // tag.
    readCustomNBT(pkt.func_148857_g());
  }

  @Nonnull
  @Override
  public NBTTagCompound func_189517_E_() {
    final NBTTagCompound tagCompound = super.func_189517_E_();
    writeCustomNBT(tagCompound);
    return tagCompound;

  }

  @Override
  public void handleUpdateTag(@Nonnull NBTTagCompound tag) {
    super.handleUpdateTag(tag);
    readCustomNBT(tag);
  }

  @Nullable
  @Override
  public SPacketUpdateTileEntity func_189518_D_() {
    // The tag holds only writeCustomNBT output. BaseContainer.func_75142_b sends this packet to
    // players who have the container open.
    final NBTTagCompound tagCompound = new NBTTagCompound();
    writeCustomNBT(tagCompound);
    return new SPacketUpdateTileEntity(this.field_174879_c, -999, tagCompound);
  }

  public void sync() {
    // The current state is read once so that the same state is passed to func_184138_a as both the
    // old and the new value.
    final IBlockState blockState = this.field_145850_b.func_180495_p(this.field_174879_c);
    this.field_145850_b.func_184138_a(this.field_174879_c, blockState, blockState, 3);
    this.field_145850_b.func_175704_b(this.func_174877_v(), this.func_174877_v());
  }


  public BaseInventory getInternalInventory() {
    return internalInventory;
  }

  public int getTickCounter() {
    return tickCounter;
  }

  public int getTickRate() {
    return tickRate;
  }

  public int getDataSendTickRate() {
    return dataSendTickRate;
  }

  /**
   * 0 makes the hooks run on every tick. A negative value acts like its absolute value, because in
   * Java x % -n == 0 exactly when x % n == 0.
   */
  public void setTickRate(int tickRate) {
    this.tickRate = tickRate;
  }

  public void setDataSendTickRate(int dataSendTickRate) {
    this.dataSendTickRate = dataSendTickRate;
  }
}
