/*
 * Bridges one energy buffer between the mod's machine network and outside energy systems: IC2,
 * Tesla, Forge Energy, RF and Refined Storage. The EnergyIOCapability buffer is shared by every
 * path. The Forge Energy, Tesla and Refined Storage views are proxies obtained around it, while
 * IC2 and RF are served by this class's own interface methods through ratio conversions.
 * importMode sets the direction: in import mode outside energy flows in and the stored amount is
 * announced as network surplus, and in export mode the free space is announced and neighbours are
 * pushed energy each tick. tier is cycled by the wrench and sets the transfer caps and the IC2
 * source tier, and IC2 registration is redone whenever the mode or tier changes.
 */
package braravo.forge.modernmods.modernconv;

import cofh.redstoneflux.api.IEnergyProvider;
import cofh.redstoneflux.api.IEnergyReceiver;

import com.raoulvdberge.refinedstorage.capability.CapabilityNetworkNodeProxy;

import braravo.forge.modernmods.modernconv.compat.ModernConvRatios;
import braravo.forge.modernmods.modernconv.compat.ModernProxyCapabilityFE;
import braravo.forge.modernmods.modernconv.compat.ModernProxyCapabilityTesla;
import braravo.forge.modernmods.modernconv.compat.ModernProxyRefStorage;
import braravo.forge.modernmods.moderncraft.api.IModernWrenchable;
import braravo.forge.modernmods.moderncraft.api.ModernMachineRegistry;
import braravo.forge.modernmods.moderncraft.api.capability.IModernEnergyCapability;
import braravo.forge.modernmods.moderncraft.api.capability.ModernCapabilities;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergyAcceptor;
import ic2.api.energy.tile.IEnergyEmitter;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergySource;

import net.darkhax.tesla.api.ITeslaConsumer;
import net.darkhax.tesla.capability.TeslaCapabilities;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Optional;

/**
 * Each listed interface is stripped when its mod is absent, so the class still loads without IC2
 * or RF; Tesla and Refined Storage are reached only through capabilities and need no entry here.
 */
@Optional.InterfaceList({
        @Optional.Interface(iface = "ic2.api.energy.tile.IEnergySink", modid = "ic2"),
        @Optional.Interface(iface = "ic2.api.energy.tile.IEnergySource", modid = "ic2"),
        @Optional.Interface(iface = "cofh.redstoneflux.api.IEnergyProvider", modid = "redstoneflux"),
        @Optional.Interface(iface = "cofh.redstoneflux.api.IEnergyReceiver", modid = "redstoneflux")})
public class TileEntityEnergyIO extends TileEntity implements IModernWrenchable, ITickable, IEnergySink, IEnergySource, IEnergyProvider, IEnergyReceiver{

    // Direction switch that EnergyIOCapability reads on every call: true lets the buffer take
    // energy from outside and supply the machine network, false lets it receive from the network
    // and push outward. It is saved under 'import'.
    protected boolean                 importMode = false;
    // Defers IC2 registration to the first tick; it is cleared even when IC2 is absent, so the
    // check runs only once per tile.
    protected boolean                 load       = true;
    protected IModernEnergyCapability cap;
    // Ranges over 0 to 4, cycled by left-click with the wrench; it drives getMaxIn, getMaxOut and
    // getSourceTier.
    private   int                     tier       = 0;

    public TileEntityEnergyIO(){
        // 100000 is the buffer capacity in the mod's own units; the capability keeps a reference
        // back to this tile to read importMode and the tier caps.
        cap = new EnergyIOCapability(100000, this);
        //attach the capability to a machine network
        ModernMachineRegistry.inst.getNetFor(cap);
    }

    @Override
    public void func_73660_a(){//update
        if(load){
            if(Loader.isModLoaded("ic2")){
                addIC2();
            }
            load = false;
        }
        // Pushing runs before the side check below, so it is not limited to one side.
        if(!importMode){
            pushRF();
        }
        if(!func_145831_w().field_72995_K){
            //sync
            if(importMode){
                // Import mode offers everything stored as surplus; export mode asks for the free
                // space, so 100000 capacity with 30000 stored announces 70000.
                cap.getParent().announceSurplus(cap.getEnergy(), cap);
            }else{
                cap.getParent().announceCapacity(cap.getEnergyCapacity() - cap.getEnergy(), cap);
            }
        }
    }

    private void pushRF(){
        // Each neighbour gets at most one transfer per tick. Tesla is tried first, then Forge
        // Energy, then RF, and the first match wins. The neighbour is offered only what the proxy
        // would give, and only the amount the neighbour reports taken is removed from the buffer.
        for(int n = 0; n < 6; n++){
            EnumFacing dir = EnumFacing.func_82600_a(n);
            BlockPos adj = func_174877_v().func_177972_a(dir);
            TileEntity te = func_145831_w().func_175625_s(adj);
            if(te != null){
                if(Loader.isModLoaded("tesla") && te.hasCapability(TeslaCapabilities.CAPABILITY_CONSUMER, dir.func_176734_d())){
                    ITeslaConsumer other = te.getCapability(TeslaCapabilities.CAPABILITY_CONSUMER, dir.func_176734_d());
                    ModernProxyCapabilityTesla proxy = getTeslaProxy();
                    long taken = other.givePower(proxy.takePower(proxy.getStoredPower(), true), false);
                    proxy.takePower(taken, false);
                }else if(te.hasCapability(CapabilityEnergy.ENERGY, dir.func_176734_d())){
                    IEnergyStorage other = te.getCapability(CapabilityEnergy.ENERGY, dir.func_176734_d());
                    ModernProxyCapabilityFE proxy = getForgeEnergyProxy();
                    int taken = other.receiveEnergy(proxy.extractEnergy(proxy.getEnergyStored(), true), false);
                    proxy.extractEnergy(taken, false);
                }else if(Loader.isModLoaded("redstoneflux") && te instanceof IEnergyReceiver){
                    IEnergyReceiver other = (IEnergyReceiver) te;
                    ModernProxyCapabilityFE proxy = getForgeEnergyProxy();
                    int taken = other.receiveEnergy(dir.func_176734_d(), proxy.extractEnergy(proxy.getEnergyStored(), true), false);
                    proxy.extractEnergy(taken, false);
                }
            }
        }
    }

    @Override
    public boolean onWrenchClicked(EntityPlayer player, ItemStack stack, MouseButton btn, boolean shift, EnumHand hand){
        // Right-click without shift toggles the mode, right-click with shift passes this tile's
        // own position and true to the world call, and left-click cycles the tier.
        if(btn == MouseButton.RIGHT_CLICK){
            if(!shift){
                importMode = !importMode;
                player.func_145747_a(new TextComponentString("Import mode:" + importMode));
                // Leaving and rejoining the IC2 net makes it register the tile again under the new
                // mode.
                if(Loader.isModLoaded("ic2")){
                    removeIC2();
                    addIC2();
                }
            }else{
                func_145831_w().func_175655_b(func_174877_v(), true);
            }
        }else if(btn == MouseButton.LEFT_CLICK){
            // Wraps after 4: 4 becomes 5 and then 0, giving five tiers.
            tier++;
            if(tier > 4){
                tier = 0;
            }
            // Rejoins the IC2 net so the new getSourceTier value applies.
            if(Loader.isModLoaded("ic2")){
                removeIC2();
                addIC2();
            }
            player.func_145747_a(new TextComponentString("Tier set to " + tier));
        }
        // Returns true for every button and shift state, including buttons other than the two
        // handled here.
        return true;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing){
        // The checks run in a fixed order and the first hit wins; the Tesla and Refined Storage
        // checks sit behind their mod check, so their mod-only methods are never called without
        // the mod. The facing is ignored for every capability handled here.
        if(Loader.isModLoaded("tesla") && isTeslaCapability(capability)){
            // Which Tesla capabilities match depends on importMode, as decided in
            // isTeslaCapability.
            return (T) getTeslaProxy();
        }else if(Loader.isModLoaded("refinedstorage") && isRefStorageCapability(capability)){
            return (T) getRefStorageNodeProxy();
        }else if(isForgeEnergyCapability(capability)){
            return (T) getForgeEnergyProxy();
        }else if(capability == ModernCapabilities.WRENCHABLE){
            return (T) this;
        }else if(capability == ModernCapabilities.ENERGY){
            return (T) cap;
        }else{
            return super.getCapability(capability, facing);
        }
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing){
        // Must agree with getCapability branch by branch; the Forge Energy test here compares
        // directly rather than through isForgeEnergyCapability, with the same outcome.
        if(Loader.isModLoaded("tesla") && isTeslaCapability(capability)){
            return true;
        }else if(Loader.isModLoaded("refinedstorage") && isRefStorageCapability(capability)){
            return true;
        }else if(capability == CapabilityEnergy.ENERGY){
            return true;
        }else if(capability == ModernCapabilities.WRENCHABLE){
            return true;
        }else if(capability == ModernCapabilities.ENERGY){
            return true;
        }else{
            return super.hasCapability(capability, facing);
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound){
        // The buffer goes under 'machine' and the tier and mode beside it, before the superclass
        // adds its own entries to the same compound.
        compound.func_74782_a("machine", ModernCapabilities.STORAGE_ENERGY.writeNBT(ModernCapabilities.ENERGY, cap, null));
        compound.func_74780_a("tier", tier);
        compound.func_74757_a("import", importMode);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound){
        // Superclass entries are read first; 'tier' and 'import' are guarded, so the field values
        // stay when a key fails the check, while 'machine' is always passed to readNBT.
        super.func_145839_a(compound);
        if(compound.func_74764_b("tier")){
            tier = compound.func_74762_e("tier");
        }
        if(compound.func_74764_b("import")){
            importMode = compound.func_74767_n("import");
        }
        ModernCapabilities.STORAGE_ENERGY.readNBT(ModernCapabilities.ENERGY, cap, null, compound.func_74775_l("machine"));
    }

    //Utility
    //maxin: 10^tier
    //maxout: 3.2*2^tier

    protected double getMaxIn(){
        // Tier 0 gives 1, tier 2 gives 100 and tier 4 gives 10000 units per call in import mode.
        return Math.pow(10, tier);
    }

    protected double getMaxOut(){
        // Tier 0 gives 3.2, tier 2 gives 12.8 and tier 4 gives 51.2 units per call in export mode.
        return 3.2 * Math.pow(2, tier);
    }

    //Forge Energy
    protected ModernProxyCapabilityFE getForgeEnergyProxy(){
        return ModernProxyCapabilityFE.forTile(cap);
    }

    private boolean isForgeEnergyCapability(Capability<?> capability){
        return capability == CapabilityEnergy.ENERGY;
    }

    //Tesla
    @Optional.Method(modid = "tesla")
    private boolean isTeslaCapability(Capability<?> capability){
        // Import mode exposes the consumer side so neighbours can push energy in, export mode
        // exposes the producer side, and the holder is exposed in both.
        if(importMode){
            return capability == TeslaCapabilities.CAPABILITY_CONSUMER || capability == TeslaCapabilities.CAPABILITY_HOLDER;
        }else{
            return capability == TeslaCapabilities.CAPABILITY_PRODUCER || capability == TeslaCapabilities.CAPABILITY_HOLDER;
        }
    }

    @Optional.Method(modid = "tesla")
    protected ModernProxyCapabilityTesla getTeslaProxy(){
        return ModernProxyCapabilityTesla.forTile(cap);
    }

    //IC2
    @Optional.Method(modid = "ic2")
    private void removeIC2(){
        // On the client side both IC2 helpers post nothing.
        if(FMLCommonHandler.instance().getEffectiveSide().isServer()){
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
        }
    }

    @Optional.Method(modid = "ic2")
    private void addIC2(){
        if(FMLCommonHandler.instance().getEffectiveSide().isServer()){
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
        }
    }

    @Override
    public void onChunkUnload(){
        // Leaves the IC2 energy net and drops the pooled proxies before the chunk unloads, so
        // neither keeps an entry for an unloaded tile.
        if(Loader.isModLoaded("ic2")){
            removeIC2();
        }
        releaseProxies();
        super.onChunkUnload();
    }

    @Override
    public void func_145843_s(){
        // Leaves the IC2 energy net and drops the pooled proxies when the tile is invalidated, for
        // the same reason as on chunk unload.
        if(Loader.isModLoaded("ic2")){
            removeIC2();
        }
        releaseProxies();
        super.func_145843_s();
    }

    private void releaseProxies(){
        // The Tesla and Refined Storage proxies are reached only after their mod check, as in
        // getCapability.
        ModernProxyCapabilityFE.release(cap);
        if(Loader.isModLoaded("tesla")){
            ModernProxyCapabilityTesla.release(cap);
        }
        if(Loader.isModLoaded("refinedstorage")){
            ModernProxyRefStorage.release(this);
        }
    }

    @Optional.Method(modid = "ic2")
    @Override
    public boolean acceptsEnergyFrom(IEnergyEmitter emitter, EnumFacing side){
        // Accepts from IC2 only in import mode, when canProvideEnergy is true, and never from
        // itself.
        return emitter != this && cap.canProvideEnergy();
    }

    @Optional.Method(modid = "ic2")
    @Override
    public boolean emitsEnergyTo(IEnergyAcceptor receiver, EnumFacing side){
        // Emits to IC2 only in export mode, when canReceiveEnergy is true, and never to itself.
        return receiver != this && cap.canReceiveEnergy();
    }

    @Optional.Method(modid = "ic2")
    @Override
    public double getOfferedEnergy(){
        // A simulated removal of everything stored, so in export mode the offer is capped at
        // getMaxOut before conversion; at tier 1 that is 6.4 units times toEU.
        return cap.removeEnergy(cap.getEnergy(), false) * ModernConvRatios.toEU;
    }

    @Optional.Method(modid = "ic2")
    @Override
    public void drawEnergy(double amount){
        // IC2 works in EU, so the amount is divided by toEU back into internal units before the
        // real removal.
        cap.removeEnergy(amount / ModernConvRatios.toEU, true);
    }

    @Optional.Method(modid = "ic2")
    @Override
    public int getSourceTier(){
        // Maps wrench tiers 0 to 4 onto IC2 source tiers 1 to 5.
        return tier + 1;
    }

    @Optional.Method(modid = "ic2")
    @Override
    public double getDemandedEnergy(){
        // A simulated add of the free space, capped at getMaxIn in import mode, then converted to
        // EU.
        return cap.addEnergy(cap.getEnergyCapacity() - cap.getEnergy(), false) * ModernConvRatios.toEU;
    }

    @Optional.Method(modid = "ic2")
    @Override
    public int getSinkTier(){
        // The sink tier stays at 5 whatever the wrench tier is.
        return 5;
    }

    @Optional.Method(modid = "ic2")
    @Override
    public double injectEnergy(EnumFacing directionFrom, double amount, double voltage){
        double coulombVolts = amount / ModernConvRatios.toEU;
        double takenEU = cap.addEnergy(coulombVolts, true) * ModernConvRatios.toEU;
        // Returns the EU not accepted: with ratio r, an offer of A EU becomes A / r units, and if
        // the buffer takes only c units the result is A − c·r.
        return amount - takenEU;
    }

    //Refined storage network node proxy
    @Optional.Method(modid = "refinedstorage")
    private boolean isRefStorageCapability(Capability<?> capability){
        return capability == CapabilityNetworkNodeProxy.NETWORK_NODE_PROXY_CAPABILITY;
    }

    @Optional.Method(modid = "refinedstorage")
    public ModernProxyRefStorage getRefStorageNodeProxy(){
        // Unlike the other proxies this one is looked up with the tile as well, matching
        // release(this) in releaseProxies.
        return ModernProxyRefStorage.forTile(this, cap);
    }

    //RF
    @Optional.Method(modid = "redstoneflux")
    @Override
    public int getEnergyStored(EnumFacing from){
        // Stored energy is scaled by toRF and truncated toward zero by intValue.
        return Double.valueOf(cap.getEnergy() * ModernConvRatios.toRF).intValue();
    }

    @Optional.Method(modid = "redstoneflux")
    @Override
    public int getMaxEnergyStored(EnumFacing from){
        return Double.valueOf(cap.getEnergyCapacity() * ModernConvRatios.toRF).intValue();
    }

    @Optional.Method(modid = "redstoneflux")
    @Override
    public boolean canConnectEnergy(EnumFacing from){
        // Connects on every side in both modes.
        return true;
    }

    @Optional.Method(modid = "redstoneflux")
    @Override
    public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate){
        // RF passes a simulate flag while the buffer takes an execute flag, hence the negation;
        // the accepted amount is converted back and truncated to an int.
        return Double.valueOf(cap.addEnergy(maxReceive / ModernConvRatios.toRF, !simulate) * ModernConvRatios.toRF).intValue();
    }

    @Optional.Method(modid = "redstoneflux")
    @Override
    public int extractEnergy(EnumFacing from, int maxExtract, boolean simulate){
        // Same conversion as receiveEnergy; in export mode the removal is first capped at
        // getMaxOut.
        return Double.valueOf(cap.removeEnergy(maxExtract / ModernConvRatios.toRF, !simulate) * ModernConvRatios.toRF).intValue();
    }
}
