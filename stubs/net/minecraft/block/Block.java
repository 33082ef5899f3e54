// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Block{
    public final Material material;
    public String unlocalizedName;
    public float hardness;
    public CreativeTabs tab;
    private ResourceLocation registryName;

    public Block(Material material){
        this.material = material;
    }

    public IBlockState getDefaultState(){
        // Each call returns a new state here, while Minecraft returns the same default state every
        // time.
        return () -> this;
    }

    /** Forge */
    public Block setRegistryName(String name){
        // Forge throws on a second call, but this stub overwrites the name.
        registryName = new ResourceLocation(name);
        return this;
    }

    public ResourceLocation getRegistryName(){
        return registryName;
    }

    /** setUnlocalizedName */
    public Block func_149663_c(String name){
        unlocalizedName = name;
        return this;
    }

    /** setHardness */
    public Block func_149711_c(float value){
        hardness = value;
        return this;
    }

    /** setCreativeTab */
    public Block func_149647_a(CreativeTabs value){
        tab = value;
        return this;
    }

    /** Forge */
    public boolean hasTileEntity(IBlockState state){
        return false;
    }

    /** Forge */
    public TileEntity createTileEntity(World world, IBlockState state){
        return null;
    }

    @Override
    public String toString(){
        return registryName.getResourcePath();
    }
}
