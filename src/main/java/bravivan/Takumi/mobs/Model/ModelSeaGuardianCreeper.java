package bravivan.Takumi.mobs.Model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the sea guardian creeper, drawn by RenderSeaGuardianCreeper. Its parts are only drawn
 * by the game, so it holds none here.
 */
public class ModelSeaGuardianCreeper extends ModelBase
{
	public ModelSeaGuardianCreeper()
	{
	}
}
