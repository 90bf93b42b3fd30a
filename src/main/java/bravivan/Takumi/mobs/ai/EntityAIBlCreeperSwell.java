package bravivan.Takumi.mobs.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

import bravivan.Takumi.mobs.Entity.EntityBoltCreeper;

/**
 * Swell task for EntityBoltCreeper with no distance limit.
 */
public class EntityAIBlCreeperSwell extends EntityAIBase
{
    /** The creeper that is swelling. */
    EntityBoltCreeper swellingCreeper;

    /**
     * The creeper's attack target. This is used for the changing of the creeper's state.
     */
    EntityLivingBase creeperAttackTarget;

    public EntityAIBlCreeperSwell(EntityBoltCreeper entityBoltCreeper)
    {
        this.swellingCreeper = entityBoltCreeper;
        this.func_75248_a(10);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        EntityLivingBase target = this.swellingCreeper.func_70638_az();
        // Starts on any target or a positive state, without a distance or sight check; sight is
        // checked per tick instead.
        return this.swellingCreeper.getCreeperState() > 0 || target != null;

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
    	// Swells only while the target captured at start is still seen; a null target or lost
    	// sight sets -1.
    	if(creeperAttackTarget == null){
    		this.swellingCreeper.setCreeperState(-1);
    	}else if(!swellingCreeper.func_70635_at().func_75522_a(creeperAttackTarget)){
    		this.swellingCreeper.setCreeperState(-1);
    	}else{
    		this.swellingCreeper.setCreeperState(1);
    	}
    }
}
