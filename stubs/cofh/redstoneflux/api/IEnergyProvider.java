// Stand-in for the RedstoneFlux API (another mod), not the real class: only what this mod calls.
package cofh.redstoneflux.api;

import net.minecraft.util.EnumFacing;

public interface IEnergyProvider extends IEnergyHandler{
    /** Returns the energy extracted. */
    int extractEnergy(EnumFacing from, int maxExtract, boolean simulate);
}
