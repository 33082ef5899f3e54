// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
// No OpenGL: it keeps the depth of the matrix stack.
package net.minecraft.client.renderer;

public class GlStateManager{
    public static int matrixDepth;

    /** pushMatrix */
    public static void func_179094_E(){
        matrixDepth++;
    }

    /** popMatrix */
    public static void func_179121_F(){
        if(--matrixDepth < 0){
            throw new IllegalStateException("matrix stack underflow");
        }
    }
}
