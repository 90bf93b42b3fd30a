/*
 * Tests the biome registration and decoration code. It checks how the ID manager uses the config,
 * the values the built biomes get, and what each biome's decoration puts on a flat test ground.
 * Ground is laid by hand, and decoration runs at the chunk origin with a seeded Random so each
 * test sees the same blocks on every run. Counts over a box around the ground check the result.
 * Tests that re-register biomes or change a biome's flags put the shared state back, since every
 * test in the class uses the same registered biomes.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.config.Configuration;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import bravivan.Takumi.world.biome.BiomeGenTakumiBase;
import bravivan.Takumi.world.biome.TakumiBiomes;

class BiomesTest
{
	@BeforeAll
	static void start()
	{
		// The first test reads the config in ModFixture.CONFIG_DIR after this load and expects all
		// fifteen keys there.
		ModFixture.load();
	}

	/** A flat ground over x, z in [-8, 40): the top block at y, filler from y - depth + 1 up. */
	private static World ground(Block top, Block filler, int y, int depth)
	{
		World world = ModFixture.world();
		// Decoration spots land at 8 to 23 on each axis, spread by up to 3 more for plants and 4
		// for a lake radius. The ground from -8 to 39 therefore covers every spot those can touch.
		for (int x = -8; x < 40; x++)
		{
			for (int z = -8; z < 40; z++)
			{
				// With depth 2 only one filler layer is laid, so for y 63 dirt goes at 62 and
				// grass at 63. With depth 30 and a top at 90, the filler runs from 61 to 89.
				for (int d = 1; d < depth; d++)
				{
					world.func_147465_d(x, y - d, z, filler, 0, 0);
				}
				world.func_147465_d(x, y, z, top, 0, 0);
			}
		}
		return world;
	}

	/** Blocks of that kind in the area (y from 0 to 127), with the meta when meta >= 0. */
	private static int count(World world, Block block, int meta)
	{
		int n = 0;
		// The box reaches 4 past the ground on each side to catch blocks at its rim, and y stops
		// at 127, so every test ground sits below that.
		for (int x = -12; x < 44; x++)
		{
			for (int z = -12; z < 44; z++)
			{
				for (int y = 0; y < 128; y++)
				{
					// A meta of -1 matches any meta.
					if (world.func_147439_a(x, y, z) == block && (meta < 0 || world.func_72805_g(x, y, z) == meta))
					{
						n++;
					}
				}
			}
		}
		return n;
	}

	private static int countAt(World world, Block block, int y)
	{
		int n = 0;
		for (int x = -12; x < 44; x++)
		{
			for (int z = -12; z < 44; z++)
			{
				n += world.func_147439_a(x, y, z) == block ? 1 : 0;
			}
		}
		return n;
	}

	private static World decorate(BiomeGenTakumiBase biome, World world, long seed)
	{
		// func_76728_a uses the chunk arguments as block offsets, so passing 0, 0 puts every
		// random spot at 8 to 23.
		biome.func_76728_a(world, new Random(seed), 0, 0);
		return world;
	}

	private static boolean emptySpawnsAndNoVillages(BiomeGenBase biome)
	{
		for (int type = 0; type < 4; type++)
		{
			// func_76747_a is asked for types 0 to 3, and each list it returns must be empty.
			if (!biome.func_76747_a(type).isEmpty())
			{
				return false;
			}
		}
		return !BiomeManager.villageBiomes.contains(biome);
	}

	// W1
	@Test
	void registerTakesFifteenConfigIdsAndBuildsTheBiomes()
	{
		Configuration conf = new Configuration(new File(ModFixture.CONFIG_DIR, "TakumiMod.cfg"));
		String[] keys = { "TakumiPlains", "TakumiForest", "TakumiObjet", "TakumiExtremeHills", "TakumiPlainHills", "TakumiForestHills",
				"TakumiHillsEdge", "TakumiPlainsPlus", "TakumiRiver", "TakumiMountains", "TakumiHotSpringMountain", "TakumiEPMountain",
				"TakumiRicePlains", "TakumiOcean", "TakumiMesa" };
		// Three names differ from their keys: TakumiHillsEdge, TakumiPlainsPlus and
		// TakumiMountains register as TakumiExtremeHillsEdge, TakumiPlains+ and TakumiMountain.
		String[] names = { "TakumiPlains", "TakumiForest", "TakumiObjet", "TakumiExtremeHills", "TakumiPlainHills", "TakumiForestHills",
				"TakumiExtremeHillsEdge", "TakumiPlains+", "TakumiRiver", "TakumiMountain", "TakumiHotSpringMountain", "TakumiEPMountain",
				"TakumiRicePlains", "TakumiOcean", "TakumiMesa" };
		assertEquals(15, conf.getCategory("biome").size());
		for (int i = 0; i < 15; i++)
		{
			int id = conf.get("biome", keys[i], -1).getInt();
			assertTrue(id >= 0 && id <= 255, keys[i] + "=" + id);
			BiomeGenBase biome = BiomeGenBase.func_150568_d(id);
			// The biome found at each stored ID must be the one at the same index of
			// TakumiBiomeList, so the key order here follows the local IDs 0 to 14.
			assertSame(TakumiBiomes.TakumiBiomeList[i], biome, keys[i]);
			assertEquals(names[i], biome.field_76791_y);
		}
		assertEquals(-0.251F, TakumiBiomes.TakumiMt.field_76750_F);
		assertEquals(2.0F, TakumiBiomes.TakumiMt.field_76748_D);
		// -0.5 is the first value given to height_ShallowWaters.
		assertEquals(-0.5F, TakumiBiomes.TakumiRiver.field_76748_D);
		assertEquals(1.2F, TakumiBiomes.TakumiExtremeHills.field_76748_D);
		assertEquals(0.3F, TakumiBiomes.TakumiExtremeHills.field_76749_E);
		assertEquals(12, TakumiBiomes.decorationBiomes.length);
		// TakumiPlains fills both slot 0 and slot 2, so one biome can appear more than once among
		// the twelve.
		assertSame(TakumiBiomes.TakumiPlains, TakumiBiomes.decorationBiomes[0]);
		assertSame(TakumiBiomes.TakumiPlains, TakumiBiomes.decorationBiomes[2]);
		assertSame(TakumiBiomes.TakumiLeekPlains, TakumiBiomes.decorationBiomes[1]);
		assertSame(TakumiBiomes.TakumiMesa, TakumiBiomes.decorationBiomes[11]);
	}

	/** Runs the action, then puts back the biome array and TakumiBiomes' statics as they were. */
	private static void keepingBiomes(Runnable action) throws Exception
	{
		BiomeGenBase[] array = BiomeGenBase.func_150565_n();
		// The saved copy is later written back into the same array object that func_150565_n
		// returned.
		BiomeGenBase[] savedArray = array.clone();
		BiomeGenTakumiBase[] savedList = TakumiBiomes.TakumiBiomeList.clone();
		Map<Field, Object> savedFields = new HashMap<Field, Object>();
		for (Field f : TakumiBiomes.class.getFields())
		{
			// Only non-final fields are saved, since final ones cannot be set back.
			if (!Modifier.isFinal(f.getModifiers()))
			{
				savedFields.put(f, f.get(null));
			}
		}
		try
		{
			// Restoring in finally means a failed assertion inside the action still leaves later
			// tests with the biomes as they were.
			action.run();
		}
		finally
		{
			System.arraycopy(savedArray, 0, array, 0, array.length);
			for (Map.Entry<Field, Object> e : savedFields.entrySet())
			{
				e.getKey().set(null, e.getValue());
			}
			System.arraycopy(savedList, 0, TakumiBiomes.TakumiBiomeList, 0, savedList.length);
		}
	}

	@Test
	void aFreeConfigIdIsKeptAndATakenOneIsReplaced() throws Exception
	{
		final File file = Files.createTempFile("takumi-biomes", ".cfg").toFile();
		file.deleteOnExit();
		// ID 1 is already taken by the vanilla Plains biome while 250 is free, so one key keeps
		// its stored ID and the other must move.
		Files.write(file.toPath(), "biome {\n    I:TakumiPlains=1\n    I:TakumiForest=250\n}\n".getBytes("UTF-8"));
		keepingBiomes(new Runnable()
		{
			public void run()
			{
				Configuration conf = new Configuration(file);
				TakumiBiomes.register(conf);
				assertEquals(250, TakumiBiomes.TakumiForest.field_76756_M);
				assertSame(TakumiBiomes.TakumiForest, BiomeGenBase.func_150568_d(250));
				int plains = TakumiBiomes.TakumiPlains.field_76756_M;
				assertNotEquals(1, plains);
				assertEquals("Plains", BiomeGenBase.func_150568_d(1).field_76791_y);
				// The replacement ID is written back into the config, so the stored value now
				// equals the biome's new ID.
				assertEquals(plains, conf.get("biome", "TakumiPlains", -1).getInt());
			}
		});
	}

	@Test
	void outOfIdsSavesTheConfigAndFailsBeforeBuildingAnyBiome() throws Exception
	{
		final File file = Files.createTempFile("takumi-biomes", ".cfg").toFile();
		// Deleting the file makes the config start empty, so each key's default comes from
		// nextFreeId.
		file.delete();
		file.deleteOnExit();
		final BiomeGenTakumiBase plains = TakumiBiomes.TakumiPlains;
		keepingBiomes(new Runnable()
		{
			public void run()
			{
				BiomeGenBase[] array = BiomeGenBase.func_150565_n();
				BiomeGenBase filler = new BiomeGenBase(0, false).func_76735_a("Filler");
				// Filling every null slot leaves no free ID from 0 to 255, so nextFreeId gives -1
				// and the first key already fails.
				for (int i = 0; i < array.length; i++)
				{
					if (array[i] == null)
					{
						array[i] = filler;
					}
				}
				RuntimeException e = assertThrows(RuntimeException.class, new org.junit.jupiter.api.function.Executable()
				{
					public void execute()
					{
						TakumiBiomes.register(new Configuration(file));
					}
				});
				assertTrue(e.getMessage().contains("running out of biome ID"), e.getMessage());
				assertTrue(file.isFile());
				Configuration saved = new Configuration(file);
				// TakumiMesa is the last key, so its presence shows that every key was asked for
				// and saved before register threw.
				assertTrue(saved.hasKey("biome", "TakumiMesa"));
				// The old plains object is still in place, so no biome was built after the IDs ran
				// out.
				assertSame(plains, TakumiBiomes.TakumiPlains);
			}
		});
	}

	// W2
	@Test
	void plainsPlusGrowsLeeksAndGrassButNoTrees()
	{
		// Ripe carrots at meta 7 and tallgrass at meta 1 are what the base decoration places for
		// leeks and grass. The leek patch comes only in one of chanceOfLeeks chunks, so the seed
		// decides whether it appears.
		World world = decorate(TakumiBiomes.TakumiLeekPlains, ground(Blocks.field_150349_c, Blocks.field_150346_d, 63, 2), 1L);
		assertTrue(count(world, Blocks.field_150459_bM, 7) > 0);
		assertTrue(count(world, Blocks.field_150329_H, 1) > 0);
		assertEquals(0, count(world, Blocks.field_150364_r, -1));
	}

	// W3
	@Test
	void forestGrowsManyTreesAndMuchGrass()
	{
		World world = decorate(TakumiBiomes.TakumiForest, ground(Blocks.field_150349_c, Blocks.field_150346_d, 63, 2), 2L);
		World plains = decorate(TakumiBiomes.TakumiPlains, ground(Blocks.field_150349_c, Blocks.field_150346_d, 63, 2), 2L);
		// 15 * 4 / 2 is 30 logs.
		assertTrue(count(world, Blocks.field_150364_r, -1) >= 15 * 4 / 2, "logs");
		// Both biomes run on the same seed and ground, so only their settings differ, and the
		// forest needs more than four times the plains' grass.
		assertTrue(count(world, Blocks.field_150329_H, 1) > 4 * count(plains, Blocks.field_150329_H, 1));
	}

	// W4
	@Test
	void plainsAreFlatAndTreeless()
	{
		assertEquals(0.1F, TakumiBiomes.TakumiPlains.field_76748_D);
		assertEquals(0.1F, TakumiBiomes.TakumiPlains.field_76749_E);
		// Ten seeds give the one-in-ten extra tree of func_76728_a a chance to show up, and any
		// log fails the test.
		for (long seed = 0; seed < 10; seed++)
		{
			World world = decorate(TakumiBiomes.TakumiPlains, ground(Blocks.field_150349_c, Blocks.field_150346_d, 63, 2), seed);
			assertEquals(0, count(world, Blocks.field_150364_r, -1));
		}
	}

	// W5
	@Test
	void objetRaisesCreeperStatuesAndHasNoVillages()
	{
		// Takumi grass and dirt pass WorldGenCrops.isSoil, which buildTakumi needs under each
		// statue.
		World world = decorate(TakumiBiomes.TakumiBuildings, ground(BraviVanCore.TWGrass, BraviVanCore.TWDirt, 63, 2), 3L);
		int statues = count(world, BraviVanCore.creeperblock, -1);
		// A statue is six blocks, two feet and a column of four, so a count of 6 to 42 means
		// between one and seven statues' worth.
		assertTrue(statues >= 6 && statues <= 7 * 6, "statue blocks " + statues);
		assertEquals(0, count(world, Blocks.field_150364_r, -1));
		assertFalse(BiomeManager.villageBiomes.contains(TakumiBiomes.TakumiBuildings));
	}

	@Test
	void statuesStandOnlyOnGrassOrDirt()
	{
		// Stone fails isSoil, so buildTakumi returns before placing any block.
		World world = decorate(TakumiBiomes.TakumiBuildings, ground(Blocks.field_150348_b, Blocks.field_150348_b, 63, 2), 3L);
		assertEquals(0, count(world, BraviVanCore.creeperblock, -1));
	}

	// W6
	@Test
	void oceanHasNoSpawnsNorVillagesAndTheBaseDecoration()
	{
		assertTrue(emptySpawnsAndNoVillages(TakumiBiomes.TakumiOcean));
		World world = decorate(TakumiBiomes.TakumiOcean, ground(Blocks.field_150349_c, Blocks.field_150346_d, 63, 2), 4L);
		// Grass at meta 1 shows the base decoration still runs for the ocean.
		assertTrue(count(world, Blocks.field_150329_H, 1) > 0);
	}

	// W7
	@Test
	void riverHasNoSpawnsNorVillagesAndShallowWaterHeight()
	{
		assertTrue(emptySpawnsAndNoVillages(TakumiBiomes.TakumiRiver));
		// 0.0 is the second value of height_ShallowWaters.
		assertEquals(0.0F, TakumiBiomes.TakumiRiver.field_76749_E);
		World world = decorate(TakumiBiomes.TakumiRiver, ground(Blocks.field_150349_c, Blocks.field_150346_d, 63, 2), 4L);
		assertTrue(count(world, Blocks.field_150329_H, 1) > 0);
	}

	// W8
	@Test
	void ricePlainsAreCoveredWithRiceBushesOnly()
	{
		World world = decorate(TakumiBiomes.TakumiRicePlains, ground(Blocks.field_150349_c, Blocks.field_150346_d, 63, 2), 5L);
		int rice = count(world, BraviVanCore.CreeperRiceBush, -1);
		assertTrue(rice > 30, "rice " + rice);
		assertEquals(0, count(world, Blocks.field_150329_H, -1));
		assertEquals(0, count(world, Blocks.field_150459_bM, -1));
		assertEquals(0, count(world, Blocks.field_150364_r, -1));
	}

	// W9
	@Test
	void epMountainsSinkEpLakesAndLayAnEpSquare()
	{
		// The top sits at 90 over stone from 61 to 89, so a lake has solid blocks to sink into.
		World world = decorate(TakumiBiomes.TakumiEPMt, ground(BraviVanCore.TWGrass, BraviVanCore.TWStone, 90, 30), 6L);
		int below = 0;
		for (int y = 0; y < 90; y++)
		{
			// Only layers 0 to 89 are summed, so this counts what lies under the surface layer.
			below += countAt(world, BraviVanCore.EPBlock, y);
		}
		assertTrue(below > 0, "lakes");
		assertTrue(countAt(world, BraviVanCore.EPBlock, 90) > 0, "surface");
	}

	// W10
	@Test
	void hotSpringMountainsSinkYuLakesAndLayAYuSquare()
	{
		World world = decorate(TakumiBiomes.TakumiHotSpringMt, ground(BraviVanCore.TWGrass, BraviVanCore.TWStone, 90, 30), 6L);
		// Subtracting the layer at 90 leaves only the blocks that sank below the surface.
		assertTrue(count(world, BraviVanCore.YuBlock, -1) - countAt(world, BraviVanCore.YuBlock, 90) > 0, "lakes");
		assertTrue(countAt(world, BraviVanCore.YuBlock, 90) > 0, "surface");
		assertEquals(0, count(world, BraviVanCore.EPBlock, -1));
	}

	@Test
	void theMountainSquareIsOneToSevenWideAndOnlyAboveY80OnTakumiGround()
	{
		BiomeGenTakumiBase ep = TakumiBiomes.TakumiEPMt;
		// Lakes are switched off because a lake starts at the first solid block, here the top
		// layer at 90, and would add EPBlock there outside the square.
		ep.generateLakes = false;
		try
		{
			for (long seed = 0; seed < 8; seed++)
			{
				World world = decorate(ep, ground(BraviVanCore.TWGrass, BraviVanCore.TWDirt, 90, 2), seed);
				int minX = 99, maxX = -99, minZ = 99, maxZ = -99, n = 0;
				for (int x = -12; x < 44; x++)
				{
					for (int z = -12; z < 44; z++)
					{
						if (world.func_147439_a(x, 90, z) == BraviVanCore.EPBlock)
						{
							n++;
							minX = Math.min(minX, x);
							maxX = Math.max(maxX, x);
							minZ = Math.min(minZ, z);
							maxZ = Math.max(maxZ, z);
						}
					}
				}
				int w = maxX - minX + 1;
				assertTrue(w == 1 || w == 3 || w == 5 || w == 7, "width " + w);
				assertEquals(w, maxZ - minZ + 1);
				// w * w blocks for a w by w bounding box means the square is full, with no gaps.
				assertEquals(w * w, n);
			}
			// At y 80 nothing is laid, so the square needs ground strictly above 80. Vanilla grass
			// and dirt at 90 get none either.
			assertEquals(0, count(decorate(ep, ground(BraviVanCore.TWGrass, BraviVanCore.TWDirt, 80, 2), 1L), BraviVanCore.EPBlock, -1));
			assertEquals(0, count(decorate(ep, ground(Blocks.field_150349_c, Blocks.field_150346_d, 90, 2), 1L), BraviVanCore.EPBlock, -1));
		}
		finally
		{
			// The flag is set back to true, the value the other tests decorate the EP mountains
			// with.
			ep.generateLakes = true;
		}
	}
}
