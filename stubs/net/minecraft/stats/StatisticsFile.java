/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

/** A player's stats: each stat with its value; an achievement counts as unlocked once its value is above 0. */
public class StatisticsFile
{
    private final Map<StatBase, Integer> values = new HashMap<StatBase, Integer>();

    /** hasAchievementUnlocked */
    public boolean func_77443_a(Achievement achievement)
    {
        return this.func_77444_a(achievement) > 0;
    }

    /** writeStat (readStat): the value, 0 when never set. */
    public int func_77444_a(StatBase stat)
    {
        Integer i = this.values.get(stat);
        return i == null ? 0 : i.intValue();
    }

    /** Adds to a stat (called by EntityPlayer.func_71064_a). */
    public void add(StatBase stat, int amount)
    {
        this.values.put(stat, this.func_77444_a(stat) + amount);
    }
}
