/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Achievement extends StatBase
{
    /** Every achievement registered through func_75971_g. */
    public static final List<Achievement> REGISTERED = new ArrayList<Achievement>();

    public final String name;
    /** displayColumn, displayRow */
    public final int field_75993_a;
    public final int field_75991_b;
    /** theItemStack (the icon) */
    public final ItemStack field_75990_d;
    /** parentAchievement */
    public final Achievement field_75992_c;

    public Achievement(String id, String name, int col, int row, ItemStack icon, Achievement parent)
    {
        super(id);
        this.name = name;
        this.field_75993_a = col;
        this.field_75991_b = row;
        this.field_75990_d = icon;
        this.field_75992_c = parent;
    }

    public Achievement(String id, String name, int col, int row, Item icon, Achievement parent)
    {
        this(id, name, col, row, stackOf(icon), parent);
    }

    public Achievement(String id, String name, int col, int row, Block icon, Achievement parent)
    {
        this(id, name, col, row, stackOf(icon), parent);
    }

    private static ItemStack stackOf(Item item)
    {
        return item == null ? null : new ItemStack(item);
    }

    private static ItemStack stackOf(Block block)
    {
        return block == null ? null : new ItemStack(block);
    }

    /** registerStat */
    public Achievement func_75971_g()
    {
        if (!REGISTERED.contains(this))
        {
            REGISTERED.add(this);
        }
        return this;
    }

    /** setSpecial: only a marker here. */
    public Achievement func_75987_b()
    {
        return this;
    }
}
