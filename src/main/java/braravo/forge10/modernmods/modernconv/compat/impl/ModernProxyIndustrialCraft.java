/*
 * Connects a machine tile to IndustrialCraft's energy net as both sink and source, converting with
 * ModernConvRatios.toEU. It extends TileEntity and answers world and position queries from the
 * machine's container tile. forTile builds and caches one proxy per machine, and release drops it.
 * Offers and demands are computed without committing; energy actually moves only in drawEnergy and
 * injectEnergy.
 */
package braravo.forge10.modernmods.modernconv.compat.impl;

import braravo.forge10.modernmods.modernconv.MachineEnergyIO;
import braravo.forge10.modernmods.modernconv.compat.ModernConvRatios;
import braravo.forge110.modernmods.moderncraft.api.IModernMachineTile;

import ic2.api.energy.tile.IEnergyAcceptor;
import ic2.api.energy.tile.IEnergyEmitter;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergySource;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ModernProxyIndustrialCraft extends TileEntity implements IEnergySink, IEnergySource {

    /**
     * Cap on the EU offered per query, converted into machine units before it is compared with the
     * stored energy.
     */
    public static final double MAX_EU_OUT = 32;

    protected static Map<IModernMachineTile, ModernProxyIndustrialCraft> pool = new HashMap<>();

    /** The tile entity in the world that supplies the world and position. */
    protected TileEntity container;

    protected IModernMachineTile tile;

    protected ModernProxyIndustrialCraft(IModernMachineTile imet, TileEntity te) {
        tile = imet;
        this.container = te;
    }

    @Override
    public World func_145831_w() {
        return container.func_145831_w();
    }

    @Override
    public BlockPos func_174877_v() {
        return container.func_174877_v();
    }

    public static ModernProxyIndustrialCraft forTile(MachineEnergyIO imet) {
        if (!pool.containsKey(imet)) {
            pool.put(imet, new ModernProxyIndustrialCraft(imet, imet.getContainer()));
        }
        return pool.get(imet);
    }

    /**
     * Drops the machine's proxy when it goes away, so the pool keeps no dead machine.
     */
    public static void release(MachineEnergyIO imet) {
        pool.remove(imet);
    }

    @Override
    public boolean acceptsEnergyFrom(IEnergyEmitter emitter, EnumFacing side) {
        return tile.canProvideEnergy(null);
    }

    @Override
    public boolean emitsEnergyTo(IEnergyAcceptor receiver, EnumFacing side) {
        return tile.canReceiveEnergy(null);
    }

    @Override
    public double getOfferedEnergy() {
        // With a toEU of 4 the cap is 8 units, so a machine holding 5 units offers 5.
        final double maxCoulombVoltsOut = Math.min(tile.getEnergy(null), MAX_EU_OUT / ModernConvRatios.toEU);
        // Passing false only asks what could be removed; for 5 removable units and a toEU of 4, 20
        // EU are offered.
        return tile.removeEnergy(null, maxCoulombVoltsOut, false) * ModernConvRatios.toEU;
    }

    @Override
    public void drawEnergy(double amount) {
        // Commits the removal, turning the EU amount back into machine units.
        tile.removeEnergy(null, amount / ModernConvRatios.toEU, true);
    }

    @Override
    public int getSourceTier() {
        return 1;
    }

    @Override
    public double getDemandedEnergy() {
        // Asks without committing how much of the free room the machine would take, and reports it
        // in EU.
        return tile.addEnergy(null, tile.getEnergyCapacity(null) - tile.getEnergy(null), false) * ModernConvRatios.toEU;
    }

    @Override
    public int getSinkTier() {
        return 4;
    }

    @Override
    public double injectEnergy(EnumFacing directionFrom, double amount, double voltage) {
        double coulombVolts = amount / ModernConvRatios.toEU;
        // Commits the addition; whatever the machine does not take goes back to the net, so 32 EU
        // offered with 20 taken returns 12.
        double takenEU = tile.addEnergy(null, coulombVolts, true) * ModernConvRatios.toEU;
        return amount - takenEU; // returns the EU not accepted
    }

}
