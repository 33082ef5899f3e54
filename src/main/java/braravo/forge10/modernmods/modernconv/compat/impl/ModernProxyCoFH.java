/*
 * Adapts a machine tile to CoFH's RF provider and receiver interfaces, passing the caller's facing
 * straight through to the machine rather than a null side. Amounts scale by ModernConvRatios.toRF,
 * and forTile returns one cached proxy per machine from a static pool.
 */
package braravo.forge10.modernmods.modernconv.compat.impl;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import braravo.forge10.modernmods.modernconv.compat.ModernConvRatios;
import braravo.forge10.modernmods.modernconv.compat.ModernProxyClass;
import braravo.forge110.modernmods.moderncraft.api.IModernMachineTile;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.EnumFacing;

public class ModernProxyCoFH extends ModernProxyClass implements IEnergyProvider, IEnergyReceiver {

    /**
     * One proxy per machine key, reused by every forTile call for that machine.
     */
    protected static Map<IModernMachineTile, ModernProxyCoFH> pool = new HashMap<>();

    protected ModernProxyCoFH(IModernMachineTile imet) {
        super(imet);
    }

    public static ModernProxyCoFH forTile(IModernMachineTile imet) {
        if (!pool.containsKey(imet)) {
            pool.put(imet, new ModernProxyCoFH(imet));
        }
        return pool.get(imet);
    }

    @Override
    public int getEnergyStored(EnumFacing from) {
        // The facing is forwarded unchanged, so the machine decides what each side reports.
        return Double.valueOf(tile.getEnergy(from) * ModernConvRatios.toRF).intValue();
    }

    @Override
    public int getMaxEnergyStored(EnumFacing from) {
        return Double.valueOf(tile.getEnergyCapacity(from) * ModernConvRatios.toRF).intValue();
    }

    @Override
    public boolean canConnectEnergy(EnumFacing from) {
        // Every face, including a null one, is reported as connectable; the transfer methods still
        // hand from to the machine.
        return true;
    }

    @Override
    public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate) {
        // Simulation is inverted into the machine's commit flag, and the result is truncated to
        // int, so 4.9 RF accepted reports 4.
        return Double.valueOf(tile.addEnergy(from, maxReceive / ModernConvRatios.toRF, !simulate) * ModernConvRatios.toRF).intValue();
    }

    @Override
    public int extractEnergy(EnumFacing from, int maxExtract, boolean simulate) {
        // Mirrors receiveEnergy: the RF request is divided into machine units and the amount
        // removed is multiplied back.
        return Double.valueOf(tile.removeEnergy(from, maxExtract / ModernConvRatios.toRF, !simulate) * ModernConvRatios.toRF).intValue();
    }
}
