package bravivan.Takumi.item.Entity;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import bravivan.Takumi.mobs.Entity.EntityBigCreeper;

/**
 * A meteor dropped by EntityBigCreeper: it moves by its motion each tick and, when it reaches a
 * block, makes a breaking blast there in the owner's name (server) and is removed. The type
 * (0-4) sets the strength: 3 + 1.5 per type, so the lone type-4 meteor is the biggest (9).
 * It is removed without a blast below y 0 or after 600 ticks.
 */
public class BigCreeperMeteor extends Entity {
	private EntityBigCreeper owner;
	private int meteorType;
	private int life;

	public BigCreeperMeteor(World world) {
		super(world);
		this.func_70105_a(1.0F, 1.0F);
	}

	public BigCreeperMeteor(World world, double x, double y, double z, EntityBigCreeper owner) {
		this(world);
		this.func_70107_b(x, y, z);
		this.owner = owner;
	}

	public void setMeteorType(int type) {
		// Clamped: 7 becomes 4, -1 becomes 0.
		this.meteorType = Math.max(0, Math.min(4, type));
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Checked before moving. life counts up only while the meteor is at or above y 0.
		if (this.field_70163_u < 0.0D || ++this.life > 600)
		{
			this.func_70106_y();
			return;
		}
		this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		int x = MathHelper.func_76128_c(this.field_70165_t);
		int y = MathHelper.func_76128_c(this.field_70163_u);
		int z = MathHelper.func_76128_c(this.field_70161_v);
		if (this.field_70170_p.func_147439_a(x, y, z) != Blocks.field_150350_a)
		{
			this.func_70106_y();
			// Only the server makes the blast; the client just removes its copy.
			if (!this.field_70170_p.field_72995_K)
			{
				// Strength is 3 + 1.5 * type, e.g. type 2 gives 6. The owner is not saved, so
				// after a reload it is null and the blast is credited to the meteor.
				this.field_70170_p.func_72876_a(this.owner != null ? this.owner : this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3.0F + 1.5F * this.meteorType, true);
			}
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		// Only the type is saved, so life restarts at 0 after a load. The value is not clamped
		// here, but otherwise only setMeteorType writes the field.
		this.meteorType = tag.func_74762_e("Type");
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74768_a("Type", this.meteorType);
	}
}
