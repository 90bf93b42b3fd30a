/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Picks the nearest suitable entity of the class within the follow range as attack target. */
public class EntityAINearestAttackableTarget extends EntityAITarget
{
    private final Class targetClass;
    private final int targetChance;
    private final IEntitySelector selector;
    private EntityLivingBase targetEntity;

    public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight)
    {
        this(owner, targetClass, chance, checkSight, false);
    }

    public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly)
    {
        this(owner, targetClass, chance, checkSight, nearbyOnly, (IEntitySelector)null);
    }

    public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly, final IEntitySelector extra)
    {
        super(owner, checkSight, nearbyOnly);
        this.targetClass = targetClass;
        this.targetChance = chance;
        this.func_75248_a(1);
        this.selector = new IEntitySelector()
        {
            public boolean func_82704_a(Entity e)
            {
                return e instanceof EntityLivingBase && (extra == null || extra.func_82704_a(e))
                    && EntityAINearestAttackableTarget.this.func_75296_a((EntityLivingBase)e, false);
            }
        };
    }

    public boolean func_75250_a()
    {
        if (this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0)
        {
            return false;
        }
        double range = this.func_111175_f();
        List list = this.field_75299_d.field_70170_p.func_82733_a(this.targetClass, this.field_75299_d.field_70121_D.func_72314_b(range, 4.0D, range), this.selector);
        if (list == null || list.isEmpty())
        {
            return false;
        }
        final Entity owner = this.field_75299_d;
        Collections.sort(list, new Comparator()
        {
            public int compare(Object a, Object b)
            {
                return Double.compare(owner.func_70068_e((Entity)a), owner.func_70068_e((Entity)b));
            }
        });
        this.targetEntity = (EntityLivingBase)list.get(0);
        return true;
    }

    public void func_75249_e()
    {
        this.field_75299_d.func_70624_b(this.targetEntity);
        super.func_75249_e();
    }
}
