// Replacement of ModernCraftCore 2.0 (the required core mod), written from this mod's calls: only what it calls.
package braravo.forge.modernmods.moderncraft.api.capability;

import braravo.forge.modernmods.moderncraft.api.ModernMachineNetwork;

public class ModernEnergyCapabilityImpl implements IModernEnergyCapability{
    protected final double capacity;
    protected double energy;
    protected ModernMachineNetwork parent;

    public ModernEnergyCapabilityImpl(int capacity){
        this.capacity = capacity;
    }

    @Override
    public double addEnergy(double amount, boolean execute){
        double fits = Math.max(0, Math.min(amount, capacity - energy));
        if(execute){
            energy += fits;
        }
        return fits;
    }

    @Override
    public double removeEnergy(double amount, boolean execute){
        double there = Math.max(0, Math.min(amount, energy));
        if(execute){
            energy -= there;
        }
        return there;
    }

    @Override
    public double getEnergy(){
        return energy;
    }

    @Override
    public void setEnergy(double energy){
        this.energy = energy;
    }

    @Override
    public double getEnergyCapacity(){
        return capacity;
    }

    @Override
    public boolean canProvideEnergy(){
        return true;
    }

    @Override
    public boolean canReceiveEnergy(){
        return true;
    }

    @Override
    public ModernMachineNetwork getParent(){
        return parent;
    }

    @Override
    public void setParent(ModernMachineNetwork parent){
        this.parent = parent;
    }
}
