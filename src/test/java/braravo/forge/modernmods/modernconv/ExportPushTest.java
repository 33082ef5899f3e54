/*
 * Checks what an export-mode Energy IO pushes to its neighbours on one world tick: how much leaves
 * the buffer, and which energy system each neighbour is served through. TeslaMachine takes both
 * Tesla power and Forge Energy, while RFMachine takes only RF. Their separate counters therefore
 * show Tesla being chosen before Forge Energy for the same neighbour, and RF being used only while
 * its mod id is loaded.
 */
package braravo.forge.modernmods.modernconv;

import static org.junit.Assert.assertEquals;

import cofh.redstoneflux.api.IEnergyReceiver;

import example.EnergyIOExample.ForgeEnergyMachine;

import net.darkhax.tesla.api.ITeslaConsumer;
import net.darkhax.tesla.capability.TeslaCapabilities;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

public class ExportPushTest extends PlacedEnergyIO{

    /** A Forge Energy machine that also takes Tesla power. */
    static class TeslaMachine extends ForgeEnergyMachine{
        /**
         * Tesla power received, kept apart from the FE in stored so each path can be counted.
         */
        long tesla;

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing){
            return capability == TeslaCapabilities.CAPABILITY_CONSUMER || super.hasCapability(capability, facing);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getCapability(Capability<T> capability, EnumFacing facing){
            // Accepts all power offered but counts only non-simulated calls. A new lambda is made
            // on each lookup, but every one writes to the same machine's field.
            ITeslaConsumer consumer = (power, simulated) -> {
                tesla += simulated ? 0 : power;
                return power;
            };
            return capability == TeslaCapabilities.CAPABILITY_CONSUMER ? (T) consumer : super.getCapability(capability, facing);
        }
    }

    static class RFMachine extends TileEntity implements IEnergyReceiver{
        int received;
        EnumFacing from;

        @Override
        public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate){
            // Accepts everything offered and records the side it was called with.
            received += simulate ? 0 : maxReceive;
            this.from = from;
            return maxReceive;
        }

        @Override
        public int getEnergyStored(EnumFacing from){
            return received;
        }

        @Override
        public int getMaxEnergyStored(EnumFacing from){
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean canConnectEnergy(EnumFacing from){
            return true;
        }
    }

    @Test
    public void bufferLosesExactlyWhatTheForgeEnergyNeighbourGains(){
        TileEntityEnergyIO tile = place(POS);
        energy(tile).addEnergy(1000, true);
        ForgeEnergyMachine machine = new ForgeEnergyMachine();
        world.setTileEntity(POS.func_177972_a(EnumFacing.NORTH), machine);
        world.tick();
        // Tier 0 pushes 3.2 units = 128 FE a tick. The buffer, counted in FE, drops by exactly
        // what the machine gained, so nothing is lost in the conversion.
        assertEquals(128, machine.stored);
        assertEquals(1000 * 40 - 128, energy(tile).getEnergy() * 40, 1e-6);
    }

    @Test
    public void teslaIsTriedFirstThenForgeEnergyThenRF(){
        Loader.loadedMods.add("tesla");
        Loader.loadedMods.add("redstoneflux");
        TileEntityEnergyIO tile = place(POS);
        energy(tile).addEnergy(1000, true);
        TeslaMachine teslaMachine = new TeslaMachine();
        RFMachine rfMachine = new RFMachine();
        world.setTileEntity(POS.func_177972_a(EnumFacing.UP), teslaMachine);
        world.setTileEntity(POS.func_177972_a(EnumFacing.DOWN), rfMachine);
        world.tick();
        // The Tesla counter has 128 and the FE store 0, so Tesla was used and Forge Energy was
        // skipped for that neighbour. The RF machine below gets its own 128, reported from UP, its
        // side facing the tile, and the buffer loses 256 in total.
        assertEquals(128, teslaMachine.tesla);
        assertEquals(0, teslaMachine.stored);
        assertEquals(128, rfMachine.received);
        assertEquals(EnumFacing.UP, rfMachine.from);
        assertEquals(1000 * 40 - 256, energy(tile).getEnergy() * 40, 1e-6);

        // With no mod ids loaded, the next tick serves the Tesla machine through Forge Energy, and
        // the RF machine gets nothing more.
        Loader.loadedMods.clear();
        world.tick();
        assertEquals(128, teslaMachine.stored);
        assertEquals(128, rfMachine.received);
    }
}
