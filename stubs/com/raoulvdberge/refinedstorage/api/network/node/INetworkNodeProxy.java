// Stand-in for the Refined Storage API (another mod), not the real class: only what this mod calls.
package com.raoulvdberge.refinedstorage.api.network.node;

public interface INetworkNodeProxy<T extends INetworkNode>{
    T getNode();
}
