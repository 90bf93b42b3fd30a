/*
 * Biome with trees set to -999, TakumiPerChunk set to seven, and no village generation.
 */
package bravivan.Takumi.world.biome;

import net.minecraftforge.common.BiomeManager;

public class BiomeGenTakumiObjet extends BiomeGenTakumiBase
{
	public BiomeGenTakumiObjet(int localBiomeId, int globalId)
	{
		super(localBiomeId, globalId);
		this.treesPerChunk = -999;
		this.TakumiPerChunk = 7;
		BiomeManager.removeVillageBiome(this);
	}
}
