// Stand-in for the Refined Storage API (another mod), not the real class: only what this mod calls.
package com.raoulvdberge.refinedstorage.api.network.node;

import com.raoulvdberge.refinedstorage.api.network.INetwork;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface INetworkNode{
    int getEnergyUsage();

    ItemStack getItemStack();

    void onConnected(INetwork network);

    void onDisconnected(INetwork network);

    boolean canUpdate();

    INetwork getNetwork();

    void update();

    NBTTagCompound write(NBTTagCompound tag);

    BlockPos getPos();

    World getWorld();

    void markDirty();

    String getId();
}
