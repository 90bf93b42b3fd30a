package bravivan.Takumi.item.Entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * A laser shot from an air fighter: it flies straight along the fighter's facing at 3 blocks a
 * tick, in steps of at most one block, and calls onImpact for each block and each entity (once
 * per entity) on its path. It ends after 100 ticks, or at once without a fighter.
 */
public class EntityCreeperLaser extends Entity {
	private Entity thrower;
	/**
	 * Entities already struck. Each one gets onImpact once per laser, and the list is kept for the
	 * laser's whole life.
	 */
	private final List<Entity> passed = new ArrayList<Entity>();
	private int life;

	public EntityCreeperLaser(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityCreeperLaser(World world, EntityAirFighter fighter) {
		this(world);
		this.thrower = fighter;
		this.func_70012_b(fighter.field_70165_t, fighter.field_70163_u, fighter.field_70161_v, fighter.field_70177_z, fighter.field_70125_A);
		TEntityThrowBase.aim(this, 3.0D);
	}

	public Entity getThrower() {
		return this.thrower;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Nothing is saved and the world-only constructor leaves thrower null, so such a laser
		// dies at once. life runs 1 to 100, giving at most 100 moving ticks.
		if (this.thrower == null || ++this.life > 100)
		{
			this.func_70106_y();
			return;
		}
		double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		// Sub-steps of at most one block keep it from skipping blocks. Speed 3 gives 3 steps of 1
		// block, speed 0.5 one step of 0.5.
		int steps = Math.max(1, MathHelper.func_76128_c(Math.ceil(speed)));
		// Stops mid-path as soon as a hit has removed it.
		for (int s = 0; s < steps && !this.field_70128_L; s++)
		{
			this.func_70107_b(this.field_70165_t + this.field_70159_w / steps, this.field_70163_u + this.field_70181_x / steps, this.field_70161_v + this.field_70179_y / steps);
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			List list = this.field_70170_p.func_72839_b(this, this.field_70121_D);
			for (int i = 0; i < list.size() && !this.field_70128_L; i++)
			{
				Entity hit = (Entity)list.get(i);
				if (!this.passed.contains(hit))
				{
					this.passed.add(hit);
					this.onImpact(new MovingObjectPosition(hit));
				}
			}
			// The block is checked after the entities, so an entity in the same step is struck
			// first. Any block but field_150350_a counts, once on every sub-step that ends inside
			// it.
			if (!this.field_70128_L && this.field_70170_p.func_147439_a(x, y, z) != Blocks.field_150350_a)
			{
				// The side is always 0. The hit vector is the laser's position after this
				// sub-step.
				this.onImpact(new MovingObjectPosition(x, y, z, 0, Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v)));
			}
		}
	}

	/** Called for each hit; subclasses decide what it does and when the laser ends. */
	protected void onImpact(MovingObjectPosition position) {
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
	}
}
