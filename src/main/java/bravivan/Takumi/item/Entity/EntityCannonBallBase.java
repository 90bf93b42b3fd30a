package bravivan.Takumi.item.Entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Shared part of the ACI, BOL and EXP cannon balls: one blast of the given strength, always with
 * the ball itself as exploder (Eventlist picks its effect by the exploder's class), sparing
 * players and cannons, as EntityCannonBall_POI does.
 */
public abstract class EntityCannonBallBase extends TEntityThrowBase {

	protected EntityCannonBallBase(World world, float exprng, boolean flg) {
		super(world);
		this.setBlast(exprng, flg);
	}

	protected EntityCannonBallBase(World world, EntityLivingBase entity, float exprng, boolean flg) {
		super(world, entity);
		this.setBlast(exprng, flg);
	}

	protected EntityCannonBallBase(World world, double x, double y, double z, float yaw, float pitch, float exprng, boolean flg) {
		// This path hands power 1 and the blast straight to the base constructor instead of going
		// through setBlast.
		super(world, x, y, z, yaw, pitch, 1, exprng, flg);
	}

	private void setBlast(float exprng, boolean flg) {
		this.power = 1;
		this.exprng = exprng;
		this.flg = flg;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		// Hitting a player or a cannon does nothing and the ball flies on. A block hit (no entity)
		// or any other entity blasts.
		if (mop.field_72308_g == null || (!(mop.field_72308_g instanceof EntityPlayer) && !(mop.field_72308_g instanceof EntityTCannon)))
		{
			this.onHit();
		}
	}

	@Override
	protected Entity exploder() {
		// The entity field is ignored here, so setting an exploder never replaces the ball.
		return this;
	}
}
