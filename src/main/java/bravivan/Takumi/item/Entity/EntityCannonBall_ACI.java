package bravivan.Takumi.item.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Acid cannon ball: one strength-3 blast whose breakable blocks turn into CAcidBlock
 * (E-ExpEvent-Acid).
 * It always explodes as itself (Eventlist picks its effect by the exploder) and spares players
 * and cannons, as EntityCannonBall_POI does.
 */
public class EntityCannonBall_ACI extends TEntityThrowBase {

	public EntityCannonBall_ACI(World world) {
		super(world);
		this.setBlast();
	}

	public EntityCannonBall_ACI(World world, EntityLivingBase entity) {
		super(world, entity);
		this.setBlast();
	}

	public EntityCannonBall_ACI(World world, double x, double y, double z, float yaw, float pitch) {
		super(world, x, y, z, yaw, pitch, 1, 3.0F, false);
	}

	private void setBlast() {
		this.power = 1;
		this.exprng = 3.0F;
		this.flg = false;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		if (mop.field_72308_g == null || (!(mop.field_72308_g instanceof EntityPlayer) && !(mop.field_72308_g instanceof EntityTCannon)))
		{
			this.onHit();
		}
	}

	@Override
	protected void onHit() {
		if (!field_70170_p.field_72995_K)
		{
			field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, exprng, flg);
			power--;
			if (power <= 0)
			{
				func_70106_y();
			}
		}
	}
}
