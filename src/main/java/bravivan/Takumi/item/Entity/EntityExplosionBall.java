/*
 * A thrown projectile that explodes on impact with radius exprng and flag flg. It survives power
 * blasts before it is removed, and defaults to 5 blasts of size 10.
 */
package bravivan.Takumi.item.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityExplosionBall extends TEntityThrowBase {
	public int power = 5;
	public int exprng = 10;
	public boolean flg = false;

	/** For the game, which makes a registered entity from its World (spawn packets, saved chunks). */
	public EntityExplosionBall(World world) {
		super(world);
	}

	/**
	 * The fields are assigned after the two-argument constructor has fully run, so these values
	 * replace the defaults.
	 */
	public EntityExplosionBall(World world,EntityLivingBase entity, int _power, int _exprng, boolean _flg) {
		this(world, entity);
		this.power = _power;
		this.exprng = _exprng;
		this.flg = _flg;
	}

	public EntityExplosionBall(World world, double x,
			double y, double z,float yaw, float pitch,
			int _power, int _exprng, boolean _flg) {
		super(world, x, y, z, yaw, pitch, _power, _exprng, _flg);
	}

	public EntityExplosionBall(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	@Override
	protected void onHit() {
		if (!field_70170_p.field_72995_K)
		{
			// A thrower, when present, is given as the blast's source. Otherwise the ball itself
			// is.
			if(entity != null)
			{
				field_70170_p.func_72876_a(this.entity, field_70165_t, field_70163_u,field_70161_v, exprng, flg);
			}
			else
			{
				field_70170_p.func_72876_a(this, field_70165_t, field_70163_u,field_70161_v, exprng, flg);
			}
			// With the default power of 5, the ball is removed on its fifth server-side blast.
			power--;
			if(power <= 0)
			{
				func_70106_y();
			}
		}
	}
}
