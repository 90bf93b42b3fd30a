/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenerator;

/** Decoration counts; decorating places only trees and grass, by those counts. */
public class BiomeDecorator
{
    public World field_76815_a;
    public Random field_76813_b;
    public int field_76814_c;
    public int field_76811_d;
    public int field_76832_z;
    public int field_76803_B = 1;

    /** decorateChunk: refuses to run twice at once. */
    public void func_150512_a(World world, Random rand, BiomeGenBase biome, int chunkX, int chunkZ)
    {
        if (field_76815_a != null) throw new RuntimeException("Already decorating!!");
        field_76815_a = world;
        field_76813_b = rand;
        field_76814_c = chunkX;
        field_76811_d = chunkZ;
        try
        {
            func_150513_a(biome);
        }
        finally
        {
            field_76815_a = null;
            field_76813_b = null;
        }
    }

    /** genDecorations: trees, then grass. */
    protected void func_150513_a(BiomeGenBase biome)
    {
        // Only trees and grass are placed here. The game's decorator also generates ores, sand,
        // clay, gravel, flowers, mushrooms, reeds, pumpkins, cacti and lakes, and it takes random
        // draws for them as well.
        int trees = field_76832_z;
        if (field_76813_b.nextInt(10) == 0) trees++;
        for (int i = 0; i < trees; i++)
        {
            int x = field_76814_c + field_76813_b.nextInt(16) + 8;
            int z = field_76811_d + field_76813_b.nextInt(16) + 8;
            int y = field_76815_a.func_72976_f(x, z);
            WorldGenAbstractTree tree = biome.func_150567_a(field_76813_b);
            if (tree != null && tree.func_76484_a(field_76815_a, field_76813_b, x, y, z)) tree.func_150524_b(field_76815_a, field_76813_b, x, y, z);
        }
        for (int i = 0; i < field_76803_B; i++)
        {
            int x = field_76814_c + field_76813_b.nextInt(16) + 8;
            int z = field_76811_d + field_76813_b.nextInt(16) + 8;
            int top = field_76815_a.func_72976_f(x, z) * 2;
            if (top <= 0) continue;
            WorldGenerator grass = biome.func_76730_b(field_76813_b);
            if (grass != null) grass.func_76484_a(field_76815_a, field_76813_b, x, field_76813_b.nextInt(top), z);
        }
    }
}
