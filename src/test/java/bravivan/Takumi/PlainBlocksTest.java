/*
 * Checks the mod's plain blocks one behaviour at a time: which variant a stack places and drops,
 * hardness and surviving blasts, and the crafting table's screen. It also covers fence links,
 * every way a potion TNT gets primed, how the potion TNT variants and their recipes are
 * registered, the world block statics and the dungeon chest loot. Most tests take a fresh world
 * from ModFixture and read results back from it: blocks at fixed spots, item and primed-TNT
 * entities gathered from its entity list, and its recorded sounds. The helpers gather every
 * matching entity in the world, so each test keeps its counts exact by using its own world.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLadder;
import net.minecraft.block.BlockRail;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiCrafting;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.IIcon;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;
import net.minecraftforge.common.ChestGenHooks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.registry.GameRegistry;

import bravivan.Takumi.Block.CreeperFence;
import bravivan.Takumi.Block.CreeperPotionTNT;
import bravivan.Takumi.item.Entity.EntityPotionTNT;
import bravivan.Takumi.world.TWStatics;
import bravivan.Takumi.world.TakumiDangeonChest;

class PlainBlocksTest
{
	@BeforeAll
	static void start()
	{
		// Loads the mod once before any test reads the BraviVanCore blocks.
		ModFixture.load();
	}

	/** Places the block beside dirt and sets off a strength-4 blast between them: the dirt goes, the block stays. */
	private static void assertBlastProof(Block block)
	{
		World world = ModFixture.world();
		// The block sits at x 0 and dirt at x 2. The blast at x 1.5 is 1 block from each centre
		// (0.5 and 2.5), so only resistance decides which one goes.
		world.func_147465_d(0, 64, 0, block, 0, 2);
		world.func_147465_d(2, 64, 0, Blocks.field_150346_d, 0, 2);
		world.func_72876_a(null, 1.5D, 64.5D, 0.5D, 4.0F, true);
		assertSame(block, world.func_147439_a(0, 64, 0));
		assertSame(Blocks.field_150350_a, world.func_147439_a(2, 64, 0));
	}

	/** Breaks the block at (0, 64, 0) as a player would with drops; the dropped stacks. */
	private static List<ItemStack> breakAndCollect(World world)
	{
		// Breaks the block with drops. The list then holds every item entity in the world, not
		// only this break's, so it relies on a fresh world.
		world.func_147480_a(0, 64, 0, true);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (Object o : world.field_72996_f)
		{
			if (o instanceof EntityItem)
			{
				drops.add(((EntityItem) o).func_92059_d());
			}
		}
		return drops;
	}

	/** Puts a silk-touch pickaxe in the player's hand. */
	private static void holdSilkPick(EntityPlayerMP player)
	{
		ItemStack pick = new ItemStack(Items.field_151046_w);
		NBTTagCompound silk = new NBTTagCompound();
		silk.func_74777_a("id", (short) 33);
		silk.func_74777_a("lvl", (short) 1);
		NBTTagList ench = new NBTTagList();
		ench.func_74742_a(silk);
		pick.func_77982_d(new NBTTagCompound());
		pick.func_77978_p().func_74782_a("ench", ench);
		// The pick goes into the selected hotbar slot, where the harvest calls below read the held
		// tool.
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = pick;
	}

	private static List<EntityPotionTNT> primed(World world)
	{
		// Gathers every primed potion TNT entity in the world; a successful priming shows up here
		// and also leaves the block gone.
		List<EntityPotionTNT> list = new ArrayList<EntityPotionTNT>();
		for (Object o : world.field_72996_f)
		{
			if (o instanceof EntityPotionTNT)
			{
				list.add((EntityPotionTNT) o);
			}
		}
		return list;
	}

	// B4, B5, B7, B14, B15, B17
	@Test
	void variantStacksPlaceTheirVariantAndSilkTouchKeepsIt()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 70, 4);
		Block[] blocks = { BraviVanCore.TGlass, BraviVanCore.TSPGlass, BraviVanCore.TTClear, BraviVanCore.CreeperCarpet,
				BraviVanCore.CreeperClay, BraviVanCore.CreeperFence };
		// The metas line up with the blocks by index, and none is 0, so a stack that fell back to
		// the default variant would fail.
		int[] metas = { 7, 7, 1, 7, 7, 3 };
		for (int i = 0; i < blocks.length; i++)
		{
			ItemStack stack = new ItemStack(blocks[i], 1, metas[i]);
			// Uses each stack on side 1 of (2i, 63, 0) so the block lands one higher at y 64.
			// Stepping x by 2 keeps them apart; for example, the fence (i = 5) ends up at x 10
			// with meta 3.
			assertTrue(stack.func_77973_b().func_77648_a(stack, player, world, 2 * i, 63, 0, 1, 0.5F, 1.0F, 0.5F));
			assertSame(blocks[i], world.func_147439_a(2 * i, 64, 0));
			assertEquals(metas[i], world.func_72805_g(2 * i, 64, 0));
		}
		holdSilkPick(player);
		// Harvests the meta-7 glass with the silk pick; the loop keeps the last item entity it
		// finds as that drop.
		BraviVanCore.TGlass.func_149636_a(world, player, 0, 64, 0, 7);
		ItemStack glass = null;
		for (Object o : world.field_72996_f)
		{
			if (o instanceof EntityItem) glass = ((EntityItem) o).func_92059_d();
		}
		assertSame(Item.func_150898_a(BraviVanCore.TGlass), glass.func_77973_b());
		assertEquals(7, glass.func_77960_j());
	}

	// B13
	@Test
	void brickBreaksEasilyButSurvivesBlasts()
	{
		// Hardness 1, yet the block must still pass the blast check.
		assertEquals(1.0F, BraviVanCore.CreeperBrick.func_149712_f(null, 0, 0, 0));
		assertBlastProof(BraviVanCore.CreeperBrick);
	}

	// B14
	@Test
	void carpetDropsItsColour()
	{
		World world = ModFixture.world();
		// Meta 5 is placed directly, and the single drop must keep damage 5.
		world.func_147465_d(0, 64, 0, BraviVanCore.CreeperCarpet, 5, 2);
		List<ItemStack> drops = breakAndCollect(world);
		assertEquals(1, drops.size());
		assertSame(Item.func_150898_a(BraviVanCore.CreeperCarpet), drops.get(0).func_77973_b());
		assertEquals(5, drops.get(0).func_77960_j());
		assertBlastProof(BraviVanCore.CreeperCarpet);
	}

	// B15
	@Test
	void clayHasSixteenTexturedVariantsAndDropsItsVariant()
	{
		final List<String> names = new ArrayList<String>();
		// A recording IIconRegister stores each requested name and returns null, so the test sees
		// exactly the names asked for.
		BraviVanCore.CreeperClay.func_149651_a(new IIconRegister()
		{
			public IIcon func_94245_a(String name)
			{
				names.add(name);
				return null;
			}
		});
		assertEquals(16, names.size());
		// The names run from .0 to .15, one per meta value.
		assertEquals("creepermod:CreeperClay.0", names.get(0));
		assertEquals("creepermod:CreeperClay.15", names.get(15));
		World world = ModFixture.world();
		world.func_147465_d(0, 64, 0, BraviVanCore.CreeperClay, 15, 2);
		assertEquals(15, breakAndCollect(world).get(0).func_77960_j());
		assertBlastProof(BraviVanCore.CreeperClay);
	}

	// B16
	@Test
	void craftingTableOpensTheCraftingScreen()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 65, 0);
		world.func_147465_d(3, 64, 4, BraviVanCore.CreeperCraftingTable, 0, 2);
		// Clears any screen an earlier test left, so the null check below shows that the server
		// world opened none.
		Minecraft.func_71410_x().func_147108_a(null);
		// The server shows no client screen; the client does.
		assertTrue(BraviVanCore.CreeperCraftingTable.func_149727_a(world, 3, 64, 4, player, 1, 0.5F, 0.5F, 0.5F));
		assertNull(Minecraft.func_71410_x().field_71462_r);
		// A second world built with true is used as the client world; activating the table there
		// must open the crafting screen.
		World client = new World(true, 0);
		client.func_147465_d(3, 64, 4, BraviVanCore.CreeperCraftingTable, 0, 2);
		assertTrue(BraviVanCore.CreeperCraftingTable.func_149727_a(client, 3, 64, 4, player, 1, 0.5F, 0.5F, 0.5F));
		GuiCrafting gui = (GuiCrafting) Minecraft.func_71410_x().field_71462_r;
		assertSame(player.field_71071_by, gui.inventory);
		// The screen keeps the table's coordinates 3 and 4, not the player's.
		assertEquals(3, gui.x);
		assertEquals(4, gui.z);
		assertEquals(5.0F, BraviVanCore.CreeperCraftingTable.func_149712_f(world, 3, 64, 4));
		assertBlastProof(BraviVanCore.CreeperCraftingTable);
	}

	// B17
	@Test
	void fenceConnectsToTheCreeperFenceGate()
	{
		World world = ModFixture.world();
		// Gate at (1, 64, 0), Blocks.field_150348_b at (0, 64, 1) and nothing at (-1, 64, 0): the
		// fence must link to the first two only.
		world.func_147465_d(1, 64, 0, BraviVanCore.CreeperFence_G, 0, 2);
		world.func_147465_d(0, 64, 1, Blocks.field_150348_b, 0, 2);
		assertTrue(((CreeperFence) BraviVanCore.CreeperFence).func_150091_e(world, 1, 64, 0));
		assertTrue(((CreeperFence) BraviVanCore.CreeperFence).func_150091_e(world, 0, 64, 1));
		assertFalse(((CreeperFence) BraviVanCore.CreeperFence).func_150091_e(world, -1, 64, 0));
		assertBlastProof(BraviVanCore.CreeperFence);
	}

	// B18
	@Test
	void frameIsOfItsMaterialAndSurvivesBlasts()
	{
		assertSame(Material.field_151573_f, BraviVanCore.CreeperFrame.func_149688_o());
		assertBlastProof(BraviVanCore.CreeperFrame);
	}

	// B19
	@Test
	void gravelAlwaysDropsFlint()
	{
		World world = ModFixture.world();
		// Places and breaks gravel ten times at one spot, so a count of ten flint means every
		// single break gave flint.
		for (int i = 0; i < 10; i++)
		{
			world.func_147465_d(0, 64, 0, BraviVanCore.CreeperGravel, 0, 2);
			world.func_147480_a(0, 64, 0, true);
		}
		int flint = 0;
		// Casts every entity to EntityItem, so this relies on the world holding nothing else; no
		// player is spawned in this test.
		for (Object o : world.field_72996_f)
		{
			flint += ((EntityItem) o).func_92059_d().func_77973_b() == Items.field_151145_ak ? 1 : 0;
		}
		assertEquals(10, flint);
		assertEquals(1.0F, BraviVanCore.CreeperGravel.func_149712_f(world, 0, 64, 0));
		assertBlastProof(BraviVanCore.CreeperGravel);
	}

	// B19
	@Test
	void gravelHarvestedWithSilkTouchDropsItself()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 65, 2);
		holdSilkPick(player);
		// Harvests at meta 0 with the silk pick; the one drop must be the gravel item itself, not
		// flint.
		BraviVanCore.CreeperGravel.func_149636_a(world, player, 0, 64, 0, 0);
		List<Item> drops = new ArrayList<Item>();
		for (Object o : world.field_72996_f)
		{
			if (o instanceof EntityItem) drops.add(((EntityItem) o).func_92059_d().func_77973_b());
		}
		assertEquals(1, drops.size());
		assertSame(Item.func_150898_a(BraviVanCore.CreeperGravel), drops.get(0));
	}

	// B20
	@Test
	void iceIsSlipperyHardAndDropsNothing()
	{
		World world = ModFixture.world();
		world.func_147465_d(0, 64, 0, BraviVanCore.CreeperIce, 0, 2);
		// Breaking with drops must leave the spot empty and spawn no item entity.
		assertTrue(breakAndCollect(world).isEmpty());
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		assertEquals(1.1F, BraviVanCore.CreeperIce.field_149765_K);
		assertEquals(7.0F, BraviVanCore.CreeperIce.func_149712_f(world, 0, 64, 0));
		assertEquals(0, BraviVanCore.CreeperIce.func_149656_h());
		assertBlastProof(BraviVanCore.CreeperIce);
	}

	// B21
	@Test
	void ladderIsABlastProofLadder()
	{
		assertTrue(BraviVanCore.CreeperLadder instanceof BlockLadder);
		assertBlastProof(BraviVanCore.CreeperLadder);
	}

	// B22
	@Test
	void redstonePrimesThePotionTnt()
	{
		World world = ModFixture.world();
		world.func_147465_d(0, 64, 0, BraviVanCore.CreeperPotionTNT, 0, 2);
		// Power 15 is set at (1, 64, 0), beside the TNT; the neighbour-change call that follows is
		// what lets the block react to it.
		world.setRedstonePower(1, 64, 0, 15);
		BraviVanCore.CreeperPotionTNT.func_149695_a(world, 0, 64, 0, Blocks.field_150348_b);
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		List<EntityPotionTNT> tnt = primed(world);
		assertEquals(1, tnt.size());
		assertSame(Potion.field_76433_i, tnt.get(0).getPotion());
		// A TNT primed by redstone keeps the full fuse of 80, unlike the blast case further down.
		assertEquals(80, tnt.get(0).fuse);
		// The world's sound log, turned into text, must contain the priming sound.
		assertTrue(world.sounds.toString().contains("game.tnt.primed"));
	}

	@Test
	void potionTntIgnoresNeighboursWithoutPowerAndIsPrimedWhenPlacedPowered()
	{
		World world = ModFixture.world();
		world.func_147465_d(0, 64, 0, BraviVanCore.CreeperPotionTNT, 0, 2);
		// A neighbour change with no power nearby leaves the block in place.
		BraviVanCore.CreeperPotionTNT.func_149695_a(world, 0, 64, 0, Blocks.field_150348_b);
		assertSame(BraviVanCore.CreeperPotionTNT, world.func_147439_a(0, 64, 0));
		// Power is set just below (5, 64, 5) before placing, so setting the block there primes it
		// at once, with no neighbour change.
		world.setRedstonePower(5, 63, 5, 15);
		world.func_147465_d(5, 64, 5, BraviVanCore.CreeperPotionTNT, 0, 2);
		assertSame(Blocks.field_150350_a, world.func_147439_a(5, 64, 5));
		assertEquals(1, primed(world).size());
	}

	@Test
	void flintAndSteelPrimesThePotionTntAndWearsOut()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 65, 2);
		world.func_147465_d(0, 64, 0, BraviVanCore.CreeperPotionTNT, 0, 2);
		// With an empty hand, activation returns false and nothing is primed.
		assertFalse(BraviVanCore.CreeperPotionTNT.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
		assertTrue(primed(world).isEmpty());
		ItemStack flint = new ItemStack(Items.field_151033_d);
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = flint;
		assertTrue(BraviVanCore.CreeperPotionTNT.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		assertEquals(1, primed(world).size());
		// The flint stack takes 1 damage and is not used up.
		assertEquals(1, flint.func_77960_j());
	}

	@Test
	void onlyABurningArrowPrimesThePotionTnt()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 65, 5);
		world.func_147465_d(0, 64, 0, BraviVanCore.CreeperPotionTNT, 0, 2);
		EntityArrow arrow = ModFixture.spawn(world, new EntityArrow(world, player, 1.0F), 0.5, 64.5, 0.5);
		// An unlit arrow touching the block leaves it in place.
		BraviVanCore.CreeperPotionTNT.func_149670_a(world, 0, 64, 0, arrow);
		assertSame(BraviVanCore.CreeperPotionTNT, world.func_147439_a(0, 64, 0));
		// Sets the arrow on fire for 5; the same touch then primes the TNT.
		arrow.func_70015_d(5);
		BraviVanCore.CreeperPotionTNT.func_149670_a(world, 0, 64, 0, arrow);
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		assertEquals(1, primed(world).size());
	}

	@Test
	void aBlastPrimesThePotionTntWithAShortFuse()
	{
		World world = ModFixture.world();
		world.func_147465_d(0, 64, 0, BraviVanCore.CreeperPotionTNT, 0, 2);
		// The blast at x 2.5 is 2 blocks from the TNT's centre at 0.5, and it must set the TNT off
		// rather than leave it.
		world.func_72876_a(null, 2.5D, 64.5D, 0.5D, 4.0F, true);
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		List<EntityPotionTNT> tnt = primed(world);
		assertEquals(1, tnt.size());
		// fuse 80: rand(20) + 10
		assertTrue(tnt.get(0).fuse >= 10 && tnt.get(0).fuse < 30, "fuse " + tnt.get(0).fuse);
		assertSame(Potion.field_76433_i, tnt.get(0).getPotion());
	}

	@Test
	void eachMappedPotionHasATntMadeFromATntAndThatPotionsItem()
	{
		// Ids 1 to 22 each have a block registered under CreeperPotionTNT followed by the id.
		for (int id = 1; id <= 22; id++)
		{
			CreeperPotionTNT tnt = (CreeperPotionTNT) GameRegistry.blocks.get("CreeperPotionTNT" + id);
			assertSame(Potion.field_76425_a[id], tnt.getPotion());
			// Every variant shares the unlocalized name tile.PotionTNT and the texture tnt; only
			// the potion differs.
			assertEquals("tile.PotionTNT", tnt.func_149739_a());
			assertEquals("tnt", tnt.func_149641_N());
			List<Object> recipe = null;
			// Keeps the last shapeless recipe whose output item is this TNT. With no match, recipe
			// stays null and the get below fails the test.
			for (Map.Entry<ItemStack, List<Object>> r : GameRegistry.shapelessRecipes.entrySet())
			{
				if (r.getKey().func_77973_b() == Item.func_150898_a(tnt)) recipe = r.getValue();
			}
			// The first ingredient must be Blocks.field_150335_W, and the second must match
			// getPotionfromTNT in both item and damage.
			assertSame(Blocks.field_150335_W, recipe.get(0));
			assertSame(tnt.getPotionfromTNT().func_77973_b(), ((ItemStack) recipe.get(1)).func_77973_b());
			assertEquals(tnt.getPotionfromTNT().func_77960_j(), ((ItemStack) recipe.get(1)).func_77960_j());
		}
		// The default TNT's potion stack has damage 8268, while variants 8 and 21 use the mod's
		// own items.
		assertEquals(8268, ((CreeperPotionTNT) BraviVanCore.CreeperPotionTNT).getPotionfromTNT().func_77960_j());
		assertSame(BraviVanCore.EvoCore, ((CreeperPotionTNT) GameRegistry.blocks.get("CreeperPotionTNT8")).getPotionfromTNT().func_77973_b());
		assertSame(BraviVanCore.TakumiDrink, ((CreeperPotionTNT) GameRegistry.blocks.get("CreeperPotionTNT21")).getPotionfromTNT().func_77973_b());
		// A TNT built for a potion with no mapped item gives null.
		assertNull(new CreeperPotionTNT(Potion.field_76443_y).getPotionfromTNT());
	}

	// B23
	@Test
	void railIsABlastProofRail()
	{
		assertTrue(BraviVanCore.CreeperRail instanceof BlockRail);
		assertBlastProof(BraviVanCore.CreeperRail);
	}

	// B24
	@Test
	void steelIsHarderThanBrickAndSurvivesBlasts()
	{
		assertEquals(2.5F, BraviVanCore.CreeperSteel.func_149712_f(null, 0, 0, 0));
		assertBlastProof(BraviVanCore.CreeperSteel);
	}

	// W11
	@Test
	void worldStaticsNameTheWorldBlocks()
	{
		Block[] statics = { TWStatics.top, TWStatics.fil, TWStatics.liq, TWStatics.sto, TWStatics.ore, TWStatics.log, TWStatics.lev, TWStatics.sap };
		Block[] blocks = { BraviVanCore.TWGrass, BraviVanCore.TWDirt, BraviVanCore.WaterTakumiBlock, BraviVanCore.TWStone, BraviVanCore.TWOres,
				BraviVanCore.TakumiWoods, BraviVanCore.TakumiLeaves, BraviVanCore.TakumiSapling };
		// Pairs each static with a block by position.
		assertArrayEquals(blocks, statics);
		for (Block b : statics)
		{
			// Also rules out both arrays holding only nulls, a case assertArrayEquals would let
			// pass.
			assertNotNull(b);
		}
	}

	// W12
	@Test
	void dangeonLootIsRegisteredAndFillsAChestWithCreeperHeads()
	{
		ChestGenHooks loot = ChestGenHooks.getInfo("TakumiDangeon");
		assertEquals(8, loot.getMin());
		assertEquals(15, loot.getMax());
		// The loot table holds a single entry, whose field_76292_a is 60.
		WeightedRandomChestContent[] items = loot.getItems(new Random());
		assertEquals(1, items.length);
		assertEquals(60, items[0].field_76292_a);
		TileEntityChest chest = new TileEntityChest();
		// Seed 7 makes the fill the same on every run.
		TakumiDangeonChest.generateDangeonChestContent(new Random(7), chest);
		int stacks = 0;
		for (int i = 0; i < chest.func_70302_i_(); i++)
		{
			ItemStack s = chest.func_70301_a(i);
			if (s != null)
			{
				stacks++;
				assertSame(Items.field_151144_bL, s.func_77973_b());
				assertEquals(4, s.func_77960_j());
				// Every filled slot must hold Items.field_151144_bL with damage 4 and a size from
				// 1 to 64.
				assertTrue(s.field_77994_a >= 1 && s.field_77994_a <= 64);
			}
		}
		// At most 15 stacks, matching the table's maximum; fewer are allowed.
		assertTrue(stacks >= 1 && stacks <= 15, "stacks " + stacks);
	}

	@Test
	void dangeonChestDrawsEightToFifteenRolls()
	{
		final int[] rolls = new int[1];
		// This chest counts setter calls instead of storing stacks, and each call is taken as one
		// roll.
		TileEntityChest chest = new TileEntityChest()
		{
			public void func_70299_a(int slot, ItemStack stack)
			{
				rolls[0]++;
			}
		};
		// fewest starts at 99, above any count expected, so the first run replaces it.
		int fewest = 99, most = 0;
		Random rand = new Random(1);
		// Across 200 runs from seed 1, both ends must be hit: exactly 8 at least once and exactly
		// 15 at least once.
		for (int i = 0; i < 200; i++)
		{
			rolls[0] = 0;
			TakumiDangeonChest.generateDangeonChestContent(rand, chest);
			fewest = Math.min(fewest, rolls[0]);
			most = Math.max(most, rolls[0]);
		}
		assertEquals(8, fewest);
		assertEquals(15, most);
	}
}
