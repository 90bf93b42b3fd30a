/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;

/** Creeper state 1 while its target is within 3 blocks (and seen), else -1. */
public class EntityAICreeperSwell extends EntityAIBase
{
    private final EntityCreeper swellingCreeper;
    private EntityLivingBase creeperAttackTarget;

    public EntityAICreeperSwell(EntityCreeper creeper)
    {
        this.swellingCreeper = creeper;
        this.func_75248_a(1);
    }

    public boolean func_75250_a()
    {
        EntityLivingBase target = this.swellingCreeper.func_70638_az();
        return this.swellingCreeper.func_70832_p() > 0 || target != null && this.swellingCreeper.func_70068_e(target) < 9.0D;
    }

    public void func_75249_e()
    {
        this.swellingCreeper.func_70661_as().func_75499_g();
        this.creeperAttackTarget = this.swellingCreeper.func_70638_az();
    }

    public void func_75251_c()
    {
        this.creeperAttackTarget = null;
    }

    public void func_75246_d()
    {
        EntityLivingBase target = this.creeperAttackTarget;
        // Swelling stops beyond 3 blocks here, while Minecraft keeps the creeper swelling until
        // its target is more than 7 blocks away (squared distance 49).
        if (target != null && target.func_70089_S() && this.swellingCreeper.func_70068_e(target) <= 9.0D
            && this.swellingCreeper.func_70635_at().func_75522_a(target))
        {
            this.swellingCreeper.func_70829_a(1);
        }
        else
        {
            this.swellingCreeper.func_70829_a(-1);
        }
    }
}
