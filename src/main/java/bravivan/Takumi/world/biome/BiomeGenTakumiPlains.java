/*
 * Plains biome with trees set to -999 and two inherited float fields set to 0.1F; it always
 * returns the same inherited tree generator and leaves decoration to the superclass.
 */
package bravivan.Takumi.world.biome;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class BiomeGenTakumiPlains extends BiomeGenTakumiBase
{
	public BiomeGenTakumiPlains(int localBiomeId, int globalId)
	{
		super(localBiomeId, globalId);

		this.treesPerChunk = -999;
		this.field_76748_D = 0.1F;
		this.field_76749_E = 0.1F;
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
