// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items{
    /** GOLD_INGOT */
    public static final Item field_151043_k = new Item().setRegistryName("gold_ingot");
    /** REDSTONE */
    public static final Item field_151137_ax = new Item().setRegistryName("redstone");
    /** ENDER_PEARL */
    public static final Item field_151079_bi = new Item().setRegistryName("ender_pearl");
    /** IRON_INGOT */
    public static final Item field_151042_j = new Item().setRegistryName("iron_ingot");
}
