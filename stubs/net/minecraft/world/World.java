// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
// It holds placed blocks and their tiles, ticks the tiles and keeps what a broken block drops.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class World{
    /** isRemote: true on the client's copy of the world. */
    public final boolean field_72995_K;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    /** The item stacks that broken blocks dropped. */
    public final List<ItemStack> drops = new ArrayList<>();

    public World(boolean isRemote){
        field_72995_K = isRemote;
    }

    /** Places a block; a block with a tile gets the one its createTileEntity makes. */
    public void placeBlock(BlockPos pos, Block block){
        IBlockState state = block.getDefaultState();
        blocks.put(pos, state);
        if(block.hasTileEntity(state)){
            setTileEntity(pos, block.createTileEntity(this, state));
        }
    }

    public void setTileEntity(BlockPos pos, TileEntity tile){
        tile.setWorld(this);
        tile.setPos(pos);
        tiles.put(pos, tile);
    }

    public Block getBlock(BlockPos pos){
        IBlockState state = blocks.get(pos);
        return state == null ? null : state.getBlock();
    }

    /** Ticks every tickable tile once. */
    public void tick(){
        for(TileEntity tile : new ArrayList<>(tiles.values())){
            if(tile instanceof ITickable && !tile.isInvalid()){
                ((ITickable) tile).func_73660_a();
            }
        }
    }

    /** getTileEntity */
    public TileEntity func_175625_s(BlockPos pos){
        return tiles.get(pos);
    }

    /** destroyBlock: removes the block and its tile, dropping the block's item if asked. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock){
        IBlockState state = blocks.remove(pos);
        if(state == null){
            return false;
        }
        TileEntity tile = tiles.remove(pos);
        if(tile != null){
            tile.func_145843_s();
        }
        if(dropBlock){
            drops.add(new ItemStack(state.getBlock()));
        }
        return true;
    }
}
