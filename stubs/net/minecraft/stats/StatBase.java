/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.stats;

public class StatBase
{
    /** statId */
    public final String field_75975_e;

    public StatBase(String id)
    {
        this.field_75975_e = id;
    }
}
