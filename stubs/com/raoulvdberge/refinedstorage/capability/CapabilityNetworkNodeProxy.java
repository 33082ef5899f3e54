// Stand-in for the Refined Storage API (another mod), not the real class: only what this mod calls.
package com.raoulvdberge.refinedstorage.capability;

import com.raoulvdberge.refinedstorage.api.network.node.INetworkNodeProxy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityNetworkNodeProxy{
    @SuppressWarnings("rawtypes")
    public static final Capability<INetworkNodeProxy> NETWORK_NODE_PROXY_CAPABILITY = new Capability<>("refinedstorage:network_node_proxy");
}
