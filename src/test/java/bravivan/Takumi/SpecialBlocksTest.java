/*
 * Places each of the mod's special blocks in a fresh world and drives it through the block's own
 * methods, then checks what the world recorded: blocks changed, entities loaded, explosions,
 * scheduled updates and chat. loaded lists live entities of one class, activate places a block and
 * calls func_149727_a on it as a player's click, and LUCKY fixes every nextInt roll at 0 for the
 * tower blocks' ticks. Besides the server overworld, some tests use World(false, 1), World(true,
 * 0) or a WorldServer flagged through field_72995_K to show the blocks doing nothing there.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegisterStub;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import bravivan.Takumi.Block.BlockAntiExplosion;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.Entity.EntityAnivCreeper;
import bravivan.Takumi.mobs.Entity.EntityBigCreeper;
import bravivan.Takumi.mobs.Entity.EntityBoltCreeper;
import bravivan.Takumi.mobs.Entity.EntityCreeperDragon;
import bravivan.Takumi.mobs.Entity.EntityDemonCreeper;
import bravivan.Takumi.mobs.Entity.EntityGiantCreeper;
import bravivan.Takumi.mobs.Entity.EntityKingCreeper;
import bravivan.Takumi.mobs.Entity.EntityOfalenCreeper;
import bravivan.Takumi.mobs.Entity.EntityRareCreeper;
import bravivan.Takumi.mobs.Entity.EntityTNTCreeper;
import bravivan.Takumi.mobs.Entity.EntityYukariCreeper;
import bravivan.Takumi.mobs.Entity.evo.EntityDC_Evo;
import bravivan.Takumi.mobs.Entity.evo.EntityEmperorCreeper;

/** Jobs B1-B8: the attack block, the wrapped block, magical, glass, tower blocks and the altar. */
class SpecialBlocksTest
{
	/** A Random whose every nextInt is 0 (the 1-in-n rolls always win). */
	private static final Random LUCKY = new Random()
	{
		@Override
		public int nextInt(int n)
		{
			// Only nextInt(int) is overridden; nextInt(), nextFloat and the other methods still
			// draw real random values.
			return 0;
		}
	};

	@BeforeAll
	static void start()
	{
		ModFixture.load();
	}

	private static <T> List<T> loaded(World world, Class<T> cls)
	{
		List<T> list = new ArrayList<T>();
		for (Object o : world.field_72996_f)
		{
			// Dead entities stay in the list, so the flag is checked to count only live ones.
			if (cls.isInstance(o) && !((Entity)o).field_70128_L)
			{
				list.add(cls.cast(o));
			}
		}
		return list;
	}

	private static boolean activate(Block block, World world, int x, int y, int z, EntityPlayerMP player)
	{
		// The block is placed first so the click finds it at that spot; side 0 and a hit at the
		// block's centre are passed.
		world.func_147449_b(x, y, z, block);
		return block.func_149727_a(world, x, y, z, player, 0, 0.5F, 0.5F, 0.5F);
	}

	// B1
	@Test
	void attackBlockStartsTheAttackWhenClicked()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 2, 64, 0);
		// The click returns true, removes the block and loads one attack entity at (0, 64, 0).
		assertTrue(activate(BraviVanCore.AttackBlock, world, 0, 64, 0, player));
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		List<EntityAttackBlock> ab = loaded(world, EntityAttackBlock.class);
		assertEquals(1, ab.size());
		assertEquals(0.0D, ab.get(0).field_70165_t + ab.get(0).field_70161_v);
		assertEquals(64.0D, ab.get(0).field_70163_u);
		// The first explosion recorded has strength 0.
		assertEquals(0.0F, world.explosions.get(0).field_77280_f);
		assertEquals("The creepers start their attack!\n", ModFixture.chat(player));
		assertEquals(15, BraviVanCore.AttackBlock.func_149750_m());
	}

	@Test
	void attackBlockDoesNothingOutsideTheOverworldOrOnTheClient()
	{
		// In dimension 1 and on the client the click still returns true, but the block stays,
		// nothing spawns and no chat is sent.
		for (World world : new World[] { new World(false, 1), new World(true, 0) })
		{
			EntityPlayerMP player = ModFixture.player(world, 2, 64, 0);
			assertTrue(activate(BraviVanCore.AttackBlock, world, 0, 64, 0, player));
			assertSame(BraviVanCore.AttackBlock, world.func_147439_a(0, 64, 0));
			assertTrue(loaded(world, EntityAttackBlock.class).isEmpty());
			assertEquals("", ModFixture.chat(player));
		}
	}

	@Test
	void attackBlockCannotBeMinedOrBlownUp()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 2, 64, 0);
		world.func_147449_b(0, 64, 0, BraviVanCore.AttackBlock);
		// A strength-6 blast with the last flag true, centred just above the block, leaves it in
		// place.
		world.func_72876_a(null, 0.5D, 65.5D, 0.5D, 6.0F, true);
		assertSame(BraviVanCore.AttackBlock, world.func_147439_a(0, 64, 0));
		// func_149737_a gives 0 for the player, so the block cannot be mined.
		assertEquals(0.0F, BraviVanCore.AttackBlock.func_149737_a(player, world, 0, 64, 0));
	}

	// B2
	@Test
	void antiExplosionStoneIsAHarderStoneThatSurvivesBlasts()
	{
		World world = ModFixture.world();
		Block anti = BraviVanCore.AntiExplosionStone;
		world.func_147449_b(0, 64, 0, anti);
		world.func_147449_b(1, 64, 0, Blocks.field_150348_b);
		// The strength-4 blast removes the plain stone beside it but not the anti-explosion stone.
		world.func_72876_a(null, 0.5D, 65.5D, 0.5D, 4.0F, true);
		assertSame(anti, world.func_147439_a(0, 64, 0));
		assertSame(Blocks.field_150350_a, world.func_147439_a(1, 64, 0));
		assertSame(Blocks.field_150348_b.func_149688_o(), anti.func_149688_o());
		// Same material and drop item as stone, but hardness 7.5 and a pickaxe of level 1 to
		// harvest.
		assertEquals(7.5F, anti.func_149712_f(world, 0, 64, 0));
		assertEquals("pickaxe", anti.getHarvestTool(0));
		assertEquals(1, anti.getHarvestLevel(0));
		assertSame(Blocks.field_150348_b.func_149650_a(0, world.field_73012_v, 0), anti.func_149650_a(0, world.field_73012_v, 0));
	}

	@Test
	void wrappedGlowstoneGivesFullLightNotMore()
	{
		// The slip at BlockAntiExplosion:42 copied the 0-15 value into the 0-1 setter (light 225).
		assertEquals(15, new BlockAntiExplosion(Blocks.field_150426_aN).func_149750_m());
		// The wrapped stone gives no light.
		assertEquals(0, BraviVanCore.AntiExplosionStone.func_149750_m());
	}

	@Test
	void wrappedBlockForwardsCollisionsAndIcons()
	{
		World world = ModFixture.world();
		BlockAntiExplosion anti = new BlockAntiExplosion(BraviVanCore.MagicalBlock);
		IconRegisterStub icons = new IconRegisterStub();
		// Icons are registered on the wrapped block first, so the wrapper has one to forward.
		BraviVanCore.MagicalBlock.func_149651_a(icons);
		EntityItem entity = ModFixture.spawn(world, new EntityItem(world), 0.5D, 65D, 0.5D);
		entity.field_70159_w = 1.0D;
		// The collision is forwarded to the magical block, which cuts x motion from 1.0 to 0.1;
		// hardness 25 comes from the wrapper.
		anti.func_149670_a(world, 0, 64, 0, entity);
		assertEquals(0.1D, entity.field_70159_w, 1e-9);
		assertSame(BraviVanCore.MagicalBlock.func_149691_a(2, 0), anti.func_149691_a(2, 0));
		assertEquals(25.0F, anti.func_149712_f(world, 0, 64, 0));
	}

	// B3
	@Test
	void magicalBlockSlowsWhatTouchesItAndSometimesCallsLightning()
	{
		World world = ModFixture.world();
		world.func_147449_b(3, 64, 5, BraviVanCore.MagicalBlock);
		EntityItem entity = ModFixture.spawn(world, new EntityItem(world), 3.5D, 64.9D, 5.5D);
		entity.field_70159_w = 2.0D;
		entity.field_70181_x = 1.0D;
		entity.field_70179_y = -4.0D;
		// x and z motion are scaled by 0.1 (2.0 to 0.2, -4.0 to -0.4) while y stays 1.0.
		BraviVanCore.MagicalBlock.func_149670_a(world, 3, 64, 5, entity);
		assertEquals(0.2D, entity.field_70159_w, 1e-9);
		assertEquals(1.0D, entity.field_70181_x, 1e-9);
		assertEquals(-0.4D, entity.field_70179_y, 1e-9);
		// 1 in 75 per contact: 3000 contacts make a bolt all but certain.
		for (int i = 0; i < 3000 && world.field_73007_j.isEmpty(); i++)
		{
			BraviVanCore.MagicalBlock.func_149670_a(world, 3, 64, 5, entity);
		}
		EntityLightningBolt bolt = (EntityLightningBolt)world.field_73007_j.get(0);
		// The bolt stands at the block's whole x and z, 3 and 5.
		assertEquals(3.0D, bolt.field_70165_t);
		assertEquals(5.0D, bolt.field_70161_v);
		assertEquals(15, BraviVanCore.MagicalBlock.func_149750_m());
		// The collision box tops out below 65, so it is lower than a full block.
		assertTrue(BraviVanCore.MagicalBlock.func_149668_a(world, 3, 64, 5).field_72337_e < 65.0D);
	}

	// B4
	@Test
	void colouredGlassHasSixteenTexturesAndDropsItsColour()
	{
		IconRegisterStub icons = new IconRegisterStub();
		BraviVanCore.TGlass.func_149651_a(icons);
		// Sixteen icons are registered, named creepermod:TGlass.0 to .15, and the metadata picks
		// the icon.
		assertEquals(16, icons.registered.size());
		assertEquals("creepermod:TGlass.0", icons.registered.get(0));
		assertEquals("creepermod:TGlass.15", BraviVanCore.TGlass.func_149691_a(0, 15).func_94215_i());
		// func_149692_a returns the metadata, so the dropped glass keeps its colour.
		assertEquals(7, BraviVanCore.TGlass.func_149692_a(7));
		assertEquals(1.0F, BraviVanCore.TGlass.func_149712_f(null, 0, 0, 0));
		List<ItemStack> sub = new ArrayList<ItemStack>();
		BraviVanCore.TGlass.func_149666_a(Item.func_150898_a(BraviVanCore.TGlass), null, sub);
		// Sixteen sub-items, one per colour.
		assertEquals(16, sub.size());
	}

	// B5
	@Test
	void colouredPaneHasSixteenTexturesAndDropsItsColour()
	{
		IconRegisterStub icons = new IconRegisterStub();
		BraviVanCore.TSPGlass.func_149651_a(icons);
		assertEquals(16, icons.registered.size());
		assertEquals("creepermod:TSPGlass.9", BraviVanCore.TSPGlass.func_149691_a(1, 9).func_94215_i());
		assertEquals(12, BraviVanCore.TSPGlass.func_149692_a(12));
		World world = ModFixture.world();
		// A pane with metadata 4 survives a strength-4 blast.
		world.func_147465_d(0, 64, 0, BraviVanCore.TSPGlass, 4, 3);
		world.func_72876_a(null, 0.5D, 65.5D, 0.5D, 4.0F, true);
		assertSame(BraviVanCore.TSPGlass, world.func_147439_a(0, 64, 0));
	}

	// B6
	@Test
	void towerBlocksStrikeOrBlastOnTheirTickAndReschedule()
	{
		World world = ModFixture.world();
		world.func_147449_b(0, 64, 0, BraviVanCore.TTBlock_D);
		// With every roll at 0 the D tower block loads one bolt and schedules its next tick 150
		// ahead.
		BraviVanCore.TTBlock_D.func_149674_a(world, 0, 64, 0, LUCKY);
		assertEquals(1, loaded(world, EntityLightningBolt.class).size());
		assertEquals(150, world.scheduledUpdates.get(0).delay);

		world.func_147449_b(10, 64, 0, BraviVanCore.TTBlock_G);
		world.func_147449_b(11, 64, 0, Blocks.field_150348_b);
		// The G block blasts at strength 3 but leaves the stone beside it; it adds a second
		// scheduled tick and no bolt, so the one bolt is still the D block's.
		BraviVanCore.TTBlock_G.func_149674_a(world, 10, 64, 0, LUCKY);
		Explosion blast = world.explosions.get(world.explosions.size() - 1);
		assertEquals(3.0F, blast.field_77280_f);
		assertSame(Blocks.field_150348_b, world.func_147439_a(11, 64, 0));
		assertEquals(2, world.scheduledUpdates.size());
		assertEquals(1, loaded(world, EntityLightningBolt.class).size());
	}

	@Test
	void towerBlocksStopOnceTheDragonIsLoaded()
	{
		World world = ModFixture.world();
		world.func_147449_b(0, 64, 0, BraviVanCore.TTBlock_D);
		// A loaded dragon, here 36 blocks above, stops the D block: no bolt and no reschedule.
		ModFixture.spawn(world, new EntityCreeperDragon(world), 0, 100, 0);
		BraviVanCore.TTBlock_D.func_149674_a(world, 0, 64, 0, LUCKY);
		assertTrue(loaded(world, EntityLightningBolt.class).isEmpty());
		assertTrue(world.scheduledUpdates.isEmpty());
	}

	@Test
	void plainTowerBlockOnlyReschedulesAndNeverDrops()
	{
		World world = ModFixture.world();
		world.func_147449_b(0, 64, 0, BraviVanCore.TTBlock_B);
		BraviVanCore.TTBlock_B.func_149674_a(world, 0, 64, 0, LUCKY);
		assertTrue(world.explosions.isEmpty());
		assertTrue(loaded(world, EntityLightningBolt.class).isEmpty());
		assertEquals(1, world.scheduledUpdates.size());
		// The B block only reschedules, drops nothing and survives a strength-8 blast.
		assertTrue(BraviVanCore.TTBlock_B.getDrops(world, 0, 64, 0, 0, 0).isEmpty());
		world.func_72876_a(null, 0.5D, 65.5D, 0.5D, 8.0F, true);
		assertSame(BraviVanCore.TTBlock_B, world.func_147439_a(0, 64, 0));
	}

	// B7
	@Test
	void clearTowerBlockCanBeWalkedThrough()
	{
		World world = ModFixture.world();
		// Metadata 1: the clear block has no collision box, so entities pass through.
		world.func_147465_d(0, 64, 0, BraviVanCore.TTClear, 1, 3);
		assertNull(BraviVanCore.TTClear.func_149668_a(world, 0, 64, 0));
		IconRegisterStub icons = new IconRegisterStub();
		BraviVanCore.TTClear.func_149651_a(icons);
		assertEquals("creepermod:TWB", BraviVanCore.TTClear.func_149691_a(0, 0).func_94215_i());
		assertEquals("creepermod:EP", BraviVanCore.TTClear.func_149691_a(0, 1).func_94215_i());
		// func_149643_k returns the metadata 1, and hardness -1 is reported.
		assertEquals(1, BraviVanCore.TTClear.func_149643_k(world, 0, 64, 0));
		assertEquals(-1.0F, BraviVanCore.TTClear.func_149712_f(world, 0, 64, 0));
	}

	// B8
	@Test
	void altarWithCakeAboveSummonsTheAnniversaryCreeper()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 10, 64, 0);
		// The block above the altar picks the anniversary summon; stone and bedrock are placed to
		// see what the clearing reaches.
		world.func_147449_b(0, 65, 0, Blocks.field_150414_aQ);
		world.func_147449_b(2, 63, 2, Blocks.field_150348_b);
		world.func_147449_b(-3, 62, 0, Blocks.field_150357_h);
		world.func_147449_b(0, 68, 0, Blocks.field_150348_b);
		assertTrue(activate(BraviVanCore.CreeperAltar, world, 0, 64, 0, player));
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		// The stone at (2, 63, 2) is cleared while the bedrock at (-3, 62, 0) and the stone at (0,
		// 68, 0) stay.
		assertSame(Blocks.field_150350_a, world.func_147439_a(2, 63, 2));
		assertSame(Blocks.field_150357_h, world.func_147439_a(-3, 62, 0));
		assertSame(Blocks.field_150348_b, world.func_147439_a(0, 68, 0));
		assertEquals(1, loaded(world, EntityAnivCreeper.class).size());
	}

	@Test
	void altarOnDiamondSummonsTheEvolvedDarkCreeper()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 10, 64, 0);
		// The block under the altar picks the evolved dark creeper and is consumed.
		world.func_147449_b(0, 63, 0, Blocks.field_150484_ah);
		assertTrue(activate(BraviVanCore.CreeperAltar, world, 0, 64, 0, player));
		assertEquals(1, loaded(world, EntityDC_Evo.class).size());
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 63, 0));
	}

	@Test
	void altarOnCreeperBlockSummonsABossByTheHeldCore()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 10, 64, 0);
		world.func_147449_b(0, 63, 0, BraviVanCore.creeperblock);
		// Empty hand on a creeperblock gives the king creeper; each try below uses a new altar 20
		// blocks further along x.
		activate(BraviVanCore.CreeperAltar, world, 0, 64, 0, player);
		assertEquals(1, loaded(world, EntityKingCreeper.class).size());

		// KingCore without the dragon achievement: still the king, the core is kept.
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new ItemStack(BraviVanCore.KingCore, 2);
		world.func_147449_b(20, 63, 0, BraviVanCore.creeperblock);
		activate(BraviVanCore.CreeperAltar, world, 20, 64, 0, player);
		assertEquals(2, loaded(world, EntityKingCreeper.class).size());
		assertEquals(2, player.func_70694_bm().field_77994_a);

		// With slayCreeperDragon granted, the KingCore gives a big creeper at y 256 and one core
		// is used.
		player.func_71064_a(BraviVanCore.slayCreeperDragon, 1);
		world.func_147449_b(40, 63, 0, BraviVanCore.creeperblock);
		activate(BraviVanCore.CreeperAltar, world, 40, 64, 0, player);
		List<EntityBigCreeper> big = loaded(world, EntityBigCreeper.class);
		assertEquals(1, big.size());
		assertEquals(256.0D, big.get(0).field_70163_u);
		assertEquals(1, player.func_70694_bm().field_77994_a);

		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new ItemStack(BraviVanCore.DragonCore, 1);
		// DragonCore with field_75098_d set gives the emperor creeper, and the stack stays at 1.
		player.field_71075_bZ.field_75098_d = true;
		world.func_147449_b(60, 63, 0, BraviVanCore.creeperblock);
		activate(BraviVanCore.CreeperAltar, world, 60, 64, 0, player);
		assertEquals(1, loaded(world, EntityEmperorCreeper.class).size());
		assertEquals(1, player.func_70694_bm().field_77994_a);
	}

	@Test
	void plainAltarSummonsOneRandomCreeperAndClearsTheSpaceAbove()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 10, 64, 0);
		world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
		world.func_147449_b(3, 75, -3, Blocks.field_150357_h);
		assertTrue(activate(BraviVanCore.CreeperAltar, world, 0, 64, 0, player));
		// Exactly one creeper of the seven kinds must load.
		Class<?>[] kinds = { EntityBoltCreeper.class, EntityOfalenCreeper.class, EntityGiantCreeper.class, EntityTNTCreeper.class,
				EntityYukariCreeper.class, EntityRareCreeper.class, EntityDemonCreeper.class };
		int found = 0;
		for (Class<?> kind : kinds)
		{
			found += loaded(world, kind).size();
		}
		assertEquals(1, found);
		// The bedrock at (3, 75, -3) above is cleared, while the stone under the altar stays.
		assertSame(Blocks.field_150350_a, world.func_147439_a(3, 75, -3));
		assertSame(Blocks.field_150348_b, world.func_147439_a(0, 63, 0));
	}

	@Test
	void altarOnTheClientChangesNothing()
	{
		World world = new WorldServer();
		// A WorldServer flagged as client: the click returns true but the altar stays.
		world.field_72995_K = true;
		EntityPlayerMP player = ModFixture.player(world, 10, 64, 0);
		world.func_147449_b(0, 65, 0, Blocks.field_150414_aQ);
		assertTrue(activate(BraviVanCore.CreeperAltar, world, 0, 64, 0, player));
		assertSame(BraviVanCore.CreeperAltar, world.func_147439_a(0, 64, 0));
		world.func_147449_b(0, 65, 0, Blocks.field_150350_a);
		// With the space above cleared, the click still returns true and the only loaded entity is
		// the player.
		assertTrue(BraviVanCore.CreeperAltar.func_149727_a(world, 0, 64, 0, player, 0, 0F, 0F, 0F));
		assertEquals(1, world.field_72996_f.size());
	}
}
