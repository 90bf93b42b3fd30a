/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A creative inventory tab; every tab made is kept in TABS. */
public abstract class CreativeTabs
{
    public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();

    private final int field_78033_n;
    private final String field_78034_o;

    public CreativeTabs(String label)
    {
        this(TABS.size(), label);
    }

    public CreativeTabs(int index, String label)
    {
        this.field_78033_n = index;
        this.field_78034_o = label;
        TABS.add(this);
    }

    public int func_78021_a()
    {
        return field_78033_n;
    }

    public String func_78013_b()
    {
        return field_78034_o;
    }

    public String func_78024_c()
    {
        return "itemGroup." + field_78034_o;
    }

    public abstract Item func_78016_d();

    public ItemStack func_151244_d()
    {
        return new ItemStack(func_78016_d(), 1, func_151243_f());
    }

    public int func_151243_f()
    {
        return 0;
    }

    public String toString()
    {
        return "CreativeTabs[" + field_78034_o + "]";
    }
}
