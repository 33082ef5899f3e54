// Stand-in for Minecraft Forge 1.12.2 (the host), not the real class: only what this mod calls.
// Annotations only: the host strips nothing.
package net.minecraftforge.fml.common;

public final class Optional{

    public @interface Interface{
        String iface();

        String modid();
    }

    public @interface InterfaceList{
        Interface[] value();
    }

    public @interface Method{
        String modid();
    }
}
