package braravo.forge.modernmods.modernconv.compat;

import static braravo.forge.modernmods.modernconv.compat.ModernConvRatios.toRF;

import braravo.forge.modernmods.moderncraft.api.capability.IModernEnergyCapability;

import java.util.HashMap;
import java.util.Map;

import net.darkhax.tesla.api.ITeslaConsumer;
import net.darkhax.tesla.api.ITeslaHolder;
import net.darkhax.tesla.api.ITeslaProducer;

public class ModernProxyCapabilityTesla implements ITeslaConsumer,ITeslaHolder,ITeslaProducer{
	protected static Map<IModernEnergyCapability, ModernProxyCapabilityTesla>pool=new HashMap<>();
	protected IModernEnergyCapability tile;
	protected ModernProxyCapabilityTesla(IModernEnergyCapability imet){
		tile=imet;
	}
	
	/**
	 * Pooled per capability like the FE proxy, so both proxies of one tile wrap the same energy
	 * store.
	 */
	public static ModernProxyCapabilityTesla forTile(IModernEnergyCapability meio){
		if(!pool.containsKey(meio)){
			pool.put(meio, new ModernProxyCapabilityTesla(meio));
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
	public long takePower(long mE,boolean s){
		// Returns 0 without touching the tile when extraction is disallowed. The FE proxy has no
		// such guard.
		if(!canExtract())return 0;
		// The long request becomes a double, so amounts above 2^53 lose precision. longValue
		// truncates the scaled result.
		return Double.valueOf(tile.removeEnergy(mE/toRF, !s)*toRF).longValue();
	}

	@Override
	public long getStoredPower(){
		return Double.valueOf(tile.getEnergy()*toRF).longValue();
	}

	@Override
	public long getCapacity(){
		return Double.valueOf(tile.getEnergyCapacity()*toRF).longValue();
	}
	
	@Override
	public long givePower(long mR,boolean s){
		if(!canReceive())return 0;
		return Double.valueOf(tile.addEnergy(mR/toRF, !s)*toRF).longValue();
	}
	
	public boolean canExtract(){
		return tile.canReceiveEnergy();
	}
	
	public boolean canReceive(){
		return tile.canProvideEnergy();
	}
}
