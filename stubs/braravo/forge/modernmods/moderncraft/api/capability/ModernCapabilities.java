// Replacement of ModernCraftCore 2.0 (the required core mod), written from this mod's calls: only what it calls.
package braravo.forge.modernmods.moderncraft.api.capability;

import braravo.forge.modernmods.moderncraft.api.IModernWrenchable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class ModernCapabilities{
    public static final Capability<IModernWrenchable> WRENCHABLE = new Capability<>("moderncraftcore:wrenchable");
    public static final Capability<IModernEnergyCapability> ENERGY = new Capability<>("moderncraftcore:energy");

    /** Saves a buffer as a compound holding its stored energy. */
    public static final Capability.IStorage<IModernEnergyCapability> STORAGE_ENERGY = new Capability.IStorage<IModernEnergyCapability>(){
        @Override
        public NBTBase writeNBT(Capability<IModernEnergyCapability> capability, IModernEnergyCapability instance, EnumFacing side){
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74780_a("energy", instance.getEnergy());
            return tag;
        }

        @Override
        public void readNBT(Capability<IModernEnergyCapability> capability, IModernEnergyCapability instance, EnumFacing side, NBTBase nbt){
            instance.setEnergy(((NBTTagCompound) nbt).getDouble("energy"));
        }
    };
}
