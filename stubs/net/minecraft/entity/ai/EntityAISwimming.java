/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Keeps afloat in liquids; there is no water physics here, so it never starts. */
public class EntityAISwimming extends EntityAIBase
{
    public EntityAISwimming(EntityLiving entity)
    {
        this.func_75248_a(4);
    }

    public boolean func_75250_a() { return false; }
}
