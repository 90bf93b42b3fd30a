/*
 * River biome that empties four inherited lists and removes itself from village generation; it
 * keeps the superclass's decoration.
 */
package bravivan.Takumi.world.biome;

import net.minecraftforge.common.BiomeManager;

public class BiomeGenTakumiRiver extends BiomeGenTakumiBase
{
	public BiomeGenTakumiRiver(int localBiomeId, int globalId)
	{
		super(localBiomeId, globalId);
		this.field_76761_J.clear();
		this.field_82914_M.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		BiomeManager.removeVillageBiome(this);
	}
}
