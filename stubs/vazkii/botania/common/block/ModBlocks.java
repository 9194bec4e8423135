// Stand-in for Botania's ModBlocks: the special flower block, with its item, under botania:specialflower.
package vazkii.botania.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import vazkii.botania.common.item.block.ItemBlockSpecialFlower;

public class ModBlocks {
    /**
     * A plain Block stands here; Botania's special flower is its own flower block class.
     */
    public static final Block specialFlower = new Block(Material.field_151585_k).func_149663_c("specialFlower").setRegistryName(new ResourceLocation("botania", "specialflower"));

    static {
        ForgeRegistries.BLOCKS.register(specialFlower);
        ForgeRegistries.ITEMS.register(new ItemBlockSpecialFlower(specialFlower).setRegistryName(specialFlower.getRegistryName()));
    }
}
