/*
 * Ocean biome with no villages that starts with four inherited lists emptied; decoration goes
 * straight to the superclass.
 */
package bravivan.Takumi.world.biome;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraftforge.common.BiomeManager;

public class BiomeGenTakumiOcean extends BiomeGenTakumiBase
{
	protected BiomeGenTakumiOcean(int localBiomeId, int globalId)
	{
		super(localBiomeId, globalId);
		BiomeManager.removeVillageBiome(this);
		// These are cleared after super returns, so whatever the superclass put in these lists is
		// dropped.
		this.field_76761_J.clear();
		this.field_82914_M.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
	}

	@Override
    public void func_76728_a(World world, Random rand, int chunkX, int chunkZ)
    {
    	super.func_76728_a(world, rand, chunkX, chunkZ);
    }
}
