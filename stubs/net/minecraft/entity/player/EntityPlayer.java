/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatisticsFile;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

public abstract class EntityPlayer extends EntityLivingBase
{
    /** inventory */
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    /** capabilities */
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** experienceLevel, experienceTotal, experience */
    public int field_71068_ca;
    /** Every chat message sent to this player, in order. */
    public final List<IChatComponent> chatMessages = new ArrayList<IChatComponent>();
    /** The last GUI or inventory opened for this player (an IInventory or a tile entity), null if none. */
    public Object lastOpenedGui;
    /** The bed, null when none is set. */
    public ChunkCoordinates bedLocation;
    protected final StatisticsFile stats = new StatisticsFile();
    private final String name;
    /** itemInUse, itemInUseCount */
    private ItemStack field_71074_e;
    private int field_71072_f;
    private int useDuration;

    public EntityPlayer(World world, String name)
    {
        super(world);
        this.name = name;
    }

    /** getCommandSenderName */
    public String func_70005_c_()
    {
        return this.name;
    }

    /** Forge: getDisplayName */
    public String getDisplayName()
    {
        return this.name;
    }

    /** addChatMessage (addChatComponentMessage) */
    public void func_145747_a(IChatComponent message)
    {
        this.chatMessages.add(message);
    }

    /** onUpdate: the item in use counts down; items the player touches are picked up. */
    public void func_70071_h_()
    {
        if (this.field_71074_e != null)
        {
            if (this.field_71074_e != this.func_71045_bC() || --this.field_71072_f <= 0)
            {
                // Reaching zero only clears the use here, unlike the game, which first finishes it
                // (food eaten, potion drunk).
                this.func_71041_bz();
            }
        }
        super.func_70071_h_();
        if (!this.field_70128_L && !this.field_70170_p.field_72995_K)
        {
            List<Object> list = new ArrayList<Object>(this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D)));
            for (Object o : list)
            {
                // Only dropped items react here, unlike the game, where every nearby entity does,
                // arrows and experience orbs too.
                if (o instanceof EntityItem && !((Entity)o).field_70128_L)
                {
                    ((EntityItem)o).func_70100_b_(this);
                }
            }
        }
    }

    /** attackEntityFrom: nothing while damage is disabled. */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Unlike the game, this blocks even out-of-world damage while damage is disabled.
        if (this.field_71075_bZ.field_75102_a)
        {
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    // ---- inventory and equipment ----

    /** getCurrentEquippedItem */
    public ItemStack func_71045_bC()
    {
        return this.field_71071_by.func_70448_g();
    }

    /** destroyCurrentEquippedItem: empties the selected slot and posts PlayerDestroyItemEvent. */
    public void func_71028_bD()
    {
        ItemStack orig = this.func_71045_bC();
        this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = null;
        if (orig != null)
        {
            MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(this, orig));
        }
    }

    /** getHeldItem */
    public ItemStack func_70694_bm()
    {
        return this.field_71071_by.func_70448_g();
    }

    /** getEquipmentInSlot: 0 the held item, 1-4 armour. */
    public ItemStack func_71124_b(int slot)
    {
        return slot == 0 ? this.field_71071_by.func_70448_g() : this.field_71071_by.field_70460_b[slot - 1];
    }

    /** setCurrentItemOrArmor: 0 the held item, 1-4 armour. */
    public void func_70062_b(int slot, ItemStack stack)
    {
        if (slot == 0)
        {
            this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = stack;
        }
        else
        {
            this.field_71071_by.field_70460_b[slot - 1] = stack;
        }
    }

    /** getLastActiveItems */
    public ItemStack[] func_70035_c()
    {
        return this.field_71071_by.field_70460_b;
    }

    /** getCurrentArmor: 0 boots .. 3 helmet. */
    public ItemStack func_82169_q(int slot)
    {
        return this.field_71071_by.field_70460_b[slot];
    }

    // ---- using an item ----

    /** setItemInUse */
    public void func_71008_a(ItemStack stack, int duration)
    {
        if (stack != this.func_71045_bC())
        {
            return;
        }
        this.field_71074_e = stack;
        this.field_71072_f = duration;
        this.useDuration = duration;
    }

    /** getItemInUse */
    public ItemStack func_71011_bu()
    {
        return this.field_71074_e;
    }

    /** isUsingItem */
    public boolean func_71039_bw()
    {
        return this.field_71074_e != null;
    }

    /** getItemInUseDuration: ticks since the use began. */
    public int func_71057_bx()
    {
        return this.func_71039_bw() ? this.useDuration - this.field_71072_f : 0;
    }

    /** clearItemInUse */
    public void func_71041_bz()
    {
        this.field_71074_e = null;
        this.field_71072_f = 0;
        this.useDuration = 0;
    }

    // ---- acting on entities ----

    /**
     * attackTargetEntityWithCurrentItem: posts AttackEntityEvent; unless cancelled the target takes
     * player damage: 1, plus the "generic.attackDamage" entries of the held stack's attribute
     * modifiers (func_111283_C; a sword gives its damage there); a held stack used up is destroyed.
     */
    public void func_71059_n(Entity target)
    {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target)))
        {
            return;
        }
        ItemStack held = this.func_71045_bC();
        float damage = 1.0F;
        if (held != null)
        {
            for (Object bonus : held.func_111283_C().get("generic.attackDamage"))
            {
                damage += ((Number)bonus).floatValue();
            }
        }
        // No criticals, enchantment bonus or knockback apply, and the hit does not wear down the
        // held stack, unlike the game.
        target.func_70097_a(DamageSource.func_76365_a(this), damage);
        if (held != null && held.field_77994_a <= 0)
        {
            this.func_71028_bD();
        }
    }

    /** interactWith: posts EntityInteractEvent; unless cancelled the entity's own interaction runs. */
    public boolean func_70998_m(Entity target)
    {
        if (MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(this, target)))
        {
            return false;
        }
        // When this gives false, the held item's own entity interaction is not tried, unlike the
        // game.
        return target.func_130002_c(this);
    }

    // ---- GUIs: the last opened one is recorded ----

    /** displayGUIChest */
    public void func_71007_a(IInventory inventory)
    {
        this.lastOpenedGui = inventory;
    }

    /** displayGUIBrewingStand (func_146098_a) */
    public void func_146098_a(TileEntityBrewingStand stand)
    {
        this.lastOpenedGui = stand;
    }

    /** displayGUIHopper (func_146093_a) */
    public void func_146093_a(TileEntityHopper hopper)
    {
        this.lastOpenedGui = hopper;
    }

    // ---- stats, experience, bed ----

    /** triggerAchievement */
    public void func_71029_a(StatBase stat)
    {
        this.func_71064_a(stat, 1);
    }

    /** addStat */
    public void func_71064_a(StatBase stat, int amount)
    {
        if (stat != null)
        {
            this.stats.add(stat, amount);
        }
    }

    /** addExperienceLevel: below 0 it all resets to 0. */
    public void func_82242_a(int levels)
    {
        this.field_71068_ca += levels;
        if (this.field_71068_ca < 0)
        {
            this.field_71068_ca = 0;
        }
    }

    /** getBedLocation */
    public ChunkCoordinates func_70997_bJ()
    {
        return this.bedLocation;
    }

    /** Forge: getBedLocation(dimension); one bed is kept for all dimensions. */
    public ChunkCoordinates getBedLocation(int dimension)
    {
        return this.bedLocation;
    }
}
