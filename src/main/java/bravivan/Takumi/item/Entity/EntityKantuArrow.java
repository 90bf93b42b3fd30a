/*
 * An arrow that explodes with flg set to true at size 2. It can deliver up to five blasts, one per
 * hit, before it is removed.
 */
package bravivan.Takumi.item.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityKantuArrow extends TEntityThrowBase {

	/** For the game, which makes a registered entity from its World (spawn packets, saved chunks). */
	public EntityKantuArrow(World world) {
		super(world);
		this.power = 5;
		this.exprng = 2.0F;
		this.flg = true;
	}

	public EntityKantuArrow(World world, EntityLivingBase entity) {
		super(world, entity);
		this.power = 5;
		// Five units of power let the arrow blast five times before removal.
		this.exprng = 2.0F;
		this.flg = true;
	}

	@Override
	public void onHit() {
		if (!field_70170_p.field_72995_K)
		{
			if(entity != null)
			{
				field_70170_p.func_72876_a(entity, field_70165_t, field_70163_u,field_70161_v, exprng, flg);
			}
			else
			{
				field_70170_p.func_72876_a(this, field_70165_t, field_70163_u,field_70161_v, exprng, flg);
			}
			// Each server-side hit costs one unit.
			power--;
			if(power <= 0)
			{
				func_70106_y();
			}
		}
	}
}
