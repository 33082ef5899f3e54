// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntity{
    protected World world;
    protected BlockPos pos;
    private boolean invalid;
    /** Set by markDirty: the chunk holding this tile has to be saved. */
    public boolean dirty;

    /** Creates the tile registered under the tag's id and reads the tag into it, as chunk loading does. */
    public static TileEntity create(World world, NBTTagCompound compound){
        try{
            TileEntity tile = GameRegistry.tileClasses.get(compound.getString("id")).newInstance();
            tile.setWorld(world);
            tile.func_145839_a(compound);
            return tile;
        }catch(ReflectiveOperationException e){
            throw new IllegalStateException(e);
        }
    }

    public void setWorld(World world){
        this.world = world;
    }

    public void setPos(BlockPos pos){
        this.pos = pos;
    }

    public boolean isInvalid(){
        return invalid;
    }

    /** getPos */
    public BlockPos func_174877_v(){
        return pos;
    }

    /** getWorld */
    public World func_145831_w(){
        return world;
    }

    /** markDirty */
    public void func_70296_d(){
        dirty = true;
    }

    /** writeToNBT: the registered id and the position. */
    public NBTTagCompound func_189515_b(NBTTagCompound compound){
        String id = GameRegistry.tileIds.get(getClass());
        if(id == null){
            throw new IllegalStateException(getClass() + " is missing a registered id");
        }
        compound.setString("id", id);
        compound.setInteger("x", pos.x);
        compound.setInteger("y", pos.y);
        compound.setInteger("z", pos.z);
        return compound;
    }

    /** readFromNBT */
    public void func_145839_a(NBTTagCompound compound){
        pos = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /** invalidate */
    public void func_145843_s(){
        invalid = true;
    }

    /** Forge */
    public void onChunkUnload(){
    }

    /** Forge */
    public boolean hasCapability(Capability<?> capability, EnumFacing facing){
        return false;
    }

    /** Forge */
    public <T> T getCapability(Capability<T> capability, EnumFacing facing){
        return null;
    }
}
