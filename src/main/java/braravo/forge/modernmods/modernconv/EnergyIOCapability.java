/*
 * Energy buffer for TileEntityEnergyIO that reads the tile's importMode on every call: in import
 * mode additions are capped at getMaxIn and the buffer reports it can provide energy, otherwise
 * removals are capped at getMaxOut and it reports it can receive.
 */
package braravo.forge.modernmods.modernconv;

import braravo.forge.modernmods.moderncraft.api.capability.ModernEnergyCapabilityImpl;

public class EnergyIOCapability extends ModernEnergyCapabilityImpl{

    protected TileEntityEnergyIO tile;

    public EnergyIOCapability(int capacity, TileEntityEnergyIO te){
        super(capacity);
        tile = te;
    }

    @Override
    public double addEnergy(double amount, boolean execute){
        if(tile.importMode){
            // At tier 0 a request of 50 is cut to 1 before the base buffer sees it.
            amount = Math.min(tile.getMaxIn(), amount);
        }
        return super.addEnergy(amount, execute);
    }

    @Override
    public double removeEnergy(double amount, boolean execute){
        if(!tile.importMode){
            amount = Math.min(tile.getMaxOut(), amount);
        }
        return super.removeEnergy(amount, execute);
    }

    @Override
    public boolean canProvideEnergy(){
        return tile.importMode;
    }

    @Override
    public boolean canReceiveEnergy(){
        return !tile.importMode;
    }

}
