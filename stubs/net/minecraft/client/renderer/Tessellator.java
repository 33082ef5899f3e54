// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
// No OpenGL: draw counts the batches and vertices it was handed.
package net.minecraft.client.renderer;

public class Tessellator{
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();
    public int draws;
    public int verticesDrawn;

    /** getInstance */
    public static Tessellator func_178181_a(){
        return INSTANCE;
    }

    /** getBuffer */
    public BufferBuilder func_178180_c(){
        return buffer;
    }

    /** draw */
    public void func_78381_a(){
        buffer.finishDrawing();
        draws++;
        verticesDrawn += buffer.vertices.size();
    }
}
