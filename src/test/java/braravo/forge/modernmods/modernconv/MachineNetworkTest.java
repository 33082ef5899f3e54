/*
 * Checks the hand-off through the machine network: on a tick an import-mode IO gives its buffer to
 * an export-mode IO, up to the room the receiver has left, and in a client world nothing moves.
 */
package braravo.forge.modernmods.modernconv;

import static org.junit.Assert.assertEquals;

import braravo.forge.modernmods.moderncraft.api.IModernWrenchable.MouseButton;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class MachineNetworkTest extends PlacedEnergyIO{

    @Test
    public void tickMovesEnergyFromImportToExportThroughTheNetwork(){
        TileEntityEnergyIO source = place(POS);
        TileEntityEnergyIO target = place(new BlockPos(9, 64, 9));
        energy(source).addEnergy(1000, true);
        // The target has 500 units of room, so of the source's 1000 only 500 move, and the target
        // ends full at 100000.
        energy(target).addEnergy(99500, true);
        wrench(source, MouseButton.RIGHT_CLICK, 1);
        world.tick();
        assertEquals(500, energy(source).getEnergy(), 0);
        assertEquals(100000, energy(target).getEnergy(), 0);
    }

    @Test
    public void clientWorldAnnouncesNothing(){
        // The field is replaced before placing, so both tiles live in the client world.
        world = new World(true);
        TileEntityEnergyIO source = place(POS);
        TileEntityEnergyIO target = place(new BlockPos(9, 64, 9));
        energy(source).addEnergy(1000, true);
        wrench(source, MouseButton.RIGHT_CLICK, 1);
        world.tick();
        assertEquals(1000, energy(source).getEnergy(), 0);
        assertEquals(0, energy(target).getEnergy(), 0);
    }
}
