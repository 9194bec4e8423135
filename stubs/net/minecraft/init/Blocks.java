// Stand-in for Minecraft 1.12.2 Blocks: the vanilla blocks the mod names, registered under minecraft: names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Only air and wool exist here, built and registered in this class.
 */
public class Blocks {
    public static final Block field_150350_a = register("air", new BlockAir());
    public static final Block field_150325_L = register("wool", new Block(Material.field_151580_n).func_149663_c("cloth"));

    private static Block register(String name, Block block) {
        block.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
