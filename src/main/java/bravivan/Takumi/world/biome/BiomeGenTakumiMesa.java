package bravivan.Takumi.world.biome;

/**
 * Bare mesa: no trees and no grass.
 */
public class BiomeGenTakumiMesa extends BiomeGenTakumiBase
{
	public BiomeGenTakumiMesa(int localBiomeId, int globalId)
	{
		super(localBiomeId, globalId);
		// Far below zero, so even with the 1 in 10 extra tree the count stays negative and no tree
		// grows.
		this.treesPerChunk = -999;
		this.maxGrassPerChunk = 0;
	}
}
