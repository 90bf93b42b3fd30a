/*
 * Walks an EntitySkeletonCreeper toward an EntityAttackBlock target as an EntityAIBase task and
 * sets its state through func_70829_a with 1 or -1. func_75250_a admits the task only for such a
 * target. func_75249_e captures that target and starts the stored path. func_75246_d re-paths
 * after a randomised delay and picks the state on each tick. delayCounter, the target snapshot and
 * failedPathFindingPenalty are shared by the start check and the update. Unlike the cannon
 * variant, the start check sets state 1 itself and the unseen branch has no random extra call.
 */
package bravivan.Takumi.mobs.ai.AB;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathPoint;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.Entity.EntitySkeletonCreeper;

public class EntityAISkeletonABCreeperSwell extends EntityAIBase {

	EntitySkeletonCreeper swellingCreeper;

	/**
	 * Captured on start and read by the state branches; func_75251_c sets it to null.
	 */
	EntityLivingBase creeperAttackTarget;

	private static final String __OBFID = "CL_00001614";

	/**
	 * Counts down to 0 and is set back to 20 whenever the target is within reach.
	 */
	int attackTick;
	double speedTowardsTarget = 1.5D;

	/** The attack-on-collide task added on the first start. */
	EntityAIAttackOnCollide attackOnCollide;

	boolean longMemory = true;
	PathEntity entityPathEntity;

	Class classTarget;
	/**
	 * Shared by func_75250_a and func_75246_d; each decrements it and requests a path at 0 or
	 * below.
	 */
	private int delayCounter;
	// last target position the path was computed for
	private double targetX;
	private double targetY;
	private double targetZ;
	/**
	 * Extra re-path delay that grows by 10 after each re-path whose end point misses the target,
	 * and drops to 0 after one that hits.
	 */
	private int failedPathFindingPenalty;

	public EntityAISkeletonABCreeperSwell(
			EntitySkeletonCreeper creeper) {
		this.swellingCreeper = creeper;
		// Mutex bits 1.
		this.func_75248_a(1);
	}

	public boolean func_75250_a() {
		// Runs on every check, before the task is admitted or refused.
		this.swellingCreeper.func_70829_a(1);
		EntityLivingBase entitylivingbase = this.swellingCreeper
				.func_70638_az();
		// instanceof is false for null, so a missing target is refused here too.
		if (!(entitylivingbase instanceof EntityAttackBlock))
			return false;
		if (--this.delayCounter <= 0) {
			this.entityPathEntity = this.swellingCreeper.func_70661_as()
					.func_75494_a(entitylivingbase);
			// 4 + nextInt(7) gives 4 to 10 checks before the next path request.
			this.delayCounter = 4 + this.swellingCreeper.func_70681_au()
					.nextInt(7);
			return this.entityPathEntity != null;
		}
		// Between refreshes the task starts when func_70068_e is under 256, keeping the previously
		// stored path.
		return entitylivingbase == null ? false
				: this.swellingCreeper.func_70068_e(entitylivingbase) < 256.0D;
	}

	public void func_75249_e() {
		// Clears any current path before the stored one is applied below.
		this.swellingCreeper.func_70661_as().func_75499_g();
		this.creeperAttackTarget = this.swellingCreeper.func_70638_az();
		// An attack-on-collide task is added at priority 1 the first time this task starts.
		if (this.attackOnCollide == null) {
			this.attackOnCollide = new EntityAIAttackOnCollide(this.swellingCreeper,
					EntityAttackBlock.class, 1.2D, true);
			this.swellingCreeper.field_70714_bg
					.func_75776_a(
							1,
							this.attackOnCollide);
		}
		this.swellingCreeper.func_70661_as().func_75484_a(
				this.entityPathEntity, this.speedTowardsTarget);
		// Zeroed so the first update decrements it below 1 and can re-path at once.
		this.delayCounter = 0;
	}

	public void func_75251_c() {
		// Cleared first, so func_70624_b below receives null.
		this.creeperAttackTarget = null;
		this.swellingCreeper.func_70829_a(1);
		this.swellingCreeper.func_70624_b(this.creeperAttackTarget);
	}

	public void func_75246_d() {
		EntityLivingBase entitylivingbase = this.swellingCreeper.func_70638_az();
		if (entitylivingbase != null) {
			this.swellingCreeper.func_70671_ap().func_75651_a(entitylivingbase, 30.0F, 30.0F);
			double distanceSq = 0.0D;
			if (entitylivingbase != null) {
				distanceSq = this.swellingCreeper.func_70092_e(entitylivingbase.field_70165_t, entitylivingbase.field_70121_D.field_72338_b, entitylivingbase.field_70161_v);
			}
			// For widths of 0.6 this gives 0.6*2*0.6*2 + 0.6 = 2.04.
			double attackReach = this.swellingCreeper.field_70130_N * 2.0F * this.swellingCreeper.field_70130_N * 2.0F + entitylivingbase.field_70130_N;
			--this.delayCounter;
			// A re-path needs the delay spent and one of three things: no snapshot yet (all zero),
			// the target moved 1 or more from the snapshot, or a 5% roll.
			if (this.longMemory && (this.delayCounter <= 0 && (this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D || entitylivingbase.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D || this.swellingCreeper.func_70681_au().nextFloat() < 0.05F))) {
				this.targetX = entitylivingbase.field_70165_t;
				this.targetY = entitylivingbase.field_70121_D.field_72338_b;
				this.targetZ = entitylivingbase.field_70161_v;
				// Example: penalty 0, roll 6 and a distance of 1200 give 0 + 10 + 10 = 20 when the
				// path request succeeds.
				this.delayCounter = this.failedPathFindingPenalty + 4 + this.swellingCreeper.func_70681_au().nextInt(7);
				if (this.swellingCreeper.func_70661_as().func_75505_d() != null) {
					PathPoint pathpoint = this.swellingCreeper.func_70661_as().func_75505_d().func_75870_c();
					// Compares the point from func_75870_c with the target: under 1 clears the
					// penalty, otherwise it grows by 10.
					if (pathpoint != null && entitylivingbase.func_70092_e(pathpoint.field_75839_a, pathpoint.field_75837_b, pathpoint.field_75838_c) < 1.0D) {
						this.failedPathFindingPenalty = 0;
					} else {
						this.failedPathFindingPenalty += 10;
					}
				} else {
					this.failedPathFindingPenalty += 10;
				}
				// Above 1024 adds 10, above 256 adds 5, and 256 or less adds nothing.
				if (distanceSq > 1024.0D) {
					this.delayCounter += 10;
				} else if (distanceSq > 256.0D) {
					this.delayCounter += 5;
				}
				// A failed path request adds 15 more ticks.
				if (!this.swellingCreeper.func_70661_as().func_75497_a(entitylivingbase, this.speedTowardsTarget)) {
					this.delayCounter += 15;
				}
			}
			this.attackTick = Math.max(this.attackTick - 1, 0);
			// Sets state 1 and restarts the countdown at 20 whenever distanceSq is within
			// attackReach.
			if (distanceSq <= attackReach && this.attackTick <= 20) {
				this.attackTick = 20;
				this.swellingCreeper.func_70829_a(1);
			}

			// These branches run after the reach check, so a -1 here overrides its 1 in the same
			// tick.
			if (this.creeperAttackTarget == null) {
				this.swellingCreeper.func_70829_a(-1);
			} else if (swellingCreeper.func_70068_e(this.creeperAttackTarget) > 128.0D) {
				// Beyond 128, the task requests a fresh path, keeps chasing, reasserts the target
				// and holds state -1.
				this.swellingCreeper.func_70661_as().func_75494_a(this.creeperAttackTarget);
				this.swellingCreeper.func_70661_as().func_75497_a(this.creeperAttackTarget, this.speedTowardsTarget);
				this.swellingCreeper.func_70624_b(this.creeperAttackTarget);
				this.swellingCreeper.func_70829_a(-1);
			} else if (swellingCreeper.func_70068_e(this.creeperAttackTarget) < 128.0D && !this.swellingCreeper.func_70635_at().func_75522_a(this.creeperAttackTarget) && !this.swellingCreeper.func_70661_as().func_75497_a(this.creeperAttackTarget, this.speedTowardsTarget)) {

				// Below 128, when the target is unseen and the path request has failed, the task
				// retries the path and reasserts the target but leaves the state unchanged.
				this.swellingCreeper.func_70661_as().func_75494_a(this.creeperAttackTarget);
				this.swellingCreeper.func_70661_as().func_75497_a(this.creeperAttackTarget, this.speedTowardsTarget);
				this.swellingCreeper.func_70624_b(this.creeperAttackTarget);
				
			} else {
				// Every remaining case, exactly 128 included, keeps chasing and sets state 1.
				this.swellingCreeper.func_70661_as().func_75497_a(this.creeperAttackTarget, this.speedTowardsTarget);

				this.swellingCreeper.func_70829_a(1);
			}

			// After the branches, the move helper is pointed at the captured target's current
			// position.
			this.swellingCreeper.func_70605_aq().func_75642_a(this.creeperAttackTarget.field_70165_t, this.creeperAttackTarget.field_70163_u, this.creeperAttackTarget.field_70161_v, this.speedTowardsTarget);
		}
	}
}
