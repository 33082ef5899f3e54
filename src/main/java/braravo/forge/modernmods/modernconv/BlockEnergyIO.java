/*
 * Machine block whose only added behaviour is giving each placed instance a new
 * TileEntityEnergyIO, which holds the buffer, the mode and all energy transfer logic.
 */
package braravo.forge.modernmods.modernconv;

import braravo.forge.modernmods.moderncraft.core.BlockAbstractModernMachine;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockEnergyIO extends BlockAbstractModernMachine{

    public BlockEnergyIO(){
        super(Material.field_151573_f);
    }

    @Override
    public TileEntity createTileEntity(World worldIn, IBlockState state){
        return new TileEntityEnergyIO();
    }
}
