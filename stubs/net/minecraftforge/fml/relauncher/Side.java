// Stand-in for Minecraft Forge 1.12.2 (the host), not the real class: only what this mod calls.
package net.minecraftforge.fml.relauncher;

public enum Side{
    CLIENT, SERVER;

    public boolean isClient(){
        return this == CLIENT;
    }

    public boolean isServer(){
        return this == SERVER;
    }
}
