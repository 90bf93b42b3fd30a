/*
 * Hot-spring mountain decoration that runs without the superclass: 30 lake tries of YuBlock per
 * chunk, then one try at a flat YuBlock square on high surface ground.
 */
package bravivan.Takumi.world.biome;

import java.util.Random;

import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.world.TWStatics;
import bravivan.Takumi.world.gen.WorldGenTakumiLakes;

public class BiomeGenTakumiHSMts extends BiomeGenTakumiBase
{
	protected BiomeGenTakumiHSMts(int localBiomeId, int globalId)
	{
		super(localBiomeId, globalId);
		// Turned on here; decoration checks the flag on every call, so clearing it afterwards
		// skips the lakes.
		this.generateLakes = true;
	}

	@Override
	public void func_76728_a(World world, Random rand, int chunkX, int chunkZ)
	{
		if(this.generateLakes)
		{
			for (int j = 0; j < 30; ++j)
			{
				int k = chunkX + rand.nextInt(16) + 8;
				// The nested nextInt skews depth low: first a bound from 8 to 127, then a y below
				// it, so y ranges from 0 to 126.
				int l = rand.nextInt(rand.nextInt(120) + 8);
				int i1 = chunkZ + rand.nextInt(16) + 8;
				new WorldGenTakumiLakes(BraviVanCore.YuBlock).func_76484_a(world, rand, k, l, i1);
			}
		}
		for (int k = 0; k < 1; ++k)
        {
            int x = chunkX + rand.nextInt(16) + 8;
            int z = chunkZ + rand.nextInt(16) + 8;
            int y = world.func_72976_f(x, z) - 1;
            
            // The surface block must be above y 80, and it and its four horizontal neighbours must
            // each be top, fil or sto.
            if (y>80 && 
                (world.func_147439_a(x, y, z)==TWStatics.top || world.func_147439_a(x, y, z)==TWStatics.fil || world.func_147439_a(x, y, z)==TWStatics.sto) && 
                (world.func_147439_a(x+1, y, z)==TWStatics.top || world.func_147439_a(x+1, y, z)==TWStatics.fil || world.func_147439_a(x+1, y, z)==TWStatics.sto) &&
                (world.func_147439_a(x-1, y, z)==TWStatics.top || world.func_147439_a(x-1, y, z)==TWStatics.fil || world.func_147439_a(x-1, y, z)==TWStatics.sto) &&
                (world.func_147439_a(x, y, z+1)==TWStatics.top || world.func_147439_a(x, y, z+1)==TWStatics.fil || world.func_147439_a(x, y, z+1)==TWStatics.sto) &&
                (world.func_147439_a(x, y, z-1)==TWStatics.top || world.func_147439_a(x, y, z-1)==TWStatics.fil || world.func_147439_a(x, y, z-1)==TWStatics.sto))
            {
                // h=2 gives px and pz from -2 to 2, a 5 by 5 square of 25 blocks at level y.
                int h = rand.nextInt(4);
                
                for (int px = -h; px <= h; px++)
                {
                    for (int pz = -h; pz <= h; pz++)
                    {
                        world.func_147465_d(x+px, y, z+pz, BraviVanCore.YuBlock, 0, 0);
                    }
                }
            }
		}
	}
}
