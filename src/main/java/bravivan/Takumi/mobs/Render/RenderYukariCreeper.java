/*
 * Draws the Yukari creeper on the vanilla creeper model and adds creeper-style swelling, a white
 * flash and a second render pass. The func_ hooks at the bottom cast the entity and forward to
 * updateCreeperScale, updateCreeperColorMultiplier and renderCreeperPassModel. Pass 1 picks one of
 * three overlays from the entity's custom name and BraviVanCore.TCDate. Pass 2 restores the
 * texture matrix, lighting and blending that pass 1 changed, so the two passes must run in that
 * order.
 */
package bravivan.Takumi.mobs.Render;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelCreeper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.mobs.Entity.EntityYukariCreeper;

public class RenderYukariCreeper extends RenderLiving
{
	private static final ResourceLocation texture = new ResourceLocation("creepermod:textures/mobs/yukari_creeper.png");
	private static final ResourceLocation texture_armor = new ResourceLocation("creepermod:textures/mobs/sinobi_creeper_armor.png");

	/**
	 * These overlays are used in pass 1: texture2 in the new-year branch and texture3 in the santa
	 * branch, both drawn on kimonoModel.
	 */
	private static final ResourceLocation texture2  = new ResourceLocation("creepermod:textures/mobs/12/yukari_creeper.png");
	private static final ResourceLocation texture3 = new ResourceLocation("creepermod:textures/mobs/12/yukari_creeper_s.png");

	private static final String __OBFID = "CL_00000985";
	/**
	 * Built with 2.0F, unlike the base model, and used only under the scrolling texture_armor
	 * layer.
	 */
	private final ModelBase creeperModel = new ModelCreeper(2.0F);
	private final ModelBase kimonoModel = new ModelCreeper();

	public RenderYukariCreeper()
	{
		super(new ModelCreeper(), 0.5F);
	}

	protected void updateCreeperScale(EntityYukariCreeper par1EntityCreeper, float par2)
	{
		float swell = par1EntityCreeper.func_70831_j(par2);
		// wobble is computed from the unclamped swell, before the clamping below.
		float wobble = 1.0F + MathHelper.func_76126_a(swell * 100.0F) * swell * 0.01F;

		if (swell < 0.0F)
		{
			swell = 0.0F;
		}

		if (swell > 1.0F)
		{
			swell = 1.0F;
		}

		// Raising swell to the fourth power keeps growth small until late. For example, swell 0.5
		// becomes 0.0625, which gives a horizontal scale of 1.025 times wobble and a vertical
		// scale of 1.00625 divided by wobble.
		swell *= swell;
		swell *= swell;
		float horizontalScale = (1.0F + swell * 0.4F) * wobble;
		float verticalScale = (1.0F + swell * 0.1F) / wobble;
		GL11.glScalef(horizontalScale, verticalScale, horizontalScale);
	}

	protected int updateCreeperColorMultiplier(EntityYukariCreeper par1EntityCreeper, float par2, float par3)
	{
		float swell = par1EntityCreeper.func_70831_j(par3);

		// The tint alternates every 0.1 of swell. At 0.15, (int)1.5 is 1, which is odd, so the
		// creeper flashes; at 0.25 the value is 2, which is even, so 0 is returned for no tint.
		if ((int)(swell * 10.0F) % 2 == 0)
		{
			return 0;
		}
		else
		{
			// Alpha grows with swell. For 0.15 it is (int)7.65 = 7, so the result is 0x07FFFFFF, a
			// faint white.
			int alpha = (int)(swell * 0.2F * 255.0F);

			if (alpha < 0)
			{
				alpha = 0;
			}

			if (alpha > 255)
			{
				alpha = 255;
			}

			short red = 255;
			short green = 255;
			short blue = 255;
			return alpha << 24 | red << 16 | green << 8 | blue;
		}
	}

	/**
	 * Queries whether should render the specified pass or not.
	 */
	protected int renderCreeperPassModel(EntityYukariCreeper par1EntityCreeper, int par2, float par3)
	{
		if (par1EntityCreeper.func_70830_n())
		{
			if (par1EntityCreeper.func_82150_aj())
			{
				GL11.glDepthMask(false);
			}
			else
			{
				GL11.glDepthMask(true);
			}

			if (par2 == 1)
			{
				boolean newYearName = false;
				boolean santaName = false;

				// A custom name that starts with the translated BraviVan.santa or BraviVan.newYear
				// key, or with Santa or Kimono, forces the matching branch whatever TCDate
				// returns. The new-year test is checked first.
				if (par1EntityCreeper.func_94057_bL().startsWith(StatCollector.func_74838_a("BraviVan.santa")) || par1EntityCreeper.func_94057_bL().startsWith("Santa"))
				{
					santaName = true;
				}

				if (par1EntityCreeper.func_94057_bL().startsWith(StatCollector.func_74838_a("BraviVan.newYear")) || par1EntityCreeper.func_94057_bL().startsWith("Kimono"))
				{
					newYearName = true;
				}

				if (BraviVanCore.TCDate(par1EntityCreeper.field_70170_p, newYearName) == 1 || newYearName)
				{
					this.func_110776_a(texture2);
					GL11.glMatrixMode(GL11.GL_TEXTURE);
					GL11.glLoadIdentity();

					this.func_77042_a(kimonoModel);

					GL11.glMatrixMode(GL11.GL_MODELVIEW);
					GL11.glTranslatef(0.0F, 0.0F, 0.0F);
					GL11.glDisable(GL11.GL_LIGHTING);
				}
				else if (BraviVanCore.TCDate(par1EntityCreeper.field_70170_p, santaName) == 12 || santaName)
				{
					this.func_110776_a(texture3);
					GL11.glMatrixMode(GL11.GL_TEXTURE);
					GL11.glLoadIdentity();


					this.func_77042_a(kimonoModel);

					GL11.glMatrixMode(GL11.GL_MODELVIEW);
					GL11.glTranslatef(0.0F, 0.0F, 0.0F);
					GL11.glDisable(GL11.GL_LIGHTING);
				}
				else
				{
					float time = par1EntityCreeper.field_70173_aa + par3;
					this.func_110776_a(texture_armor);
					GL11.glMatrixMode(GL11.GL_TEXTURE);
					GL11.glLoadIdentity();
					// The texture matrix is shifted by time * 0.01 on both axes, so after 200
					// ticks the offset is 2.0, which makes the overlay scroll. Additive blending
					// at half brightness then makes it glow over the base model.
					float offsetX = time * 0.01F;
					float offsetY = time * 0.01F;
					GL11.glTranslatef(offsetX, offsetY, 0.0F);
					this.func_77042_a(creeperModel);

					GL11.glMatrixMode(GL11.GL_MODELVIEW);
					GL11.glEnable(GL11.GL_BLEND);
					float brightness = 0.5F;
					GL11.glColor4f(brightness, brightness, brightness, 1.0F);
					GL11.glDisable(GL11.GL_LIGHTING);
					GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
				}

				return 1;
			}
			else if (par2 == 2)
			{
				// Undoes pass 1: this restores the identity texture matrix and lighting and turns
				// blending back off.
				GL11.glMatrixMode(GL11.GL_TEXTURE);
				GL11.glLoadIdentity();
				GL11.glMatrixMode(GL11.GL_MODELVIEW);
				GL11.glEnable(GL11.GL_LIGHTING);

				if (par1EntityCreeper.func_70830_n())
				{
					GL11.glDisable(GL11.GL_BLEND);
				}
			}
		}

		return -1;
	}

	protected int func_77061_b(EntityYukariCreeper par1EntityCreeper, int par2, float par3)
	{
		return -1;
	}

	protected ResourceLocation func_110829_a(EntityYukariCreeper par1EntityCreeper)
	{
		return texture;
	}

	/**
	 * These hooks cast without checking, so this renderer expects only EntityYukariCreeper
	 * instances.
	 */
	protected void func_77041_b(EntityLivingBase par1EntityLiving, float par2)
	{
		updateCreeperScale((EntityYukariCreeper)par1EntityLiving, par2);
	}

	protected int func_77030_a(EntityLivingBase par1EntityLiving, float par2, float par3)
	{
		return updateCreeperColorMultiplier((EntityYukariCreeper)par1EntityLiving, par2, par3);
	}

	protected int func_77032_a(EntityLivingBase par1EntityLiving, int par2, float par3)
	{
		return renderCreeperPassModel((EntityYukariCreeper)par1EntityLiving, par2, par3);
	}

	protected int func_77035_b(EntityLivingBase par1EntityLiving, int par2, float par3)
	{
		return func_77061_b((EntityYukariCreeper)par1EntityLiving, par2, par3);
	}

	/**
	 * Returns the location of an entity's texture.
	 */
	protected ResourceLocation func_110775_a(Entity par1Entity)
	{
		return texture;
	}
}
