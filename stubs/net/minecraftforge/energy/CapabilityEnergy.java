// Stand-in for Minecraft Forge 1.12.2 (the host), not the real class: only what this mod calls.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy{
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>("forge:energy");
}
