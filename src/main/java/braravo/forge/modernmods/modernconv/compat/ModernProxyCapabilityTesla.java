/*
 * Exposes an IModernEnergyCapability through the Tesla consumer, holder and producer interfaces,
 * using a single object for all three roles. Stored amount and capacity are scaled up by toRF.
 * Requested power is divided by toRF before it reaches the capability, and the result is
 * multiplied back. A static pool keyed by capability gives each capability one proxy, which stays
 * in the pool until release is called for it.
 */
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
	protected IModernEnergyCapability cap;
	protected ModernProxyCapabilityTesla(IModernEnergyCapability enCap){
		cap=enCap;
	}
	
	public static ModernProxyCapabilityTesla forTile(IModernEnergyCapability enCap){
		if(!pool.containsKey(enCap)){
			pool.put(enCap, new ModernProxyCapabilityTesla(enCap));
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
	public long takePower(long power,boolean simulated){
		// Returns 0 without touching the buffer when extraction is disallowed. The FE proxy has no
		// such guard.
		if(!canExtract())return 0;
		// The long request is divided by a double, so no precision is lost in the division. With
		// toRF at 40, taking 60 asks for 1.5 units. longValue truncates any fractional product
		// toward zero.
		return Double.valueOf(cap.removeEnergy(power/toRF, !simulated)*toRF).longValue();
	}

	@Override
	public long getStoredPower(){
		return Double.valueOf(cap.getEnergy()*toRF).longValue();
	}

	@Override
	public long getCapacity(){
		return Double.valueOf(cap.getEnergyCapacity()*toRF).longValue();
	}
	
	@Override
	public long givePower(long power,boolean simulated){
		// givePower returns 0 unchanged when canReceive is false, so the capability is never asked
		// to add energy in that case.
		if(!canReceive())return 0;
		return Double.valueOf(cap.addEnergy(power/toRF, !simulated)*toRF).longValue();
	}
	
	public boolean canExtract(){
		return cap.canReceiveEnergy();
	}
	
	public boolean canReceive(){
		return cap.canProvideEnergy();
	}
}
