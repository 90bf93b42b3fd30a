package bravivan.Takumi.item.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Acid cannon ball: one strength-3 blast whose breakable blocks turn into CAcidBlock
 * (E-ExpEvent-Acid).
 */
public class EntityCannonBall_ACI extends EntityCannonBallBase {

	public EntityCannonBall_ACI(World world) {
		// Keep the strength 3.0F and the non-breaking flag alike in all three constructors.
		// Otherwise the ball differs by how it was made.
		super(world, 3.0F, false);
	}

	public EntityCannonBall_ACI(World world, EntityLivingBase entity) {
		super(world, entity, 3.0F, false);
	}

	public EntityCannonBall_ACI(World world, double x, double y, double z, float yaw, float pitch) {
		super(world, x, y, z, yaw, pitch, 3.0F, false);
	}
}
