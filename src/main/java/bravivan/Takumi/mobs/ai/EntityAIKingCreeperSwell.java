package bravivan.Takumi.mobs.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

import bravivan.Takumi.mobs.Entity.EntityKingCreeper;

/**
 * Swell task for EntityKingCreeper. A living target keeps it swelling, with no sight or distance
 * recheck per tick.
 */
public class EntityAIKingCreeperSwell extends EntityAIBase
{
    /** The creeper that is swelling. */
    EntityKingCreeper swellingCreeper;

    /**
     * The creeper's attack target. This is used for the changing of the creeper's state.
     */
    EntityLivingBase creeperAttackTarget;

    public EntityAIKingCreeperSwell(EntityKingCreeper entityKingCreeper)
    {
        this.swellingCreeper = entityKingCreeper;
        this.func_75248_a(10);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        EntityLivingBase target = this.swellingCreeper.func_70638_az();
        // The start check itself sets state 1 for a visible target, so the state changes whenever
        // this check runs, before func_75249_e.
        if (target != null && this.swellingCreeper.func_70635_at().func_75522_a(target)){
    		this.swellingCreeper.setCreeperState(1);
    	}
        return this.swellingCreeper.getCreeperState() > 0 || target != null;

    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e()
    {
        this.swellingCreeper.func_70661_as().func_75499_g();
        this.creeperAttackTarget = this.swellingCreeper.func_70638_az();
        // Called once at start with the captured target; the tick never reissues it.
        this.swellingCreeper.func_70661_as().func_75497_a(this.creeperAttackTarget, this.swellingCreeper.func_70605_aq().func_75638_b());
    }

    /**
     * Resets the task
     */
    public void func_75251_c()
    {
        this.creeperAttackTarget = null;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    public void func_75246_d()
    {
    	// Follows the creeper's own target, so a target that dies or is lost stops the swelling.
    	this.creeperAttackTarget = this.swellingCreeper.func_70638_az();
    	if(creeperAttackTarget == null || !creeperAttackTarget.func_70089_S()){
    		this.swellingCreeper.setCreeperState(-1);
    	}else{
    		this.swellingCreeper.setCreeperState(1);
    	}
    }
}
