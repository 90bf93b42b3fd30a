/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named rules kept as strings (booleans read from "true"/"false"). */
public class GameRules
{
    private final Map<String, String> rules = new LinkedHashMap<String, String>();

    public GameRules()
    {
        func_82769_a("doFireTick", "true");
        func_82769_a("mobGriefing", "true");
        func_82769_a("keepInventory", "false");
        func_82769_a("doMobSpawning", "true");
        func_82769_a("doMobLoot", "true");
        func_82769_a("doTileDrops", "true");
        func_82769_a("commandBlockOutput", "true");
        func_82769_a("naturalRegeneration", "true");
        func_82769_a("doDaylightCycle", "true");
    }

    /** addGameRule */
    public void func_82769_a(String name, String value)
    {
        rules.put(name, value);
    }

    /** getGameRuleBooleanValue */
    public boolean func_82766_b(String name)
    {
        return Boolean.parseBoolean(rules.get(name));
    }
}
