// Stand-in for Minecraft 1.12.2 Items: the vanilla items the mod names, registered under minecraft: names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", new ItemBlock(Blocks.field_150350_a));
    /**
     * A plain item here: right-clicking launches no pearl, unlike the game.
     */
    public static final Item field_151079_bi = register("ender_pearl", new Item().func_77655_b("enderPearl").func_77625_d(16));
    private static final Item WOOL = register("wool", new ItemBlock(Blocks.field_150325_L).func_77627_a(true));

    private static Item register(String name, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
