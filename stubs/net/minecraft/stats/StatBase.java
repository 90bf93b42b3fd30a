/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.stats;

public class StatBase
{
    /**
     * Drops the id.
     */
    public StatBase(String id)
    {
    }
}
