// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.block.material;

public class Material{
    /** IRON */
    public static final Material field_151573_f = new Material();
}
