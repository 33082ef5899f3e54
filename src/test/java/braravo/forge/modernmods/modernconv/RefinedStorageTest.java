/*
 * Checks the Refined Storage side of the tile. One node object serves every side and is its own
 * node, and it tracks the network it is connected to. It can update only in import mode, uses no
 * energy and leaves the buffer alone on update. It reports the tile's item, position and world,
 * and markDirty reaches the tile's dirty flag.
 */
package braravo.forge.modernmods.modernconv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import braravo.forge.modernmods.modernconv.compat.ModernProxyRefStorage;
import braravo.forge.modernmods.moderncraft.api.IModernWrenchable.MouseButton;

import com.raoulvdberge.refinedstorage.api.network.INetwork;
import com.raoulvdberge.refinedstorage.capability.CapabilityNetworkNodeProxy;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

public class RefinedStorageTest extends PlacedEnergyIO{

    @Test
    public void tileIsOneRefinedStorageNodeUsingNoEnergy(){
        Loader.loadedMods.add("refinedstorage");
        TileEntityEnergyIO tile = place(POS);
        // The cast relies on the capability returning a ModernProxyRefStorage.
        ModernProxyRefStorage node = (ModernProxyRefStorage) tile.getCapability(CapabilityNetworkNodeProxy.NETWORK_NODE_PROXY_CAPABILITY, EnumFacing.UP);
        assertTrue(tile.hasCapability(CapabilityNetworkNodeProxy.NETWORK_NODE_PROXY_CAPABILITY, EnumFacing.DOWN));
        assertSame(node, tile.getCapability(CapabilityNetworkNodeProxy.NETWORK_NODE_PROXY_CAPABILITY, EnumFacing.DOWN));
        assertSame(node, node.getNode());

        // An empty network is enough, since the node only holds on to it and gives it back.
        INetwork network = new INetwork(){
        };
        node.onConnected(network);
        assertSame(network, node.getNetwork());
        node.onDisconnected(network);
        assertNull(node.getNetwork());

        // In export mode the node cannot update; a right-click into import mode turns updating on.
        assertFalse(node.canUpdate());
        wrench(tile, MouseButton.RIGHT_CLICK, 1);
        assertTrue(node.canUpdate());
        energy(tile).addEnergy(1, true);
        // Update leaves the 1 unit in place, matching an energy usage of 0.
        node.update();
        assertEquals(1, energy(tile).getEnergy(), 0);
        assertEquals(0, node.getEnergyUsage());
        assertSame(ModernConverter.itemIO, node.getItemStack().getItem());
        assertSame(POS, node.getPos());
        assertSame(world, node.getWorld());
        node.markDirty();
        assertTrue(tile.dirty);
    }
}
