// Replacement of ModernCraftCore 2.0 (the required core mod), written from this mod's calls: only what it calls.
package braravo.forge.modernmods.moderncraft.api;

import braravo.forge.modernmods.moderncraft.api.capability.IModernEnergyCapability;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Machines announce what they can give (surplus) or take (capacity); each announcement replaces
 * that machine's last one, and energy moves from surplus to capacity as far as both buffers accept.
 */
public class ModernMachineNetwork{
    private final Map<IModernEnergyCapability, Double> surplus = new LinkedHashMap<>();
    private final Map<IModernEnergyCapability, Double> capacity = new LinkedHashMap<>();

    public void announceSurplus(double amount, IModernEnergyCapability from){
        capacity.remove(from);
        surplus.put(from, amount);
        balance();
    }

    public void announceCapacity(double amount, IModernEnergyCapability to){
        surplus.remove(to);
        capacity.put(to, amount);
        balance();
    }

    private void balance(){
        for(Map.Entry<IModernEnergyCapability, Double> give : surplus.entrySet()){
            for(Map.Entry<IModernEnergyCapability, Double> take : capacity.entrySet()){
                IModernEnergyCapability from = give.getKey(), to = take.getKey();
                double moved = to.addEnergy(from.removeEnergy(Math.min(give.getValue(), take.getValue()), false), false);
                if(moved > 0){
                    from.removeEnergy(moved, true);
                    to.addEnergy(moved, true);
                    give.setValue(give.getValue() - moved);
                    take.setValue(take.getValue() - moved);
                }
            }
        }
    }
}
