/*
 * Base class for the tile tests. Each test instance gets its own server world and player. place
 * sets an Energy IO block and returns the tile the world made for it. wrench clicks a tile through
 * its wrenchable capability, and energy reaches its internal buffer, whose figures are in buffer
 * units, not FE.
 */
package braravo.forge.modernmods.modernconv;

import braravo.forge.modernmods.moderncraft.api.IModernWrenchable.MouseButton;
import braravo.forge.modernmods.moderncraft.api.capability.IModernEnergyCapability;
import braravo.forge.modernmods.moderncraft.api.capability.ModernCapabilities;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Places Energy IO blocks in a server world and reaches them as the game and the core's wrench do. */
public abstract class PlacedEnergyIO{
    protected static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Not final, so MachineNetworkTest can switch to a client world before placing.
     */
    protected World world = new World(false);
    protected final EntityPlayer player = new EntityPlayer();

    protected TileEntityEnergyIO place(BlockPos pos){
        world.placeBlock(pos, ModernConverter.blockIO);
        return (TileEntityEnergyIO) world.func_175625_s(pos);
    }

    protected void wrench(TileEntityEnergyIO tile, MouseButton button, int times){
        for(int n = 0; n < times; n++){
            // Sneak is false here, so each click changes mode or tier. A sneaking right-click
            // would break the block instead.
            tile.getCapability(ModernCapabilities.WRENCHABLE, EnumFacing.UP).onWrenchClicked(player, new ItemStack(ModernConverter.itemIO), button, false, EnumHand.MAIN_HAND);
        }
    }

    protected static IModernEnergyCapability energy(TileEntityEnergyIO tile){
        return tile.getCapability(ModernCapabilities.ENERGY, null);
    }
}
