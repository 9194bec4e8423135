// Stand-in for Minecraft 1.12.2 BlockRendererDispatcher: a model per state; the model renderer draws
// nothing but keeps the states it was asked to draw.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;

public class BlockRendererDispatcher {
    private final BlockModelRenderer blockModelRenderer = new BlockModelRenderer();

    /** getModelForState */
    public IBakedModel func_184389_a(IBlockState state) {
        return new IBakedModel() {
        };
    }

    /** getBlockModelRenderer */
    public BlockModelRenderer func_175019_b() {
        return blockModelRenderer;
    }
}
