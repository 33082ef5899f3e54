/*
 * Checks mod loading through EnergyIOExample.loadMod. It expects exactly one block and one item
 * under machine_io, the tile class under modernconverter:energy_io, a shaped recipe for the item,
 * an item model, and the client renderer. It also checks that a server-side postInit binds no
 * renderer. Recipe keys are compared by identity with the game's item fields.
 */
package braravo.forge.modernmods.modernconv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import example.EnergyIOExample;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry.ShapedRecipe;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class ModernConverterTest{

    @Test
    public void loadingRegistersBlockItemTileRecipeModelAndClientRenderer(){
        List<Block> blocks = new ArrayList<>();
        List<Item> items = new ArrayList<>();
        EnergyIOExample.loadMod(blocks, items);

        assertEquals(Arrays.asList(ModernConverter.blockIO), blocks);
        assertEquals(Arrays.asList(ModernConverter.itemIO), items);
        assertEquals("machine_io", ModernConverter.blockIO.getRegistryName().getResourcePath());
        assertEquals("machine_io", ModernConverter.itemIO.getRegistryName().getResourcePath());
        // The tile id is energy_io, while the recipe and model below use energyio.
        assertSame(TileEntityEnergyIO.class, GameRegistry.tileClasses.get("modernconverter:energy_io"));
        ShapedRecipe recipe = GameRegistry.recipes.get(new ResourceLocation("modernconverter:energyio"));
        // Three rows of three, and each letter maps to a key checked below.
        assertEquals(Arrays.asList("grg", "ipi", "grg"), recipe.pattern);
        assertSame(Items.field_151043_k, recipe.keys.get('g'));
        assertSame(Items.field_151137_ax, recipe.keys.get('r'));
        assertSame(Items.field_151042_j, recipe.keys.get('i'));
        assertSame(Items.field_151079_bi, recipe.keys.get('p'));
        assertSame(ModernConverter.itemIO, recipe.output.getItem());
        assertEquals("modernconverter:energyio", ModelLoader.itemModels.get(ModernConverter.itemIO).get(0).toString());
        assertTrue(ClientRegistry.renderers.get(TileEntityEnergyIO.class) instanceof RenderEnergyIO);
        // A stack made from the block resolves to itemIO, which shows that the block and the item
        // are linked.
        assertSame(ModernConverter.itemIO, new ItemStack(ModernConverter.blockIO).getItem());
    }

    @Test
    public void serverPostInitBindsNoRenderer(){
        // The renderer map is shared with other tests that run loadMod, so it is cleared first to
        // keep the result independent of test order.
        ClientRegistry.renderers.clear();
        new ModernConverter().postInit(new FMLPostInitializationEvent(Side.SERVER));
        assertFalse(ClientRegistry.renderers.containsKey(TileEntityEnergyIO.class));
    }
}
