/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.util;

/** A texture region; only its name is kept here. */
public interface IIcon
{
    String func_94215_i();
}
