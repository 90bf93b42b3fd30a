package bravivan.Takumi.mobs.Render;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Living renderer for squid-shaped creepers, as the squid's: the model and shadow size come from
 * the subclass; func_110775_a gives the texture (the squid's unless overridden).
 */
public class RenderSquidCreeper extends RenderLiving
{
	/**
	 * One shared texture, the squid's.
	 */
	private static final ResourceLocation texture = new ResourceLocation("textures/entity/squid.png");

	public RenderSquidCreeper(ModelBase model, float shadow)
	{
		// shadow sets the shadow size.
		super(model, shadow);
	}

	/**
	 * The entity is not read, so every entity gets the same texture.
	 */
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return texture;
	}
}
