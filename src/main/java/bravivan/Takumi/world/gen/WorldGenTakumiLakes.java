package bravivan.Takumi.world.gen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A small round lake of one block: from the first solid block at or below the given spot, a disc
 * of radius 2 to 4 is sunk into the ground, two deep in the middle and one at the rim. Only solid
 * blocks are replaced; air around a slope is left as it is.
 */
public class WorldGenTakumiLakes extends WorldGenerator
{
	private final Block liquid;

	public WorldGenTakumiLakes(Block liquid)
	{
		this.liquid = liquid;
	}

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		// The search drops through air and gives up at y 4 instead of sinking a lake near the
		// bottom of the world.
		while (y > 4 && world.func_147437_c(x, y, z))
		{
			--y;
		}
		if (y <= 4)
		{
			return false;
		}
		// The radius is 2, 3 or 4.
		int radius = 2 + rand.nextInt(3);
		for (int dx = -radius; dx <= radius; dx++)
		{
			for (int dz = -radius; dz <= radius; dz++)
			{
				int d = dx * dx + dz * dz;
				if (d > radius * radius)
				{
					continue;
				}
				// Cells closer than half the radius are two deep; for radius 4, d * 4 < 16 means
				// dx² + dz² up to 3.
				int depth = d * 4 < radius * radius ? 2 : 1;
				for (int dy = 0; dy < depth; dy++)
				{
					// Air cells are skipped, so a lake on a slope never fills the air beside it.
					if (!world.func_147437_c(x + dx, y - dy, z + dz))
					{
						world.func_147465_d(x + dx, y - dy, z + dz, this.liquid, 0, 2);
					}
				}
			}
		}
		return true;
	}
}
