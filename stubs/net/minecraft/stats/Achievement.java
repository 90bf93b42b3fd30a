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

    /**
     * Column, row, icon and parent are dropped here, whereas the game keeps them for the
     * achievement page.
     */
    public Achievement(String id, String name, int col, int row, ItemStack icon, Achievement parent)
    {
        super(id);
        this.name = name;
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
}
