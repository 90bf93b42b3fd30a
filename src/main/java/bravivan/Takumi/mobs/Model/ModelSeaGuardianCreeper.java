package bravivan.Takumi.mobs.Model;

import net.minecraft.client.model.ModelBase;

/**
 * A blank placeholder for the sea guardian creeper's model, which is art the project lacks: it
 * holds no parts, so RenderSeaGuardianCreeper draws nothing with it.
 */
public class ModelSeaGuardianCreeper extends ModelBase
{
	/**
	 * No parts are added, so drawing with it shows nothing.
	 */
	public ModelSeaGuardianCreeper()
	{
	}
}
