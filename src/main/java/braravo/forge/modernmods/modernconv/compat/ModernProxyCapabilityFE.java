/*
 * Adapts an IModernEnergyCapability to Forge's IEnergyStorage. Amounts leaving the capability are
 * multiplied by the shared toRF ratio, and requested amounts are divided by it before being passed
 * in. Proxies are cached per capability in a static pool: forTile creates one or reuses it, and
 * release removes it.
 */
package braravo.forge.modernmods.modernconv.compat;

import static braravo.forge.modernmods.modernconv.compat.ModernConvRatios.toRF;

import braravo.forge.modernmods.moderncraft.api.capability.IModernEnergyCapability;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.energy.IEnergyStorage;

public class ModernProxyCapabilityFE implements IEnergyStorage{
	protected static Map<IModernEnergyCapability, ModernProxyCapabilityFE>pool=new HashMap<>();
	protected IModernEnergyCapability cap;
	protected ModernProxyCapabilityFE(IModernEnergyCapability enCap){
		cap=enCap;
	}
	
	/**
	 * Equal capabilities get the same proxy instance, because the pool lookup relies on the
	 * capability's equals and hashCode.
	 */
	public static ModernProxyCapabilityFE forTile(IModernEnergyCapability enCap){
		if(!pool.containsKey(enCap)){
			pool.put(enCap, new ModernProxyCapabilityFE(enCap));
		}
		return pool.get(enCap);
	}
	
	/**
	 * Drops the capability's proxy when its tile goes away, so the pool keeps no dead tile.
	 */
	public static void release(IModernEnergyCapability enCap){
		pool.remove(enCap);
	}
	
	@Override
	public int getEnergyStored(){
		return Double.valueOf(cap.getEnergy()*toRF).intValue();
	}
	
	@Override
	public int getMaxEnergyStored(){
		return Double.valueOf(cap.getEnergyCapacity()*toRF).intValue();
	}
	
	@Override
	public int receiveEnergy(int maxReceive, boolean simulate){
		// Because toRF is a double, the division is not truncated. At 40, a request of 100 becomes
		// 2.5 units, and an accepted 2.5 maps back to 100. intValue truncates any fraction toward
		// zero.
		return Double.valueOf(cap.addEnergy(maxReceive/toRF, !simulate)*toRF).intValue();
	}
	
	@Override
	public int extractEnergy(int maxExtract, boolean simulate){
		return Double.valueOf(cap.removeEnergy(maxExtract/toRF, !simulate)*toRF).intValue();
	}
	
	@Override
	public boolean canExtract(){
		return cap.canReceiveEnergy();
	}
	
	@Override
	public boolean canReceive(){
		return cap.canProvideEnergy();
	}
}
