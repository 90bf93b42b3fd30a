/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A particle: position, motion, colour, scale and age; dies at its max age. Not drawn. */
public class EntityFX extends Entity
{
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70545_g;

    protected EntityFX(World world, double x, double y, double z)
    {
        super(world);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.field_70547_e = 20;
    }

    public EntityFX(World world, double x, double y, double z, double vx, double vy, double vz)
    {
        this(world, x, y, z);
        this.field_70159_w = vx;
        this.field_70181_x = vy;
        this.field_70179_y = vz;
    }

    public void func_70071_h_()
    {
        if (field_70546_d++ >= field_70547_e) func_70106_y();
        field_70181_x -= 0.04D * (double) field_70545_g;
        // Moves straight through blocks here; the game collides via moveEntity.
        field_70165_t += field_70159_w;
        field_70163_u += field_70181_x;
        field_70161_v += field_70179_y;
        field_70159_w *= 0.98D;
        field_70181_x *= 0.98D;
        field_70179_y *= 0.98D;
    }

    protected void func_70088_a()
    {
    }

    public void func_70037_a(NBTTagCompound tag)
    {
    }

    public void func_70014_b(NBTTagCompound tag)
    {
    }
}
