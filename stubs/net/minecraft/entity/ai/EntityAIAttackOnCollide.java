/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Runs while the owner has a live target (of the class, if given); attacks it within reach. */
public class EntityAIAttackOnCollide extends EntityAIBase
{
    private final EntityCreature attacker;
    private Class classTarget;
    private final double speedTowardsTarget;
    private final boolean longMemory;
    private int attackTick;

    public EntityAIAttackOnCollide(EntityCreature attacker, Class classTarget, double speed, boolean longMemory)
    {
        this(attacker, speed, longMemory);
        this.classTarget = classTarget;
    }

    public EntityAIAttackOnCollide(EntityCreature attacker, double speed, boolean longMemory)
    {
        this.attacker = attacker;
        this.speedTowardsTarget = speed;
        this.longMemory = longMemory;
        this.func_75248_a(3);
    }

    public boolean func_75250_a()
    {
        EntityLivingBase target = this.attacker.func_70638_az();
        if (target == null || !target.func_70089_S())
        {
            return false;
        }
        return this.classTarget == null || this.classTarget.isAssignableFrom(target.getClass());
    }

    public boolean func_75253_b()
    {
        // longMemory is ignored, so the task only stops once the target is lost or dead; Minecraft
        // also ends it when the path runs out unless longMemory is set, and re-paths to the target
        // during updates.
        return this.func_75250_a();
    }

    public void func_75249_e()
    {
        this.attacker.func_70661_as().func_75497_a(this.attacker.func_70638_az(), this.speedTowardsTarget);
    }

    public void func_75251_c()
    {
        this.attacker.func_70661_as().func_75499_g();
    }

    public void func_75246_d()
    {
        EntityLivingBase target = this.attacker.func_70638_az();
        if (target == null) return;
        this.attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        double distSq = this.attacker.func_70092_e(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v);
        double reach = (double)(this.attacker.field_70130_N * 2.0F * this.attacker.field_70130_N * 2.0F + target.field_70130_N);
        this.attackTick = Math.max(this.attackTick - 1, 0);
        if (distSq <= reach && this.attackTick <= 0)
        {
            this.attackTick = 20;
            this.attacker.func_70652_k(target);
        }
    }
}
