/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.gen.structure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.World;

/**
 * A structure generator. No chunk generation here: func_75051_a (or buildStart, for tests)
 * makes the start at a chunk when func_75047_a allows it, and generates its pieces.
 */
public abstract class MapGenStructure
{
    protected Random field_75038_b = new Random();
    protected World field_75039_c;
    protected Map field_75053_d = new HashMap();

    public abstract String func_143025_a();

    /** canSpawnStructureAtCoords */
    protected abstract boolean func_75047_a(int chunkX, int chunkZ);

    /** getStructureStart */
    protected abstract StructureStart func_75049_b(int chunkX, int chunkZ);

    private static long key(int chunkX, int chunkZ)
    {
        return ((long)chunkX & 0xFFFFFFFFL) | (((long)chunkZ & 0xFFFFFFFFL) << 32);
    }

    /**
     * Stand-in entry for tests: in world, with a random seeded from the chunk, asks
     * func_75047_a and, if allowed, makes and keeps the start (null otherwise). Nothing is placed.
     */
    public StructureStart buildStart(World world, int chunkX, int chunkZ)
    {
        field_75039_c = world;
        field_75038_b.setSeed(world.func_72905_C() ^ key(chunkX, chunkZ));
        if (!func_75047_a(chunkX, chunkZ)) return null;
        StructureStart start = func_75049_b(chunkX, chunkZ);
        if (start != null) field_75053_d.put(key(chunkX, chunkZ), start);
        return start;
    }

    /** generateStructuresInChunk: places the parts of every kept start inside that chunk. */
    public boolean func_75051_a(World world, Random rand, int chunkX, int chunkZ)
    {
        field_75039_c = world;
        int x = (chunkX << 4) + 8, z = (chunkZ << 4) + 8;
        boolean any = false;
        for (Object o : field_75053_d.values())
        {
            StructureStart s = (StructureStart)o;
            if (s.func_75069_d() && s.func_75071_a() != null && s.func_75071_a().func_78885_a(x, z, x + 15, z + 15))
            {
                s.func_75068_a(world, rand, new StructureBoundingBox(x, z, x + 15, z + 15));
                // The game saves the start to world data at this point; this stub does not.
                any = true;
            }
        }
        return any;
    }
}
