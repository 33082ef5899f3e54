// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

public class EntityPlayer{
    /** The chat lines this player was sent, in order. */
    public final List<String> messages = new ArrayList<>();

    /** sendMessage */
    public void func_145747_a(ITextComponent component){
        messages.add(component.getUnformattedText());
    }
}
