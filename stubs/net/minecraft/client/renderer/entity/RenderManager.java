// Stand-in for Minecraft 1.12.2 RenderManager: the viewer's rotation.
package net.minecraft.client.renderer.entity;

public class RenderManager {
    /** playerViewY */
    public float field_78735_i;
}
