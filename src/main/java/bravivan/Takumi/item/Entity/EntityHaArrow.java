/*
 * An arrow that makes a single small blast on impact and is then removed, since power starts at 1.
 */
package bravivan.Takumi.item.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityHaArrow extends TEntityThrowBase {

	/** For the game, which makes a registered entity from its World (spawn packets, saved chunks). */
	public EntityHaArrow(World world) {
		super(world);
		this.power = 1;
		// The world-only and thrower constructors use size 1.5.
		this.exprng = 1.5F;
		this.flg = false;
	}

	public EntityHaArrow(World world, EntityLivingBase entity) {
		super(world, entity);
		this.power = 1;
		this.exprng = 1.5F;
		this.flg = false;
	}

	public EntityHaArrow(World worldObj, double posX, double posY,
			double posZ, float rotationYawHead, float rotationPitch) {
		// The parent receives 1, 2 and false, and the fields are then set again to the same
		// values, so this variant blasts at size 2 rather than 1.5.
		super(worldObj, posX, posY, posZ, rotationYawHead, rotationPitch, 1, 2, false);
		this.power = 1;
		this.exprng = 2F;
		this.flg = false;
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
			// Power 1 means the first server-side blast removes the arrow.
			power--;
			if(power <= 0)
			{
				func_70106_y();
			}
		}
	}
}
