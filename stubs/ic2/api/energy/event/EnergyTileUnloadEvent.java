// Stand-in for the IC2 energy API (another mod), not the real class: only what this mod calls.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergyTile;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted by a tile leaving the energy net. */
public class EnergyTileUnloadEvent extends Event{
    public final IEnergyTile tile;

    public EnergyTileUnloadEvent(IEnergyTile tile){
        this.tile = tile;
    }
}
