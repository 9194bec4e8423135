// Stand-in for Minecraft 1.12.2 Container: numbered slots, listeners, the vanilla merge and the
// comparator level of an inventory.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;

public abstract class Container {
    public NonNullList<Slot> field_75151_b = NonNullList.func_191196_a();
    protected List<IContainerListener> field_75149_d = new ArrayList<>();

    /** addSlotToContainer */
    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    /** getSlot */
    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }

    /** addListener */
    public void func_75132_a(IContainerListener listener) {
        // A listener already present is ignored here, where the game throws
        // IllegalArgumentException. The game also sends a new listener all slot contents, which
        // this stub skips.
        if (!field_75149_d.contains(listener)) {
            field_75149_d.add(listener);
            func_75142_b();
        }
    }

    /** detectAndSendChanges */
    public void func_75142_b() {
    }

    /** canInteractWith */
    public abstract boolean func_75145_c(EntityPlayer player);

    /** transferStackInSlot */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        // Always empty here; the game's default returns the slot's own stack.
        return ItemStack.field_190927_a;
    }

    /** onContainerClosed */
    public void func_75134_a(EntityPlayer player) {
    }

    /** mergeItemStack: tops up equal stacks, then fills the first empty slot that takes the stack */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean merged = false;
        int i = reverseDirection ? endIndex - 1 : startIndex;
        if (stack.func_77985_e()) {
            while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
                Slot slot = field_75151_b.get(i);
                ItemStack existing = slot.func_75211_c();
                if (!existing.func_190926_b() && existing.func_77973_b() == stack.func_77973_b()
                        && (!stack.func_77981_g() || stack.func_77960_j() == existing.func_77960_j())
                        && ItemStack.func_77970_a(stack, existing)) {
                    int total = existing.func_190916_E() + stack.func_190916_E();
                    int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    if (total <= max) {
                        stack.func_190920_e(0);
                        existing.func_190920_e(total);
                        slot.func_75218_e();
                        merged = true;
                    } else if (existing.func_190916_E() < max) {
                        stack.func_190918_g(max - existing.func_190916_E());
                        existing.func_190920_e(max);
                        slot.func_75218_e();
                        merged = true;
                    }
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            i = reverseDirection ? endIndex - 1 : startIndex;
            while (reverseDirection ? i >= startIndex : i < endIndex) {
                Slot slot = field_75151_b.get(i);
                if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                    if (stack.func_190916_E() > slot.func_75219_a()) {
                        slot.func_75215_d(stack.func_77946_l());
                        slot.func_75211_c().func_190920_e(slot.func_75219_a());
                        stack.func_190918_g(slot.func_75219_a());
                    } else {
                        slot.func_75215_d(stack.func_77946_l());
                        stack.func_190920_e(0);
                    }
                    slot.func_75218_e();
                    merged = true;
                    break;
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        return merged;
    }

    /** calcRedstoneFromInventory: 0 when empty, else 1 + 14 times the average fill */
    public static int func_94526_b(IInventory inventory) {
        if (inventory == null) {
            return 0;
        }
        int filled = 0;
        float fill = 0.0F;
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (!stack.func_190926_b()) {
                fill += (float) stack.func_190916_E() / (float) Math.min(inventory.func_70297_j_(), stack.func_77976_d());
                filled++;
            }
        }
        fill = fill / (float) inventory.func_70302_i_();
        return MathHelper.func_76141_d(fill * 14.0F) + (filled > 0 ? 1 : 0);
    }
}
