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

    /** setOrCreateGameRule */
    public void func_82764_b(String name, String value)
    {
        rules.put(name, value);
    }

    /** getGameRuleStringValue */
    public String func_82767_a(String name)
    {
        String v = rules.get(name);
        return v == null ? "" : v;
    }

    /** getGameRuleBooleanValue */
    public boolean func_82766_b(String name)
    {
        return Boolean.parseBoolean(rules.get(name));
    }

    /** hasRule */
    public boolean func_82765_e(String name)
    {
        return rules.containsKey(name);
    }

    /** getRules */
    public String[] func_82763_b()
    {
        return rules.keySet().toArray(new String[rules.size()]);
    }
}
