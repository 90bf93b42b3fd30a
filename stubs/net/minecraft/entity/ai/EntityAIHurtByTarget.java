/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Targets whoever last hurt the owner. */
public class EntityAIHurtByTarget extends EntityAITarget
{
    private int lastRevengeTimer;

    public EntityAIHurtByTarget(EntityCreature owner, boolean callsHelp)
    {
        // callsHelp is ignored; the game alerts nearby allies.
        super(owner, false);
        this.func_75248_a(1);
    }

    public boolean func_75250_a()
    {
        int timer = this.field_75299_d.func_142015_aE();
        return timer != this.lastRevengeTimer && this.func_75296_a(this.field_75299_d.func_70643_av(), false);
    }

    public void func_75249_e()
    {
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
        this.lastRevengeTimer = this.field_75299_d.func_142015_aE();
        super.func_75249_e();
    }
}
