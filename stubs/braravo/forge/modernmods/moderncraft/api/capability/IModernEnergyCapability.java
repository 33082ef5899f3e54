// Replacement of ModernCraftCore 2.0 (the required core mod), written from this mod's calls: only what it calls.
package braravo.forge.modernmods.moderncraft.api.capability;

import braravo.forge.modernmods.moderncraft.api.ModernMachineNetwork;

/** A machine's energy buffer. Nothing changes unless execute is true. */
public interface IModernEnergyCapability{
    /** Returns the amount that fits. */
    double addEnergy(double amount, boolean execute);

    /** Returns the amount that is there. */
    double removeEnergy(double amount, boolean execute);

    double getEnergy();

    void setEnergy(double energy);

    double getEnergyCapacity();

    /** Whether the buffer gives energy to its network. */
    boolean canProvideEnergy();

    /** Whether the buffer takes energy from its network. */
    boolean canReceiveEnergy();

    ModernMachineNetwork getParent();

    void setParent(ModernMachineNetwork parent);
}
