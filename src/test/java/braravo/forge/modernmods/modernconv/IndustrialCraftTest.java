/*
 * Checks the Energy IO as an IC2 energy tile: when it joins and leaves the IC2 energy net, that
 * nothing is posted on the client side, and the figures it gives as sink and source. The test
 * subscribes itself to the Forge event bus and records load and unload events in order in net.
 * Each test starts with ic2 marked loaded and a tile placed at POS. The figures follow from 10 EU
 * per buffer unit and the tier limits.
 */
package braravo.forge.modernmods.modernconv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import braravo.forge.modernmods.moderncraft.api.IModernWrenchable.MouseButton;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergyAcceptor;
import ic2.api.energy.tile.IEnergyEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.Test;

public class IndustrialCraftTest extends PlacedEnergyIO{
    /** What the IC2 energy net heard, in order. */
    private final List<String> net = new ArrayList<>();
    /**
     * Events are compared with this tile by identity, so events for other tiles are recorded
     * differently.
     */
    private TileEntityEnergyIO tile;

    @SubscribeEvent
    public void onLoad(EnergyTileLoadEvent event){
        net.add(event.tile == tile ? "load" : "load of another tile");
    }

    @SubscribeEvent
    public void onUnload(EnergyTileUnloadEvent event){
        net.add(event.tile == tile ? "unload" : "unload of another tile");
    }

    @Before
    public void loadIC2(){
        Loader.loadedMods.add("ic2");
        // Registering the instance is what lets its non-static handlers receive events. It happens
        // before place, so no post from the tile is missed.
        MinecraftForge.EVENT_BUS.register(this);
        tile = place(POS);
    }

    @Test
    public void tileJoinsOnFirstTickRejoinsOnChangesAndLeaves(){
        // Two ticks give only one "load", so the tile joins on its first tick only.
        world.tick();
        world.tick();
        // Each mode or tier change posts unload then load. The chunk unload then posts one unload,
        // and func_145843_s posts a second.
        wrench(tile, MouseButton.RIGHT_CLICK, 1);
        wrench(tile, MouseButton.LEFT_CLICK, 1);
        tile.onChunkUnload();
        tile.func_145843_s();
        assertEquals(Arrays.asList("load", "unload", "load", "unload", "load", "unload", "unload"), net);
    }

    @Test
    public void clientSidePostsNothing(){
        // The side is put back to SERVER before asserting, since FMLCommonHandler.instance() is
        // shared with every other test.
        FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
        world.tick();
        wrench(tile, MouseButton.RIGHT_CLICK, 1);
        tile.func_145843_s();
        FMLCommonHandler.instance().effectiveSide = Side.SERVER;
        assertTrue(net.isEmpty());
    }

    @Test
    public void sinkInImportModeTakesWithinTheTier(){
        IEnergyEmitter other = (receiver, side) -> true;
        // In export mode nothing is accepted. In import mode energy is accepted from another tile
        // but never from itself.
        assertFalse(tile.acceptsEnergyFrom(other, null));
        wrench(tile, MouseButton.RIGHT_CLICK, 1);
        assertTrue(tile.acceptsEnergyFrom(other, null));
        assertFalse(tile.acceptsEnergyFrom(tile, null));
        // Tier 0 demands 1 unit = 10 EU. Injecting 25 EU takes 10 and returns 15 as leftover,
        // which leaves 1 unit in the buffer.
        assertEquals(10, tile.getDemandedEnergy(), 1e-9);
        assertEquals(15, tile.injectEnergy(null, 25, 32), 1e-9);
        assertEquals(1, energy(tile).getEnergy(), 1e-9);
        assertEquals(5, tile.getSinkTier());
    }

    @Test
    public void sourceInExportModeOffersWithinTheTier(){
        IEnergyAcceptor other = (emitter, side) -> true;
        energy(tile).addEnergy(1000, true);
        assertTrue(tile.emitsEnergyTo(other, null));
        assertFalse(tile.emitsEnergyTo(tile, null));
        // 3.2 units × 10 = 32 EU are offered, and offering removes nothing. drawEnergy(20) then
        // removes 20 / 10 = 2 units.
        assertEquals(32, tile.getOfferedEnergy(), 1e-9);
        assertEquals(1000, energy(tile).getEnergy(), 1e-9);
        tile.drawEnergy(20);
        assertEquals(998, energy(tile).getEnergy(), 1e-9);
        // The source tier is one above the IO's tier: 1 at tier 0, and 3 after two clicks to tier
        // 2.
        assertEquals(1, tile.getSourceTier());
        wrench(tile, MouseButton.LEFT_CLICK, 2);
        assertEquals(3, tile.getSourceTier());
        wrench(tile, MouseButton.RIGHT_CLICK, 1);
        assertFalse(tile.emitsEnergyTo(other, null));
    }
}
