/*
 * Mountain biome decoration that never calls the superclass: it tries 15 lakes of EPBlock per
 * chunk, then makes one try at laying a flat square of EPBlock on high ground.
 */
package bravivan.Takumi.world.biome;

import java.util.Random;

import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.world.TWStatics;
import bravivan.Takumi.world.gen.WorldGenTakumiLakes;

public class BiomeGenTakumiEPMts extends BiomeGenTakumiBase
{
	protected BiomeGenTakumiEPMts(int localBiomeId, int globalId)
	{
		super(localBiomeId, globalId);
		this.generateLakes = true;
	}

	@Override
	public void func_76728_a(World world, Random rand, int chunkX, int chunkZ)
	{
		if(this.generateLakes)
		{
			// x and z fall in chunkX+8 to chunkX+23; the inner nextInt gives a bound of 8 to 127,
			// so y runs from 0 to 126 and is mostly low, e.g. a bound of 20 gives y from 0 to 19.
			for (int j = 0; j < 15; ++j)
			{
				int k = chunkX + rand.nextInt(16) + 8;
				int l = rand.nextInt(rand.nextInt(120) + 8);
				int i1 = chunkZ + rand.nextInt(16) + 8;
				new WorldGenTakumiLakes(BraviVanCore.EPBlock).func_76484_a(world, rand, k, l, i1);
			}
		}
		for (int k = 0; k < 1; ++k)
        {
            int x = chunkX + rand.nextInt(16) + 8;
            int z = chunkZ + rand.nextInt(16) + 8;
            // One below the reported column height, taken as the surface block.
            int y = world.func_72976_f(x, z) - 1;
            
            // Runs only above y 80, and only when this block and its four side neighbours are each
            // top, fil or sto.
            if (y>80 && 
                (world.func_147439_a(x, y, z)==TWStatics.top || world.func_147439_a(x, y, z)==TWStatics.fil || world.func_147439_a(x, y, z)==TWStatics.sto) && 
                (world.func_147439_a(x+1, y, z)==TWStatics.top || world.func_147439_a(x+1, y, z)==TWStatics.fil || world.func_147439_a(x+1, y, z)==TWStatics.sto) &&
                (world.func_147439_a(x-1, y, z)==TWStatics.top || world.func_147439_a(x-1, y, z)==TWStatics.fil || world.func_147439_a(x-1, y, z)==TWStatics.sto) &&
                (world.func_147439_a(x, y, z+1)==TWStatics.top || world.func_147439_a(x, y, z+1)==TWStatics.fil || world.func_147439_a(x, y, z+1)==TWStatics.sto) &&
                (world.func_147439_a(x, y, z-1)==TWStatics.top || world.func_147439_a(x, y, z-1)==TWStatics.fil || world.func_147439_a(x, y, z-1)==TWStatics.sto))
            {
                // The side is 2h+1 with h from 0 to 3: h=0 places one block, h=3 a 7 by 7 square
                // of 49; only the centre and its neighbours were checked.
                int h = rand.nextInt(4);
                
                for (int px = -h; px <= h; px++)
                {
                    for (int pz = -h; pz <= h; pz++)
                    {
                        world.func_147465_d(x+px, y, z+pz, BraviVanCore.EPBlock, 0, 0);
                    }
                }
            }
		}
	}
}
