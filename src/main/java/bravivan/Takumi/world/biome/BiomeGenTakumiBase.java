package bravivan.Takumi.world.biome;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.world.TWStatics;
import bravivan.Takumi.world.gen.WorldGenTakumiLakes;
import bravivan.Takumi.world.gen.feature.WorldGenCrops;

/**
 * Base of the Takumi biomes. Decoration runs from the counts below, which subclasses set in their
 * constructors: trees, tall grass, a leek patch (one chunk in chanceOfLeeks), creeper statues
 * ("Takumi") and, when generateLakes is set, a lake.
 */
public class BiomeGenTakumiBase extends BiomeGenBase
{
	/** Height of the river: just under sea level, flat. */
	public static BiomeGenBase.Height height_ShallowWaters = new BiomeGenBase.Height(-0.5F, 0.0F);

	/** Index 0 to 14 in TakumiBiomes.TakumiBiomeList. */
	public final int localBiomeId;

	/** Trees per chunk, one more in 1 of 10 chunks; negative means none. */
	public int treesPerChunk = 0;
	/** 1 in this many chunks gets a leek patch; 0 or less means never. */
	public int chanceOfLeeks = 0;
	/** Tall grass tries per chunk. */
	public int maxGrassPerChunk = 2;
	/** Creeper statues per chunk. */
	public int TakumiPerChunk = 0;
	public boolean generateLakes = false;

	public BiomeGenTakumiBase(int localBiomeId, int globalId)
	{
		super(globalId);
		this.localBiomeId = localBiomeId;
		// The biome registers itself at its local index, so a second biome built with the same
		// index replaces the first.
		TakumiBiomes.TakumiBiomeList[localBiomeId] = this;
	}

	@Override
	public void func_76728_a(World world, Random rand, int chunkX, int chunkZ)
	{
		int trees = this.treesPerChunk;
		// With a negative count, the extra tree still leaves the count at zero or below, so no
		// tree is placed.
		if (rand.nextInt(10) == 0)
		{
			++trees;
		}
		for (int i = 0; i < trees; i++)
		{
			// chunkX and chunkZ are block coordinates, so spots run from chunkX + 8 to chunkX +
			// 23; e.g. 0 gives 8 to 23.
			int x = chunkX + rand.nextInt(16) + 8;
			int z = chunkZ + rand.nextInt(16) + 8;
			// Each tree is placed on the height found at its column, using a generator the biome
			// picks per tree.
			this.func_150567_a(rand).func_76484_a(world, rand, x, world.func_72976_f(x, z), z);
		}

		for (int i = 0; i < this.maxGrassPerChunk; i++)
		{
			int x = chunkX + rand.nextInt(16) + 8;
			int z = chunkZ + rand.nextInt(16) + 8;
			// Tall grass is meta 1 of the vanilla tallgrass block.
			new WorldGenCrops(Blocks.field_150329_H, 1).func_76484_a(world, rand, x, world.func_72976_f(x, z), z);
		}

		// The mod has no leek block: ripe carrots (meta 7) stand in for the leeks.
		if (this.chanceOfLeeks > 0 && rand.nextInt(this.chanceOfLeeks) == 0)
		{
			int x = chunkX + rand.nextInt(16) + 8;
			int z = chunkZ + rand.nextInt(16) + 8;
			new WorldGenCrops(Blocks.field_150459_bM, 7).func_76484_a(world, rand, x, world.func_72976_f(x, z), z);
		}

		for (int i = 0; i < this.TakumiPerChunk; i++)
		{
			int x = chunkX + rand.nextInt(16) + 8;
			int z = chunkZ + rand.nextInt(16) + 8;
			this.buildTakumi(world, x, world.func_72976_f(x, z), z);
		}

		// Only 1 in 4 chunks gets a lake, and the liquid is read from TWStatics.liq at each call.
		if (this.generateLakes && rand.nextInt(4) == 0)
		{
			int x = chunkX + rand.nextInt(16) + 8;
			int z = chunkZ + rand.nextInt(16) + 8;
			new WorldGenTakumiLakes(TWStatics.liq).func_76484_a(world, rand, x, world.func_72976_f(x, z), z);
		}
	}

	/**
	 * A creeper statue of creeperblock on the ground at (x, y - 1, z): a four-block column (legs,
	 * body, head) between two feet. Built only on grass or dirt.
	 */
	protected void buildTakumi(World world, int x, int y, int z)
	{
		// The column reaches y + 3, so y 250 tops out at 253; y of at least 1 keeps the ground
		// block at y - 1 in the world. Only the centre ground block is tested, not the ground
		// under the feet.
		if (y < 1 || y > 250 || !WorldGenCrops.isSoil(world.func_147439_a(x, y - 1, z)))
		{
			return;
		}
		Block block = BraviVanCore.creeperblock;
		// Flag 2 sends the change to clients without notifying neighbouring blocks.
		world.func_147465_d(x - 1, y, z, block, 0, 2);
		world.func_147465_d(x + 1, y, z, block, 0, 2);
		for (int dy = 0; dy < 4; dy++)
		{
			world.func_147465_d(x, y + dy, z, block, 0, 2);
		}
	}
}
