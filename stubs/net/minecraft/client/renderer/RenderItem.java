// Stand-in for Minecraft 1.12.2 RenderItem.
package net.minecraft.client.renderer;

public class RenderItem {
    /** zLevel */
    public float field_77023_b;
}
