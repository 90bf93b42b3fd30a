package bravivan.Takumi.item.Entity;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The attack block, spawned by Block.AttackBlock where it stood: an immobile living target that
 * every mob hunts (EntityAINearestABAttack, the AB swell tasks). Creepers killed by players add
 * TP (points) to the first one loaded; Eventlist shows or sets them on right-click.
 */
public class EntityAttackBlock extends EntityLivingBase {
	/**
	 * Saved under the "TP" tag. addTP takes any int, negatives included, and nothing bounds the
	 * sum.
	 */
	private int tp;

	public EntityAttackBlock(World world) {
		super(world);
		this.func_70105_a(1.0F, 1.0F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// This raises the attribute's base to 100 after the parent has set it up, so super must
		// run first.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
	}

	public void addTP(int add) {
		this.tp += add;
	}

	public void setTP(int value) {
		this.tp = value;
	}

	public int getTP() {
		return this.tp;
	}

	@Override
	public void func_70071_h_() {
		// It stays where it was placed.
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		super.func_70071_h_();
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	public ItemStack func_70694_bm() {
		return null;
	}

	@Override
	public ItemStack func_71124_b(int slot) {
		return null;
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack) {
	}

	@Override
	public ItemStack[] func_70035_c() {
		// A fresh empty array on each call. Nothing written into it is kept, matching the setter
		// that does nothing.
		return new ItemStack[5];
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74768_a("TP", this.tp);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		// A missing TP tag reads as 0.
		this.tp = tag.func_74762_e("TP");
	}
}
