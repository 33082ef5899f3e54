/*
 * Registers an energy IO tile as a Refined Storage network node that draws no power. One object
 * serves as both the node and its proxy. The node remembers the network it is connected to between
 * onConnected and onDisconnected. It takes its position and world from the tile and forwards
 * markDirty to it. Nodes are pooled per tile until release is called.
 */
package braravo.forge.modernmods.modernconv.compat;

import static braravo.forge.modernmods.modernconv.compat.ModernConvRatios.toRF;

import com.raoulvdberge.refinedstorage.api.network.INetwork;
import com.raoulvdberge.refinedstorage.api.network.node.INetworkNode;
import com.raoulvdberge.refinedstorage.api.network.node.INetworkNodeProxy;

import braravo.forge.modernmods.modernconv.ModernConverter;
import braravo.forge.modernmods.modernconv.TileEntityEnergyIO;
import braravo.forge.modernmods.moderncraft.api.capability.IModernEnergyCapability;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ModernProxyRefStorage implements INetworkNode,INetworkNodeProxy<ModernProxyRefStorage>{
	protected static Map<TileEntityEnergyIO, ModernProxyRefStorage>pool=new HashMap<>();
	
	protected INetwork master=null;
	protected TileEntityEnergyIO tile;
	protected IModernEnergyCapability cap;
	
	protected ModernProxyRefStorage(TileEntityEnergyIO te, IModernEnergyCapability enCap){
		tile=te;
		cap=enCap;
	}
	
	/**
	 * The pool is keyed by tile alone, so a later call for a tile that is already pooled returns
	 * the node holding the first capability and ignores enCap.
	 */
	public static ModernProxyRefStorage forTile(TileEntityEnergyIO te,IModernEnergyCapability enCap){
		if(!pool.containsKey(te)){
			pool.put(te,new ModernProxyRefStorage(te,enCap));
		}
		return pool.get(te);
	}
	
	/**
	 * Drops the tile's node when the tile goes away, so the pool keeps no dead tile.
	 */
	public static void release(TileEntityEnergyIO te){
		pool.remove(te);
	}
	
	@Override
	public boolean canUpdate(){
		return cap.canProvideEnergy();
	}
	
	@Override
	public int getEnergyUsage(){
		return 0;
	}
	
	@Override
	public INetwork getNetwork(){
		return master;
	}
	
	@Override
	public void onConnected(INetwork network){
		master=network;
	}
	
	@Override
	public void onDisconnected(INetwork network){
		// The network is cleared whichever network is passed in.
		master=null;
	}
	
	@Override
	public ModernProxyRefStorage getNode(){
		// getNode returns this object, so the node and its proxy are the same instance.
		return this;
	}
	
	@Override
	public String getId(){
		return "modernconverter:energyIO"; 
	}
	
	@Override
	public ItemStack getItemStack(){
		return new ItemStack(ModernConverter.itemIO);
	}
	
	@Override
	public NBTTagCompound write(NBTTagCompound tag){
		// No state is saved, and the tag comes back exactly as it was given.
		return tag;
	}
	
	@Override
	public BlockPos getPos(){
		return tile.func_174877_v();
	}

	@Override
	public World getWorld(){
		return tile.func_145831_w();
	}
	
	@Override
	public void markDirty(){
		tile.func_70296_d();
	}
	
	@Override
	public void update() {
		cap.addEnergy(getEnergyUsage()/toRF,true);
	}
}
