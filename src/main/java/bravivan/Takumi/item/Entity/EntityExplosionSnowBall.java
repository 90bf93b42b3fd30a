/*
 * The same thrown exploding projectile as EntityExplosionBall, with different defaults: 5 blasts
 * of size 3, with flg true. On each hit it blasts at its position, and after power blasts it is
 * removed.
 */
package bravivan.Takumi.item.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityExplosionSnowBall extends TEntityThrowBase {
	public int power = 5;
	public int exprng = 3;
	public boolean flg = true;

	/** For the game, which makes a registered entity from its World (spawn packets, saved chunks). */
	public EntityExplosionSnowBall(World world) {
		super(world);
	}

	/**
	 * The arguments are assigned after this(world, entity) returns, so they replace the field
	 * defaults.
	 */
	public EntityExplosionSnowBall(World world,EntityLivingBase entity, int _power, int _exprng, boolean _flg) {
		this(world, entity);
		this.power = _power;
		this.exprng = _exprng;
		this.flg = _flg;
	}

	public EntityExplosionSnowBall(World world, double x,
			double y, double z,float yaw, float pitch,
			int _power, int _exprng, boolean _flg) {
		// This constructor gives its values only to the parent's constructor and assigns none of
		// this class's fields itself.
		super(world, x, y, z, yaw, pitch, _power, _exprng, _flg);
	}

	public EntityExplosionSnowBall(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	@Override
	protected void onHit() {
		// The whole blast, including the power count, happens only when field_72995_K is false.
		if (!field_70170_p.field_72995_K)
		{
			if(entity != null)
			{
				field_70170_p.func_72876_a(this.entity, field_70165_t, field_70163_u,field_70161_v, exprng, flg);
			}
			else
			{
				field_70170_p.func_72876_a(this, field_70165_t, field_70163_u,field_70161_v, exprng, flg);
			}
			// Each hit costs one unit of power, so the defaults allow five blasts before removal.
			power--;
			if(power <= 0)
			{
				func_70106_y();
			}
		}
	}
}
