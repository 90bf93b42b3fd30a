/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

/** Ranged attack: while the target is seen and within range, fires every min..max ticks. */
public class EntityAIArrowAttack extends EntityAIBase
{
    private final EntityLiving entityHost;
    private final IRangedAttackMob rangedAttackEntityHost;
    private EntityLivingBase attackTarget;
    private int rangedAttackTime = -1;
    private final int minInterval;
    private final int maxInterval;
    private final float maxDistance;
    private final float maxDistanceSq;

    public EntityAIArrowAttack(IRangedAttackMob host, double speed, int minInterval, int maxInterval, float maxDistance)
    {
        if (!(host instanceof EntityLivingBase))
        {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        this.rangedAttackEntityHost = host;
        this.entityHost = (EntityLiving)host;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
        this.maxDistance = maxDistance;
        this.maxDistanceSq = maxDistance * maxDistance;
        this.func_75248_a(3);
    }

    public boolean func_75250_a()
    {
        EntityLivingBase target = this.entityHost.func_70638_az();
        if (target == null || !target.func_70089_S())
        {
            return false;
        }
        this.attackTarget = target;
        return true;
    }

    public void func_75251_c()
    {
        this.attackTarget = null;
        this.rangedAttackTime = -1;
    }

    public void func_75246_d()
    {
        if (this.attackTarget == null) return;
        double distSq = this.entityHost.func_70092_e(this.attackTarget.field_70165_t, this.attackTarget.field_70121_D.field_72338_b, this.attackTarget.field_70161_v);
        boolean seen = this.entityHost.func_70635_at().func_75522_a(this.attackTarget);
        // The speed argument is never used and the host never moves; Minecraft paths it toward the
        // target at that speed until the target has been seen for 20 ticks in a row within range.
        this.entityHost.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);
        float f = (float)Math.sqrt(distSq) / this.maxDistance;
        if (--this.rangedAttackTime == 0)
        {
            if (distSq > (double)this.maxDistanceSq || !seen)
            {
                return;
            }
            float factor = Math.max(0.1F, Math.min(1.0F, f));
            this.rangedAttackEntityHost.func_82196_d(this.attackTarget, factor);
            this.rangedAttackTime = (int)Math.floor((double)(f * (float)(this.maxInterval - this.minInterval) + (float)this.minInterval));
        }
        else if (this.rangedAttackTime < 0)
        {
            this.rangedAttackTime = (int)Math.floor((double)(f * (float)(this.maxInterval - this.minInterval) + (float)this.minInterval));
        }
    }
}
