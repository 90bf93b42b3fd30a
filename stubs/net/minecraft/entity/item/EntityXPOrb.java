/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity
{
    /** The orb sizes an amount of experience is split into, largest first. */
    private static final int[] SIZES = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1};

    /** xpValue */
    public int field_70530_e;

    public EntityXPOrb(World world)
    {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityXPOrb(World world, double x, double y, double z, int value)
    {
        this(world);
        this.func_70107_b(x, y, z);
        this.field_70530_e = value;
    }

    protected void func_70088_a()
    {
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        tag.func_74777_a("Value", (short)this.field_70530_e);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        this.field_70530_e = tag.func_74765_d("Value");
    }

    /** getXpValue */
    public int func_70526_d()
    {
        return this.field_70530_e;
    }

    /** getXPSplit: the largest orb size not above the value (1 at least). */
    public static int func_70527_a(int value)
    {
        for (int s : SIZES)
        {
            if (value >= s)
            {
                return s;
            }
        }
        return 1;
    }
}
