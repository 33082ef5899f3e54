// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats{
    /** POSITION_TEX */
    public static final VertexFormat field_181707_g = new VertexFormat("position_tex");
}
