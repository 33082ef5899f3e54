/*
 * Offers a modern machine to the Tesla API as holder, consumer and producer at once. Amounts are
 * scaled by ModernConvRatios.toRF in both directions, as the Forge energy proxy does, but returned
 * as long values. A static pool keeps one proxy per machine from forTile until release drops it,
 * and every machine call uses a null side.
 */
package braravo.forge10.modernmods.modernconv.compat;

import braravo.forge10.modernmods.modernconv.MachineEnergyIO;
import braravo.forge110.modernmods.moderncraft.api.IModernMachineTile;

import java.util.HashMap;
import java.util.Map;

import net.darkhax.tesla.api.ITeslaConsumer;
import net.darkhax.tesla.api.ITeslaHolder;
import net.darkhax.tesla.api.ITeslaProducer;

public class ModernProxyCapabilityTesla implements ITeslaConsumer, ITeslaHolder, ITeslaProducer {
	
	protected static Map<IModernMachineTile, ModernProxyCapabilityTesla> pool = new HashMap<>();
	protected IModernMachineTile tile;

	protected ModernProxyCapabilityTesla(IModernMachineTile imet){
		this.tile = imet;
	}
	
	public static ModernProxyCapabilityTesla forTile(MachineEnergyIO meio) {
		if(!pool.containsKey(meio))pool.put(meio, new ModernProxyCapabilityTesla(meio));
		return pool.get(meio);
	}
	
	/**
	 * Drops the machine's proxy when it goes away, so the pool keeps no dead machine.
	 */
	public static void release(MachineEnergyIO meio) {
		pool.remove(meio);
	}
	
	@Override
	public long takePower(long power, boolean simulated){
		// Checked before the machine is touched, so a refused transfer returns 0 without a
		// simulated or real removal.
		if(!canExtract())return 0;
		// With toRF 40, a request of 80 removes 2.0 machine units when not simulated. Whatever the
		// machine actually gives is multiplied back and truncated to a long.
		return Double.valueOf(tile.removeEnergy(null, power/ModernConvRatios.toRF, !simulated)*ModernConvRatios.toRF).longValue();
	}

	@Override
	public long getStoredPower(){
		return Double.valueOf(tile.getEnergy(null)*ModernConvRatios.toRF).longValue();
	}

	@Override
	public long getCapacity(){
		return Double.valueOf(tile.getEnergyCapacity(null)*ModernConvRatios.toRF).longValue();
	}

	@Override
	public long givePower(long power, boolean simulated){
		// Same gate as in takePower, here against canReceive.
		if(!canReceive())return 0;
		return Double.valueOf(tile.addEnergy(null, power/ModernConvRatios.toRF, !simulated)*ModernConvRatios.toRF).longValue();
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
