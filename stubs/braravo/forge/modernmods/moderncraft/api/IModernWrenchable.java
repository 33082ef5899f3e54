// Replacement of ModernCraftCore 2.0 (the required core mod), written from this mod's calls: only what it calls.
package braravo.forge.modernmods.moderncraft.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

/** What the core's wrench calls on the machine it clicks. */
public interface IModernWrenchable{

    enum MouseButton{
        LEFT_CLICK, RIGHT_CLICK
    }

    boolean onWrenchClicked(EntityPlayer player, ItemStack stack, MouseButton btn, boolean shift, EnumHand hand);
}
