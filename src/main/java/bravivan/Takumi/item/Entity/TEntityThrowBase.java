package bravivan.Takumi.item.Entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Base of the mod's exploding throwables: every impact calls onHit, which by default makes one
 * blast of strength exprng (breaking blocks when flg is set) and removes the entity after power
 * blasts. Subclasses set their own power, exprng and flg.
 */
public class TEntityThrowBase extends EntityThrowable {
	/** Blasts left before removal. */
	public int power = 1;
	/** Blast strength. */
	public float exprng = 2.0F;
	/** Whether the blast breaks blocks. */
	public boolean flg = false;
	/** The exploder when set; null means the projectile itself explodes. */
	public Entity entity;

	public TEntityThrowBase(World world) {
		super(world);
	}

	public TEntityThrowBase(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	/**
	 * Launched from a position with no thrower, flying along yaw and pitch at 1.5 blocks per tick.
	 */
	public TEntityThrowBase(World world, double x, double y, double z, float yaw, float pitch, int power, float exprng, boolean flg) {
		super(world);
		this.func_70012_b(x, y, z, yaw, pitch);
		// aim reads the yaw and pitch just set, so it must come after them.
		aim(this, 1.5D);
		this.power = power;
		this.exprng = exprng;
		this.flg = flg;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		// Every impact, block or entity, counts as one blast.
		this.onHit();
	}

	protected void onHit() {
		// Only the server explodes and counts down.
		if (!field_70170_p.field_72995_K)
		{
			field_70170_p.func_72876_a(this.exploder(), field_70165_t, field_70163_u, field_70161_v, exprng, flg);
			// With power above 1 the projectile keeps flying after a blast. A power of 0 or less
			// still blasts once before removal.
			power--;
			if (power <= 0)
			{
				func_70106_y();
			}
		}
	}

	/** The blast's exploder: entity when set, else the projectile itself. */
	protected Entity exploder() {
		return entity != null ? entity : this;
	}

	/** Sets the motion along the entity's yaw and pitch at speed blocks a tick. */
	static void aim(Entity e, double speed) {
		// Degrees to radians. Yaw 0 and pitch 0 give motion (0, 0, speed). Pitch -90 goes straight
		// up at speed, and yaw 90 at pitch 0 gives (-speed, 0, 0).
		float ry = e.field_70177_z / 180.0F * (float)Math.PI;
		float rp = e.field_70125_A / 180.0F * (float)Math.PI;
		e.field_70159_w = -MathHelper.func_76126_a(ry) * MathHelper.func_76134_b(rp) * speed;
		e.field_70181_x = -MathHelper.func_76126_a(rp) * speed;
		e.field_70179_y = MathHelper.func_76134_b(ry) * MathHelper.func_76134_b(rp) * speed;
	}
}
