// Stand-in for the IC2 energy API (another mod), not the real class: only what this mod calls.
package ic2.api.energy.tile;

import net.minecraft.util.EnumFacing;

public interface IEnergyAcceptor extends IEnergyTile{
    boolean acceptsEnergyFrom(IEnergyEmitter emitter, EnumFacing side);
}
