/*
 * Exposes a modern machine as Forge energy storage, converting between the machine's own units and
 * the reported units by multiplying or dividing by ModernConvRatios.toRF. forTile hands out one
 * cached proxy per machine from the static pool until release removes it, so later calls for the
 * same machine reach the same object. Every call passes a null side to the machine and reads the
 * ratio at call time.
 */
package braravo.forge10.modernmods.modernconv.compat;

import braravo.forge10.modernmods.modernconv.MachineEnergyIO;
import braravo.forge110.modernmods.moderncraft.api.IModernMachineTile;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.energy.IEnergyStorage;

public class ModernProxyCapabilityFE implements IEnergyStorage {
	
	protected static Map<IModernMachineTile, ModernProxyCapabilityFE> pool = new HashMap<>();
	protected IModernMachineTile tile;

	protected ModernProxyCapabilityFE(IModernMachineTile imet){
		this.tile = imet;
	}
	
	/**
	 * The proxy is built on the first request. The machine itself is the map key, which compiles
	 * because MachineEnergyIO is passed where an IModernMachineTile is expected.
	 */
	public static ModernProxyCapabilityFE forTile(MachineEnergyIO meio) {
		if(!pool.containsKey(meio))pool.put(meio, new ModernProxyCapabilityFE(meio));
		return pool.get(meio);
	}
	
	/**
	 * Drops the machine's proxy when it goes away, so the pool keeps no dead machine.
	 */
	public static void release(MachineEnergyIO meio) {
		pool.remove(meio);
	}
	
	@Override
	public int getEnergyStored() {
		return Double.valueOf(tile.getEnergy(null)*ModernConvRatios.toRF).intValue();
	}

	@Override
	public int getMaxEnergyStored() {
		return Double.valueOf(tile.getEnergyCapacity(null)*ModernConvRatios.toRF).intValue();
	}

	@Override
	public int receiveEnergy(int maxReceive, boolean simulate) {
		// The division is done in double, so with toRF 40 a request of 100 becomes 2.5 machine
		// units. The accepted amount is scaled back and truncated, so an accepted 2.5 reports 100.
		// The flag is negated because the machine's third argument commits when true.
		return Double.valueOf(tile.addEnergy(null, maxReceive/ModernConvRatios.toRF, !simulate)*ModernConvRatios.toRF).intValue();
	}

	@Override
	public int extractEnergy(int maxExtract, boolean simulate) {
		return Double.valueOf(tile.removeEnergy(null, maxExtract/ModernConvRatios.toRF, !simulate)*ModernConvRatios.toRF).intValue();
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
