// Stand-in for the RedstoneFlux API (another mod), not the real class: only what this mod calls.
package cofh.redstoneflux.api;

import net.minecraft.util.EnumFacing;

public interface IEnergyConnection{
    boolean canConnectEnergy(EnumFacing from);
}
