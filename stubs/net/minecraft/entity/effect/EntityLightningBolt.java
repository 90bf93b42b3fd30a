/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

/**
 * A bolt: in its first tick (server side) every entity within 3 blocks gets EntityStruckByLightningEvent
 * and, unless cancelled, func_70077_a(this); on the next tick it is gone. Whoever holds it (the world's
 * weather list or entity list) only has to tick it.
 */
public class EntityLightningBolt extends Entity
{
    private boolean struck;

    public EntityLightningBolt(World world, double x, double y, double z)
    {
        super(world);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
    }

    protected void func_70088_a()
    {
    }

    public void func_70014_b(NBTTagCompound tag)
    {
    }

    public void func_70037_a(NBTTagCompound tag)
    {
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (this.struck)
        {
            this.func_70106_y();
            return;
        }
        // Here it strikes once, then dies next tick. The game keeps the bolt several ticks,
        // striking in each, and lights fire.
        this.struck = true;
        if (!this.field_70170_p.field_72995_K)
        {
            double r = 3.0D;
            AxisAlignedBB box = AxisAlignedBB.func_72330_a(this.field_70165_t - r, this.field_70163_u - r, this.field_70161_v - r,
                this.field_70165_t + r, this.field_70163_u + 6.0D + r, this.field_70161_v + r);
            List<Object> list = new ArrayList<Object>(this.field_70170_p.func_72839_b(this, box));
            for (Object o : list)
            {
                Entity e = (Entity)o;
                if (!MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(e, this)))
                {
                    e.func_70077_a(this);
                }
            }
        }
    }
}
