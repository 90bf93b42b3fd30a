package bravivan.Takumi.mobs.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

import bravivan.Takumi.mobs.Entity.EntityBigCreeper;

/**
 * Swell task for EntityBigCreeper. Once started, it keeps the creeper swelling as long as it holds
 * a living target, without rechecking sight.
 */
public class EntityAIBigCreeperSwell extends EntityAIBase
{
    /** The creeper that is swelling. */
    EntityBigCreeper swellingCreeper;

    /**
     * The creeper's attack target. This is used for the changing of the creeper's state.
     */
    EntityLivingBase creeperAttackTarget;

    public EntityAIBigCreeperSwell(EntityBigCreeper entityBigCreeper)
    {
        this.swellingCreeper = entityBigCreeper;
        this.func_75248_a(10);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        // The start check has a side effect: a visible target sets state 1 here, before
        // func_75249_e. Any target, seen or not, lets the task start.
        EntityLivingBase target = this.swellingCreeper.func_70638_az();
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
