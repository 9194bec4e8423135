// Stand-in for Minecraft 1.12.2 VertexFormat.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
