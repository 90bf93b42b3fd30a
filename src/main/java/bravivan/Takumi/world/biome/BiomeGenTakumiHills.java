package bravivan.Takumi.world.biome;

/**
 * The hill and mountain biomes (ExtremeHills, HillsEdge, Mountain): a few trees, little grass.
 */
public class BiomeGenTakumiHills extends BiomeGenTakumiBase
{
	public BiomeGenTakumiHills(int localBiomeId, int globalId)
	{
		super(localBiomeId, globalId);
		// One tree per chunk, two in 1 of 10 chunks, and a single grass try.
		this.treesPerChunk = 1;
		this.maxGrassPerChunk = 1;
	}
}
