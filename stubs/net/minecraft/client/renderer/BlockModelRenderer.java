// Stand-in for Minecraft 1.12.2 BlockModelRenderer: keeps the states it was asked to draw.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;

public class BlockModelRenderer {
    /** States drawn, for a run to read back. */
    public final List<IBlockState> renderedStates = new ArrayList<>();

    /** renderModelBrightness */
    public void func_178266_a(IBakedModel model, IBlockState state, float brightness, boolean glDisabled) {
        renderedStates.add(state);
    }
}
