/*
 * Checks the three outside energy views a placed Energy IO offers (Forge Energy, Tesla and RF)
 * against its buffer, its mode and its tier limits. It also checks that breaking or unloading a
 * tile makes it build fresh proxy objects. Every number follows from 1 buffer unit being 40 FE,
 * Tesla power or RF, from tier 0 taking 1 unit and giving 3.2 units per call, and from a capacity
 * of 100000 units. The Tesla, RF and Refined Storage cases add their mod ids before placing.
 */
package braravo.forge.modernmods.modernconv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import braravo.forge.modernmods.moderncraft.api.IModernWrenchable.MouseButton;

import java.util.Arrays;

import net.darkhax.tesla.capability.TeslaCapabilities;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

public class EnergyCompatTest extends PlacedEnergyIO{

    @Test
    public void forgeEnergyReceivesInImportAndGivesInExportWithinTheTierLimits(){
        TileEntityEnergyIO tile = place(POS);
        // One storage object is returned for all six sides, so energy received on one side is seen
        // on every other.
        IEnergyStorage fe = tile.getCapability(CapabilityEnergy.ENERGY, EnumFacing.DOWN);
        for(EnumFacing side : EnumFacing.values()){
            assertSame(fe, tile.getCapability(CapabilityEnergy.ENERGY, side));
            assertTrue(tile.hasCapability(CapabilityEnergy.ENERGY, side));
        }
        // Import mode at tier 0 allows 1 unit = 40 FE per call, so an offer of 100 FE gets 40.
        wrench(tile, MouseButton.RIGHT_CLICK, 1);
        assertTrue(fe.canReceive());
        // Simulating reports the 40 but stores nothing, which the next line confirms.
        assertEquals(40, fe.receiveEnergy(100, true));
        assertEquals(0, fe.getEnergyStored());
        assertEquals(40, fe.receiveEnergy(100, false));
        // Tier 2 allows 100 units = 4000 FE per call, so all 100 are accepted, and 40 + 100 gives
        // 140 FE.
        wrench(tile, MouseButton.LEFT_CLICK, 2);
        assertEquals(100, fe.receiveEnergy(100, false));
        assertEquals(140, fe.getEnergyStored());
        // 100000 units × 40 = 4000000 FE.
        assertEquals(4000000, fe.getMaxEnergyStored());

        wrench(tile, MouseButton.LEFT_CLICK, 3); // tier 2 steps on to 0
        // The IO is now back in export mode at tier 0. Adding 1000 units straight to the buffer
        // adds 40000 FE, for a total of 40140. An extract is capped at 3.2 × 40 = 128 FE.
        wrench(tile, MouseButton.RIGHT_CLICK, 1);
        energy(tile).addEnergy(1000, true);
        assertTrue(fe.canExtract());
        assertEquals(128, fe.extractEnergy(1000, false));
        assertEquals(40140 - 128, fe.getEnergyStored());
    }

    @Test
    public void teslaExposesConsumerInImportAndProducerInExport(){
        Loader.loadedMods.add("tesla");
        TileEntityEnergyIO tile = place(POS);
        // In export mode the tile is a Tesla producer and holder but not a consumer.
        assertTrue(tile.hasCapability(TeslaCapabilities.CAPABILITY_PRODUCER, EnumFacing.UP));
        assertTrue(tile.hasCapability(TeslaCapabilities.CAPABILITY_HOLDER, EnumFacing.UP));
        assertFalse(tile.hasCapability(TeslaCapabilities.CAPABILITY_CONSUMER, EnumFacing.UP));
        energy(tile).addEnergy(1000, true);
        // Each take is limited on its own: 100 fits under the 128 cap, and the next ask of 1000 is
        // cut to 128.
        assertEquals(100, tile.getCapability(TeslaCapabilities.CAPABILITY_PRODUCER, null).takePower(100, false));
        assertEquals(128, tile.getCapability(TeslaCapabilities.CAPABILITY_PRODUCER, null).takePower(1000, false));
        // The proxy refuses power in export mode.
        assertEquals(0, tile.getTeslaProxy().givePower(1000, false));

        wrench(tile, MouseButton.RIGHT_CLICK, 1);
        assertTrue(tile.hasCapability(TeslaCapabilities.CAPABILITY_CONSUMER, EnumFacing.UP));
        assertFalse(tile.hasCapability(TeslaCapabilities.CAPABILITY_PRODUCER, EnumFacing.UP));
        // Import mode swaps producer for consumer, which takes 1 unit = 40 per call.
        assertEquals(40, tile.getCapability(TeslaCapabilities.CAPABILITY_CONSUMER, null).givePower(1000, false));
        assertEquals(0, tile.getTeslaProxy().takePower(1000, false));
        // 40000 from the added units, minus the 100 and 128 taken, plus the 40 given.
        assertEquals(40000 - 100 - 128 + 40, tile.getCapability(TeslaCapabilities.CAPABILITY_HOLDER, null).getStoredPower());
        assertEquals(4000000, tile.getCapability(TeslaCapabilities.CAPABILITY_HOLDER, null).getCapacity());
    }

    @Test
    public void redstoneFluxReceivesAndExtractsOnEverySide(){
        Loader.loadedMods.add("redstoneflux");
        TileEntityEnergyIO tile = place(POS);
        energy(tile).addEnergy(1000, true);
        // RF works on every side: 128 leave in export mode, and 40 enter after the switch to
        // import mode.
        assertTrue(tile.canConnectEnergy(EnumFacing.WEST));
        assertEquals(128, tile.extractEnergy(EnumFacing.WEST, 1000, false));
        wrench(tile, MouseButton.RIGHT_CLICK, 1);
        assertEquals(40, tile.receiveEnergy(EnumFacing.EAST, 1000, false));
        assertEquals(40000 - 128 + 40, tile.getEnergyStored(EnumFacing.NORTH));
        assertEquals(4000000, tile.getMaxEnergyStored(EnumFacing.NORTH));
    }

    @Test
    public void breakingOrUnloadingATileDropsItsPooledProxies(){
        Loader.loadedMods.add("tesla");
        Loader.loadedMods.add("refinedstorage");
        // Both tiles get their proxies built first. One is broken through the world at POS and the
        // other is chunk-unloaded, and either way the next getter call must return a new object.
        TileEntityEnergyIO broken = place(POS);
        TileEntityEnergyIO unloaded = place(new BlockPos(5, 64, 0));
        for(TileEntityEnergyIO tile : Arrays.asList(broken, unloaded)){
            Object fe = tile.getCapability(CapabilityEnergy.ENERGY, null);
            Object tesla = tile.getTeslaProxy();
            Object node = tile.getRefStorageNodeProxy();
            if(tile == broken){
                world.func_175655_b(POS, true);
            }else{
                tile.onChunkUnload();
            }
            assertNotSame(fe, tile.getCapability(CapabilityEnergy.ENERGY, null));
            assertNotSame(tesla, tile.getTeslaProxy());
            assertNotSame(node, tile.getRefStorageNodeProxy());
        }
    }
}
