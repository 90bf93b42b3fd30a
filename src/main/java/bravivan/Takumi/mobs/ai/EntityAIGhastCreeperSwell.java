package bravivan.Takumi.mobs.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

import bravivan.Takumi.mobs.Entity.EntityGhastCreeper;

/**
 * Swell task for EntityGhastCreeper with the same limits as the blaze task: start below 9.0, keep
 * swelling up to 4.9.
 */
public class EntityAIGhastCreeperSwell extends EntityAIBase
{
    EntityGhastCreeper swellingCreeper;

    /**
     * The creeper's attack target. This is used for the changing of the creeper's state.
     */
    EntityLivingBase creeperAttackTarget;

    public EntityAIGhastCreeperSwell(EntityGhastCreeper entityGhastCreeper)
    {
        this.swellingCreeper = entityGhastCreeper;
        this.func_75248_a(1);


    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        EntityLivingBase target = this.swellingCreeper.func_70638_az();

        // Strict less-than: a result of exactly 9.0 does not start the task.
        return this.swellingCreeper.getCreeperState() > 0 || target != null && this.swellingCreeper.func_70068_e(target) < 9.0D;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e()
    {
        this.swellingCreeper.func_70661_as().func_75499_g();
        this.creeperAttackTarget = this.swellingCreeper.func_70638_az();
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
    	// Between 4.9 and 9.0 the task can start yet this tick sets -1; exactly 4.9 still swells.
    	if(creeperAttackTarget == null){
    		this.swellingCreeper.setCreeperState(-1);
    	}else if(this.swellingCreeper.func_70068_e(creeperAttackTarget) > 4.9){
    		this.swellingCreeper.setCreeperState(-1);
    	}else if(!swellingCreeper.func_70635_at().func_75522_a(creeperAttackTarget)){
    		this.swellingCreeper.setCreeperState(-1);
    	}else{
    		this.swellingCreeper.setCreeperState(1);
    	}
    }
}
