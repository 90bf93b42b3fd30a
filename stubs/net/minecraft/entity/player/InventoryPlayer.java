/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InventoryPlayer
{
    /** mainInventory (0-8 the hotbar) */
    public ItemStack[] field_70462_a = new ItemStack[36];
    /** armorInventory (0 boots .. 3 helmet) */
    public ItemStack[] field_70460_b = new ItemStack[4];
    /** currentItem */
    public int field_70461_c;

    public InventoryPlayer(EntityPlayer player)
    {
    }

    /** getCurrentItem */
    public ItemStack func_70448_g()
    {
        return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a[this.field_70461_c] : null;
    }

    /**
     * addItemStackToInventory: fills matching stacks first, then the first empty slot; the given stack
     * shrinks by what was taken. True when anything was taken.
     */
    public boolean func_70441_a(ItemStack stack)
    {
        if (stack == null || stack.field_77994_a <= 0 || stack.func_77973_b() == null)
        {
            return false;
        }
        int before = stack.field_77994_a;
        int limit = stack.func_77973_b().func_77639_j();
        for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; i++)
        {
            ItemStack s = this.field_70462_a[i];
            // Stacks with tags never merge here, unlike the game, which merges those whose tags
            // are equal.
            if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77960_j() == stack.func_77960_j()
                && !s.func_77942_o() && !stack.func_77942_o() && s.field_77994_a < limit)
            {
                int n = Math.min(limit - s.field_77994_a, stack.field_77994_a);
                s.field_77994_a += n;
                stack.field_77994_a -= n;
            }
        }
        for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; i++)
        {
            if (this.field_70462_a[i] == null)
            {
                int n = Math.min(limit, stack.field_77994_a);
                ItemStack c = new ItemStack(stack.func_77973_b(), n, stack.func_77960_j());
                if (stack.func_77942_o())
                {
                    c.func_77982_d((NBTTagCompound)stack.func_77978_p().func_74737_b());
                }
                this.field_70462_a[i] = c;
                stack.field_77994_a -= n;
            }
        }
        return stack.field_77994_a < before;
    }
}
