/*
 * Renders a hologram block. When its settings are enabled, the block's own baked model is drawn
 * one block along z. Then each non-empty text line is drawn above the block, with a gray shadow
 * behind it. The text either turns to face the viewer or takes a fixed angle from the block
 * metadata, depending on the rotation setting. & is turned into § so either form gives formatting
 * codes, and a u code cycles the line through six colors every 200 ms.
 */
package ru.bravazo.ticlib.client.render.tile;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import ru.bravazo.simplecore.api.renderer.tileentity.AbstractTileEntityRenderer;
import ru.bravazo.ticlib.common.tileentity.TileEntityHologram;

@SideOnly(Side.CLIENT)
public class RenderTileHologram extends AbstractTileEntityRenderer<TileEntityHologram> {
    private final Minecraft minecraft = Minecraft.func_71410_x();

    @Override
    public void renderTileEntity(@Nonnull TileEntityHologram tileEntity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179091_B();
        GlStateManager.func_179137_b(x, y, z);
        // Shifts the model one block along z from the tile's position.
        GlStateManager.func_179109_b(0.0F, 0.0F, 1.0F);
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Only the model pass is skipped when the setting is off; the text below is drawn either
        // way.
        if (tileEntity.getHologramSettings().isEnabled()) {
            this.minecraft.field_71446_o.func_110577_a(TextureMap.field_110575_b);
            IBlockState state = tileEntity.func_145831_w().func_180495_p(tileEntity.func_174877_v());
            IBakedModel bakedModel = this.minecraft.func_175602_ab().func_184389_a(state);
            // Draws the block's model with brightness 1.0, using the block atlas bound above.
            this.minecraft.func_175602_ab().func_175019_b().func_178266_a(bakedModel, state, 1.0F, false);
        }
        GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
        GlStateManager.func_179091_B();
        GlStateManager.func_179084_k();
        // Popping and then pushing again drops the x, y, z and z+1 translation, so drawText must
        // apply the tile position itself.
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        // The base-class flag is switched on only around the text pass and reset right after it.
        this.func_190053_a(true);
        this.drawText(Arrays.asList(tileEntity.getHologramSettings().getHologramText()), x, y, z, tileEntity);
        this.func_190053_a(false);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }

    private String clearAmpCodes(String text) {
        // Removes § followed by a color character 0-9 or a-f unless an & comes right before it, so
        // "§cHi" becomes "Hi". Other codes stay in the string.
        return text.replaceAll("(?<!&)§([0-9a-f])", "");
    }

    private void drawText(List<String> texts, double x, double y, double z, TileEntityHologram tileEntity) {
        float scale = 0.75F;
        // Roughly 1/60 of a block per font unit, times 0.75, gives 0.0125.
        float pixelScale = 0.016666668F * scale;
        GlStateManager.func_179094_E();
        // Moves the origin to the block's horizontal center, 0.2625 up, plus the configured X and
        // Y shifts.
        GlStateManager.func_179109_b((float) x + 0.5F + tileEntity.getHologramSettings().getShiftPosX(), (float) y + 0.2625F + tileEntity.getHologramSettings().getShiftPosY(), (float) z + 0.5F);
        GlStateManager.func_187432_a(0.0F, 1.0F, 0.0F);
        if (!tileEntity.getHologramSettings().isEnabledRotation()) {
            // Text always faces the viewer
            GlStateManager.func_179114_b(-Minecraft.func_71410_x().func_175598_ae().field_78735_i, 0.0F, 1.0F, 0.0F);
        } else {
            // Fixed orientation taken from the block metadata (facing)
            float rotation;
            // Metadata 3, 4 and 5 map to 180, 90 and -90 degrees about Y; any other value,
            // including 2, keeps 0.
            switch (tileEntity.func_145832_p()) {
                case 3:
                    rotation = 180.0F;
                    break;
                case 4:
                    rotation = 90.0F;
                    break;
                case 5:
                    rotation = -90.0F;
                    break;
                default:
                    rotation = 0.0F;
                    break;
            }
            GlStateManager.func_179114_b(rotation, 0.0F, 1.0F, 0.0F);
        }
        // Negative X and Y flip font coordinates, whose y grows downward, into world space. With
        // the extra 0.75, one font unit becomes 0.0125 * 0.75 = 0.009375 blocks.
        GlStateManager.func_179152_a(-pixelScale, -pixelScale, pixelScale);
        GlStateManager.func_179152_a(0.75F, 0.75F, 0.75F);
        GL11.glDisable(GL11.GL_LIGHTING);
        // 0.25 / 0.0125 = 20 font units; because Y is flipped, this lowers the text by 20 *
        // 0.009375 = 0.1875 blocks.
        GlStateManager.func_179109_b(0.0F, 0.25F / pixelScale, 0.0F);
        GlStateManager.func_179132_a(false);
        GL11.glEnable(GL11.GL_BLEND);
        // Color is blended by source alpha, and the written alpha is the source alpha unchanged.
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GlStateManager.func_179132_a(true);
        drawLines(texts, tileEntity);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        // Resets the color to opaque white so later renders don't inherit a tint.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }

    private void drawLines(List<String> texts, TileEntityHologram tileEntity) {
        for (int i = 0; i < texts.size(); i++) {
            // Null or empty entries are skipped, but their index still counts, so each one leaves
            // a blank row.
            if (texts.get(i) != null && !texts.get(i).isEmpty()) {
                // Every & becomes §, so "&aHi" draws exactly as if it were written with §a.
                String line = texts.get(i).replaceAll("&", "§");
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                // The text size is floored and clamped to 1..9: 2.7 gives 2, 0 gives 1, 15 gives
                // 9. Both axes get the same value.
                int sizeX = Math.max(Math.min(MathHelper.func_76141_d(tileEntity.getHologramSettings().getTextSize()), 9), 1);
                int sizeY = Math.max(Math.min(MathHelper.func_76141_d(tileEntity.getHologramSettings().getTextSize()), 9), 1);
                GlStateManager.func_179094_E();
                // Each line's scale is pushed here and popped at the end of the loop body, so
                // sizes don't compound across lines.
                GlStateManager.func_179152_a(sizeX, sizeY, Math.max(sizeX, sizeY));
                // Width times sizeX; dividing by 2 * sizeX below gives half the unscaled width,
                // which centers the line. E.g. width 40, size 3: width = 120, start x = -20.
                int width = this.func_147498_b().func_78256_a(clearAmpCodes(line)) * sizeX;
                long currentTime = System.currentTimeMillis();
                long interval = 200L;
                if (!line.contains("§u") && !line.contains("&u")) {
                    // Shadow first, then the text itself slightly in front
                    GlStateManager.func_179109_b(1.0F, 1.0F, 0.0F);
                    // Rows are 10 units apart starting at -30, plus sizeY, in the line's scaled
                    // units. For example, row 2 at size 3 sits at -30 + 20 + 3 = -7.
                    this.func_147498_b().func_78276_b(clearAmpCodes(line), -width / (2 * sizeX), -30 + (i * 10) + sizeY, 0x3F3F3F);
                    GlStateManager.func_179109_b(-1.0F, -1.0F, -0.01F);
                    // The §f prefix makes white the default, and color codes inside the line still
                    // override it.
                    this.func_147498_b().func_78276_b("§f" + line, -width / (2 * sizeX), -30 + (i * 10) + sizeY, 0xFFFFFF);
                } else {
                    // The "u" code cycles the line through rainbow colors over time
                    String result = line.replaceAll("&u", "").replaceAll("§u", "");
                    String[] colors = {
                            "§c" + result,
                            "§6" + result,
                            "§e" + result,
                            "§a" + result,
                            "§b" + result,
                            "§d" + result
                    };
                    // The color changes every 200 ms and the cycle repeats every 1200 ms. At
                    // 1000450 ms, 1000450 / 200 = 5002 and 5002 % 6 = 4, so the fifth entry is
                    // used.
                    int currentColorIndex = (int) ((currentTime / interval) % colors.length);
                    String currentColor = colors[currentColorIndex];
                    GlStateManager.func_179109_b(1.0F, 1.0F, 0.0F);
                    // The shadow uses the color-stripped string so it stays gray.
                    this.func_147498_b().func_78276_b(clearAmpCodes(currentColor), -width / (2 * sizeX), -30 + (i * 10) + sizeY, 0x3F3F3F);
                    GlStateManager.func_179109_b(-1.0F, -1.0F, -0.01F);
                    this.func_147498_b().func_78276_b(currentColor, -width / (2 * sizeX), -30 + (i * 10) + sizeY, 0xFFFFFF);
                }
                GlStateManager.func_179121_F();
            }
        }
    }
}
