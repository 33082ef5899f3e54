// Stand-in for Minecraft Forge 1.12.2 (the host), not the real class: only what this mod calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Stores tile classes and shaped recipes in plain maps, ignoring the group argument and never
 * checking keys against the pattern, unlike Forge, which parses the pattern and registers a
 * ShapedRecipes.
 */
public class GameRegistry{
    public static final Map<String, Class<? extends TileEntity>> tileClasses = new HashMap<>();
    public static final Map<Class<? extends TileEntity>, String> tileIds = new HashMap<>();
    public static final Map<ResourceLocation, ShapedRecipe> recipes = new LinkedHashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id){
        tileClasses.put(id, tileClass);
        tileIds.put(tileClass, id);
    }

    /** The pattern rows come first, then pairs of a key character and its ingredient. */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params){
        ShapedRecipe recipe = new ShapedRecipe(output);
        int i = 0;
        while(params[i] instanceof String){
            recipe.pattern.add((String) params[i++]);
        }
        for(; i < params.length; i += 2){
            recipe.keys.put((Character) params[i], params[i + 1]);
        }
        recipes.put(name, recipe);
    }

    public static class ShapedRecipe{
        public final ItemStack output;
        public final List<String> pattern = new ArrayList<>();
        public final Map<Character, Object> keys = new HashMap<>();

        ShapedRecipe(ItemStack output){
            this.output = output;
        }
    }
}
