/*
 * Lets a modern machine join an IndustrialCraft energy network as both sink and source, converting
 * by ModernConvRatios.toEU. The proxy is itself a TileEntity that borrows its world and position
 * from the machine's container, which forTile hands over once and caches per machine in a static
 * pool until release. Output goes through getOfferedEnergy as a non-committing query, and
 * drawEnergy then commits it. Input is committed directly in injectEnergy, which reports back what
 * the machine left.
 */
package braravo.forge10.modernmods.modernconv.compat;

import braravo.forge10.modernmods.modernconv.MachineEnergyIO;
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
	public static final double MAX_EU_OUT = 32;
	
	protected static Map<IModernMachineTile, ModernProxyIndustrialCraft> pool = new HashMap<>();
	protected IModernMachineTile tile;
	protected TileEntity container;

	protected ModernProxyIndustrialCraft(IModernMachineTile imet, TileEntity te){
		this.tile = imet;
		this.container = te;
	}
	
	@Override
	public World func_145831_w(){
		// Delegates to the wrapped container, so the proxy reports the machine's world and
		// position rather than its own.
		return container.func_145831_w();
	}
	
	@Override
	public BlockPos func_174877_v(){
		return container.func_174877_v();
	}
	
	public static ModernProxyIndustrialCraft forTile(MachineEnergyIO meio) {
		if(!pool.containsKey(meio))pool.put(meio, new ModernProxyIndustrialCraft(meio, meio.getContainer()));
		return pool.get(meio);
	}
	
	/**
	 * Drops the machine's proxy when it goes away, so the pool keeps no dead machine.
	 */
	public static void release(MachineEnergyIO meio) {
		pool.remove(meio);
	}
	
	@Override
	public boolean acceptsEnergyFrom(IEnergyEmitter emitter, EnumFacing side) {
		return tile.canProvideEnergy(null);
	}
	
	@Override
	public double getOfferedEnergy() {
		// With toEU 10 the cap is 32/10 = 3.2 machine units. A machine holding 1.5 units offers at
		// most 1.5, which is 15 EU, limited further by what the non-committing removal allows.
		double maxCoulombVoltsOut = Math.min(tile.getEnergy(null), MAX_EU_OUT/ModernConvRatios.toEU);
		//csak lekérdezés, a tényleges levonás a drawEnergy-ben történik
		return  tile.removeEnergy(null, maxCoulombVoltsOut, false)*ModernConvRatios.toEU;
	}

	@Override
	public void drawEnergy(double amount) {
		// Commits the removal. The amount arrives in EU and is divided back into machine units.
		tile.removeEnergy(null, amount/ModernConvRatios.toEU, true);
	}

	@Override
	public int getSourceTier() {
		return 1;
	}

	
	@Override
	public boolean emitsEnergyTo(IEnergyAcceptor receiver, EnumFacing side) {
		return tile.canReceiveEnergy(null);
	}
	
	@Override
	public double getDemandedEnergy() {
		// Asks, without committing, how much of the free space (capacity minus stored) the machine
		// would take, and reports that amount in EU.
		return tile.addEnergy(null, tile.getEnergyCapacity(null)-tile.getEnergy(null), false)*ModernConvRatios.toEU;
	}

	@Override
	public int getSinkTier() {
		return 4;
	}

	/**
	 * With toEU 10, 50 EU becomes 5.0 units. If the machine takes 3.0, takenEU is 30 and 20 is
	 * returned as not accepted.
	 */
	@Override
	public double injectEnergy(EnumFacing directionFrom, double amount, double voltage) {
		//Tehát mennyit fogadott el?
		//a beadott EU átváltva
		double coulombVolts = amount/ModernConvRatios.toEU;
		//ennyi EU-t fogadott el
		double takenEU = tile.addEnergy(null, coulombVolts, true)*ModernConvRatios.toEU;
		//a maradékot visszaadom
		return amount-takenEU;
	}
}
