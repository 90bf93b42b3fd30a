/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

/** An item stack lying in the world. No physics: it stays where it was put. */
public class EntityItem extends Entity
{
    private ItemStack stack;
    /** delayBeforeCanPickup */
    public int field_145804_b;
    /** age */
    public int field_70292_b;

    public EntityItem(World world)
    {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z)
    {
        this(world);
        this.func_70107_b(x, y, z);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        this(world, x, y, z);
        this.stack = stack;
    }

    protected void func_70088_a()
    {
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        tag.func_74777_a("PickupDelay", (short)this.field_145804_b);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        this.field_145804_b = tag.func_74765_d("PickupDelay");
    }

    /** getEntityItem */
    public ItemStack func_92059_d()
    {
        return this.stack;
    }

    /** onUpdate: the pickup delay runs down. */
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (this.field_145804_b > 0)
        {
            --this.field_145804_b;
        }
        // Age only counts here; the game despawns the item at its lifespan.
        ++this.field_70292_b;
    }

    /**
     * onCollideWithPlayer: once the delay is over, posts EntityItemPickupEvent; unless cancelled the stack
     * goes into the player's inventory, and the item dies when all of it was taken.
     */
    public void func_70100_b_(EntityPlayer player)
    {
        if (this.field_70170_p.field_72995_K || this.field_70128_L || this.field_145804_b > 0 || this.stack == null)
        {
            return;
        }
        if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this)))
        {
            return;
        }
        if (this.field_70128_L || this.stack == null)
        {
            return;
        }
        // An ALLOW result from the event is not read here, unlike Forge.
        player.field_71071_by.func_70441_a(this.stack);
        if (this.stack.field_77994_a <= 0)
        {
            this.func_70106_y();
        }
    }
}
