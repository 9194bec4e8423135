// Stand-in for Minecraft 1.12.2 TileEntitySpecialRenderer: draws a tile entity each frame.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * render is empty here, so unlike the game no nameplate is drawn.
 */
public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
    /** render */
    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
    }

    /** bindTexture */
    protected void func_147499_a(ResourceLocation location) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(location);
    }

    /** getFontRenderer */
    public FontRenderer func_147498_b() {
        return Minecraft.func_71410_x().field_71466_p;
    }

    /** setLightmapDisabled */
    protected void func_190053_a(boolean disabled) {
    }
}
