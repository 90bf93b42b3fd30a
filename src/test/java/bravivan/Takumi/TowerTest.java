/*
 * Builds one Takumi tower start at chunk (0, 0) in a fixture world, runs the structure's per-chunk
 * pass over the 5x5 chunks around it, and checks the pieces, blocks and chest contents that
 * result. The static world and piece list are filled once, so most tests read the same placed
 * tower. Tests that need their own placement, such as same-seed repeats, chest refills and the
 * region-corner rule, make a new world. Helpers count blocks in inclusive boxes, count air in the
 * walls of 17-wide pieces, collect creeper chests and check chest loot.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStart;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import bravivan.Takumi.tile.Chest.TileEntityCreeperChest;
import bravivan.Takumi.world.gen.tower.MapGenTT;
import bravivan.Takumi.world.gen.tower.MapGenTTFront;
import bravivan.Takumi.world.gen.tower.MapGenTTPlus;
import bravivan.Takumi.world.gen.tower.MapGenTTRoom;
import bravivan.Takumi.world.gen.tower.MapGenTTTop;
import bravivan.Takumi.world.gen.tower.MapGenTTUp;

/** The Takumi tower (JOBS W13-W17), built from its start at chunk (0, 0) and placed chunk by chunk. */
class TowerTest
{
	/**
	 * Shared by every test and helper that does not make its own world; filled once in start().
	 */
	private static World world;
	private static List<StructureComponent> pieces;

	@BeforeAll
	static void start()
	{
		ModFixture.load();
		world = ModFixture.world();
		MapGenTT gen = new MapGenTT();
		StructureStart start = gen.buildStart(world, 0, 0);
		// A copy of the start's piece list; the order is kept, so index 0 is the first piece
		// built.
		pieces = new ArrayList<StructureComponent>(start.func_75073_b());
		// The host places a structure as each chunk is populated: every chunk the tower spans.
		Random rand = new Random(1);
		// Chunks -2 to 2 cover blocks -32 to 47, enough for boxes running from -16 to 32. One
		// Random(1) feeds all 25 calls in this order, so the order fixes what is placed.
		for (int cx = -2; cx <= 2; cx++)
		{
			for (int cz = -2; cz <= 2; cz++)
			{
				gen.func_75051_a(world, rand, cx, cz);
			}
		}
	}

	/**
	 * Matches the exact class only; subclasses of the given type are left out.
	 */
	private static List<StructureComponent> piecesOf(Class<?> type)
	{
		List<StructureComponent> list = new ArrayList<StructureComponent>();
		for (StructureComponent c : pieces)
		{
			if (c.getClass() == type)
			{
				list.add(c);
			}
		}
		return list;
	}

	private static StructureBoundingBox box(StructureComponent c)
	{
		return c.func_74874_b();
	}

	/**
	 * Both corners are inclusive; for example, 6..10 by 2..3 by 6..10 covers 5*2*5 = 50 positions.
	 */
	private static int count(Block block, int x1, int y1, int z1, int x2, int y2, int z2)
	{
		int n = 0;
		for (int x = x1; x <= x2; x++)
			for (int y = y1; y <= y2; y++)
				for (int z = z1; z <= z2; z++)
					n += world.func_147439_a(x, y, z) == block ? 1 : 0;
		return n;
	}

	/** Air blocks in the four walls of a 17-wide piece at height y. */
	private static int wallGaps(StructureBoundingBox b, int y)
	{
		// Walks the four edges with i from 0 to 16. Each corner lies on two edges and is tested
		// twice, so an air corner adds 2.
		int n = 0;
		for (int i = 0; i <= 16; i++)
		{
			n += world.func_147437_c(b.field_78897_a + i, y, b.field_78896_c) ? 1 : 0;
			n += world.func_147437_c(b.field_78897_a + i, y, b.field_78896_c + 16) ? 1 : 0;
			n += world.func_147437_c(b.field_78897_a, y, b.field_78896_c + i) ? 1 : 0;
			n += world.func_147437_c(b.field_78897_a + 16, y, b.field_78896_c + i) ? 1 : 0;
		}
		return n;
	}

	private static List<TileEntityCreeperChest> chests(int x1, int y1, int z1, int x2, int y2, int z2)
	{
		List<TileEntityCreeperChest> list = new ArrayList<TileEntityCreeperChest>();
		for (int x = x1; x <= x2; x++)
			for (int y = y1; y <= y2; y++)
				for (int z = z1; z <= z2; z++)
				{
					// Every creeper chest tile must also sit on the CreeperChest block, or the
					// collection fails.
					TileEntity te = world.func_147438_o(x, y, z);
					if (te instanceof TileEntityCreeperChest)
					{
						assertSame(BraviVanCore.CreeperChest, world.func_147439_a(x, y, z));
						list.add((TileEntityCreeperChest)te);
					}
				}
		return list;
	}

	/** 1 to 20 stacks from slot 0 on, each of the loot list, sized 1 to max/2+1. */
	private static void assertStocked(TileEntityCreeperChest chest, Item... loot)
	{
		// An empty slot before a filled one breaks stacks == i, so the filled slots must run
		// without gaps from slot 0.
		int stacks = 0;
		for (int i = 0; i < chest.func_70302_i_(); i++)
		{
			ItemStack stack = chest.func_70301_a(i);
			if (stack == null)
			{
				continue;
			}
			assertEquals(stacks, i, "filled from slot 0 on");
			stacks++;
			assertTrue(Arrays.asList(loot).contains(stack.func_77973_b()), String.valueOf(stack.func_77973_b()));
			// For a max stack of 64 the size must be 1..33; for a max of 1 it must be exactly 1,
			// since 1/2+1 = 1.
			assertTrue(stack.field_77994_a >= 1 && stack.field_77994_a <= stack.func_77973_b().func_77639_j() / 2 + 1);
		}
		assertTrue(stacks >= 1 && stacks <= 20, "stacks " + stacks);
	}

	@Test
	void frontRoomHasEntrancePillarAndAStockedChest() // W13
	{
		// The front room is the first piece the start builds.
		StructureComponent front = pieces.get(0);
		assertSame(MapGenTTFront.class, front.getClass());
		StructureBoundingBox b = box(front);
		// The box is min x,y,z then max x,y,z, so 0..16 is 17 blocks on each side.
		assertArrayEquals(new int[] { 0, 0, 0, 16, 16, 16 }, b.func_151535_h());
		assertSame(MapGenTT.blockTT, world.func_147439_a(0, 1, 0));
		assertSame(MapGenTT.blockTT, world.func_147439_a(8, 1, 8), "two-block floor (y 0 is below the host's box)");
		for (int y = 5; y <= 7; y++)
		{
			// Exactly one air block in the walls at each of y 5, 6 and 7 makes a 1-wide, 3-high
			// entrance; y 8 must be solid.
			assertEquals(1, wallGaps(b, y), "one entrance hole at y " + y);
		}
		assertEquals(0, wallGaps(b, 8));
		for (int y = 3; y <= 10; y++)
		{
			assertTrue(world.func_147437_c(8, y, 8), "pillar shaft at y " + y);
		}
		// 40 of the 50 positions in the 5x2x5 base box are pillar base blocks.
		assertEquals(40, count(MapGenTT.blockTTL, 6, 2, 6, 10, 3, 10) + count(MapGenTT.blockTTT, 6, 2, 6, 10, 3, 10), "pillar base");
		List<TileEntityCreeperChest> chests = chests(1, 1, 1, 15, 15, 15);
		assertEquals(1, chests.size());
		// field_145848_d is the chest's y coordinate.
		assertEquals(11, chests.get(0).field_145848_d);
		assertStocked(chests.get(0), Items.field_151045_i, Items.field_151016_H, Item.func_150898_a(BraviVanCore.creeperblock),
			Items.field_151166_bC, BraviVanCore.Onigiri, BraviVanCore.KaizinZai, BraviVanCore.CNomalBow);
	}

	@Test
	void frontAddsFourDiagonalPlusRoomsAndAFloorAbove()
	{
		List<StructureComponent> plus = piecesOf(MapGenTTPlus.class);
		assertEquals(4, plus.size());
		for (StructureComponent p : plus)
		{
			StructureBoundingBox b = box(p);
			// With minY 0 and |minX| = |minZ| = 16, the four rooms sit at the diagonal offsets
			// (±16, ±16) around the front room.
			assertEquals(16, Math.abs(b.field_78897_a));
			assertEquals(16, Math.abs(b.field_78896_c));
			assertEquals(0, b.field_78895_b);
		}
		assertTrue(upAt(0, 16, 0) != null);
	}

	@Test
	void plusRoomsHaveNoEntranceNorChest() // W14
	{
		for (StructureComponent p : piecesOf(MapGenTTPlus.class))
		{
			StructureBoundingBox b = box(p);
			int x = b.field_78897_a, z = b.field_78896_c;
			assertEquals(0, wallGaps(b, 6));
			// The diagonal rooms put TTBlock_G at y 11, the height where the front room has its
			// chest.
			assertEquals(1, count(BraviVanCore.TTBlock_G, x + 7, 11, z + 7, x + 9, 11, z + 9), "TTBlock_G at the chest spot");
			assertTrue(chests(x, 0, z, x + 16, 16, z + 16).isEmpty());
			assertTrue(world.func_147437_c(x + 8, 5, z + 8));
			assertTrue(upAt(x, 16, z) != null, "one floor above each");
		}
	}

	/**
	 * Matches on the exact min corner of the box; returns null when no floor starts there.
	 */
	private static StructureComponent upAt(int x, int y, int z)
	{
		for (StructureComponent c : piecesOf(MapGenTTUp.class))
		{
			StructureBoundingBox b = box(c);
			if (b.field_78897_a == x && b.field_78895_b == y && b.field_78896_c == z)
			{
				return c;
			}
		}
		return null;
	}

	@Test
	void floorsStackToTheRoomWithStairsAndOpenings() // W15
	{
		List<StructureComponent> ups = piecesOf(MapGenTTUp.class);
		assertEquals(5 * 14, ups.size(), "14 floors on each of the 5 rooms");
		int filledW = 0, filledEP = 0;
		for (StructureComponent up : ups)
		{
			StructureBoundingBox b = box(up);
			int x = b.field_78897_a, y = b.field_78895_b, z = b.field_78896_c;
			// Multiples of 16 from 16 to 224 give (224-16)/16+1 = 14 levels, matching 14 floors
			// per room.
			assertTrue(y >= 16 && y <= 224 && y % 16 == 0);
			assertEquals(16, b.field_78894_e - y);
			// The floor's 3x3 opening (walk-through TTClear) over the stair of the piece below.
			assertEquals(9, count(MapGenTT.blockTTR, x + 1, y, z + 1, x + 15, y, z + 15), "opening at " + b);
			assertTrue(count(MapGenTT.blockTT, x + 1, y - 1, z + 1, x + 15, y - 1, z + 15) >= 1, "stair top below " + b);
			// The centre must be air or one of two fills, and both fills must occur somewhere
			// across the 70 floors.
			Block middle = world.func_147439_a(x + 8, y + 8, z + 8);
			assertTrue(middle == Blocks.field_150350_a || middle == MapGenTT.blockTTW || middle == BraviVanCore.EPBlock);
			filledW += middle == MapGenTT.blockTTW ? 1 : 0;
			filledEP += middle == BraviVanCore.EPBlock ? 1 : 0;
			int marks = count(BraviVanCore.TTBlock_M, x + 1, y + 1, z + 1, x + 15, y + 1, z + 15)
				+ count(BraviVanCore.TTBlock_UM, x + 1, y + 1, z + 1, x + 15, y + 1, z + 15);
			assertTrue(marks >= 1, "TTBlock_M/UM on " + b);
		}
		assertTrue(filledW > 0 && filledEP > 0);
		// The topmost floors close their ceiling; only the front column leads to the room.
		assertSame(MapGenTT.blockTT, world.func_147439_a(-8, 239, -8));
		List<StructureComponent> rooms = piecesOf(MapGenTTRoom.class);
		assertEquals(1, rooms.size());
		// The hall spans 49 blocks on x and z, the 3x3 grid of 16-block columns, from y 240 to
		// 256.
		assertArrayEquals(new int[] { -16, 240, -16, 32, 256, 32 }, box(rooms.get(0)).func_151535_h());
	}

	@Test
	void aChunkPassPlacesItsFloorsInsideItsChunkAsTheSeedGives() // W15
	{
		// Two fresh worlds run the same single chunk pass with seed 3; the mark positions must be
		// non-empty, identical, and all within x and z 8..23, the block range this chunk's pass
		// writes to.
		String[] marks = new String[2];
		for (int i = 0; i < 2; i++)
		{
			World w = ModFixture.world();
			MapGenTT gen = new MapGenTT();
			gen.buildStart(w, 0, 0);
			gen.func_75051_a(w, new Random(3), 0, 0);
			StringBuilder s = new StringBuilder();
			for (int x = -16; x <= 32; x++)
				for (int y = 16; y <= 240; y++)
					for (int z = -16; z <= 32; z++)
						if (w.func_147439_a(x, y, z) == BraviVanCore.TTBlock_M || w.func_147439_a(x, y, z) == BraviVanCore.TTBlock_UM)
						{
							assertTrue(x >= 8 && x <= 23 && z >= 8 && z <= 23, "outside chunk (0, 0): " + x + " " + z);
							s.append(x).append(',').append(y).append(',').append(z).append(' ');
						}
			marks[i] = s.toString();
		}
		assertFalse(marks[0].isEmpty());
		assertEquals(marks[0], marks[1]);
	}

	@Test
	void hallHasStairPillarsStatuesThroneAndFiveChests() // W16
	{
		assertEquals(40 * 9, count(MapGenTT.blockTTT2, -16, 247, -16, 32, 247, 32), "40 pillars of 3x3");
		assertEquals(14, count(MapGenTT.blockTTT3, -16, 241, -16, 32, 254, 32), "spiral steps");
		assertEquals(15, count(BraviVanCore.TTBlock_B, 6, 255, -15, 10, 255, -13), "landing");
		assertEquals(16, count(MapGenTT.blockTTM, -16, 249, -16, 32, 252, 32), "two statue faces");
		assertSame(MapGenTT.blockTTT3, world.func_147439_a(8, 240, 8), "throne carpet");
		assertSame(MapGenTT.blockTTL, world.func_147439_a(6, 246, 30), "creeper face on the throne");
		// The hall box holds five chests, each checked against the hall's loot list.
		List<TileEntityCreeperChest> chests = chests(-16, 240, -16, 32, 255, 32);
		assertEquals(5, chests.size());
		for (TileEntityCreeperChest chest : chests)
		{
			assertStocked(chest, BraviVanCore.CNomalBow, BraviVanCore.CAHa, BraviVanCore.CreeperSW, Items.field_151153_ao,
				BraviVanCore.KaizinZai, BraviVanCore.Onigiri, Items.field_151048_u, Items.field_151161_ac,
				Items.field_151163_ad, Items.field_151173_ae, Items.field_151175_af, Item.func_150898_a(BraviVanCore.creeperblock));
		}
	}

	/** A later chunk's pass leaves the chests stocked by earlier chunks as they are (W13, W16). */
	@Test
	void chestsAreStockedOnceNotRefilledByLaterChunks()
	{
		// Runs every chunk pass except (0, 0), each with its own seed cx*5+cz, before snapshotting
		// all chest contents.
		World w = ModFixture.world();
		MapGenTT gen = new MapGenTT();
		gen.buildStart(w, 0, 0);
		for (int cx = -2; cx <= 2; cx++)
			for (int cz = -2; cz <= 2; cz++)
				if (cx != 0 || cz != 0)
					gen.func_75051_a(w, new Random(cx * 5 + cz), cx, cz);
		String before = stock(w);
		// stock ends each chest with '|', and split drops the trailing empty part, so 6 parts
		// means 6 chests: the front one and the 5 in the hall.
		assertEquals(6, before.split("\\|").length, before);
		// A later pass for chunk (0, 0) with a different seed must leave every slot exactly as
		// before.
		gen.func_75051_a(w, new Random(99), 0, 0);
		assertEquals(before, stock(w));
	}

	private static String stock(World w)
	{
		StringBuilder s = new StringBuilder();
		// Walks the world's loaded tile entity list, so the snapshot follows that list's order.
		for (Object o : w.field_147482_g)
		{
			if (o instanceof TileEntityCreeperChest)
			{
				TileEntityCreeperChest chest = (TileEntityCreeperChest)o;
				for (int i = 0; i < chest.func_70302_i_(); i++)
				{
					ItemStack stack = chest.func_70301_a(i);
					// '-' marks an empty slot; otherwise each slot is written as item, 'x', then
					// stack size.
					s.append(stack == null ? "-" : stack.func_77973_b() + "x" + stack.field_77994_a).append(' ');
				}
				s.append('|');
			}
		}
		return s.toString();
	}

	@Test
	void roofCoversTheHallKeepingTheLanding() // W17
	{
		List<StructureComponent> tops = piecesOf(MapGenTTTop.class);
		assertEquals(1, tops.size());
		assertArrayEquals(new int[] { -16, 255, -16, 32, 255, 32 }, box(tops.get(0)).func_151535_h());
		assertSame(BraviVanCore.TTBlock_D, world.func_147439_a(8, 255, 8));
		// 49*49 = 2401 roof positions, minus the TTBlock_D centre and the 15 landing blocks,
		// leaves 2385 blockTT.
		assertEquals(49 * 49 - 1 - 15, count(MapGenTT.blockTT, -16, 255, -16, 32, 255, 32));
		assertEquals(15, count(BraviVanCore.TTBlock_B, -16, 255, -16, 32, 255, 32));
	}

	@Test
	void towerStandsOnlyAtEachRegionCorner()
	{
		MapGenTT gen = new MapGenTT();
		World other = ModFixture.world();
		// buildStart returns null for chunks that are not region corners, such as (1, 0) and (64,
		// 32).
		assertNull(gen.buildStart(other, 1, 0));
		assertNull(gen.buildStart(other, 64, 32));
		StructureStart start = gen.buildStart(other, 64, -64);
		// Chunk (64, -64) times 16 gives block (1024, -1024), so the front room starts at that
		// chunk's corner, just as it does at (0, 0).
		assertArrayEquals(new int[] { 1024, 0, -1024, 1040, 16, -1008 }, box((StructureComponent)start.func_75073_b().get(0)).func_151535_h());
	}
}
