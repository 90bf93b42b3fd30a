package bravivan.Takumi.item.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Bolt cannon ball: one strength-2 non-breaking blast that unpowers the charged entities it hits
 * (E-ExpEvent-CannonBall_BOL).
 */
public class EntityCannonBall_BOL extends EntityCannonBallBase {

	public EntityCannonBall_BOL(World world) {
		// Strength 2, non-breaking. Keep all three constructors in step, since each spawning path
		// picks its own one.
		super(world, 2.0F, false);
	}

	public EntityCannonBall_BOL(World world, EntityLivingBase entity) {
		super(world, entity, 2.0F, false);
	}

	public EntityCannonBall_BOL(World world, double x, double y, double z, float yaw, float pitch) {
		super(world, x, y, z, yaw, pitch, 2.0F, false);
	}
}
