// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.util;

public enum EnumFacing{
    DOWN(1, 0, -1, 0), UP(0, 0, 1, 0), NORTH(3, 0, 0, -1), SOUTH(2, 0, 0, 1), WEST(5, -1, 0, 0), EAST(4, 1, 0, 0);

    private final int opposite;
    public final int dx, dy, dz;

    EnumFacing(int opposite, int dx, int dy, int dz){
        this.opposite = opposite;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /** getFront */
    public static EnumFacing func_82600_a(int index){
        return values()[Math.abs(index % 6)];
    }

    /** getOpposite */
    public EnumFacing func_176734_d(){
        return values()[opposite];
    }
}
