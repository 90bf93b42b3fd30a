/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Reads and writes the "ench" list ({id, lvl} shorts) of a stack. */
public class EnchantmentHelper
{
    /** Level of enchantment id on the stack; 0 when absent or stack is null. */
    public static int func_77506_a(int id, ItemStack stack)
    {
        if (stack == null) return 0;
        NBTTagList list = stack.func_77986_q();
        if (list == null) return 0;
        for (int i = 0; i < list.func_74745_c(); i++)
        {
            NBTTagCompound e = list.func_150305_b(i);
            if (e.func_74765_d("id") == id) return e.func_74765_d("lvl");
        }
        return 0;
    }

    /** id -> level, in list order. */
    public static Map<Integer, Integer> func_82781_a(ItemStack stack)
    {
        Map<Integer, Integer> map = new LinkedHashMap<Integer, Integer>();
        // An enchanted book's stored list is not read in this stub, unlike Minecraft.
        NBTTagList list = stack == null ? null : stack.func_77986_q();
        if (list != null)
        {
            for (int i = 0; i < list.func_74745_c(); i++)
            {
                NBTTagCompound e = list.func_150305_b(i);
                map.put(Integer.valueOf(e.func_74765_d("id")), Integer.valueOf(e.func_74765_d("lvl")));
            }
        }
        return map;
    }
}
