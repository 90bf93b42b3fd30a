/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A thrown object: each tick it looks for what it hits on its way (ProjectileTrace; the thrower is skipped
 * during its first 5 ticks), calls func_70184_a on a hit, then moves by its motion, slows by 1% and falls
 * by func_70185_h.
 */
public abstract class EntityThrowable extends Entity
{
    private EntityLivingBase thrower;
    private int ticksInAir;

    public EntityThrowable(World world)
    {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    /** Starts at the thrower's eyes, heading where it looks. */
    public EntityThrowable(World world, EntityLivingBase thrower)
    {
        this(world);
        this.thrower = thrower;
        this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.field_70131_O * 0.85F, thrower.field_70161_v,
            thrower.field_70177_z, thrower.field_70125_A);
        double[] l = ProjectileTrace.look(thrower);
        this.func_70107_b(this.field_70165_t + l[0] * 0.3D, this.field_70163_u - 0.1D, this.field_70161_v + l[2] * 0.3D);
        this.func_70186_c(l[0], l[1], l[2], this.func_70182_d(), 1.0F);
    }

    public EntityThrowable(World world, double x, double y, double z)
    {
        this(world);
        this.func_70107_b(x, y, z);
    }

    protected void func_70088_a()
    {
    }

    /**
     * Stores nothing in this stub, unlike the game, which saves the block hit, its ground state
     * and the thrower's name.
     */
    public void func_70014_b(NBTTagCompound tag)
    {
    }

    public void func_70037_a(NBTTagCompound tag)
    {
    }

    /** The throwing speed. */
    protected float func_70182_d()
    {
        return 1.5F;
    }

    /** getGravityVelocity */
    protected float func_70185_h()
    {
        return 0.03F;
    }

    /** setThrowableHeading */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        ProjectileTrace.heading(this, this.field_70146_Z, x, y, z, velocity, inaccuracy);
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        ++this.ticksInAir;
        MovingObjectPosition hit = ProjectileTrace.trace(this, this.ticksInAir < 5 ? this.thrower : null);
        if (hit != null)
        {
            this.func_70184_a(hit);
        }
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        // The drag is always 0.99 here, while the game uses 0.8 in water.
        this.field_70159_w *= 0.99D;
        this.field_70181_x *= 0.99D;
        this.field_70179_y *= 0.99D;
        this.field_70181_x -= this.func_70185_h();
    }

    /** onImpact */
    protected abstract void func_70184_a(MovingObjectPosition hit);

    /** getThrower */
    public EntityLivingBase func_85052_h()
    {
        return this.thrower;
    }
}
