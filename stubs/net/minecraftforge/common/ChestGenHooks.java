/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.WeightedRandomChestContent;

/** Named chest loot tables: items and a count range. */
public class ChestGenHooks
{
    /**
     * The map starts empty in this stub, while Forge fills its vanilla categories, such as dungeon
     * and mineshaft chests, when the class loads.
     */
    private static final Map<String, ChestGenHooks> chestInfo = new HashMap<String, ChestGenHooks>();

    private final String category;
    private int countMin;
    private int countMax;
    private final List<WeightedRandomChestContent> contents = new ArrayList<WeightedRandomChestContent>();

    public ChestGenHooks(String category)
    {
        this.category = category;
    }

    public ChestGenHooks(String category, WeightedRandomChestContent[] items, int min, int max)
    {
        this(category);
        for (WeightedRandomChestContent c : items) contents.add(c);
        countMin = min;
        countMax = max;
    }

    /** The table for a category (created empty when absent). */
    public static ChestGenHooks getInfo(String category)
    {
        ChestGenHooks info = chestInfo.get(category);
        if (info == null)
        {
            info = new ChestGenHooks(category);
            chestInfo.put(category, info);
        }
        return info;
    }

    public static void addItem(String category, WeightedRandomChestContent item)
    {
        getInfo(category).addItem(item);
    }

    public static WeightedRandomChestContent[] getItems(String category, Random rnd)
    {
        return getInfo(category).getItems(rnd);
    }

    public static int getCount(String category, Random rand)
    {
        return getInfo(category).getCount(rand);
    }

    public void addItem(WeightedRandomChestContent item)
    {
        contents.add(item);
    }

    public WeightedRandomChestContent[] getItems(Random rnd)
    {
        // Returns the stored entries as they are and ignores rnd, unlike Forge, which runs each
        // through its item's getChestGenBase.
        return contents.toArray(new WeightedRandomChestContent[contents.size()]);
    }

    /** A count in min..max (inclusive). */
    public int getCount(Random rand)
    {
        return countMin < countMax ? countMin + rand.nextInt(countMax - countMin + 1) : countMin;
    }

    public String getCategory() { return category; }
    public int getMin() { return countMin; }
    public int getMax() { return countMax; }
    public void setMin(int value) { countMin = value; }
    public void setMax(int value) { countMax = value; }
}
