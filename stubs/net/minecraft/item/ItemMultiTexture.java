// Stand-in for Minecraft 1.12.2 ItemMultiTexture: a block item with one name per meta.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemMultiTexture extends ItemBlock {
    private final String[] namesByMeta;

    public ItemMultiTexture(Block block, Block block2, String[] namesByMeta) {
        super(block);
        this.namesByMeta = namesByMeta;
        func_77656_e(0);
        func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        int meta = stack.func_77960_j();
        return super.func_77658_a() + "." + (meta >= 0 && meta < namesByMeta.length ? namesByMeta[meta] : namesByMeta[0]);
    }
}
