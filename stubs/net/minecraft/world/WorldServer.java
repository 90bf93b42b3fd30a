/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world;

/** The server world (isRemote false). */
public class WorldServer extends World
{
    public WorldServer(int dimensionId)
    {
        super(false, dimensionId);
    }

    public WorldServer()
    {
        this(0);
    }
}
