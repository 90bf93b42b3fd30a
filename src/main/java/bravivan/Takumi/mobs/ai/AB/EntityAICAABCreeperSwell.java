/*
 * Walks an EntityCannonCreeper toward an EntityAttackBlock target as an EntityAIBase task and
 * switches its creeper state between 1 and -1. func_75250_a admits the task only for such a
 * target. func_75249_e stores that target in creeperAttackTarget and starts the stored path.
 * func_75246_d re-paths after a randomised delay and picks the state on each tick. delayCounter,
 * the targetX/Y/Z snapshot and failedPathFindingPenalty are shared by the start check and the
 * per-tick update to space out path requests.
 */
package bravivan.Takumi.mobs.ai.AB;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathPoint;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.Entity.EntityCannonCreeper;

public class EntityAICAABCreeperSwell extends EntityAIBase {
	
	 EntityCannonCreeper swellingCreeper;

	 /**
	  * Captured when the task starts and read by the state branches on every tick; func_75251_c
	  * sets it to null.
	  */
	 EntityLivingBase creeperAttackTarget;

	 private static final String __OBFID = "CL_00001614";

	 /**
	  * attackTick counts down by one per tick and never goes below 0; it is set back to 20
	  * whenever the target is within reach. speedTowardsTarget is the speed for every path and
	  * move request here.
	  */
	 int attackTick;double speedTowardsTarget = 1.5D;

	 /** The attack-on-collide task added on the first start. */
	 EntityAIAttackOnCollide attackOnCollide;

	/**
	 * The constructor sets mutex bits 1. Each func_75250_a call decrements delayCounter. At 0 or
	 * below it requests a path, resets the counter to 4 + nextInt(7) (4 to 10) and starts only if
	 * a path came back; otherwise it starts when func_70068_e is under 256. In func_75246_d the
	 * re-path delay is the penalty plus 4 to 10, plus 10 beyond 1024 or 5 beyond 256, plus 15 on a
	 * failed request. For example, penalty 10, roll 3, distance 500 and a failure give 37.
	 */
	boolean longMemory = true;PathEntity entityPathEntity;Class classTarget;private int delayCounter;private double targetX;private double targetY;private double targetZ;private int failedPathFindingPenalty;public EntityAICAABCreeperSwell(EntityCannonCreeper creeper){this.swellingCreeper = creeper;this.func_75248_a(1);}public boolean func_75250_a(){EntityLivingBase entitylivingbase = this.swellingCreeper.func_70638_az();
	// On start the existing path is cleared before the stored path is applied, and an
	// attack-on-collide task for EntityAttackBlock is added at priority 1 the first time the task
	// starts.
	if(!(entitylivingbase instanceof EntityAttackBlock))return false;if(--this.delayCounter <= 0){this.entityPathEntity = this.swellingCreeper.func_70661_as().func_75494_a(entitylivingbase);this.delayCounter = 4 + this.swellingCreeper.func_70681_au().nextInt(7);return this.entityPathEntity != null;}return entitylivingbase == null?false:this.swellingCreeper.func_70068_e(entitylivingbase) < 256.0D;}public void func_75249_e(){this.swellingCreeper.func_70661_as().func_75499_g();this.creeperAttackTarget = this.swellingCreeper.func_70638_az();if(this.attackOnCollide == null){this.attackOnCollide = new EntityAIAttackOnCollide(this.swellingCreeper, EntityAttackBlock.class, 1.2D, true);this.swellingCreeper.field_70714_bg.func_75776_a(1, this.attackOnCollide);}this.swellingCreeper.func_70661_as().func_75484_a(this.entityPathEntity, this.speedTowardsTarget);this.delayCounter = 0;}public void func_75251_c(){this.creeperAttackTarget = null;this.swellingCreeper.setCreeperState(1);this.swellingCreeper.func_70624_b(this.creeperAttackTarget);}public void func_75246_d(){EntityLivingBase entitylivingbase = this.swellingCreeper.func_70638_az();if (entitylivingbase != null) {this.swellingCreeper.func_70671_ap().func_75651_a(entitylivingbase, 30.0F, 30.0F);double distanceSq = 0.0D;if (entitylivingbase != null) {distanceSq = this.swellingCreeper.func_70092_e(entitylivingbase.field_70165_t, entitylivingbase.field_70121_D.field_72338_b, entitylivingbase.field_70161_v);}double attackReach = this.swellingCreeper.field_70130_N * 2.0F * this.swellingCreeper.field_70130_N * 2.0F + entitylivingbase.field_70130_N;--this.delayCounter;if (this.longMemory && (this.delayCounter<= 0 && (this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D || entitylivingbase.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D || this.swellingCreeper.func_70681_au().nextFloat() < 0.05F))) {this.targetX = entitylivingbase.field_70165_t;this.targetY = entitylivingbase.field_70121_D.field_72338_b;this.targetZ = entitylivingbase.field_70161_v;this.delayCounter = this.failedPathFindingPenalty + 4 + this.swellingCreeper.func_70681_au().nextInt(7);if (this.swellingCreeper.func_70661_as().func_75505_d() != null) {PathPoint pathpoint = this.swellingCreeper.func_70661_as().func_75505_d().func_75870_c();if (pathpoint!= null && entitylivingbase.func_70092_e(pathpoint.field_75839_a, pathpoint.field_75837_b, pathpoint.field_75838_c) < 1.0D) {this.failedPathFindingPenalty = 0;} else {this.failedPathFindingPenalty += 10;}} else {this.failedPathFindingPenalty += 10;}if (distanceSq > 1024.0D) {this.delayCounter += 10;} else if (distanceSq > 256.0D) {this.delayCounter += 5;}if (!this.swellingCreeper.func_70661_as().func_75497_a(entitylivingbase, this.speedTowardsTarget)) {this.delayCounter += 15;}}this.attackTick = Math.max(this.attackTick - 1, 0);if (distanceSq<= attackReach && this.attackTick <= 20) {this.attackTick = 20;this.swellingCreeper.setCreeperState(1);}

	// attackReach is (width*2)^2 plus the target's width, so widths of 0.6 give 1.44 + 0.6 = 2.04.
	// These branches run after that reach check, so a -1 here overrides a 1 set by it in the same
	// tick.
	if (this.creeperAttackTarget == null) {
		this.swellingCreeper.setCreeperState(-1);
	} else if (swellingCreeper.func_70068_e(this.creeperAttackTarget)> 128.0D) {
		// Beyond 128, the task requests a fresh path, keeps chasing, reasserts the target through
		// func_70624_b and holds state -1.
		this.swellingCreeper.func_70661_as().func_75494_a(this.creeperAttackTarget);
		this.swellingCreeper.func_70661_as().func_75497_a(this.creeperAttackTarget, this.speedTowardsTarget);
		this.swellingCreeper.func_70624_b(this.creeperAttackTarget);
		this.swellingCreeper.setCreeperState(-1);
	} else if (swellingCreeper.func_70068_e(this.creeperAttackTarget) < 128.0D
			&& !this.swellingCreeper.func_70635_at().func_75522_a(this.creeperAttackTarget)
			&& !this.swellingCreeper.func_70661_as().func_75497_a(this.creeperAttackTarget, this.speedTowardsTarget)) {
		
		// Reached only below 128, when func_70635_at().func_75522_a is false and the path request
		// has already failed. A value of exactly 128.0 misses both this branch and the one above.
		this.swellingCreeper.func_70661_as().func_75494_a(this.creeperAttackTarget);
		this.swellingCreeper.func_70661_as().func_75497_a(this.creeperAttackTarget, this.speedTowardsTarget);
		this.swellingCreeper.func_70624_b(this.creeperAttackTarget);
		// On a coin flip, about half of these ticks also call func_146079_cb; the state is left
		// unchanged.
		if(this.swellingCreeper.func_70681_au().nextBoolean()){
			this.swellingCreeper.func_146079_cb();
		}
		
	} else {
		// Every remaining case, exactly 128 included, keeps chasing and sets state 1.
		this.swellingCreeper.func_70661_as().func_75497_a(this.creeperAttackTarget, this.speedTowardsTarget);
		
		this.swellingCreeper.setCreeperState(1);
	}





// After the branches, the move helper is pointed at the captured target's current position.
this.swellingCreeper.func_70605_aq().func_75642_a(this.creeperAttackTarget.field_70165_t, this.creeperAttackTarget.field_70163_u, this.creeperAttackTarget.field_70161_v, this.speedTowardsTarget);
	}
}
}
