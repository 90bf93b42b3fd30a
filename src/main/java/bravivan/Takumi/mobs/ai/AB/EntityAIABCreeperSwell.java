package bravivan.Takumi.mobs.ai.AB;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityCreeper;

import bravivan.Takumi.item.Entity.EntityAttackBlock;

/**
 * Swell task shared by the Takumi creepers: it runs while the attack target is an
 * EntityAttackBlock, keeps the creeper walking toward it and swells (state 1) once it is in reach.
 * EntityAICAABCreeperSwell and EntityAISkeletonABCreeperSwell are the cannon and skeleton forms.
 */
public class EntityAIABCreeperSwell extends EntityAIBase {

	EntityCreeper swellingCreeper;

	/** The EntityAttackBlock captured when the task started. */
	EntityLivingBase creeperAttackTarget;

	/**
	 * Walks at 1.5 times its speed toward the block.
	 */
	double speedTowardsTarget = 1.5D;

	public EntityAIABCreeperSwell(EntityCreeper creeper) {
		this.swellingCreeper = creeper;
		// Mutex 1, the same as the vanilla swell, so the two never run together.
		this.func_75248_a(1);
	}

	public boolean func_75250_a() {
		// False on a null target.
		return this.swellingCreeper.func_70638_az() instanceof EntityAttackBlock;
	}

	public void func_75249_e() {
		// Captured once; the same target is chased until the task resets.
		this.creeperAttackTarget = this.swellingCreeper.func_70638_az();
		this.swellingCreeper.func_70661_as().func_75497_a(this.creeperAttackTarget, this.speedTowardsTarget);
	}

	public void func_75251_c() {
		this.creeperAttackTarget = null;
		// -1 stops the swelling when the task ends.
		this.swellingCreeper.func_70829_a(-1);
	}

	public void func_75246_d() {
		EntityLivingBase target = this.creeperAttackTarget;
		this.swellingCreeper.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		double distanceSq = this.swellingCreeper.func_70068_e(target);
		// Reach is the attack-on-collide reach of the special forms ((width*2)^2 + target width),
		// or anything under 128 (about 11.3 blocks) in sight, as both special forms swell there.
		double attackReach = this.swellingCreeper.field_70130_N * 2.0F * this.swellingCreeper.field_70130_N * 2.0F + target.field_70130_N;
		// A 0.6-wide creeper against a 1.0-wide target: 1.44 + 1.0 = 2.44, about 1.56 blocks.
		boolean inReach = distanceSq <= attackReach || distanceSq < 128.0D && this.swellingCreeper.func_70635_at().func_75522_a(target);
		// Set every tick, so leaving reach stops the swelling at once.
		this.swellingCreeper.func_70829_a(inReach ? 1 : -1);
		// The creeper keeps walking while it swells; without a path the move helper aims straight at it.
		if (!this.swellingCreeper.func_70661_as().func_75497_a(target, this.speedTowardsTarget)) {
			this.swellingCreeper.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, this.speedTowardsTarget);
		}
	}
}
