// Stand-in for Minecraft 1.12.2 EntityLivingBase: a living entity with hands.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) {
        super(world);
        this.field_70156_m = true;
    }

    /** getHeldItem */
    public abstract ItemStack func_184586_b(EnumHand hand);

    /** setHeldItem */
    public abstract void func_184611_a(EnumHand hand, ItemStack stack);
}
