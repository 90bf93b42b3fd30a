package bravivan.Takumi.item.Entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Primed creeper TNT, as vanilla primed TNT: it hops up, falls until it rests on a block, and
 * when its fuse runs out makes a strength-4 breaking blast as itself (server) and is removed.
 */
public class EntityCreeperTNT extends Entity {
	/** Ticks left until the blast. */
	public int fuse = 80;
	/** Who lit it; may be null. */
	protected EntityLivingBase igniter;

	public EntityCreeperTNT(World world) {
		super(world);
		this.func_70105_a(0.98F, 0.98F);
	}

	public EntityCreeperTNT(World world, double x, double y, double z, EntityLivingBase igniter) {
		this(world);
		this.func_70107_b(x, y, z);
		this.field_70181_x = 0.2D;
		this.igniter = igniter;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Gravity of 0.04 a tick. No horizontal move or drag is applied here.
		this.field_70181_x -= 0.04D;
		double ny = this.field_70163_u + this.field_70181_x;
		int x = MathHelper.func_76128_c(this.field_70165_t);
		int z = MathHelper.func_76128_c(this.field_70161_v);
		// Checked only while falling, and only at the block the next height falls in.
		if (this.field_70181_x < 0.0D && this.field_70170_p.func_147439_a(x, MathHelper.func_76128_c(ny), z) != Blocks.field_150350_a)
		{
			// Rests on top of the block below.
			ny = MathHelper.func_76128_c(ny) + 1.0D;
			this.field_70181_x = 0.0D;
			this.field_70122_E = true;
		}
		this.func_70107_b(this.field_70165_t, ny, this.field_70161_v);
		// Post-decrement, so a fuse of 80 blasts on the 81st tick. A loaded fuse of 0 or less
		// blasts on the first tick.
		if (this.fuse-- <= 0)
		{
			// It is removed on both sides, but only the server makes the blast.
			this.func_70106_y();
			if (!this.field_70170_p.field_72995_K)
			{
				this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4.0F, true);
			}
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		// Only the fuse is read back here. The igniter stays null after loading.
		this.fuse = tag.func_74762_e("Fuse");
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74768_a("Fuse", this.fuse);
	}
}
