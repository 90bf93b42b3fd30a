/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob
{
    public EntityMob(World world)
    {
        super(world);
    }

    /** applyEntityAttributes: adds attack damage (2) when it is not registered yet. */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
        {
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        }
    }

    /** attackEntityAsMob: hits the target with the attack damage attribute as mob damage. */
    public boolean func_70652_k(Entity target)
    {
        IAttributeInstance a = this.func_110148_a(SharedMonsterAttributes.field_111264_e);
        float f = a == null ? 2.0F : (float)a.func_111126_e();
        // Unlike the game, no enchantment damage, knockback or fire aspect is added to this hit.
        return target.func_70097_a(DamageSource.func_76358_a(this), f);
    }

    /** getCanSpawnHere: not on peaceful, and the light check. */
    public boolean func_70601_bi()
    {
        return this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && this.func_70814_o();
    }

    /** isValidLightLevel: always true here (no light levels are kept). */
    protected boolean func_70814_o()
    {
        return true;
    }
}
