/*
 * Checks that the renderer bound by a client postInit draws a placed Energy IO with the mod's
 * texture, in six draw calls totalling 21 quads, and leaves the GL matrix stack as deep as it
 * found it.
 */
package braravo.forge.modernmods.modernconv;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class RenderEnergyIOTest extends PlacedEnergyIO{

    @Test
    @SuppressWarnings("unchecked")
    public void boundRendererDrawsSixFallingThroughPassesWithItsTexture(){
        new ModernConverter().postInit(new FMLPostInitializationEvent(Side.CLIENT));
        TileEntitySpecialRenderer<TileEntityEnergyIO> renderer = (TileEntitySpecialRenderer<TileEntityEnergyIO>) ClientRegistry.renderers.get(TileEntityEnergyIO.class);
        renderer.func_192841_a(place(POS), 1, 2, 3, 0, -1, 1);

        assertEquals("modernconverter:textures/models/energyio.png", renderer.boundTexture.toString());
        Tessellator tess = Tessellator.func_178181_a();
        assertEquals(6, tess.draws);
        // 21 quads × 4 vertices = 84.
        assertEquals(21 * 4, tess.verticesDrawn);
        // A depth of 0 means every matrix push during rendering was matched by a pop.
        assertEquals(0, GlStateManager.matrixDepth);
    }
}
