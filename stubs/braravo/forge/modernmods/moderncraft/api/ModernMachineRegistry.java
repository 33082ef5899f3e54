// Replacement of ModernCraftCore 2.0 (the required core mod), written from this mod's calls: only what it calls.
package braravo.forge.modernmods.moderncraft.api;

import braravo.forge.modernmods.moderncraft.api.capability.IModernEnergyCapability;

/** In this replacement every machine is on one network, as if all were cabled together. */
public class ModernMachineRegistry{
    public static final ModernMachineRegistry inst = new ModernMachineRegistry();
    private final ModernMachineNetwork network = new ModernMachineNetwork();

    /** Joins the buffer to the machine network and makes the network its parent. */
    public ModernMachineNetwork getNetFor(IModernEnergyCapability cap){
        cap.setParent(network);
        return network;
    }
}
