/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.chunk;

import java.util.Random;

import net.minecraft.world.World;

/** A 16x16 column (only its coordinates and the seeded random the game derives from them). */
public class Chunk
{
    public final World field_76637_e;
    public final int field_76635_g;
    public final int field_76647_h;

    public Chunk(World world, int chunkX, int chunkZ)
    {
        field_76637_e = world;
        field_76635_g = chunkX;
        field_76647_h = chunkZ;
    }

    /** getRandomWithSeed: the per-chunk random (slime chunks use it with 987234911). */
    public Random func_76617_a(long salt)
    {
        // A null world seeds with 0 here; the game would throw.
        long seed = field_76637_e == null ? 0L : field_76637_e.func_72905_C();
        return new Random(seed + (long)(field_76635_g * field_76635_g * 4987142) + (long)(field_76635_g * 5947611)
            + (long)(field_76647_h * field_76647_h) * 4392871L + (long)(field_76647_h * 389711) ^ salt);
    }
}
