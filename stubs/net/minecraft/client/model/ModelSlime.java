/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.model;

/** The slime model (texture offset 0: the outer gel cube, else the inner parts; only drawn by the game). */
public class ModelSlime extends ModelBase
{
    public ModelSlime(int textureOffset)
    {
    }
}
