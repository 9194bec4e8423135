// Stand-in for Minecraft 1.12.2 BufferBuilder: keeps the vertices since the last begin (nothing is
// drawn), so a run can read the last shape built.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    /** Vertices since the last begin, each {x, y, z, u, v}. */
    public final List<double[]> vertices = new ArrayList<>();
    private double[] vertex = new double[5];

    /** begin */
    public void func_181668_a(int glMode, VertexFormat format) {
        vertices.clear();
    }

    /** pos */
    public BufferBuilder func_181662_b(double x, double y, double z) {
        vertex = new double[] {x, y, z, 0, 0};
        return this;
    }

    /** tex */
    public BufferBuilder func_187315_a(double u, double v) {
        vertex[3] = u;
        vertex[4] = v;
        return this;
    }

    /** endVertex */
    public void func_181675_d() {
        vertices.add(vertex);
    }
}
