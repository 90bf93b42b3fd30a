package bravivan.Takumi.mobs.Entity;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.world.World;

/**
 * The creeper dragon's lightning bolt: a plain lightning bolt, so the class tells the dragon's
 * strikes (and those of EntityDragonBoltBall and EB armour) apart from weather lightning.
 */
public class EntityCreeperDragonBolt extends EntityLightningBolt
{
	/** The caller places it with func_70107_b before adding it. */
	public EntityCreeperDragonBolt(World world)
	{
		super(world, 0.0D, 0.0D, 0.0D);
	}

	public EntityCreeperDragonBolt(World world, double x, double y, double z, float yaw, float pitch)
	{
		super(world, x, y, z);
		// Only stored here. Nothing in this class reads them.
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}
}
