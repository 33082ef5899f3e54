// Stand-in for the IC2 energy API (another mod), not the real class: only what this mod calls.
package ic2.api.energy.tile;

import net.minecraft.util.EnumFacing;

public interface IEnergySink extends IEnergyAcceptor{
    double getDemandedEnergy();

    int getSinkTier();

    /** Returns the energy not taken. */
    double injectEnergy(EnumFacing directionFrom, double amount, double voltage);
}
