package bravivan.Takumi.item.Entity;

import net.minecraft.world.World;

/**
 * The cannon: a solid entity that its own cannon balls spare (EntityCannonBall_POI and the other
 * balls) and that incendiary blasts do not set on fire (E-ExpEvent-CannonBall_EXP).
 */
public class EntityTCannon extends TEntitySolidBase {

	public EntityTCannon(World world) {
		// One block wide and high, and not rideable, so a right-click does nothing.
		super(world, 1.0F, 1.0F, false);
	}
}
