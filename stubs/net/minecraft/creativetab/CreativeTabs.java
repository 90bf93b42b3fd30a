/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

/** A creative inventory tab; every tab made is kept in TABS. */
public abstract class CreativeTabs
{
    public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();

    private final String field_78034_o;

    public CreativeTabs(String label)
    {
        this(TABS.size(), label);
    }

    public CreativeTabs(int index, String label)
    {
        // The index is ignored in this stub; Minecraft stores the tab at that index.
        this.field_78034_o = label;
        TABS.add(this);
    }

    public abstract Item func_78016_d();

    public String toString()
    {
        return "CreativeTabs[" + field_78034_o + "]";
    }
}
