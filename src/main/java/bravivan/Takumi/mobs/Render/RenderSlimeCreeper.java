/*
 * Renders the slime creeper through the inherited slime renderer, switching between a normal and a
 * powered texture. Both the texture lookup (func_110775_a through getSlimeTextures) and the pass
 * hook func_77032_a reread getPowered() and overwrite the shared texture field. The field
 * therefore holds the texture chosen for the last entity handled.
 */
package bravivan.Takumi.mobs.Render;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelSlime;
import net.minecraft.client.renderer.entity.RenderSlime;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import bravivan.Takumi.mobs.Entity.EntitySlimeCreeper;

public class RenderSlimeCreeper extends RenderSlime {
    /**
     * Not final, because each lookup replaces it with a freshly built ResourceLocation. Its
     * initial value is the unpowered texture.
     */
    private ResourceLocation texture = new ResourceLocation("creepermod:textures/mobs/slime_creeper.png");
    private static final ResourceLocation texture_armor = new ResourceLocation("textures/entity/creeper/creeper_armor.png");

    private final ModelBase creeperModel = new ModelSlime(0);
	private ModelBase scaleAmount;

	public RenderSlimeCreeper(ModelBase par1ModelBase, ModelBase par2ModelBase, float par3)
	{
		super(par1ModelBase, par2ModelBase, par3);
		// Keeps the second model, the same one that was passed to RenderSlime.
		scaleAmount = par2ModelBase;
	}
	
    protected ResourceLocation getSlimeTextures(EntitySlimeCreeper par1Entity)
    {
        if (par1Entity.getPowered()){
        	texture = new ResourceLocation("creepermod:textures/mobs/slime_creeper_2.png");
        }else{
        	texture = new ResourceLocation("creepermod:textures/mobs/slime_creeper.png");
        }
    	return texture;
    }

	protected ResourceLocation func_110775_a(Entity par1Entity)
	{
		return getSlimeTextures((EntitySlimeCreeper) par1Entity);
	}

	/**
	 * Only an EntitySlimeCreeper updates the texture field here. The field is refreshed before the
	 * pass is handed on, so the superclass pass sees the current powered state.
	 */
	protected int func_77032_a(EntityLivingBase p_77032_1_, int p_77032_2_, float p_77032_3_)
	{
		if (p_77032_1_ instanceof EntitySlimeCreeper){
			if (((EntitySlimeCreeper) p_77032_1_).getPowered()){
				texture = new ResourceLocation("creepermod:textures/mobs/slime_creeper_2.png");
			}else{
				texture = new ResourceLocation("creepermod:textures/mobs/slime_creeper.png");
			}
		}
		// resolves to the slime overload of the superclass
		return func_77032_a((EntitySlimeCreeper) p_77032_1_, p_77032_2_, p_77032_3_);
	}
}
