/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Remembers where the owner was told to move and how fast; moves nothing (no physics). */
public class EntityMoveHelper
{
    private final EntityLiving owner;
    private double speed;
    /** Where it was last sent; update is set by every func_75642_a. */
    public double posX, posY, posZ;
    public boolean update;

    public EntityMoveHelper(EntityLiving owner)
    {
        this.owner = owner;
    }

    /** getSpeed */
    public double func_75638_b() { return this.speed; }

    /** setMoveTo */
    public void func_75642_a(double x, double y, double z, double speed)
    {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.speed = speed;
        this.update = true;
    }

    /** onUpdateMoveHelper */
    public void func_75641_c() { }
}
