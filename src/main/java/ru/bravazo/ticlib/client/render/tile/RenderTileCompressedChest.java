package ru.bravazo.ticlib.client.render.tile;

import javax.annotation.Nonnull;

import net.minecraft.client.model.ModelChest;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.bravazo.simplecore.api.renderer.tileentity.AbstractTileEntityRenderer;
import ru.bravazo.ticlib.common.tileentity.TileCompressedChest;

/**
 * Draws the compressed chest as a chest model turned to the block's facing.
 */
@SideOnly(Side.CLIENT)
public class RenderTileCompressedChest extends AbstractTileEntityRenderer<TileCompressedChest> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("ticlib", "textures/entity/compressed_chest.png");
    private final ModelChest model = new ModelChest();

    @Override
    public void renderTileEntity(@Nonnull TileCompressedChest te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        this.func_147499_a(TEXTURE);
        GlStateManager.func_179094_E();
        // The chest model is drawn upside down from the block's top corner, as vanilla chests are,
        // so it is flipped and then turned about the block's centre.
        GlStateManager.func_179109_b((float) x, (float) y + 1.0F, (float) z + 1.0F);
        GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
        GlStateManager.func_179109_b(0.5F, 0.5F, 0.5F);
        GlStateManager.func_179114_b(angle(te.func_145832_p()), 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179109_b(-0.5F, -0.5F, -0.5F);
        this.model.func_78231_a();
        GlStateManager.func_179121_F();
    }

    private static float angle(int meta) {
        // The meta is the FACING index: 2 north, 3 south, 4 west, 5 east.
        switch (meta) {
            case 2:
                return 180.0F;
            case 4:
                return 90.0F;
            case 5:
                return -90.0F;
            default:
                return 0.0F;
        }
    }
}
