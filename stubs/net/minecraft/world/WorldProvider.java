/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world;

/** A dimension: its id and whether it has a sky. */
public class WorldProvider
{
    public int field_76574_g;

    public WorldProvider() { }

    public WorldProvider(int dimensionId)
    {
        field_76574_g = dimensionId;
    }

    /** registerWorld */
    public final void func_76558_a(World world)
    {
    }
}
