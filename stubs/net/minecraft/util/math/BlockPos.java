// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos{
    public final int x, y, z;

    public BlockPos(int x, int y, int z){
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** offset */
    public BlockPos func_177972_a(EnumFacing facing){
        return new BlockPos(x + facing.dx, y + facing.dy, z + facing.dz);
    }

    @Override
    public boolean equals(Object o){
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    @Override
    public int hashCode(){
        return (x * 31 + y) * 31 + z;
    }

    @Override
    public String toString(){
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
