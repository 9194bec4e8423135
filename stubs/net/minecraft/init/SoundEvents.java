// Stand-in for Minecraft 1.12.2 SoundEvents.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Only the pickup sound exists here.
 */
public class SoundEvents {
    /** ENTITY_ITEM_PICKUP */
    public static final SoundEvent field_187534_aX = new SoundEvent(new ResourceLocation("entity.item.pickup"));
}
