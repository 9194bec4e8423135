// Stand-in for Minecraft 1.12.2 BlockContainer: a block whose tile entity stays on breakBlock.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockContainer extends Block implements ITileEntityProvider {
    protected BlockContainer(Material material) {
        super(material);
    }
}
