// Stand-in for Minecraft Forge 1.12.2 (the host), not the real class: only what this mod calls.
package net.minecraftforge.registries;

public interface IForgeRegistry<T>{
    void register(T value);
}
