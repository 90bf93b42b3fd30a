/*
 * An arrow that blasts once at size 2 with flg set to true on impact and is then removed.
 */
package bravivan.Takumi.item.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySaiArrow extends TEntityThrowBase {

	/** For the game, which makes a registered entity from its World (spawn packets, saved chunks). */
	public EntitySaiArrow(World world) {
		super(world);
		this.power = 1;
		this.exprng = 2.0F;
		this.flg = true;
	}

	public EntitySaiArrow(World world, EntityLivingBase entity) {
		super(world, entity);
		// Power 1 allows only one blast.
		this.power = 1;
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
			// The arrow is removed on its first server-side hit.
			power--;
			if(power <= 0)
			{
				func_70106_y();
			}
		}
	}
}
