/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity;

import net.minecraft.world.World;

/** A living entity that takes no fall damage. */
public abstract class EntityFlying extends EntityLiving
{
    public EntityFlying(World world)
    {
        super(world);
    }

    protected void func_70069_a(float distance)
    {
    }
}
