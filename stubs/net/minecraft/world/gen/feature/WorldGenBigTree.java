/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.gen.feature;

/** A taller plain tree. */
public class WorldGenBigTree extends WorldGenTrees
{
    public WorldGenBigTree(boolean notify)
    {
        // The game's big tree branches; this is a plain tree.
        super(notify, 7, 0, 0, false);
    }
}
