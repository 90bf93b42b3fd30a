/*
 * Plains variant that changes three decoration settings of the base and always returns the same
 * inherited tree generator; decoration itself is left to the superclass.
 */
package bravivan.Takumi.world.biome;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class BiomeGenPlainsPlus extends BiomeGenTakumiBase
{
	public BiomeGenPlainsPlus(int localBiomeId, int globalId)
	{
		super(localBiomeId, globalId);
		this.treesPerChunk = -999;
		this.chanceOfLeeks = 1;
		this.maxGrassPerChunk = 5;
	}
	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
    {
        return field_76757_N;
    }

	@Override
    public void func_76728_a(World world, Random rand, int chunk_X, int chunk_Z)
    {
		super.func_76728_a(world, rand, chunk_X, chunk_Z);
    }
}
