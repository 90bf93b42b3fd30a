/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.item;

import java.util.Random;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

/** A stack: item, size, damage and NBT (enchantments in the "ench" list, custom name in display/Name). */
public final class ItemStack
{
    private static final Random RAND = new Random();

    public int field_77994_a;
    private Item field_151002_e;
    public NBTTagCompound field_77990_d;
    private int field_77991_e;

    public ItemStack(Block block)
    {
        this(block, 1);
    }

    public ItemStack(Block block, int size)
    {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage)
    {
        this(Item.func_150898_a(block), size, damage);
    }

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int size)
    {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage)
    {
        this.field_151002_e = item;
        this.field_77994_a = size;
        this.field_77991_e = damage < 0 ? 0 : damage;
    }

    private ItemStack()
    {
    }

    public Item func_77973_b()
    {
        return field_151002_e;
    }

    // ---- damage ------------------------------------------------------------------------------

    public int func_77960_j()
    {
        return field_77991_e;
    }

    public void func_77964_b(int damage)
    {
        field_77991_e = damage < 0 ? 0 : damage;
    }

    public int func_77958_k()
    {
        return field_151002_e.getMaxDamage(this);
    }

    public boolean func_77984_f()
    {
        return field_151002_e != null && field_151002_e.func_77612_l() > 0 && (!field_151002_e.func_77614_k() || field_151002_e.func_77645_m());
    }

    public int func_77976_d()
    {
        return field_151002_e.getItemStackLimit(this);
    }

    /**
     * Adds damage; true when it went past the maximum. Each point may be ignored with Unbreaking:
     * armour 60% of the time not, else a 1 in (level+1) chance to take it.
     */
    public boolean func_96631_a(int amount, Random rand)
    {
        if (!func_77984_f()) return false;
        if (amount > 0)
        {
            int level = EnchantmentHelper.func_77506_a(Enchantment.field_77347_r.field_77352_x, this);
            int taken = 0;
            for (int i = 0; level > 0 && i < amount; i++)
            {
                boolean armour = field_151002_e instanceof ItemArmor;
                boolean negate = (!armour || rand.nextFloat() >= 0.6F) && rand.nextInt(level + 1) > 0;
                if (negate) taken++;
            }
            amount -= taken;
            if (amount <= 0) return false;
        }
        field_77991_e += amount;
        return field_77991_e > func_77958_k();
    }

    /**
     * damageItem: creative players take no damage; when the damage passes the maximum the stack
     * shrinks by one. A player's used-up stack is destroyed: the held one through the player's
     * func_71028_bD (which empties the slot and posts PlayerDestroyItemEvent), any other by
     * posting PlayerDestroyItemEvent here.
     */
    public void func_77972_a(int amount, EntityLivingBase entity)
    {
        boolean player = entity instanceof EntityPlayer;
        if (player && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
        if (!func_77984_f()) return;
        Random rand = entity != null && entity.func_70681_au() != null ? entity.func_70681_au() : RAND;
        if (func_96631_a(amount, rand))
        {
            // On breaking, this stub records no break statistic and plays no break animation, both
            // of which Minecraft does before shrinking the stack.
            field_77994_a--;
            if (field_77994_a < 0) field_77994_a = 0;
            field_77991_e = 0;
            if (player && field_77994_a == 0)
            {
                EntityPlayer p = (EntityPlayer) entity;
                if (p.func_71045_bC() == this)
                {
                    p.func_71028_bD();
                }
                else
                {
                    MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(p, this));
                }
            }
        }
    }

    // ---- NBT -----------------------------------------------------------------------------------

    public boolean func_77942_o()
    {
        return field_77990_d != null;
    }

    public NBTTagCompound func_77978_p()
    {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag)
    {
        field_77990_d = tag;
    }

    public NBTTagList func_77986_q()
    {
        return field_77990_d == null ? null : field_77990_d.func_150295_c("ench", 10);
    }

    /** Appends {id, lvl} (shorts) to the "ench" list. */
    public void func_77966_a(Enchantment ench, int level)
    {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        if (!field_77990_d.func_150297_b("ench", 9)) field_77990_d.func_74782_a("ench", new NBTTagList());
        NBTTagList list = field_77990_d.func_150295_c("ench", 10);
        NBTTagCompound e = new NBTTagCompound();
        e.func_74777_a("id", (short) ench.field_77352_x);
        e.func_74777_a("lvl", (short) (byte) level);
        list.func_74742_a(e);
    }

    public boolean func_77948_v()
    {
        return field_77990_d != null && field_77990_d.func_150297_b("ench", 9) && field_77990_d.func_150295_c("ench", 10).func_74745_c() > 0;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag)
    {
        tag.func_74777_a("id", (short) Item.func_150891_b(field_151002_e));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) field_77991_e);
        if (field_77990_d != null) tag.func_74782_a("tag", field_77990_d.func_74737_b());
        return tag;
    }

    public void func_77963_c(NBTTagCompound tag)
    {
        field_151002_e = Item.func_150899_d(tag.func_74765_d("id"));
        field_77994_a = tag.func_74771_c("Count");
        field_77991_e = tag.func_74765_d("Damage");
        if (field_77991_e < 0) field_77991_e = 0;
        field_77990_d = tag.func_150297_b("tag", 10) ? (NBTTagCompound) tag.func_74775_l("tag").func_74737_b() : null;
    }

    /** null when the id names no item. */
    public static ItemStack func_77949_a(NBTTagCompound tag)
    {
        ItemStack s = new ItemStack();
        s.func_77963_c(tag);
        return s.field_151002_e != null ? s : null;
    }

    // ---- names -----------------------------------------------------------------------------------

    public String func_77977_a()
    {
        return field_151002_e.func_77667_c(this);
    }

    public String func_82833_r()
    {
        if (func_82837_s()) return field_77990_d.func_74775_l("display").func_74779_i("Name");
        return field_151002_e.func_77653_i(this);
    }

    public ItemStack func_151001_c(String name)
    {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        if (!field_77990_d.func_150297_b("display", 10)) field_77990_d.func_74782_a("display", new NBTTagCompound());
        field_77990_d.func_74775_l("display").func_74778_a("Name", name);
        return this;
    }

    public boolean func_82837_s()
    {
        return field_77990_d != null && field_77990_d.func_150297_b("display", 10) && field_77990_d.func_74775_l("display").func_150297_b("Name", 8);
    }

    // ---- copies and comparison -------------------------------------------------------------------

    public ItemStack func_77946_l()
    {
        ItemStack s = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        if (field_77990_d != null) s.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        return s;
    }

    /** Takes up to amount off this stack into a new stack. */
    public ItemStack func_77979_a(int amount)
    {
        ItemStack s = new ItemStack(field_151002_e, amount, field_77991_e);
        if (field_77990_d != null) s.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        field_77994_a -= amount;
        return s;
    }

    // ---- forwarding to the item ------------------------------------------------------------------

    public ItemStack func_77957_a(World world, EntityPlayer player)
    {
        return field_151002_e.func_77659_a(this, world, player);
    }

    public void func_77945_a(World world, Entity entity, int slot, boolean held)
    {
        field_151002_e.func_77663_a(this, world, entity, slot, held);
    }

    public void func_77980_a(World world, EntityPlayer player, int amount)
    {
        // The amount is ignored and no crafting statistic is added in this stub, unlike Minecraft,
        // which adds amount to the player's crafted count before calling the item.
        field_151002_e.func_77622_d(this, world, player);
    }

    public int func_77988_m()
    {
        return field_151002_e.func_77626_a(this);
    }

    public float func_150997_a(Block block)
    {
        return field_151002_e.func_150893_a(this, block);
    }

    public boolean func_150998_b(Block block)
    {
        return field_151002_e.canHarvestBlock(block, this);
    }

    public boolean func_77962_s()
    {
        return field_151002_e.hasEffect(this, 0);
    }

    /**
     * This stub always asks the item, unlike Minecraft, which first uses an "AttributeModifiers"
     * list in the stack's NBT when one is present.
     */
    @SuppressWarnings("rawtypes")
    public Multimap func_111283_C()
    {
        return field_151002_e.func_111205_h();
    }

    public String toString()
    {
        return field_77994_a + "x" + (field_151002_e == null ? "null" : field_151002_e.func_77658_a()) + "@" + field_77991_e;
    }
}
