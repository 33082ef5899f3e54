// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Item{
    protected static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private ResourceLocation registryName;

    public static Item getItemFromBlock(Block block){
        return BLOCK_TO_ITEM.get(block);
    }

    /** Forge */
    public Item setRegistryName(String name){
        registryName = new ResourceLocation(name);
        return this;
    }

    public ResourceLocation getRegistryName(){
        return registryName;
    }

    @Override
    public String toString(){
        return registryName.getResourcePath();
    }
}
