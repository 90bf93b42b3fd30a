/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A particle: position, motion, colour, scale and age; dies at its max age. Not drawn. */
public class EntityFX extends Entity
{
    protected int field_94054_b;
    protected int field_94055_c;
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70544_f;
    protected float field_70545_g;
    protected float field_70552_h = 1.0F;
    protected float field_70553_i = 1.0F;
    protected float field_70551_j = 1.0F;
    protected float field_82339_as = 1.0F;

    protected EntityFX(World world, double x, double y, double z)
    {
        super(world);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.field_70544_f = 1.0F;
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
        field_70165_t += field_70159_w;
        field_70163_u += field_70181_x;
        field_70161_v += field_70179_y;
        field_70159_w *= 0.98D;
        field_70181_x *= 0.98D;
        field_70179_y *= 0.98D;
    }

    public void func_70538_b(float r, float g, float b)
    {
        field_70552_h = r;
        field_70553_i = g;
        field_70551_j = b;
    }

    public void func_82338_g(float a)
    {
        field_82339_as = a;
    }

    public float func_70534_d()
    {
        return field_70552_h;
    }

    public float func_70542_f()
    {
        return field_70553_i;
    }

    public float func_70535_g()
    {
        return field_70551_j;
    }

    public void func_70536_a(int index)
    {
        field_94054_b = index % 16;
        field_94055_c = index / 16;
    }

    public EntityFX func_70541_f(float scale)
    {
        field_70544_f *= scale;
        return this;
    }

    public EntityFX func_70543_e(float mul)
    {
        field_70159_w *= mul;
        field_70181_x = (field_70181_x - 0.1D) * mul + 0.1D;
        field_70179_y *= mul;
        return this;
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
