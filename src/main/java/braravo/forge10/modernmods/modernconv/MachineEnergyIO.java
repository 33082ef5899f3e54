/*
 * Defines an electric machine that links its internal energy store to several energy systems. In
 * export mode each update pushes stored energy into neighbouring tiles through Tesla or Forge
 * Energy; in import mode it only advertises receiving capabilities. A wrench right-click flips the
 * mode, and the mode decides which Tesla capabilities getCapability and hasCapability report.
 * Per-tile proxy objects from the compat classes do the storage accounting and are released on
 * chunk unload or invalidation. IC2 registration is posted once, on the first update, and
 * withdrawn when the tile goes away.
 */
package braravo.forge10.modernmods.modernconv;

import braravo.forge10.modernmods.modernconv.compat.ModernProxyCapabilityFE;
import braravo.forge10.modernmods.modernconv.compat.ModernProxyCapabilityTesla;
import braravo.forge10.modernmods.modernconv.compat.ModernProxyCoFH;
import braravo.forge10.modernmods.modernconv.compat.ModernProxyIndustrialCraft;
import braravo.forge110.modernmods.moderncraft.api.IModernWrenchable;
import braravo.forge110.modernmods.moderncraft.core.ModernCraftCore;
import braravo.forge110.modernmods.moderncraft.core.machine.MachineModernElectric;
import braravo.forge110.modernmods.moderncraft.core.tile.TileEntityModernElectric;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;

import java.util.logging.Level;

import net.darkhax.tesla.api.ITeslaConsumer;
import net.darkhax.tesla.capability.TeslaCapabilities;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Optional;

public class MachineEnergyIO extends MachineModernElectric implements IModernWrenchable{
	/**
	 * False means export, where each update pushes energy out; true stops pushing and makes
	 * getCapability offer the Tesla consumer capability instead of the producer.
	 */
	protected boolean importMode = false;
	/**
	 * Stays true until the first update so IC2 registration is tried once; nothing sets it back to
	 * true, so it happens at most once per instance.
	 */
	protected boolean load = true;
	
	public MachineEnergyIO(){
		// Storage ceiling of 100000 in the parent's energy units.
		maxCapacity = 1e5;
	}
	
	public TileEntityModernElectric getContainer(){
		return container;
	}
	
	@Override
	public void func_73660_a(){
		// The parent update runs first, then the one-time IC2 join, which needs the mod check
		// because addIC2 is stripped when IC2 is absent.
		super.func_73660_a();
		if(load){
			if(Loader.isModLoaded("IC2")) addIC2();
			load = false;
		}
		if(!importMode) pushRF();
	}
	
	/**
	 * Walks all six directions and hands stored energy to each adjacent tile that exposes a
	 * matching capability on the side given by func_176734_d for that direction.
	 */
	private void pushRF(){
		for(int n=0; n<6; n++){
			EnumFacing dir = EnumFacing.func_82600_a(n);
			BlockPos adj = container.func_174877_v().func_177972_a(dir);
			TileEntity te = container.func_145831_w().func_175625_s(adj);
			if(te != null){
				// When Tesla is loaded only the Tesla consumer path is tried for a neighbour; the
				// Forge Energy branch runs only when Tesla is absent.
				if(Loader.isModLoaded("Tesla")){
					if(te.hasCapability(TeslaCapabilities.CAPABILITY_CONSUMER, dir.func_176734_d())){
						ITeslaConsumer other = te.getCapability(TeslaCapabilities.CAPABILITY_CONSUMER, dir.func_176734_d());
						ModernProxyCapabilityTesla proxy = getTeslaProxy();
						// Offers the whole store and deducts exactly what the neighbour accepted,
						// e.g. 500 stored and 200 accepted leaves 300 for the next side in this
						// loop.
						long taken = other.givePower(proxy.getStoredPower(), false);
						proxy.takePower(taken, false);
					}
				} else if(te.hasCapability(CapabilityEnergy.ENERGY, dir.func_176734_d())){
					IEnergyStorage other = te.getCapability(CapabilityEnergy.ENERGY, dir.func_176734_d());
					ModernProxyCapabilityFE proxy = getForgeEnergyProxy();
					// Same offer-then-deduct pattern, with int amounts from the Forge Energy
					// proxy.
					int taken = other.receiveEnergy(proxy.getEnergyStored(), false);
					proxy.extractEnergy(taken, false);
				}
			}
		}
	}
	
	/**
	 * Returns true only in import mode.
	 */
	protected boolean isActiveProvider(){
		return importMode;
	}

	/**
	 * A plain right-click toggles the mode, while a shift right-click acts on the machine's own
	 * block in the world instead; every click logs the mode and reports itself handled.
	 */
	public boolean onWrenchClicked(ItemStack is, MouseButton btn, boolean shift, boolean ctrl){
		if(btn == MouseButton.RIGHT_CLICK){
			if(!shift) importMode = !importMode;
			else container.func_145831_w().func_175655_b(container.func_174877_v(), true);
		}
		ModernCraftCore.dbgLog.log(Level.INFO, "Import mode:"+importMode);
		return true;
	}
	
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing){
		// Tesla is checked first and is mode-dependent; Forge Energy falls through to the same
		// proxy on any facing.
		if(Loader.isModLoaded("Tesla") && isTeslaCapability(capability)) return (T)getTeslaProxy();
		else if(Loader.isModLoaded("RefinedStorage") && isRefStorageCapability(capability)) return null;
		else if(isForgeEnergyCapability(capability)) return (T)getForgeEnergyProxy();
		return super.getCapability(capability, facing);
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing){
		if(Loader.isModLoaded("Tesla") && isTeslaCapability(capability)) return true;
		// Forge Energy is reported on every side and in both modes.
		if(capability == CapabilityEnergy.ENERGY) return true;
		return super.hasCapability(capability, facing);
	}
	
	protected ModernProxyCoFH getCoFHProxy(){
		return ModernProxyCoFH.forTile(this);
	}
	
	protected ModernProxyCapabilityFE getForgeEnergyProxy(){
		return ModernProxyCapabilityFE.forTile(this);
	}
	
	private boolean isForgeEnergyCapability(Capability<?> capability){
		return capability == CapabilityEnergy.ENERGY;
	}
	private boolean isRefStorageCapability(Capability<?> capability){
		return false; // Refined Storage integration is not implemented
	}
	
	@Optional.Method(modid="Tesla")
	private boolean isTeslaCapability(Capability<?> capability){
		// Import mode exposes consumer and holder, export exposes producer and holder, so the
		// holder capability is offered in both.
		if(importMode) return capability == TeslaCapabilities.CAPABILITY_CONSUMER || capability == TeslaCapabilities.CAPABILITY_HOLDER;
		else return capability == TeslaCapabilities.CAPABILITY_PRODUCER || capability == TeslaCapabilities.CAPABILITY_HOLDER;
	}

	@Optional.Method(modid="Tesla")
	protected ModernProxyCapabilityTesla getTeslaProxy(){
		return ModernProxyCapabilityTesla.forTile(this);
	}
	
	@Optional.Method(modid="IC2")
	private void removeIC2(){
		// Only the server side posts to the IC2 energy net.
		if(FMLCommonHandler.instance().getEffectiveSide().isServer()){
			MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(getIC2Proxy()));
		}
	}
	@Optional.Method(modid="IC2")
	private void addIC2(){
		if(FMLCommonHandler.instance().getEffectiveSide().isServer()){
			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(getIC2Proxy()));
		}
	}
	
	@Override
	public void onChunkUnload(){
		// Deregisters from IC2 and drops the pooled proxies before the parent unload, both here
		// and in invalidate, so the tile leaves the IC2 net and the pools whichever way it goes away.
		if(Loader.isModLoaded("IC2")) removeIC2();
		releaseProxies();
		super.onChunkUnload();
	}
	
	@Override
	public void invalidate(){
		// Mirrors onChunkUnload so the same cleanup runs whichever path removes the tile.
		if(Loader.isModLoaded("IC2")) removeIC2();
		releaseProxies();
		super.invalidate();
	}
	
	private void releaseProxies(){
		// The Tesla and IC2 proxies are reached only after their mod check, like their other callers.
		ModernProxyCapabilityFE.release(this);
		if(Loader.isModLoaded("Tesla")) ModernProxyCapabilityTesla.release(this);
		if(Loader.isModLoaded("IC2")) ModernProxyIndustrialCraft.release(this);
	}
	
	/**
	 * Obtained per tile through forTile and dropped again by releaseProxies.
	 */
	protected ModernProxyIndustrialCraft getIC2Proxy(){
		return ModernProxyIndustrialCraft.forTile(this);
	}
}
