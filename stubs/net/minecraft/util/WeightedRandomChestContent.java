/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.util;

import java.util.Random;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A weighted chest loot entry: a stack, a count range and a weight. */
public class WeightedRandomChestContent
{
    public ItemStack field_76297_b;
    public int field_76295_d;
    public int field_76296_e;
    public int field_76292_a;

    public WeightedRandomChestContent(Item item, int meta, int min, int max, int weight)
    {
        this(new ItemStack(item, 1, meta), min, max, weight);
    }

    public WeightedRandomChestContent(ItemStack stack, int min, int max, int weight)
    {
        field_76297_b = stack;
        field_76295_d = min;
        field_76296_e = max;
        field_76292_a = weight;
    }

    /** Picks one entry by weight (null for an empty or weightless array). */
    public static WeightedRandomChestContent pick(Random rand, WeightedRandomChestContent[] items)
    {
        int total = 0;
        for (WeightedRandomChestContent c : items) total += c.field_76292_a;
        // Zero total weight gives null here; the game's weighted pick throws instead.
        if (total <= 0) return null;
        int r = rand.nextInt(total);
        for (WeightedRandomChestContent c : items)
        {
            r -= c.field_76292_a;
            if (r < 0) return c;
        }
        return null;
    }

    /** The stacks this entry puts in a chest: min..max items, split by the stack limit. */
    protected ItemStack[] generateChestContent(Random rand, IInventory inv)
    {
        int count = field_76295_d + (field_76296_e > field_76295_d ? rand.nextInt(field_76296_e - field_76295_d + 1) : 0);
        int max = Math.max(1, field_76297_b.func_77976_d());
        if (count <= max)
        {
            ItemStack s = field_76297_b.func_77946_l();
            s.field_77994_a = count;
            return new ItemStack[] {s};
        }
        // Past the stack limit this makes full stacks; the game makes count stacks of one item.
        ItemStack[] out = new ItemStack[(count + max - 1) / max];
        for (int i = 0; i < out.length; i++)
        {
            out[i] = field_76297_b.func_77946_l();
            out[i].field_77994_a = Math.min(max, count);
            count -= max;
        }
        return out;
    }

    /** generateChestContents: count weighted picks, each put in a random slot. */
    public static void func_76293_a(Random rand, WeightedRandomChestContent[] items, IInventory inv, int count)
    {
        for (int i = 0; i < count; i++)
        {
            WeightedRandomChestContent c = pick(rand, items);
            if (c == null) return;
            for (ItemStack s : c.generateChestContent(rand, inv))
            {
                inv.func_70299_a(rand.nextInt(inv.func_70302_i_()), s);
            }
        }
    }
}
