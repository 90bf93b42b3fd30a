/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Remembers where the owner was told to move and how fast; moves nothing (no physics). */
public class EntityMoveHelper
{
    private final EntityLiving owner;
    private double speed;

    public EntityMoveHelper(EntityLiving owner)
    {
        this.owner = owner;
    }

    /** getSpeed */
    public double func_75638_b() { return this.speed; }

    /** setMoveTo */
    public void func_75642_a(double x, double y, double z, double speed)
    {
        this.speed = speed;
    }

    /** onUpdateMoveHelper */
    public void func_75641_c() { }
}
