/*
 * Mod entry point for the energy converter. The block and its item are built once as static fields
 * when the class loads, so the static Forge registry handlers and the instance lifecycle handlers
 * all work on the same objects. Forge's registry events register the block and item, init
 * registers the tile entity under 'modernconverter:energy_io' along with a shaped recipe that
 * outputs the block, and postInit binds RenderEnergyIO on the client only. On model registration,
 * item metadata 0 is pointed at the 'modernconverter:energyio' model.
 */
package braravo.forge.modernmods.modernconv;

import braravo.forge.modernmods.moderncraft.core.ModernCraftCore;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

@Mod(modid = ModernConverter.MODID, version = ModernConverter.VERSION, dependencies = "required-after:moderncraftcore@2.0", acceptedMinecraftVersions = "[1.12.2]")
@Mod.EventBusSubscriber
public class ModernConverter{

    public static final String                MODID      = "modernconverter";
    public static final String                VERSION    = "2.0.1";
    /**
     * The item and the block share the registry name 'machine_io', and the block goes in the core
     * mod's machine tab; 'machine_energyio' is passed separately from the registry name.
     */
    public static       Block                 blockIO    = new BlockEnergyIO().setRegistryName("machine_io").func_149663_c("machine_energyio").func_149711_c(1f).func_149647_a(ModernCraftCore.tabMachines);
    public static       Item                  itemIO     = new ItemBlock(blockIO).setRegistryName("machine_io");

    @Mod.EventHandler
    public void init(FMLInitializationEvent event){
        GameRegistry.registerTileEntity(TileEntityEnergyIO.class, MODID + ":energy_io");
        // The pattern puts 'g' in the corners, 'r' at top and bottom centre, 'i' at left and right
        // centre and 'p' in the middle; the second ResourceLocation is the recipe group.
        GameRegistry.addShapedRecipe(new ResourceLocation(MODID, "energyio"), new ResourceLocation(MODID),
                new ItemStack(blockIO), "grg", "ipi", "grg", 'g', Items.field_151043_k, 'r', Items.field_151137_ax, 'p', Items.field_151079_bi, 'i', Items.field_151042_j);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event){
        // RenderEnergyIO uses client-only rendering classes, so it is bound only when running on
        // the client.
        if(event.getSide().isClient()){
            ClientRegistry.bindTileEntitySpecialRenderer(TileEntityEnergyIO.class, new RenderEnergyIO());
        }
    }

    //forge handlers
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event){
        IForgeRegistry<Item> reg = event.getRegistry();
        reg.register(itemIO);
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event){
        IForgeRegistry<Block> reg = event.getRegistry();
        reg.register(blockIO);
    }

    @SubscribeEvent
    public static void modelRegister(ModelRegistryEvent evt){
        ModelResourceLocation mdlLoc = new ModelResourceLocation(MODID + ":energyio");
        ModelLoader.setCustomModelResourceLocation(itemIO, 0, mdlLoc);
    }
}
