/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;

/** Base of the targeting tasks: keeps the owner's target while it is alive and in range. */
public abstract class EntityAITarget extends EntityAIBase
{
    protected EntityCreature field_75299_d;
    protected boolean field_75297_f;
    private boolean nearbyOnly;

    public EntityAITarget(EntityCreature owner, boolean checkSight)
    {
        this(owner, checkSight, false);
    }

    public EntityAITarget(EntityCreature owner, boolean checkSight, boolean nearbyOnly)
    {
        this.field_75299_d = owner;
        this.field_75297_f = checkSight;
        // nearbyOnly is never read here. In the game it limits targets to ones the owner can path
        // to.
        this.nearbyOnly = nearbyOnly;
    }

    public boolean func_75253_b()
    {
        EntityLivingBase target = this.field_75299_d.func_70638_az();
        if (target == null || !target.func_70089_S())
        {
            return false;
        }
        double range = this.func_111175_f();
        if (this.field_75299_d.func_70068_e(target) > range * range)
        {
            return false;
        }
        // Sight is lost at once here. The game drops the target only after about 60 ticks unseen.
        return !this.field_75297_f || this.field_75299_d.func_70635_at().func_75522_a(target);
    }

    /** getTargetDistance: the follow range (16 when the owner has none). */
    protected double func_111175_f()
    {
        IAttributeInstance range = this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
        return range == null ? 16.0D : range.func_111126_e();
    }

    public void func_75249_e() { }

    public void func_75251_c()
    {
        this.field_75299_d.func_70624_b((EntityLivingBase)null);
    }

    /** isSuitableTarget: alive, not the owner, attackable class, creative players only when asked, seen when sight counts. */
    protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles)
    {
        if (target == null || target == this.field_75299_d || !target.func_70089_S())
        {
            return false;
        }
        if (!this.field_75299_d.func_70686_a(target.getClass()))
        {
            return false;
        }
        if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer)target).field_71075_bZ.field_75098_d)
        {
            return false;
        }
        return !this.field_75297_f || this.field_75299_d.func_70635_at().func_75522_a(target);
    }
}
