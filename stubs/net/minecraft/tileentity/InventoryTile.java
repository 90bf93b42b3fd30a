/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Stand-in helper (not in the game): a tile entity holding a fixed number of slots. */
abstract class InventoryTile extends TileEntity implements IInventory
{
    protected ItemStack[] slots;
    protected String customName;
    private final String defaultName;

    InventoryTile(int size, String defaultName)
    {
        slots = new ItemStack[size];
        this.defaultName = defaultName;
    }

    public int func_70302_i_() { return slots.length; }
    /**
     * An out-of-range slot gives null here; the game's chest and hopper index the array directly
     * and throw.
     */
    public ItemStack func_70301_a(int slot) { return slot >= 0 && slot < slots.length ? slots[slot] : null; }

    public ItemStack func_70298_a(int slot, int count)
    {
        ItemStack s = func_70301_a(slot);
        if (s == null) return null;
        if (s.field_77994_a <= count)
        {
            slots[slot] = null;
            func_70296_d();
            return s;
        }
        ItemStack part = s.func_77979_a(count);
        if (s.field_77994_a == 0) slots[slot] = null;
        func_70296_d();
        return part;
    }

    public ItemStack func_70304_b(int slot)
    {
        ItemStack s = func_70301_a(slot);
        if (s != null) slots[slot] = null;
        return s;
    }

    public void func_70299_a(int slot, ItemStack stack)
    {
        // Out-of-range slots are ignored here, while the game's chest writes the array directly
        // and throws.
        if (slot < 0 || slot >= slots.length) return;
        slots[slot] = stack;
        if (stack != null && stack.field_77994_a > func_70297_j_()) stack.field_77994_a = func_70297_j_();
        func_70296_d();
    }

    public String func_145825_b() { return func_145818_k_() ? customName : defaultName; }
    public boolean func_145818_k_() { return customName != null && customName.length() > 0; }
    public int func_70297_j_() { return 64; }

    public boolean func_70300_a(EntityPlayer player)
    {
        if (field_145850_b != null && field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this) return false;
        return player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
    }

    /**
     * Both are empty here; the game's chest counts players opening and closing it to move its lid.
     */
    public void func_70295_k_() { }
    public void func_70305_f() { }
    public boolean func_94041_b(int slot, ItemStack stack) { return true; }

    public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        NBTTagList list = tag.func_150295_c("Items", 10);
        slots = new ItemStack[slots.length];
        for (int i = 0; i < list.func_74745_c(); i++)
        {
            NBTTagCompound t = list.func_150305_b(i);
            int slot = t.func_74771_c("Slot") & 255;
            if (slot < slots.length) slots[slot] = ItemStack.func_77949_a(t);
        }
        if (tag.func_150297_b("CustomName", 8)) customName = tag.func_74779_i("CustomName");
    }

    public void func_145841_b(NBTTagCompound tag)
    {
        super.func_145841_b(tag);
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < slots.length; i++)
        {
            if (slots[i] != null)
            {
                NBTTagCompound t = new NBTTagCompound();
                t.func_74774_a("Slot", (byte)i);
                slots[i].func_77955_b(t);
                list.func_74742_a(t);
            }
        }
        tag.func_74782_a("Items", list);
        if (func_145818_k_()) tag.func_74778_a("CustomName", customName);
    }
}
