/*
 * Draws the energy IO machine as a plain textured unit cube. For each of the six faces it binds
 * the texture, starts the tessellator's buffer, adds one four-vertex quad and draws it. This
 * happens between a matched pair of GlStateManager calls. Vertex coordinates are the passed
 * offsets plus 0 or 1 on each axis, so the cube spans exactly one block starting at (x,y,z).
 */
package braravo.forge10.modernmods.modernconv;

import braravo.forge110.modernmods.moderncraft.core.machine.IMachineElectric;
import braravo.forge110.modernmods.moderncraft.core.render.MachineRenderer;
import braravo.forge110.modernmods.moderncraft.core.render.TileEntityModernElectricRenderer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderEnergyIO extends MachineRenderer{
	protected static ResourceLocation mdlLoc = new ResourceLocation("modernconverter:models/machine/EnergyIO.obj");
	protected static ResourceLocation texLoc = new ResourceLocation("modernconverter:models/machine/EnergyIO.png");
	
	public RenderEnergyIO(TileEntityModernElectricRenderer ter){
		super(ter);
	}

	public void renderMachineAt(IMachineElectric te, double x, double y, double z, float partialTicks, int destroyStage){
		for(int n=0; n<6; n++){
			GlStateManager.func_179094_E();
			Tessellator tess = Tessellator.func_178181_a();
			VertexBuffer vbuf = tess.func_178180_c();
			EnumFacing facing = EnumFacing.func_82600_a(n);
			// The texture is bound for each face before its buffer starts, so all four vertices of
			// that quad sample it.
			renderer.bindTexture("modernconverter:temporary/EnergyIO.png");
			// GL_QUADS makes each four vertices one face; the vertex format has to match the
			// chained position-then-texture-coordinate calls below.
			vbuf.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
			// The switch covers all six facings, so each iteration emits exactly four vertices and
			// the draw never gets a partial quad.
			switch(facing){
				case UP:
					// The top face lies in the y+1 plane and its corners map straight onto UV
					// corners, e.g. (x, y+1, z+1) gets (0,1) and (x+1, y+1, z) gets (1,0).
					vbuf.func_181662_b(0+x, 1+y, 1+z).func_187315_a(0, 1).func_181675_d();
					vbuf.func_181662_b(1+x, 1+y, 1+z).func_187315_a(1, 1).func_181675_d();
					vbuf.func_181662_b(1+x, 1+y, 0+z).func_187315_a(1, 0).func_181675_d();
					vbuf.func_181662_b(0+x, 1+y, 0+z).func_187315_a(0, 0).func_181675_d();
					break;
				case DOWN:
					// The bottom face uses the y plane with U mirrored relative to the top:
					// (x,y,z) gets (1,0), where the top's matching x/z corner gets (0,0).
					vbuf.func_181662_b(0+x, 0+y, 0+z).func_187315_a(1, 0).func_181675_d();
					vbuf.func_181662_b(1+x, 0+y, 0+z).func_187315_a(0, 0).func_181675_d();
					vbuf.func_181662_b(1+x, 0+y, 1+z).func_187315_a(0, 1).func_181675_d();
					vbuf.func_181662_b(0+x, 0+y, 1+z).func_187315_a(1, 1).func_181675_d();
					break;
				case SOUTH:
					// On the z+1 face, U follows y and V follows x, e.g. (x+1, y, z+1) takes
					// (0,1).
					vbuf.func_181662_b(0+x, 0+y, 1+z).func_187315_a(0, 0).func_181675_d();
					vbuf.func_181662_b(1+x, 0+y, 1+z).func_187315_a(0, 1).func_181675_d();
					vbuf.func_181662_b(1+x, 1+y, 1+z).func_187315_a(1, 1).func_181675_d();
					vbuf.func_181662_b(0+x, 1+y, 1+z).func_187315_a(1, 0).func_181675_d();
					break;
				case NORTH:
					vbuf.func_181662_b(0+x, 1+y, 0+z).func_187315_a(0, 0).func_181675_d();
					vbuf.func_181662_b(1+x, 1+y, 0+z).func_187315_a(1, 0).func_181675_d();
					vbuf.func_181662_b(1+x, 0+y, 0+z).func_187315_a(1, 1).func_181675_d();
					vbuf.func_181662_b(0+x, 0+y, 0+z).func_187315_a(0, 1).func_181675_d();
					break;
				case EAST:
					// The east face sits at x+1; the vertex order around each face sets its
					// winding, which decides which side counts as the front.
					vbuf.func_181662_b(1+x, 1+y, 0+z).func_187315_a(1, 1).func_181675_d();
					vbuf.func_181662_b(1+x, 1+y, 1+z).func_187315_a(0, 1).func_181675_d();
					vbuf.func_181662_b(1+x, 0+y, 1+z).func_187315_a(0, 0).func_181675_d();
					vbuf.func_181662_b(1+x, 0+y, 0+z).func_187315_a(1, 0).func_181675_d();
					break;
				case WEST:
					vbuf.func_181662_b(0+x, 0+y, 0+z).func_187315_a(1, 1).func_181675_d();
					vbuf.func_181662_b(0+x, 0+y, 1+z).func_187315_a(0, 1).func_181675_d();
					vbuf.func_181662_b(0+x, 1+y, 1+z).func_187315_a(0, 0).func_181675_d();
					vbuf.func_181662_b(0+x, 1+y, 0+z).func_187315_a(1, 0).func_181675_d();
					break;
			}
			// Drawing each face flushes the buffer so the next iteration can start a fresh one.
			tess.func_78381_a();
			GlStateManager.func_179121_F();
		}
	}
}
