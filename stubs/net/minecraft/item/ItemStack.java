// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack{
    private final Item item;

    public ItemStack(Item item){
        this.item = item;
    }

    public ItemStack(Block block){
        this(Item.getItemFromBlock(block));
    }

    public Item getItem(){
        return item;
    }

    @Override
    public String toString(){
        return "1x" + item;
    }
}
