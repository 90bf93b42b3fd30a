package bravivan.Takumi.mobs.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

import bravivan.Takumi.mobs.Entity.EntityGiantCreeper;

/**
 * Swell task for EntityGiantCreeper; state is read through func_70832_p and written through
 * func_70829_a.
 */
public class EntityAIGiCreeperSwell extends EntityAIBase
{
    /** The creeper that is swelling. */
    EntityGiantCreeper swellingCreeper;

    /**
     * The creeper's attack target. This is used for the changing of the creeper's state.
     */
    EntityLivingBase creeperAttackTarget;

    public EntityAIGiCreeperSwell(EntityGiantCreeper entityGiantCreeper)
    {
        this.swellingCreeper = entityGiantCreeper;
        this.func_75248_a(10);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        EntityLivingBase target = this.swellingCreeper.func_70638_az();

        // Any target starts it, visible or not; sight is checked only per tick.
        return this.swellingCreeper.func_70832_p() > 0 || target != null;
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
    	if(creeperAttackTarget == null){
    		this.swellingCreeper.func_70829_a(-1);
    	}else if(!swellingCreeper.func_70635_at().func_75522_a(creeperAttackTarget)){
    		this.swellingCreeper.func_70829_a(-1);
    	}else{
    		this.swellingCreeper.func_70829_a(1);
            // Reissued every tick while the target is seen, unlike the King and Big tasks, which
            // call it once at start.
            this.swellingCreeper.func_70661_as().func_75497_a(creeperAttackTarget, this.swellingCreeper.func_70605_aq().func_75638_b());
    	}
    }
}
