/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.util;

public interface IChatComponent
{
    /** getUnformattedText: the plain text of the message. */
    String func_150260_c();
}
