package bravivan.Takumi.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import bravivan.Takumi.world.TWStatics;

/**
 * Scatters one plant block around a spot: each of 16 tries lands within 3 blocks sideways and 2
 * up or down, and places the plant where the block is air and the one below is grass or dirt.
 */
public class WorldGenCrops extends WorldGenerator
{
	private final Block crop;
	private final int meta;

	public WorldGenCrops(Block crop)
	{
		this(crop, 0);
	}

	public WorldGenCrops(Block crop, int meta)
	{
		this.crop = crop;
		this.meta = meta;
	}

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		boolean placed = false;
		for (int i = 0; i < 16; i++)
		{
			// Two draws of nextInt(4) give -3 to 3, leaning toward 0; the y draws give -2 to 2.
			int px = x + rand.nextInt(4) - rand.nextInt(4);
			int py = y + rand.nextInt(3) - rand.nextInt(3);
			int pz = z + rand.nextInt(4) - rand.nextInt(4);
			// py runs from 1 to 254, so the soil block below sits at y 0 or higher.
			if (py > 0 && py < 255 && world.func_147437_c(px, py, pz) && isSoil(world.func_147439_a(px, py - 1, pz)))
			{
				world.func_147465_d(px, py, pz, this.crop, this.meta, 2);
				// A spot already filled by an earlier try is no longer air and gets skipped; the
				// result is true if any try placed a block.
				placed = true;
			}
		}
		return placed;
	}

	/** Vanilla or Takumi grass and dirt. */
	public static boolean isSoil(Block block)
	{
		// TWStatics.top and fil are read at each call.
		return block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == TWStatics.top || block == TWStatics.fil;
	}
}
