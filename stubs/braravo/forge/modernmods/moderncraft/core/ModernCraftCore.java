// Replacement of ModernCraftCore 2.0 (the required core mod), written from this mod's calls: only what it calls.
package braravo.forge.modernmods.moderncraft.core;

import net.minecraft.creativetab.CreativeTabs;

public class ModernCraftCore{
    public static CreativeTabs tabMachines = new CreativeTabs("modernMachines");
}
