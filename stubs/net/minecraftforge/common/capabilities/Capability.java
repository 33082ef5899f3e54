// Stand-in for Minecraft Forge 1.12.2 (the host), not the real class: only what this mod calls.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

/** A capability is known by its identity. */
public class Capability<T>{
    public final String name;

    public Capability(String name){
        this.name = name;
    }

    public interface IStorage<T>{
        NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side);

        void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt);
    }
}
