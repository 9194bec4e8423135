// Replacement for simplecore's IHasItemBlock: a block registered with an item of this class.
package ru.bravazo.simplecore.api.block;

import net.minecraft.item.ItemBlock;

public interface IHasItemBlock<I extends ItemBlock> {
    Class<I> getItemClass();
}
