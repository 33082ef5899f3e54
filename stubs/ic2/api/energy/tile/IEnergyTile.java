// Stand-in for the IC2 energy API (another mod), not the real class: only what this mod calls.
package ic2.api.energy.tile;

public interface IEnergyTile{
}
