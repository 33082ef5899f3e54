// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState{
    Block getBlock();
}
