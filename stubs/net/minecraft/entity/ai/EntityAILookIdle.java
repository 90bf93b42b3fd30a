/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Idle looking around: nothing to show here, never starts. */
public class EntityAILookIdle extends EntityAIBase
{
    public EntityAILookIdle(EntityLiving entity)
    {
        this.func_75248_a(3);
    }

    public boolean func_75250_a() { return false; }
}
