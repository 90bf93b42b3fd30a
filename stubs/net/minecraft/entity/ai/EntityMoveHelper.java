/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

/** Remembers where the owner was told to move and how fast; moves nothing (no physics). */
public class EntityMoveHelper
{
    private final EntityLiving owner;
    private double posX;
    private double posY;
    private double posZ;
    private double speed;
    private boolean update;

    public EntityMoveHelper(EntityLiving owner)
    {
        this.owner = owner;
        this.posX = owner.field_70165_t;
        this.posY = owner.field_70163_u;
        this.posZ = owner.field_70161_v;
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
    public void func_75641_c() { this.update = false; }
}
