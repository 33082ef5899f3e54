// Stand-in for Minecraft Forge 1.12.2 (the host), not the real class: only what this mod calls.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    /** The side the current thread runs on: the server unless the host says otherwise. */
    public Side effectiveSide = Side.SERVER;

    public static FMLCommonHandler instance(){
        return INSTANCE;
    }

    public Side getEffectiveSide(){
        return effectiveSide;
    }
}
