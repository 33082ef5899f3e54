// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
// It keeps the vertices begun, positioned and ended until the tessellator draws them.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder{
    public final List<double[]> vertices = new ArrayList<>();
    private boolean drawing;
    private final double[] current = new double[5];

    /** begin */
    public void func_181668_a(int glMode, VertexFormat format){
        if(drawing){
            throw new IllegalStateException("Already building!");
        }
        drawing = true;
        vertices.clear();
    }

    /** pos */
    public BufferBuilder func_181662_b(double x, double y, double z){
        current[0] = x;
        current[1] = y;
        current[2] = z;
        return this;
    }

    /** tex */
    public BufferBuilder func_187315_a(double u, double v){
        current[3] = u;
        current[4] = v;
        return this;
    }

    /** endVertex */
    public void func_181675_d(){
        vertices.add(current.clone());
    }

    public void finishDrawing(){
        if(!drawing){
            throw new IllegalStateException("Not building!");
        }
        drawing = false;
    }
}
