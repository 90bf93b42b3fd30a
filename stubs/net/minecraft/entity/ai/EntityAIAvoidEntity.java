/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Flees from entities of a class; without pathfinding it never starts. */
public class EntityAIAvoidEntity extends EntityAIBase
{
    public EntityAIAvoidEntity(EntityCreature entity, Class avoidClass, float distance, double farSpeed, double nearSpeed)
    {
        this.func_75248_a(1);
    }

    public boolean func_75250_a() { return false; }
}
