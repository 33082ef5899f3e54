// Stand-in for the Refined Storage API (another mod), not the real class: only what this mod calls.
package com.raoulvdberge.refinedstorage.api.network;

/** A Refined Storage network; the network itself is the host's part. */
public interface INetwork{
}
