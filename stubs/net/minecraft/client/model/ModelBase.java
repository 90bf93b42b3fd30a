/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.model;

/** A model: nothing is drawn here. */
public abstract class ModelBase
{
}
