// Stand-in for the RedstoneFlux API (another mod), not the real class: only what this mod calls.
package cofh.redstoneflux.api;

import net.minecraft.util.EnumFacing;

public interface IEnergyReceiver extends IEnergyHandler{
    /** Returns the energy received. */
    int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate);
}
