/*
 * Holds one bare wrapper per machine in a static pool. The wrapper is created on the first forTile
 * call and reused afterwards, and this class only ever adds entries to that pool.
 */
package braravo.forge10.modernmods.modernconv.compat;

import braravo.forge10.modernmods.modernconv.MachineEnergyIO;
import braravo.forge110.modernmods.moderncraft.api.IModernMachineTile;

import java.util.HashMap;
import java.util.Map;

public class ModernProxyClass {

	protected static Map<IModernMachineTile, ModernProxyClass> pool = new HashMap<>();
	protected IModernMachineTile tile;
	
	protected ModernProxyClass(IModernMachineTile imet){
		this.tile = imet;
	}
	
	public static ModernProxyClass forTile(MachineEnergyIO meio){
		if(!pool.containsKey(meio)){
			pool.put(meio, new ModernProxyClass(meio));
		}
		return pool.get(meio);
	}
}
