/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Random walking; without pathfinding it never starts. */
public class EntityAIWander extends EntityAIBase
{
    private final EntityCreature entity;
    private final double speed;

    public EntityAIWander(EntityCreature entity, double speed)
    {
        this.entity = entity;
        this.speed = speed;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() { return false; }
}
