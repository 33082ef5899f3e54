// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
// No renderer: binding a texture decodes it from the classpath and fails loudly where it is missing.
package net.minecraft.client.renderer.tileentity;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer<T extends TileEntity>{
    /** The last texture bound. */
    public ResourceLocation boundTexture;

    /** render */
    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha){
    }

    /** bindTexture */
    protected void func_147499_a(ResourceLocation location){
        String path = "assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
        try(InputStream in = getClass().getClassLoader().getResourceAsStream(path)){
            if(in == null || ImageIO.read(in) == null){
                throw new IllegalStateException("missing texture " + path);
            }
        }catch(IOException e){
            throw new IllegalStateException("unreadable texture " + path, e);
        }
        boundTexture = location;
    }
}
