/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;

/** A named group of properties, by key in insertion order. */
public class ConfigCategory extends LinkedHashMap<String, Property>
{
    private final String name;
    public String comment;

    public ConfigCategory(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
