/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package cpw.mods.fml.common.eventhandler;

/** Handlers run from HIGHEST to LOWEST. */
public enum EventPriority
{
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
