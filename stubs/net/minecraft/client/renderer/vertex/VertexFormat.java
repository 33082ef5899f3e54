// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.client.renderer.vertex;

public class VertexFormat{
    public final String name;

    public VertexFormat(String name){
        this.name = name;
    }
}
