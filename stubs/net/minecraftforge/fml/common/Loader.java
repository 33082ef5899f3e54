// Stand-in for Minecraft Forge 1.12.2 (the host), not the real class: only what this mod calls.
package net.minecraftforge.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader{
    /** The ids of the mods the host has loaded. */
    public static final Set<String> loadedMods = new HashSet<>();

    public static boolean isModLoaded(String modid){
        return loadedMods.contains(modid);
    }
}
