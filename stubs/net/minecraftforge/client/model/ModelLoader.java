// Stand-in for Minecraft Forge 1.12.2 (the host), not the real class: only what this mod calls.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader{
    /** The item models set, by item and metadata. */
    public static final Map<Item, Map<Integer, ModelResourceLocation>> itemModels = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model){
        itemModels.computeIfAbsent(item, i -> new HashMap<>()).put(metadata, model);
    }
}
