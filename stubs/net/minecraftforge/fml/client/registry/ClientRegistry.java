// Stand-in for Minecraft Forge 1.12.2 (the host), not the real class: only what this mod calls.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry{
    public static final Map<Class<?>, TileEntitySpecialRenderer<?>> renderers = new HashMap<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileClass, TileEntitySpecialRenderer<? super T> renderer){
        renderers.put(tileClass, renderer);
    }
}
