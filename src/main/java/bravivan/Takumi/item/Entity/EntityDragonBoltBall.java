/*
 * A projectile that, on impact, spawns an EntityCreeperDragonBolt where it hit instead of
 * exploding. The parent is built with power 0, exprng 0 and flg false.
 */
package bravivan.Takumi.item.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.mobs.Entity.EntityCreeperDragonBolt;

public class EntityDragonBoltBall extends EntityExplosionBall {

	/** For the game, which makes a registered entity from its World (spawn packets, saved chunks). */
	public EntityDragonBoltBall(World world) {
		super(world);
	}

	public EntityDragonBoltBall(World world, double x,double y, double z,float yaw,float pitch) {
		super(world, x, y, z, yaw, pitch, 0, 0, false);
	}

	@Override
	protected void onHit() {
		// The (int) casts drop the fractional part toward zero, so x = -2.7 becomes -2 and 5.9
		// becomes 5.
		EntityCreeperDragonBolt ec = new EntityCreeperDragonBolt(this.field_70170_p,(int) this.field_70165_t,(int) this.field_70163_u,(int) this.field_70161_v,0,0);
		// The spawn calls are not limited to field_72995_K being false, so both sides reach them.
		field_70170_p.func_72942_c(ec);
		this.field_70170_p.func_72838_d(ec);
		// Only the side where field_72995_K is false removes the ball.
		if (!field_70170_p.field_72995_K)
		{
			this.func_70106_y();
		}
	}
}
