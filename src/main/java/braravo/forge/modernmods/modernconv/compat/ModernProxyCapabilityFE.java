package braravo.forge.modernmods.modernconv.compat;

import static braravo.forge.modernmods.modernconv.compat.ModernConvRatios.toRF;

import braravo.forge.modernmods.moderncraft.api.capability.IModernEnergyCapability;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.energy.IEnergyStorage;

public class ModernProxyCapabilityFE implements IEnergyStorage{
	protected static Map<IModernEnergyCapability, ModernProxyCapabilityFE>pool=new HashMap<>();
	protected IModernEnergyCapability tile;
	protected ModernProxyCapabilityFE(IModernEnergyCapability imet){
		tile=imet;
	}
	
	/**
	 * One proxy per capability object, so repeated lookups return the same instance. Keys follow
	 * the capability's equals and hashCode.
	 */
	public static ModernProxyCapabilityFE forTile(IModernEnergyCapability meio){
		if(!pool.containsKey(meio)){
			pool.put(meio, new ModernProxyCapabilityFE(meio));
		}
		return pool.get(meio);
	}
	
	/**
	 * Drops the capability's proxy when its tile goes away, so the pool keeps no dead tile.
	 */
	public static void release(IModernEnergyCapability meio){
		pool.remove(meio);
	}
	
	@Override
	public int getEnergyStored(){
		// Multiplies by toRF and truncates with intValue, so 2.5 units read as 100 FE and 0.01
		// units read as 0.
		return Double.valueOf(tile.getEnergy()*toRF).intValue();
	}
	
	@Override
	public int getMaxEnergyStored(){
		return Double.valueOf(tile.getEnergyCapacity()*toRF).intValue();
	}
	
	@Override
	public int receiveEnergy(int mR, boolean s){
		// The request is divided by toRF (80 FE asks for 2.0 units) and the accepted amount is
		// scaled back. The simulate flag is passed inverted.
		return Double.valueOf(tile.addEnergy(mR/toRF, !s)*toRF).intValue();
	}
	
	@Override
	public int extractEnergy(int mE, boolean s){
		return Double.valueOf(tile.removeEnergy(mE/toRF, !s)*toRF).intValue();
	}
	
	@Override
	public boolean canExtract(){
		return tile.canReceiveEnergy();
	}
	
	@Override
	public boolean canReceive(){
		return tile.canProvideEnergy();
	}
}
