// Stand-in for Botania's ItemBlockSpecialFlower: a special flower stack carries its type in its NBT.
package vazkii.botania.common.item.block;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemBlockSpecialFlower extends ItemBlock {
    public ItemBlockSpecialFlower(Block block) {
        super(block);
    }

    public static ItemStack ofType(ItemStack stack, String type) {
        NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
        tag.func_74778_a("type", type);
        stack.func_77982_d(tag);
        return stack;
    }
}
