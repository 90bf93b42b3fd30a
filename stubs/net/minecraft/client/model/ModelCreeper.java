/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.model;

/** The creeper model (its parts are only drawn by the game). */
public class ModelCreeper extends ModelBase
{
    public ModelCreeper()
    {
    }

    /**
     * Scale ignored here; the game's model builds its parts inflated by it.
     */
    public ModelCreeper(float scale)
    {
    }
}
