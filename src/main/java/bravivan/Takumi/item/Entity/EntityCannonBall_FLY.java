/*
 * A cannonball built on EntityTMinecart that explodes whenever it is on the ground or strikes
 * something that is not an entity. Each tick, func_70071_h_ first lets the parent run, then
 * unlinks a rider whose field_70128_L is set, then calls onHit while field_70122_E holds. onHit
 * spends one unit of power per blast and removes the ball when power reaches zero.
 */
package bravivan.Takumi.item.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityCannonBall_FLY extends EntityTMinecart{
	public int power = 1;
	public int exprng = 0;
	public boolean flg = false;

	/** For the game, which makes a registered entity from its World (spawn packets, saved chunks). */
	public EntityCannonBall_FLY(World world) {
		super(world);
	}

	public EntityCannonBall_FLY(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if(field_70153_n != null)
		{
			if (field_70153_n.field_70128_L)
			{
				// The back-reference is cleared only if the rider still points at this ball, so a
				// rider already mounted elsewhere keeps its link.
				if (field_70153_n.field_70154_o == this)
				{
					field_70153_n.field_70154_o = null;
				}
				field_70153_n = null;
			}
		}
		// This check runs every tick, so a ball resting on the ground calls onHit on each tick
		// until power runs out.
		if(this.field_70122_E)
		{
			this.onHit();
		}
	}

	@Override
	protected void onImpact(MovingObjectPosition position) {
		// Hits that carry an entity are ignored here and cause no blast.
		if (position.field_72308_g == null)
		{
			this.onHit();
		}
	}

	@Override
	protected void onHit()
	{
		if (!field_70170_p.field_72995_K)
		{
			// When entity is set, it is passed as the blast's source entity; otherwise the ball
			// itself is.
			if(entity != null)
			{
				field_70170_p.func_72876_a(entity, field_70165_t, field_70163_u,field_70161_v, exprng, flg);
			}
			else
			{
				field_70170_p.func_72876_a(this, field_70165_t, field_70163_u,field_70161_v, exprng, flg);
			}
			// Starting from 1, the first server-side blast leaves power at 0 and removes the ball.
			power--;
			if(power <= 0)
			{
				func_70106_y();
			}
		}
	}
}
