/*
 * Biome whose decoration skips the superclass and only scatters rice bushes: 750 tries per chunk,
 * each handing a random spot to a WorldGenCrops built for CreeperRiceBush.
 */
package bravivan.Takumi.world.biome;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.world.gen.feature.WorldGenCrops;

public class BiomeGenTakumiRicePlains extends BiomeGenTakumiBase
{
	public BiomeGenTakumiRicePlains(int localBiomeId, int globalId)
	{
		super(localBiomeId, globalId);

		this.treesPerChunk = -999;
		this.chanceOfLeeks = 1;
		this.maxGrassPerChunk = 750;
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
    {
        return field_76757_N;
    }

	@Override
    public void func_76728_a(World world, Random rand, int chunk_X, int chunk_Z)
    {
		int i = this.treesPerChunk;

        if (rand.nextInt(10) == 0)
        {
            ++i;
        }
    	// Each try picks x and z in chunk_X+8 to chunk_X+23 and any y from 0 to 127, with a fresh
    	// generator every time.
    	for (int j = 0; j < this.maxGrassPerChunk; ++j)
        {
            int k = chunk_X + rand.nextInt(16) + 8;
            int l = rand.nextInt(128);
            int i1 = chunk_Z + rand.nextInt(16) + 8;
            new WorldGenCrops(BraviVanCore.CreeperRiceBush).func_76484_a(world, rand, k, l, i1);
        }
    }
}
