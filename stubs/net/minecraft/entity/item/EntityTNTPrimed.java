/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Lit TNT: no physics; its fuse counts down each tick and it explodes (strength 4, breaking). */
public class EntityTNTPrimed extends Entity
{
    /** fuse */
    public int field_70516_a;

    public EntityTNTPrimed(World world)
    {
        super(world);
        this.field_70516_a = 80;
        this.func_70105_a(0.98F, 0.98F);
    }

    public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        this(world);
        // placedBy is ignored here; the game keeps it as the placer.
        this.func_70107_b(x, y, z);
    }

    protected void func_70088_a()
    {
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        tag.func_74774_a("Fuse", (byte)this.field_70516_a);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        this.field_70516_a = tag.func_74771_c("Fuse");
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (this.field_70516_a-- <= 0)
        {
            this.func_70106_y();
            if (!this.field_70170_p.field_72995_K)
            {
                this.explode();
            }
        }
    }

    private void explode()
    {
        this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4.0F, true);
    }
}
