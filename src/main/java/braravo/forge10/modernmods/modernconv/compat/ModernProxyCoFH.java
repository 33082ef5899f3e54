/*
 * Presents a modern machine through the CoFH provider and receiver interfaces, scaling energy by
 * ModernConvRatios.toRF. Unlike the capability proxies, it passes the caller's side through to the
 * machine. forTile caches one proxy per machine in a static pool, and this class only adds to it.
 */
package braravo.forge10.modernmods.modernconv.compat;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import braravo.forge10.modernmods.modernconv.MachineEnergyIO;
import braravo.forge110.modernmods.moderncraft.api.IModernMachineTile;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.EnumFacing;

@Deprecated
public class ModernProxyCoFH implements IEnergyProvider, IEnergyReceiver {
	
	protected static Map<IModernMachineTile, ModernProxyCoFH> pool = new HashMap<>();
	protected IModernMachineTile tile;

	protected ModernProxyCoFH(IModernMachineTile imet){
		this.tile = imet;
	}
	
	public static ModernProxyCoFH forTile(MachineEnergyIO meio) {
		if(!pool.containsKey(meio))pool.put(meio, new ModernProxyCoFH(meio));
		return pool.get(meio);
	}
	
	@Override
	public int getEnergyStored(EnumFacing from) {
		return Double.valueOf(tile.getEnergy(from)*ModernConvRatios.toRF).intValue();
	}

	@Override
	public int getMaxEnergyStored(EnumFacing from) {
		return Double.valueOf(tile.getEnergyCapacity(from)*ModernConvRatios.toRF).intValue();
	}
	
	@Override
	public boolean canConnectEnergy(EnumFacing from) {
		// Accepts a connection on every side, leaving the machine's side-aware methods to decide
		// how much moves.
		return true;
	}
	
	@Override
	public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate) {
		// With toRF 40, offering 200 asks the machine to store 5.0 units when simulate is false.
		// The stored amount times 40 is truncated to an int.
		return Double.valueOf(tile.addEnergy(from, maxReceive/ModernConvRatios.toRF, !simulate)*ModernConvRatios.toRF).intValue();
	}

	@Override
	public int extractEnergy(EnumFacing from, int maxExtract, boolean simulate) {
		return Double.valueOf(tile.removeEnergy(from, maxExtract/ModernConvRatios.toRF, !simulate)*ModernConvRatios.toRF).intValue();
	}

}
