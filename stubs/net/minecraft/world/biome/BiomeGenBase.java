/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

/** A biome: id (registered in a 256 array), name, climate, height, blocks, spawn lists, decorator. */
public class BiomeGenBase
{
    /** Terrain height: root and variation. */
    public static class Height
    {
        public float field_150777_a;
        public float field_150776_b;

        public Height(float root, float variation)
        {
            field_150777_a = root;
            field_150776_b = variation;
        }
    }

    private static final BiomeGenBase[] field_76773_a = new BiomeGenBase[256];

    protected static final Height field_150596_a = new Height(0.1F, 0.2F);
    protected static final Height field_150595_c = new Height(-1.0F, 0.1F);
    protected static final Height field_150593_e = new Height(0.125F, 0.05F);

    public static final BiomeGenBase field_76771_b = new BiomeGenBase(0).func_150570_a(field_150595_c).func_76735_a("Ocean").func_76739_b(112);
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1).func_76732_a(0.8F, 0.4F).func_150570_a(field_150593_e).func_76735_a("Plains").func_76739_b(9286496);

    public final int field_76756_M;
    public String field_76791_y;
    public float field_76748_D;
    public float field_76749_E;
    public float field_76750_F = 0.5F;
    public BiomeDecorator field_76760_I;
    /**
     * The spawn lists start empty in this stub. The game's constructor fills them with default
     * monsters, animals, squid and bats.
     */
    protected List field_76761_J = new ArrayList();
    protected List field_76762_K = new ArrayList();
    protected List field_76755_L = new ArrayList();
    protected List field_82914_M = new ArrayList();
    protected WorldGenTrees field_76757_N = new WorldGenTrees(false);
    protected WorldGenBigTree field_76758_O = new WorldGenBigTree(false);

    public BiomeGenBase(int id)
    {
        this(id, true);
    }

    public BiomeGenBase(int id, boolean register)
    {
        field_76756_M = id;
        field_76748_D = field_150596_a.field_150777_a;
        field_76749_E = field_150596_a.field_150776_b;
        field_76760_I = func_76729_a();
        if (register) field_76773_a[id] = this;
    }

    /** createBiomeDecorator */
    public BiomeDecorator func_76729_a()
    {
        return new BiomeDecorator();
    }

    /** getBiomeGenArray */
    public static BiomeGenBase[] func_150565_n()
    {
        return field_76773_a;
    }

    /** getBiome: null for a free id (out of range gives null). */
    public static BiomeGenBase func_150568_d(int id)
    {
        // An out-of-range id gives null in this stub. The game logs a warning and returns the
        // ocean biome instead.
        return id >= 0 && id < field_76773_a.length ? field_76773_a[id] : null;
    }

    public BiomeGenBase func_76735_a(String name)
    {
        field_76791_y = name;
        return this;
    }

    public BiomeGenBase func_76739_b(int color)
    {
        return this;
    }

    /**
     * This stub ignores rainfall and accepts any temperature. The game also stores rainfall and
     * throws for temperatures between 0.1 and 0.2.
     */
    public BiomeGenBase func_76732_a(float temperature, float rainfall)
    {
        field_76750_F = temperature;
        return this;
    }

    public final BiomeGenBase func_150570_a(Height h)
    {
        field_76748_D = h.field_150777_a;
        field_76749_E = h.field_150776_b;
        return this;
    }

    /** getSpawnableList: 0 monster, 1 creature, 2 ambient (cave), 3 water creature. */
    public List func_76747_a(int type)
    {
        switch (type)
        {
            case 0: return field_76761_J;
            case 1: return field_76762_K;
            case 2: return field_82914_M;
            case 3: return field_76755_L;
            default: return null;
        }
    }

    /** getRandomTreeFeature */
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        return rand.nextInt(10) == 0 ? field_76758_O : field_76757_N;
    }

    /** getRandomWorldGenForGrass */
    public WorldGenerator func_76730_b(Random rand)
    {
        return new WorldGenTallGrass(Blocks.field_150329_H, 1);
    }

    /** decorate: runs the decorator (trees and grass by its counts). */
    public void func_76728_a(World world, Random rand, int chunkX, int chunkZ)
    {
        field_76760_I.func_150512_a(world, rand, this, chunkX, chunkZ);
    }

    public String toString()
    {
        return "Biome[" + field_76756_M + " " + field_76791_y + "]";
    }
}
