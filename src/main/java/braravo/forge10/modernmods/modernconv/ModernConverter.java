/*
 * Mod entry point that, during init, registers the energy IO machine with the ModernCraft registry
 * and adds a shaped crafting recipe for it. In post-init it attaches the renderer on the client.
 * The id 33 is the same in both registrations so the renderer lookup matches the machine.
 */
package braravo.forge10.modernmods.modernconv;

import braravo.forge110.modernmods.moderncraft.api.ModernMachineRegistry;
import braravo.forge110.modernmods.moderncraft.core.ModernCraftCore;
import braravo.forge110.modernmods.moderncraft.core.item.ItemBlockMachine;

import net.minecraft.init.Items;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid=ModernConverter.MODID, version=ModernConverter.VERSION, dependencies="required-after:ModernCraftCore@1.7.1", acceptedMinecraftVersions="[1.10.2]")
public class ModernConverter {
	public static final String MODID = "ModernConverter";
	public static final String VERSION = "1.2";
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		ModernMachineRegistry.inst.registerMachine(33, MachineEnergyIO.class, "energyIO", -1);
		// The 3x3 pattern uses four g, two r and two i around a single central p, each letter
		// bound to the item field that follows it.
		GameRegistry.addShapedRecipe(ItemBlockMachine.forMachine("energyIO"), "grg", "ipi", "grg", 'g', Items.field_151043_k, 'r', Items.field_151137_ax, 'p', Items.field_151079_bi, 'i', Items.field_151042_j);
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event){
		// Renderer classes are needed only on the client, so a dedicated server skips this.
		if(event.getSide().isClient()){
			ModernCraftCore.renderer.addRenderer(33, RenderEnergyIO.class);
		}
	}
}
