// Stand-in for the IC2 energy API (another mod), not the real class: only what this mod calls.
package ic2.api.energy.tile;

public interface IEnergySource extends IEnergyEmitter{
    double getOfferedEnergy();

    void drawEnergy(double amount);

    int getSourceTier();
}
