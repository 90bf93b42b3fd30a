/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Watching the closest entity of a class: only turns the head, never starts here. */
public class EntityAIWatchClosest extends EntityAIBase
{
    public EntityAIWatchClosest(EntityLiving watcher, Class watchedClass, float maxDistance)
    {
        this.func_75248_a(2);
    }

    public boolean func_75250_a() { return false; }
}
