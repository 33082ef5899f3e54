/*
 * Adapts a machine tile to the Tesla holder, consumer and producer interfaces, scaling by
 * ModernConvRatios.toRF in both directions and truncating results to long. Proxies come from a
 * static per-machine pool through forTile and leave it through release, and every machine call
 * uses a null side.
 */
package braravo.forge10.modernmods.modernconv.compat.impl;

import braravo.forge10.modernmods.modernconv.compat.ModernConvRatios;
import braravo.forge10.modernmods.modernconv.compat.ModernProxyClass;
import braravo.forge110.modernmods.moderncraft.api.IModernMachineTile;

import java.util.HashMap;
import java.util.Map;

import net.darkhax.tesla.api.ITeslaConsumer;
import net.darkhax.tesla.api.ITeslaHolder;
import net.darkhax.tesla.api.ITeslaProducer;

public class ModernProxyCapabilityTesla extends ModernProxyClass implements ITeslaConsumer, ITeslaHolder, ITeslaProducer {

    /**
     * One proxy per machine key, shared by all Tesla callers asking for that machine.
     */
    protected static Map<IModernMachineTile, ModernProxyCapabilityTesla> pool = new HashMap<>();

    protected ModernProxyCapabilityTesla(IModernMachineTile imet) {
        super(imet);
    }

    public static ModernProxyCapabilityTesla forTile(IModernMachineTile imet) {
        if (!pool.containsKey(imet)) {
            pool.put(imet, new ModernProxyCapabilityTesla(imet));
        }
        return pool.get(imet);
    }

    /**
     * Drops the machine's proxy when it goes away, so the pool keeps no dead machine.
     */
    public static void release(IModernMachineTile imet) {
        pool.remove(imet);
    }

    @Override
    public long takePower(long power, boolean simulated) {
        // The guard runs before the machine is touched, so when extraction is off even a simulated
        // request reports 0.
        if (!canExtract()) {
            return 0;
        }
        // The request is divided into machine units and the machine gets true only for a real
        // transfer; with a ratio of 2, removing 3 units reports 6.
        return Double.valueOf(tile.removeEnergy(null, power / ModernConvRatios.toRF, !simulated) * ModernConvRatios.toRF).longValue();
    }

    @Override
    public long getStoredPower() {
        return Double.valueOf(tile.getEnergy(null) * ModernConvRatios.toRF).longValue();
    }

    @Override
    public long getCapacity() {
        return Double.valueOf(tile.getEnergyCapacity(null) * ModernConvRatios.toRF).longValue();
    }

    @Override
    public long givePower(long power, boolean simulated) {
        // Same guard for input: when receiving is off, givePower reports 0 without asking the
        // machine.
        if (!canReceive()) {
            return 0;
        }
        // The result is truncated by longValue, so 7.9 Tesla units accepted is reported as 7.
        return Double.valueOf(tile.addEnergy(null, power / ModernConvRatios.toRF, !simulated) * ModernConvRatios.toRF).longValue();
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
