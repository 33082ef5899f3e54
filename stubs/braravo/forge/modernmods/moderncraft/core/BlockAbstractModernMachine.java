// Replacement of ModernCraftCore 2.0 (the required core mod), written from this mod's calls: only what it calls.
package braravo.forge.modernmods.moderncraft.core;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A machine block: each placed instance carries the tile that createTileEntity makes. */
public abstract class BlockAbstractModernMachine extends Block{

    public BlockAbstractModernMachine(Material material){
        super(material);
    }

    @Override
    public boolean hasTileEntity(IBlockState state){
        return true;
    }

    @Override
    public abstract TileEntity createTileEntity(World world, IBlockState state);
}
