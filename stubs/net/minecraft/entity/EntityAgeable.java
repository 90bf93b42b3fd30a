/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Creature with an age: below 0 it is a child. */
public abstract class EntityAgeable extends EntityCreature
{
    /**
     * A plain field in this stub; Minecraft keeps the age in data watcher slot 12.
     */
    private int growingAge;

    public EntityAgeable(World world)
    {
        super(world);
    }

    /** setGrowingAge */
    public void func_70873_a(int age) { this.growingAge = age; }

    public boolean func_70631_g_() { return this.growingAge < 0; }

    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        tag.func_74768_a("Age", this.growingAge);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        this.growingAge = tag.func_74762_e("Age");
    }
}
