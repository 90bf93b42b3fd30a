/*
 * A creature mount with swim, melee, wander and idle-look tasks that fights back when hurt. Each
 * tick, before the inherited update runs, it copies a living rider's attack target. This makes it
 * run at whatever its rider targets, and its AI sees the new target on the same tick.
 */
package bravivan.Takumi.mobs.Entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Horse-sized mount that EntityFighterCreeper spawns and rides. Each tick it takes its rider's
 * attack target as its own and runs at it.
 */
@Takumi
public class EntityHorseCreeper extends EntityCreature
{
	public EntityHorseCreeper(World world)
	{
		super(world);
		this.func_70105_a(1.4F, 1.6F);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, 1.2D, false));
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Runs after super, so health 30 and speed 0.3 replace the base values that super
		// registered.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	public boolean func_70650_aV()
	{
		// Returning true lets the task lists filled in the constructor drive this mob.
		return true;
	}

	@Override
	public void func_70071_h_()
	{
		if (this.field_70153_n instanceof EntityLiving)
		{
			EntityLivingBase target = ((EntityLiving)this.field_70153_n).func_70638_az();
			// A rider with no target leaves the horse's own target alone, and a target the horse
			// already holds is not set again.
			if (target != null && target != this.func_70638_az())
			{
				this.func_70624_b(target);
			}
		}
		super.func_70071_h_();
	}
}
