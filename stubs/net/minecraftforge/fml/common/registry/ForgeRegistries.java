// Stand-in for Forge 1.12.2 ForgeRegistries: the block and item registries, with the vanilla entries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();

    static {
        // the vanilla entries register themselves when their holders load
        Blocks.field_150350_a.getClass();
        Items.field_190931_a.getClass();
    }
}
