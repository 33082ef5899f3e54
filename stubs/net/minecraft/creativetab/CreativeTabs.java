// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.creativetab;

public class CreativeTabs{
    public final String label;

    public CreativeTabs(String label){
        this.label = label;
    }
}
