package bravivan.Takumi.item.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Incendiary cannon ball: one strength-3 breaking blast that sets the entities hit on fire
 * (E-ExpEvent-CannonBall_EXP).
 */
public class EntityCannonBall_EXP extends EntityCannonBallBase {

	public EntityCannonBall_EXP(World world) {
		// Only this ball passes true, so it alone breaks blocks. Keep all three constructors
		// equal.
		super(world, 3.0F, true);
	}

	public EntityCannonBall_EXP(World world, EntityLivingBase entity) {
		super(world, entity, 3.0F, true);
	}

	public EntityCannonBall_EXP(World world, double x, double y, double z, float yaw, float pitch) {
		super(world, x, y, z, yaw, pitch, 3.0F, true);
	}
}
