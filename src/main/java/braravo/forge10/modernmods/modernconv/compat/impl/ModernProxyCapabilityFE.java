/*
 * Exposes a machine tile's energy through Forge's IEnergyStorage, multiplying machine units by
 * ModernConvRatios.toRF on the way out and dividing RF requests by it on the way in. forTile hands
 * out one cached proxy per machine from a static pool, and every machine call passes a null side.
 */
package braravo.forge10.modernmods.modernconv.compat.impl;

import braravo.forge10.modernmods.modernconv.compat.ModernConvRatios;
import braravo.forge10.modernmods.modernconv.compat.ModernProxyClass;
import braravo.forge110.modernmods.moderncraft.api.IModernMachineTile;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.energy.IEnergyStorage;

public class ModernProxyCapabilityFE extends ModernProxyClass implements IEnergyStorage {

    /**
     * Keyed by machine, so repeated forTile calls for an equal machine return the same proxy.
     */
    protected static Map<IModernMachineTile, ModernProxyCapabilityFE> pool = new HashMap<>();

    protected ModernProxyCapabilityFE(IModernMachineTile imet) {
        super(imet);
    }

    public static ModernProxyCapabilityFE forTile(IModernMachineTile imet) {
        if (!pool.containsKey(imet)) {
            pool.put(imet, new ModernProxyCapabilityFE(imet));
        }
        return pool.get(imet);
    }

    @Override
    public int getEnergyStored() {
        // intValue truncates toward zero and clamps past the int range, so a stored 2.7 RF reads
        // as 2.
        return Double.valueOf(tile.getEnergy(null) * ModernConvRatios.toRF).intValue();
    }

    @Override
    public int getMaxEnergyStored() {
        return Double.valueOf(tile.getEnergyCapacity(null) * ModernConvRatios.toRF).intValue();
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        // The machine gets true only for a real transfer; with a ratio of 2, asking for 5 RF
        // requests 2.5 units, and if all are taken the reply is 5.
        return Double.valueOf(tile.addEnergy(null, maxReceive / ModernConvRatios.toRF, !simulate) * ModernConvRatios.toRF).intValue();
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        return Double.valueOf(tile.removeEnergy(null, maxExtract / ModernConvRatios.toRF, !simulate) * ModernConvRatios.toRF).intValue();
    }

    @Override
    public boolean canExtract() {
        return tile.canReceiveEnergy(null);
    }

    @Override
    public boolean canReceive() {
        return tile.canProvideEnergy(null);
    }
}
