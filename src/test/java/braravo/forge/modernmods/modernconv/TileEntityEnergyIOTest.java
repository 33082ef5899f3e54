/*
 * Checks a single Energy IO tile: its starting state, how wrench clicks flip the mode and step the
 * tier (telling the player each time), that a sneaking right-click breaks it, and that its energy,
 * tier and mode survive saving and loading. The limits are 10^tier units in and 3.2 × 2^tier units
 * out, so tier 0 gives 1 and 3.2, and tier 4 gives 10000 and 51.2.
 */
package braravo.forge.modernmods.modernconv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import braravo.forge.modernmods.moderncraft.api.IModernWrenchable.MouseButton;
import braravo.forge.modernmods.moderncraft.api.capability.ModernCapabilities;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.Test;

public class TileEntityEnergyIOTest extends PlacedEnergyIO{

    @Test
    public void placedBlockCarriesAnExportTierZeroBufferOnTheMachineNetwork(){
        TileEntityEnergyIO tile = place(POS);
        assertEquals(100000, energy(tile).getEnergyCapacity(), 0);
        // A non-null parent shows the buffer is attached to the machine network as soon as the
        // block is placed.
        assertNotNull(energy(tile).getParent());
        assertFalse(tile.importMode);
        assertEquals(1, tile.getMaxIn(), 0);
        assertEquals(3.2, tile.getMaxOut(), 1e-9);
    }

    @Test
    public void wrenchFlipsModeAndStepsTierWithTheLimits(){
        TileEntityEnergyIO tile = place(POS);
        wrench(tile, MouseButton.RIGHT_CLICK, 1);
        assertTrue(tile.importMode);
        wrench(tile, MouseButton.RIGHT_CLICK, 1);
        assertFalse(tile.importMode);
        // Four left-clicks step the tier from 0 to 4, and a fifth wraps it back to 0, so there are
        // five tiers.
        wrench(tile, MouseButton.LEFT_CLICK, 4);
        assertEquals(10000, tile.getMaxIn(), 0);
        assertEquals(51.2, tile.getMaxOut(), 1e-9);
        wrench(tile, MouseButton.LEFT_CLICK, 1);
        assertEquals(1, tile.getMaxIn(), 0);
        assertEquals(Arrays.asList("Import mode:true", "Import mode:false", "Tier set to 1", "Tier set to 2", "Tier set to 3", "Tier set to 4", "Tier set to 0"), player.messages);
    }

    @Test
    public void sneakingRightClickBreaksTheBlockWithItsDrop(){
        TileEntityEnergyIO tile = place(POS);
        // With sneak set, the block and tile are removed, the tile is invalidated and one item
        // drops. The mode stays as it was and the player gets no message.
        tile.getCapability(ModernCapabilities.WRENCHABLE, null).onWrenchClicked(player, new ItemStack(ModernConverter.itemIO), MouseButton.RIGHT_CLICK, true, EnumHand.MAIN_HAND);
        assertNull(world.func_175625_s(POS));
        assertNull(world.getBlock(POS));
        assertTrue(tile.isInvalid());
        assertFalse(tile.importMode);
        assertSame(ModernConverter.itemIO, world.drops.get(0).getItem());
        assertTrue(player.messages.isEmpty());
    }

    @Test
    public void savedTileLoadsWithItsEnergyTierAndMode(){
        // init registers the tile class, which TileEntity.create needs to build a tile from the
        // saved tag.
        new ModernConverter().init(new FMLInitializationEvent());
        TileEntityEnergyIO tile = place(POS);
        energy(tile).addEnergy(5000, true);
        wrench(tile, MouseButton.LEFT_CLICK, 3);
        wrench(tile, MouseButton.RIGHT_CLICK, 1);

        // Saving with func_189515_b and creating from that tag restores the position, the 5000
        // units, tier 3 (1000 in) and import mode.
        TileEntityEnergyIO loaded = (TileEntityEnergyIO) TileEntity.create(world, tile.func_189515_b(new NBTTagCompound()));
        assertEquals(POS, loaded.func_174877_v());
        assertEquals(5000, energy(loaded).getEnergy(), 0);
        assertEquals(1000, loaded.getMaxIn(), 0);
        assertTrue(loaded.importMode);
    }

    @Test
    public void tagWithoutTierOrImportLeavesThemAlone(){
        TileEntityEnergyIO tile = place(POS);
        wrench(tile, MouseButton.LEFT_CLICK, 2);
        wrench(tile, MouseButton.RIGHT_CLICK, 1);
        // Reading an empty tag keeps tier 2 (100 in) and import mode, so missing keys do not reset
        // the tile to its defaults.
        tile.func_145839_a(new NBTTagCompound());
        assertEquals(100, tile.getMaxIn(), 0);
        assertTrue(tile.importMode);
    }
}
