/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A firework rocket: keeps its stack, rises and is removed when its flight time is over. */
public class EntityFireworkRocket extends Entity
{
    private ItemStack stack;
    /** fireworkAge, lifetime */
    private int field_92056_a;
    private int field_92055_b;

    public EntityFireworkRocket(World world)
    {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityFireworkRocket(World world, double x, double y, double z, ItemStack stack)
    {
        this(world);
        this.func_70107_b(x, y, z);
        this.stack = stack;
        // This assumes a flight value of 1. The game multiplies 10 by the stack's flight value.
        this.field_92055_b = 10 + this.field_70146_Z.nextInt(6) + this.field_70146_Z.nextInt(7);
        this.field_70181_x = 0.05D;
    }

    protected void func_70088_a()
    {
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        tag.func_74768_a("Life", this.field_92056_a);
        tag.func_74768_a("LifeTime", this.field_92055_b);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        this.field_92056_a = tag.func_74762_e("Life");
        this.field_92055_b = tag.func_74762_e("LifeTime");
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.func_70107_b(this.field_70165_t, this.field_70163_u + this.field_70181_x, this.field_70161_v);
        if (++this.field_92056_a > this.field_92055_b)
        {
            this.func_70106_y();
        }
    }
}
