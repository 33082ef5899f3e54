/*
 * Draws the energy I/O block as a textured unit cube without reading anything from the tile. Each
 * of six passes takes a facing from the loop index, binds the one texture, starts a GL_QUADS
 * batch, enters a switch at that facing and hands the batch to the tessellator, all between a pair
 * of GlStateManager calls. Every vertex triple is shifted by the x, y, z arguments, so each quad
 * lies on a face of the one-block box whose lowest corner is (x, y, z).
 */
package braravo.forge.modernmods.modernconv;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

public class RenderEnergyIO extends TileEntitySpecialRenderer<TileEntityEnergyIO>{

    protected static ResourceLocation texLoc = new ResourceLocation(ModernConverter.MODID + ":textures/models/energyio.png");

    @Override
    public void func_192841_a(TileEntityEnergyIO te, double x, double y, double z, float partialTicks, int destroyStage, float alpha){
        // Each pass builds its own batch from scratch, so the faces it adds do not depend on
        // earlier passes.
        for(int n = 0; n < 6; n++){
            GlStateManager.func_179094_E();
            Tessellator tess = Tessellator.func_178181_a();
            BufferBuilder vbuf = tess.func_178180_c();
            EnumFacing facing = EnumFacing.func_82600_a(n);
            func_147499_a(texLoc);

            // GL_QUADS groups every four vertices into one quad, so each case below contributes
            // exactly one face.
            vbuf.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
            // The cases fall through in the order UP, DOWN, SOUTH, NORTH, EAST, WEST, so entering
            // at UP adds all six faces, entering at NORTH adds three and entering at WEST adds
            // one.
            switch(facing){
                case UP:
                    // Every triple has y + 1, so this quad lies on the top plane; the paired
                    // values follow the x and z offsets directly, e.g. (1, 1, 0) gets (1, 0).
                    vbuf.func_181662_b(0 + x, 1 + y, 1 + z).func_187315_a(0, 1).func_181675_d();
                    vbuf.func_181662_b(1 + x, 1 + y, 1 + z).func_187315_a(1, 1).func_181675_d();
                    vbuf.func_181662_b(1 + x, 1 + y, 0 + z).func_187315_a(1, 0).func_181675_d();
                    vbuf.func_181662_b(0 + x, 1 + y, 0 + z).func_187315_a(0, 0).func_181675_d();
                    // no break;
                case DOWN:
                    // y + 0 throughout, the bottom plane; the first paired value is 1 minus the x
                    // offset, which mirrors the top face's mapping in that direction.
                    vbuf.func_181662_b(0 + x, 0 + y, 0 + z).func_187315_a(1, 0).func_181675_d();
                    vbuf.func_181662_b(1 + x, 0 + y, 0 + z).func_187315_a(0, 0).func_181675_d();
                    vbuf.func_181662_b(1 + x, 0 + y, 1 + z).func_187315_a(0, 1).func_181675_d();
                    vbuf.func_181662_b(0 + x, 0 + y, 1 + z).func_187315_a(1, 1).func_181675_d();
                    // no break;
                case SOUTH:
                    // z + 1 throughout; here the first paired value follows the y offset and the
                    // second follows the x offset, e.g. (1, 0, 1) gets (0, 1).
                    vbuf.func_181662_b(0 + x, 0 + y, 1 + z).func_187315_a(0, 0).func_181675_d();
                    vbuf.func_181662_b(1 + x, 0 + y, 1 + z).func_187315_a(0, 1).func_181675_d();
                    vbuf.func_181662_b(1 + x, 1 + y, 1 + z).func_187315_a(1, 1).func_181675_d();
                    vbuf.func_181662_b(0 + x, 1 + y, 1 + z).func_187315_a(1, 0).func_181675_d();
                    // no break;
                case NORTH:
                    // z + 0 throughout; the first paired value follows x and the second is 1 minus
                    // y, e.g. (1, 0, 0) gets (1, 1).
                    vbuf.func_181662_b(0 + x, 1 + y, 0 + z).func_187315_a(0, 0).func_181675_d();
                    vbuf.func_181662_b(1 + x, 1 + y, 0 + z).func_187315_a(1, 0).func_181675_d();
                    vbuf.func_181662_b(1 + x, 0 + y, 0 + z).func_187315_a(1, 1).func_181675_d();
                    vbuf.func_181662_b(0 + x, 0 + y, 0 + z).func_187315_a(0, 1).func_181675_d();
                    // no break;
                case EAST:
                    // x + 1 throughout; the first paired value is 1 minus the z offset and the
                    // second follows y, e.g. (1, 1, 1) gets (0, 1).
                    vbuf.func_181662_b(1 + x, 1 + y, 0 + z).func_187315_a(1, 1).func_181675_d();
                    vbuf.func_181662_b(1 + x, 1 + y, 1 + z).func_187315_a(0, 1).func_181675_d();
                    vbuf.func_181662_b(1 + x, 0 + y, 1 + z).func_187315_a(0, 0).func_181675_d();
                    vbuf.func_181662_b(1 + x, 0 + y, 0 + z).func_187315_a(1, 0).func_181675_d();
                    // no break;
                case WEST:
                    // x + 0 throughout; both paired values are inverted, 1 minus z and then 1
                    // minus y, e.g. (0, 0, 0) gets (1, 1).
                    vbuf.func_181662_b(0 + x, 0 + y, 0 + z).func_187315_a(1, 1).func_181675_d();
                    vbuf.func_181662_b(0 + x, 0 + y, 1 + z).func_187315_a(0, 1).func_181675_d();
                    vbuf.func_181662_b(0 + x, 1 + y, 1 + z).func_187315_a(0, 0).func_181675_d();
                    vbuf.func_181662_b(0 + x, 1 + y, 0 + z).func_187315_a(1, 0).func_181675_d();
                    // The only break among the face cases, which ends every fall-through chain
                    // after the WEST quad.
                    break;
                default:
                    break;
            }
            tess.func_78381_a();
            GlStateManager.func_179121_F();
        }
    }

}
