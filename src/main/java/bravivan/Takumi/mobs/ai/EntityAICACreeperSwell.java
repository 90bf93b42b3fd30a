package bravivan.Takumi.mobs.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

import bravivan.Takumi.mobs.Entity.EntityCannonCreeper;

public class EntityAICACreeperSwell extends EntityAIBase
{
    EntityCannonCreeper swellingCreeper;

    /**
     * The creeper's attack target. This is used for the changing of the creeper's state.
     */
    EntityLivingBase creeperAttackTarget;

    public EntityAICACreeperSwell(EntityCannonCreeper entityCannonCreeper)
    {
        this.swellingCreeper = entityCannonCreeper;
        this.func_75248_a(1);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        EntityLivingBase target = this.swellingCreeper.func_70638_az();

        // Starts below 9.0, but once started the tick swells out to 49, so a target that backs
        // away keeps it swelling until past 49.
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
    	// Uses the target captured at start. Exactly 49 still swells; a value above it, or the
    	// target out of sight, sets -1.
    	if(creeperAttackTarget == null){
    		this.swellingCreeper.setCreeperState(-1);
    	}else if(this.swellingCreeper.func_70068_e(creeperAttackTarget) > 49){
    		this.swellingCreeper.setCreeperState(-1);
    	}else if(!swellingCreeper.func_70635_at().func_75522_a(creeperAttackTarget)){
    		this.swellingCreeper.setCreeperState(-1);
    	}else{
    		this.swellingCreeper.setCreeperState(1);
    	}
    }
}
