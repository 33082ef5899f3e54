// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent{
    private final String text;

    public TextComponentString(String text){
        this.text = text;
    }

    @Override
    public String getUnformattedText(){
        return text;
    }
}
