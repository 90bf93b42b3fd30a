package bravivan.Takumi.item.Entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * A rideable cart-like ball: launched along its thrower's look, it falls under gravity, stops at
 * the first block in its way and calls onImpact for that block; resting on a block sets onGround.
 * Subclasses override onImpact and onHit.
 */
public class EntityTMinecart extends TEntitySolidBase {
	/** The exploder when set; null means the cart itself explodes. */
	public Entity entity;

	public EntityTMinecart(World world) {
		super(world, 0.98F, 0.7F, true);
	}

	public EntityTMinecart(World world, EntityLivingBase thrower) {
		this(world);
		this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.field_70131_O * 0.85D, thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		// Starts at 0.85 of the thrower's height and is launched at 1.5 blocks a tick.
		TEntityThrowBase.aim(this, 1.5D);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		int bx = MathHelper.func_76128_c(this.field_70165_t);
		int bz = MathHelper.func_76128_c(this.field_70161_v);
		// It is on the ground while it rests on a block; a landing counts from the next tick, so
		// the landing itself is only an impact.
		this.field_70122_E = this.field_70181_x <= 0.0D && this.blocked(bx, MathHelper.func_76128_c(this.field_70163_u - 0.01D), bz);
		this.field_70181_x = this.field_70122_E ? 0.0D : this.field_70181_x - 0.04D;
		double nx = this.field_70165_t + this.field_70159_w;
		double ny = this.field_70163_u + this.field_70181_x;
		double nz = this.field_70161_v + this.field_70179_y;
		MovingObjectPosition hit = null;
		// Vertical move first: a block below lands it on top, a block above stops the rise.
		if (this.field_70181_x != 0.0D && this.blocked(bx, MathHelper.func_76128_c(ny), bz))
		{
			int by = MathHelper.func_76128_c(ny);
			// Side 1 when it lands on a block below, 0 when it strikes one above.
			hit = new MovingObjectPosition(bx, by, bz, this.field_70181_x < 0.0D ? 1 : 0, Vec3.func_72443_a(this.field_70165_t, ny, this.field_70161_v));
			if (this.field_70181_x < 0.0D)
			{
				ny = by + 1.0D;
			}
			else
			{
				// Rising into a block keeps its current height.
				ny = this.field_70163_u;
			}
			this.field_70181_x = 0.0D;
		}
		// This check uses ny after the vertical fix, so a cart that lands tests the row it lands
		// in.
		if ((this.field_70159_w != 0.0D || this.field_70179_y != 0.0D) && this.blocked(MathHelper.func_76128_c(nx), MathHelper.func_76128_c(ny), MathHelper.func_76128_c(nz)))
		{
			// A side hit replaces a vertical one found in the same tick. onImpact gets only the
			// last hit.
			hit = new MovingObjectPosition(MathHelper.func_76128_c(nx), MathHelper.func_76128_c(ny), MathHelper.func_76128_c(nz), 2, Vec3.func_72443_a(nx, ny, nz));
			// Both horizontal axes stop, even if only one was blocked.
			nx = this.field_70165_t;
			nz = this.field_70161_v;
			this.field_70159_w = 0.0D;
			this.field_70179_y = 0.0D;
		}
		this.func_70107_b(nx, ny, nz);
		// This uses the ground state from the start of the tick, so the landing tick gets no
		// friction. Speed 1.0 then drops to 0.5, then 0.25.
		if (this.field_70122_E)
		{
			// Ground friction.
			this.field_70159_w *= 0.5D;
			this.field_70179_y *= 0.5D;
		}
		if (hit != null)
		{
			// Called after the move, so onImpact sees the corrected position.
			this.onImpact(hit);
		}
	}

	/**
	 * Any block but field_150350_a blocks it, whatever its shape.
	 */
	private boolean blocked(int x, int y, int z) {
		return this.field_70170_p.func_147439_a(x, y, z) != Blocks.field_150350_a;
	}

	/** Called for each block it runs into. */
	protected void onImpact(MovingObjectPosition position) {
	}

	protected void onHit() {
	}
}
