/*
 * Chooses one of four ghast creeper textures, and the inherited ghast renderer does the drawing.
 * func_110775_a casts the entity and calls getGhastTextures. That method checks func_110182_bF()
 * first and getPowered() second, so a powered creeper for which func_110182_bF() is true gets
 * ghastShootingTextures2.
 */
package bravivan.Takumi.mobs.Render;

import net.minecraft.client.renderer.entity.RenderGhast;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import bravivan.Takumi.mobs.Entity.EntityGhastCreeper;

public class RenderGhastCreeper extends RenderGhast {

    /**
     * The texture location for the ghast model.
     */
    private static final ResourceLocation ghastTextures = new ResourceLocation("creepermod:textures/mobs/ghastcreeper.png");

    /**
     * The texture location for the ghast model when attacking.
     */
    private static final ResourceLocation ghastShootingTextures = new ResourceLocation("creepermod:textures/mobs/ghastcreeper_shooting.png");
	    
	/**
	 * These are the powered variants. Each is returned in place of its unpowered counterpart above
	 * whenever getPowered() is true.
	 */
	private static final ResourceLocation ghastTextures2 = new ResourceLocation("creepermod:textures/mobs/ghastcreeper2.png");
	private static final ResourceLocation ghastShootingTextures2 = new ResourceLocation("creepermod:textures/mobs/ghastcreeper2_shooting.png");

    /**
     * Picks the texture from the shooting and powered state.
     */
    protected ResourceLocation getGhastTextures(EntityGhastCreeper par1Entity)
    {
        if (par1Entity.func_110182_bF())
        {
        	if (par1Entity.getPowered())
        		return ghastShootingTextures2;
                return ghastShootingTextures;
        }

        	if (par1Entity.getPowered())
        		return ghastTextures2;
                return ghastTextures;
    }

    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
        // The cast expects only EntityGhastCreeper instances to reach this renderer. Any other
        // entity fails here with a ClassCastException.
        return getGhastTextures((EntityGhastCreeper) par1Entity);
    }
}
