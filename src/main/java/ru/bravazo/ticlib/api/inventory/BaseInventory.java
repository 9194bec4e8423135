/*
 * A fixed-size slot container backed by a list of item stacks, which fulfils the vanilla inventory
 * contract with its own per-slot cap. Taking items splits or shrinks a slot's stack in place and
 * then writes the slot back through the slot setter, which calls the empty dirty hook that
 * subclasses can override. ItemStackHelper reads and writes the list as NBT. The per-slot validity
 * check returns false for any stack, and no fields are exposed, so slot rules are left to callers
 * and subclasses.
 */
package ru.bravazo.ticlib.api.inventory;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

import org.jetbrains.annotations.NotNull;

public class BaseInventory implements IInventory {

    /**
     * The upper bound on items per slot; increaseStackSize lowers it further by each item's own
     * maximum.
     */
    private final int stackLimit;
    private final NonNullList<ItemStack> inventoryContents;
    private final String customName;

    public BaseInventory(String customName, int size, int stackLimit) {
        // Every slot starts as the shared empty stack, and the slot count stays fixed from here
        // on.
        this.inventoryContents = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
        this.customName = customName;
        this.stackLimit = stackLimit;
    }

    /**
     * Splits off up to amount items. For example, a slot of 10 with amount 4 returns a copy of 4
     * and leaves 6, while an amount larger than the stack takes everything and empties the slot.
     * An amount of zero returns empty and leaves the count unchanged.
     */
    @Override
    @Nonnull
    public ItemStack func_70298_a(int slotIndex, int amount) {
        ItemStack slotStack = this.inventoryContents.get(slotIndex);
        ItemStack resultStack = ItemStack.field_190927_a;

        if (slotStack.func_190926_b()) {
            return ItemStack.field_190927_a;
        }

        int decAmount = Math.min(amount, slotStack.func_190916_E());

        if (decAmount > 0) {
            resultStack = slotStack.func_77946_l();
            resultStack.func_190920_e(decAmount);
        }

        // Shrinks the stored stack object in place, so anyone holding that reference sees the new
        // count.
        slotStack.func_190920_e(slotStack.func_190916_E() - decAmount);

        // Writes back either the shrunk stack or the empty stack, so a slot never keeps a
        // zero-count stack; the write also fires the dirty hook.
        if (slotStack.func_190916_E() > 0) {
            func_70299_a(slotIndex, slotStack);
        } else {
            func_70299_a(slotIndex, ItemStack.field_190927_a);
        }
        return resultStack;
    }

    @NotNull
    @Override
    public ItemStack func_70304_b(int index) {
        // Takes the whole stack by asking to split off its full count; an empty slot yields empty.
        return func_70298_a(index, func_70301_a(index).func_190916_E());
    }

    public boolean getHasStack(int slotIndex) {
        return !inventoryContents.get(slotIndex).func_190926_b();
    }

    public String getInventoryName() {
        return this.customName;
    }

    @Override
    public int func_70297_j_() {
        return stackLimit;
    }

    @Override
    public int func_70302_i_() {
        return inventoryContents.size();
    }

    @NotNull
    @Override
    public ItemStack func_70301_a(int slotIndex) {
        return inventoryContents.get(slotIndex);
    }

    /**
     * Returns the stored stack without removing it, unlike the removal method above.
     */
    public ItemStack getStackInSlotOnClosing(int slotIndex) {
        return this.inventoryContents.get(slotIndex);
    }

    public boolean hasCustomInventoryName() {
        return false;
    }

    /**
     * Grows an occupied slot by up to amount, capped by the lower of this inventory's limit and
     * the item's own maximum. With a limit of 64, a maximum of 16, a count of 10 and an amount of
     * 20, it adds 6. An empty slot is left as is and returns 0.
     */
    public int increaseStackSize(int slotIndex, int amount) {
        ItemStack slotStack = this.inventoryContents.get(slotIndex);
        int added = 0;

        if (!slotStack.func_190926_b()) {
            int stackLimit = Math.min(this.func_70297_j_(), slotStack.func_77976_d());
            added = Math.min(amount, stackLimit - slotStack.func_190916_E());

            if (added > 0) {
                ItemStack itemStack = this.inventoryContents.get(slotIndex);
                itemStack.func_190920_e(itemStack.func_190916_E() + added);
                func_70296_d();
            }
        }
        return added;
    }

    /**
     * True only when every slot is empty, and a zero-size inventory counts as empty.
     */
    public boolean func_191420_l() {
        for (ItemStack slot : inventoryContents) {
            if (!slot.func_190926_b())
                return false;
        }
        return true;
    }

    @Override
    public boolean func_94041_b(int slotIndex, @NotNull ItemStack itemStack) {
        return false;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {

    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        inventoryContents.clear();
    }

    @Override
    public boolean func_70300_a(@NotNull EntityPlayer player) {
        return true;
    }

    /**
     * Checks containers bound to a tile. It fails once the world holds a different tile at that
     * position, or when the player is more than 8 blocks from the block centre, since 64 is a
     * squared distance.
     */
    public boolean isUsableByPlayer(@Nonnull EntityPlayer player, @Nonnull TileEntity tile) {
        // The tile at the position must still be this one, not a replacement.
        TileEntity tileAtCoords = tile.func_145831_w().func_175625_s( tile.func_174877_v());

        if (tileAtCoords != tile) {
            return false;
        }

        return player.func_70092_e(tile.func_174877_v().func_177958_n() + 0.5, tile.func_174877_v().func_177956_o() + 0.5, tile.func_174877_v().func_177952_p() + 0.5) <= 64;
    }

    /**
     * Empty hook; the slot setter and increaseStackSize call it after each change, so a subclass
     * can override it to react.
     */
    @Override
    public void func_70296_d() {

    }

    @Override
    public void func_174889_b(@NotNull EntityPlayer player) {

    }

    @Override
    public void func_174886_c(@NotNull EntityPlayer player) {

    }

    @Override
    public void func_70299_a(int slotIndex, @NotNull ItemStack itemStack) {
        inventoryContents.set(slotIndex, itemStack);
        func_70296_d();
    }

    /**
     * Loads the NBT item list into the slots; slots missing from the data keep their current
     * stacks.
     */
    public final void readFromNBT(NBTTagCompound data) {
        ItemStackHelper.func_191283_b(data, this.inventoryContents);
    }

    public NBTTagCompound writeToNBT(NBTTagCompound data) {
        // The true flag writes the item list even when every slot is empty.
        return ItemStackHelper.func_191281_a(data, this.inventoryContents, true);
    }

    @NotNull
    @Override
    public String func_70005_c_() {
        return this.customName;
    }

    /**
     * Reports no custom name whatever customName holds, though the name getters still return it.
     */
    @Override
    public boolean func_145818_k_() {
        return this.hasCustomInventoryName();
    }

    @NotNull
    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentString(this.customName);
    }
}
