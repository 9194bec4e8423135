/*
 * Defines an icon button without a text label. An optional background icon is drawn over the whole
 * button, then an optional state icon shifted by iconXOffset and iconYOffset. The state icon can
 * be swapped through setStateIcon between draws. Subclasses supply tooltips, and addAboutToTooltip
 * can format a titled, wrapped description for them.
 */
package ru.bravazo.ticlib.api.client.gui.button;

import com.google.common.base.Splitter;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.text.WordUtils;
import org.jetbrains.annotations.NotNull;
import org.lwjgl.opengl.GL11;

import ru.bravazo.ticlib.api.client.textures.IStateIconTexture;

@SideOnly(Side.CLIENT)
public abstract class StateButton extends GuiButtonBase {

    private final IStateIconTexture backgroundIcon;

    protected IStateIconTexture stateIcon;
    protected int iconXOffset;
    protected int iconYOffset;

    public StateButton(int ID, int xPosition, int yPosition, int buttonWidth, int buttonHeight, IStateIconTexture icon,
                       int iconXOffset, int iconYOffset, IStateIconTexture backgroundIcon, IPressable iPressable) {

        super(ID, xPosition, yPosition, buttonWidth, buttonHeight, "", iPressable);
        this.stateIcon = icon;
        this.iconXOffset = iconXOffset;
        this.iconYOffset = iconYOffset;
        this.backgroundIcon = backgroundIcon;
    }

    /**
     * Stretches a texture region of textureWidth by textureHeight pixels at (u, v) onto a width by
     * height quad on screen, assuming a 256x256 texture. For example, u=16 and textureWidth=32
     * give minU 0.0625 and maxU 0.1875. Vertices go bottom-left, bottom-right, top-right, top-left
     * at this button's z level.
     */
    private void drawScaledTexturedModalRect(int xPosition, int yPosition, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        // 1/256: converts pixel coordinates to UV for a 256x256 texture
        float uvPerPixel = 0.00390625F;

        float minU = u * uvPerPixel;
        float maxU = (u + textureWidth) * uvPerPixel;

        float minV = v * uvPerPixel;
        float maxV = (v + textureHeight) * uvPerPixel;

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        buffer.func_181662_b(xPosition, (yPosition + height), this.field_73735_i).func_187315_a(minU, maxV).func_181675_d();
        buffer.func_181662_b((xPosition + width), (yPosition + height), this.field_73735_i).func_187315_a(maxU, maxV).func_181675_d();
        buffer.func_181662_b((xPosition + width), yPosition, this.field_73735_i).func_187315_a(maxU, minV).func_181675_d();
        buffer.func_181662_b(xPosition, yPosition, this.field_73735_i).func_187315_a(minU, minV).func_181675_d();
        tessellator.func_78381_a();
    }


    protected void addAboutToTooltip(@NotNull List<String> tooltip, String title, String text) {
        // The title comes first in white; the description lines that follow are gray.
        tooltip.add(TextFormatting.WHITE + title);
        // Wraps at 45 characters without splitting long words, then splits on the inserted
        // newlines and trims each piece, so every wrapped line becomes its own tooltip entry.
        for (String line : Splitter.on("\n").split(WordUtils.wrap(text, 45, "\n", false))) {
            tooltip.add(TextFormatting.GRAY + line.trim());
        }
    }

    protected void drawIcon(Minecraft minecraftInstance, IStateIconTexture icon, int xPos, int yPos, int iconWidth, int iconHeight){
        // The icon's own texture is bound first, so its u, v, width and height are read against
        // that texture.
        minecraftInstance.func_110434_K().func_110577_a(icon.getTexture());
        // Draws at the position passed in; the caller adds iconXOffset and iconYOffset where it wants them.
        drawScaledTexturedModalRect(xPos, yPos, icon.getU(), icon.getV(), iconWidth, iconHeight, icon.getWidth(), icon.getHeight());
    }

    @Override
    public void func_191745_a(@NotNull Minecraft minecraftInstance, int x, int y, float partialTicks) {
        // Resets the colour to white so earlier GL colour state does not tint the icons.
        GL11.glColor4f(1f, 1f, 1f, 1f);

        // The background is drawn first so the state icon lands on top of it.
        if (backgroundIcon != null)
            drawIcon(minecraftInstance, backgroundIcon, field_146128_h, field_146129_i, field_146120_f, field_146121_g);

        // The state icon uses the full button size, so a positive offset makes it extend past the
        // right or bottom edge by that many pixels.
        if (stateIcon != null)
            drawIcon(minecraftInstance, stateIcon, field_146128_h + iconXOffset, field_146129_i + iconYOffset, field_146120_f, field_146121_g);
    }

    public IStateIconTexture getBackgroundIcon() {
        return backgroundIcon;
    }

    public IStateIconTexture getStateIcon() {
        return stateIcon;
    }

    public int getIconXOffset() {
        return iconXOffset;
    }

    public int getIconYOffset() {
        return iconYOffset;
    }

    /**
     * Takes effect on the next draw; null hides the state icon.
     */
    public void setStateIcon(IStateIconTexture stateIcon) {
        this.stateIcon = stateIcon;
    }
}
