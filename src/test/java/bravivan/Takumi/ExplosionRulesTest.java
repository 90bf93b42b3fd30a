/*
 * Runs one JUnit test per explosion rule. Each test builds a new world from ModFixture and places
 * targets a few blocks from the blast centre (X, Y, Z). It then sets an exploder off, either at
 * once through blast() or by ticking its own fuse through fuse(). Afterwards it reads health,
 * potion effects, motion, blocks, the world's recorded explosions and its recorded sounds.
 * ModFixture.load() must run before any test, which the @BeforeAll hook does. No world is held in
 * a field, so no state passes from one test to the next.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.registry.GameRegistry;

import bravivan.Takumi.Block.CreeperPotionTNT;
import bravivan.Takumi.Potion.CreeperPotion;
import bravivan.Takumi.item.Entity.*;
import bravivan.Takumi.mobs.Entity.*;
import bravivan.Takumi.mobs.Entity.evo.EntityMagicalCreeper_Evo;

/**
 * Eventlist.ExpEvent (the E-ExpEvent-* rows): real blasts of each exploder in a stand-in world,
 * posting ExplosionEvent.Detonate; the results are read off the entities and blocks hit.
 * Blasts go off at (0.5, 64, 0.5).
 */
class ExplosionRulesTest
{
	/**
	 * The .5 puts the centre in the middle of block (0, 64, 0), so a target at x 3.5 or -2.5 sits
	 * exactly three blocks from it along x.
	 */
	private static final double X = 0.5, Y = 64, Z = 0.5;

	@BeforeAll
	static void start()
	{
		// Runs once before every test in the class; all later tests read BraviVanCore items and
		// blocks and GameRegistry.blocks after this call.
		ModFixture.load();
	}

	// ------------------------------------------------------------------ helpers

	/** Spawns the exploder at the blast centre and lets it blast there through the world. */
	private static <T extends Entity> T blast(World world, T exploder, float size, boolean breaks)
	{
		// The exploder is spawned before the blast call so that it is already in the world, at the
		// centre, when the blast names it as its source.
		ModFixture.spawn(world, exploder, X, Y, Z);
		// size and breaks go straight through; most tests pass false because they only check
		// entities, and the block tests pass true.
		world.func_72876_a(exploder, X, Y, Z, size, breaks);
		return exploder;
	}

	/** Spawns the creeper at the blast centre, lights it and ticks it until its own fuse blasts. */
	private static <T extends EntityCreeper> T fuse(World world, T creeper)
	{
		ModFixture.spawn(world, creeper, X, Y, Z);
		// After the fuse is lit, the loop ticks the creeper at most 60 times and stops as soon as
		// its own blast has flagged it dead.
		creeper.func_146079_cb();
		for (int i = 0; i < 60 && !creeper.field_70128_L; i++)
		{
			creeper.func_70071_h_();
		}
		// Fails here if 60 ticks were not enough, so later asserts never run on a world where
		// nothing blew up.
		assertTrue(creeper.field_70128_L);
		return creeper;
	}

	/**
	 * Builds a zombie with 1000 set on one of its SharedMonsterAttributes and as its health, so it
	 * outlives every blast here and effects, motion and health can still be read on a living
	 * target.
	 */
	private static EntityZombie tough(World world, double x, double y, double z)
	{
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
		zombie.func_70606_j(1000.0F);
		return ModFixture.spawn(world, zombie, x, y, z);
	}

	/**
	 * Fills a 17 by 17 square (x and z from -8 to 8) at height y; the acid test relies on that
	 * 289-block count.
	 */
	private static void layer(World world, int y, Block block)
	{
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				world.func_147449_b(x, y, z, block);
	}

	/**
	 * Counts matches in the box x -8..8, y 56..76, z -8..40. The z range reaches 40 so the king
	 * tool ball's corridor is counted whole, while blocks such as the bed at (40, 64, 40) fall
	 * outside it.
	 */
	private static int count(World world, Block block)
	{
		int n = 0;
		for (int x = -8; x <= 8; x++)
			for (int y = 56; y <= 76; y++)
				for (int z = -8; z <= 40; z++)
					if (world.func_147439_a(x, y, z) == block) n++;
		return n;
	}

	/** Live entities of exactly this class. */
	private static int alive(World world, Class<?> type)
	{
		int n = 0;
		for (Object o : world.field_72996_f)
			if (o.getClass() == type && !((Entity)o).field_70128_L) n++;
		return n;
	}

	private static void assertEffect(EntityLivingBase e, Potion potion, int ticks, int amplifier)
	{
		PotionEffect pe = e.func_70660_b(potion);
		assertNotNull(pe, potion.func_76393_a());
		assertEquals(ticks, pe.func_76459_b());
		assertEquals(amplifier, pe.func_76458_c());
	}

	/**
	 * Used where exactly one of several effects is expected but which one is not fixed, so the
	 * test counts active effects instead of naming one.
	 */
	private static int effects(EntityLivingBase e, Potion... potions)
	{
		int n = 0;
		for (Potion p : potions)
			if (e.func_70644_a(p)) n++;
		return n;
	}

	/**
	 * Each recorded sound is a string that starts with its name followed by '@'. Matching on name
	 * + "@" stops one name from counting a longer name that begins with it.
	 */
	private static int sounds(World world, String name)
	{
		int n = 0;
		for (String s : world.sounds)
			if (s.startsWith(name + "@")) n++;
		return n;
	}

	// ------------------------------------------------------------------ one test per row

	@Test
	void blastCooksMeatItemsAndSparesTheFakeBomb() // E-ExpEvent-Meat
	{
		World world = ModFixture.world();
		// Pork lies 2 blocks along +x from the centre, the fake bomb 2 along +z and the gunpowder
		// 2 along -x, all inside a size 3 blast.
		EntityItem pork = ModFixture.spawn(world, new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151147_al, 5)), 2.5, 64, 0.5);
		EntityItem fake = ModFixture.spawn(world, new EntityItem(world, 0, 0, 0, new ItemStack(BraviVanCore.DCFake)), 0.5, 64, 2.5);
		EntityItem powder = ModFixture.spawn(world, new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151016_H)), -1.5, 64, 0.5);
		// A blast with no source entity and breaks off, so the meat and fake-bomb rules are
		// checked without any exploder.
		world.func_72876_a(null, X, Y, Z, 3.0F, false);
		assertTrue(pork.field_70128_L);
		EntityItem cooked = null;
		// The cooked meat is a new entity rather than the pork changed in place, so it is found by
		// scanning the world's entity list; the last match wins.
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem && ((EntityItem)o).func_92059_d().func_77973_b() == Items.field_151157_am) cooked = (EntityItem)o;
		assertNotNull(cooked);
		// Stack size 5 and the x position 2.5 both carry over from the raw pork.
		assertEquals(5, cooked.func_92059_d().field_77994_a);
		assertEquals(2.5, cooked.field_70165_t, 1e-9);
		// the fake bomb is left out of the blast: not pushed; an ordinary item is pushed
		assertFalse(fake.field_70128_L);
		// The fake bomb lies on the z axis through the centre, so its z motion shows any push; the
		// gunpowder lies on -x, so a push gives it negative x motion.
		assertEquals(0.0, fake.field_70179_y, 1e-9);
		assertTrue(powder.field_70159_w < 0.0);
	}

	@Test
	void kingToolBallHarvestsPickaxeBlocksToItsThrower() // E-ExpEvent-KingToolBall
	{
		World world = ModFixture.world();
		// Builds a stone block x -4..4, y 58..72, z 6..40 with one dirt layer at y 67. The dirt
		// count must stay the same, which shows that only pickaxe blocks are harvested.
		for (int x = -4; x <= 4; x++)
			for (int y = 58; y <= 72; y++)
				for (int z = 6; z <= 40; z++)
					world.func_147449_b(x, y, z, y == 67 ? Blocks.field_150346_d : Blocks.field_150348_b);
		int stone = count(world, Blocks.field_150348_b), dirt = count(world, Blocks.field_150346_d);
		EntityPlayerMP player = ModFixture.player(world, X, Y, Z);
		// Yaw and pitch 0 aim the thrower along +z, into the stone, so the ball made from this
		// player flies at the corridor.
		player.field_70177_z = 0.0F;
		player.field_70125_A = 0.0F;
		player.func_70062_b(0, new ItemStack(BraviVanCore.CreeperTP));
		EntityKingToolBall ball = ModFixture.spawn(world, new EntityKingToolBall(world, player), 0, 0, 0);
		// The ball is spawned at the origin and then moved one block above the blast centre, level
		// with y 65.
		ball.func_70107_b(0.5, 65.5, 0.5);
		for (int i = 0; i < 60 && !ball.field_70128_L; i++)
		{
			ball.func_70071_h_();
		}
		assertTrue(ball.field_70128_L);
		// Five explosions must be recorded along the ball's flight before it is flagged dead.
		assertEquals(5, world.explosions.size());
		int mined = stone - count(world, Blocks.field_150348_b);
		assertTrue(mined > 0);
		assertEquals(dirt, count(world, Blocks.field_150346_d));
		// (0, 65, 6) is the first stone block straight ahead of the ball at its own height, so it
		// must be gone.
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 65, 6));
		int dropped = 0;
		for (Object o : world.field_72996_f)
		{
			if (o instanceof EntityItem)
			{
				EntityItem item = (EntityItem)o;
				// Every drop must lie at the thrower's position rather than where its block was.
				assertArrayEquals(new double[] { X, Y, Z }, new double[] { item.field_70165_t, item.field_70163_u, item.field_70161_v });
				dropped += item.func_92059_d().field_77994_a;
			}
		}
		// The stack sizes of all drops add up to the number of stone blocks mined, so each mined
		// block yields exactly one item.
		assertEquals(mined, dropped);
		// The thrower must be at full health after all the ball's blasts.
		assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 1e-6);
	}

	@Test
	void virusSpreadsFromVirusCreepersAndInfectedExploders() // E-ExpEvent-Virus
	{
		World world = ModFixture.world();
		// The target lies 3 blocks along +x, well inside a size 3 blast.
		EntityZombie zombie = tough(world, 3.5, 64, 0.5);
		blast(world, new EntityVirusCreeper(world), 3.0F, false);
		assertEffect(zombie, CreeperPotion.virus, 1801, 0);

		// an infected exploder spreads it too, besides its own branch
		World world2 = ModFixture.world();
		EntityCraftsmanCreeper sick = new EntityCraftsmanCreeper(world2);
		// Giving virus for 100 ticks makes this craftsman creeper an infected exploder.
		sick.func_70690_d(new PotionEffect(CreeperPotion.virus.field_76415_H, 100, 0));
		EntityZombie other = tough(world2, 3.5, 64, 0.5);
		blast(world2, sick, 3.0F, false);
		assertEffect(other, CreeperPotion.virus, 1801, 0);
		// The craftsman's own creepered effect of 600 ticks still applies next to the virus it
		// spreads.
		assertEffect(other, CreeperPotion.creepered, 600, 0);

		World world3 = ModFixture.world();
		EntityZombie healthy = tough(world3, 3.5, 64, 0.5);
		// A zombie without virus used as the exploder must spread nothing.
		blast(world3, new EntityZombie(world3), 3.0F, false);
		assertFalse(healthy.func_70644_a(CreeperPotion.virus));
	}

	@Test
	void boltBallUnpowersChargedCreepersWithASmallBlast() // E-ExpEvent-CannonBall_BOL
	{
		World world = ModFixture.world();
		EntityCreeper charged = ModFixture.spawn(world, new EntityCreeper(world), 3.5, 64, 0.5);
		// Sets data watcher slot 17 to 1 on this creeper; the test expects func_70830_n to report
		// false for it after the blast.
		charged.func_70096_w().func_75692_b(17, Byte.valueOf((byte)1));
		EntityCreeper plain = ModFixture.spawn(world, new EntityCreeper(world), -2.5, 64, 0.5);
		blast(world, new EntityCannonBall_BOL(world), 2.0F, false);
		assertFalse(charged.func_70830_n());
		assertFalse(plain.func_70830_n());
		// Explosion 0 is the bolt ball's own blast and explosion 1 the small blast at the charged
		// creeper; the uncharged creeper adds none.
		assertEquals(2, world.explosions.size());
		Explosion zero = world.explosions.get(1);
		// That second blast has no source, size 0, and lies at the charged creeper's x of 3.5.
		assertNull(zero.field_77283_e);
		assertEquals(0.0F, zero.field_77280_f, 0.0F);
		assertEquals(3.5, zero.field_77284_b, 1e-9);
	}

	@Test
	void effectBlastsGiveTheirPotions() // E-ExpEvent-CannonBall_POI, E-ExpEvent-CraftsmanCreeper, E-ExpEvent-DarkCreeper
	{
		// a player whose damage is off: a blast hit would set off (and take away) the exp effect (I12)
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 3.5, 64, 0.5);
		player.field_71075_bZ.field_75102_a = true;
		blast(world, new EntityCannonBall_POI(world, X, Y, Z, 0.0F, 0.0F), 5.0F, false);
		// Exactly one of the four listed effects must be given; the ifs below check duration and
		// amplifier for whichever one it was.
		assertEquals(1, effects(player, Potion.field_76436_u, Potion.field_82731_v, Potion.field_76421_d, CreeperPotion.exp));
		if (player.func_70644_a(Potion.field_76436_u)) assertEffect(player, Potion.field_76436_u, 1200, 1);
		if (player.func_70644_a(Potion.field_82731_v)) assertEffect(player, Potion.field_82731_v, 480, 1);
		if (player.func_70644_a(Potion.field_76421_d)) assertEffect(player, Potion.field_76421_d, 1200, 3);
		if (player.func_70644_a(CreeperPotion.exp)) assertEffect(player, CreeperPotion.exp, 1200, 0);

		EntityZombie zombie;

		world = ModFixture.world();
		zombie = tough(world, 3.5, 64, 0.5);
		// The craftsman creeper goes off by its own fuse rather than through blast().
		fuse(world, new EntityCraftsmanCreeper(world));
		assertEffect(zombie, CreeperPotion.creepered, 600, 0);

		Potion[] dark = { Potion.field_76431_k, Potion.field_76440_q, Potion.field_76438_s, Potion.field_76421_d };
		world = ModFixture.world();
		zombie = tough(world, 3.5, 64, 0.5);
		blast(world, new EntityDarkCreeper(world), 3.0F, false);
		// Unpowered, the dark creeper gives exactly one of the four effects; the powered one below
		// must give all four, each at 1200 ticks and amplifier 1.
		assertEquals(1, effects(zombie, dark));
		world = ModFixture.world();
		zombie = tough(world, 3.5, 64, 0.5);
		EntityDarkCreeper powered = new EntityDarkCreeper(world);
		powered.func_70096_w().func_75692_b(17, Byte.valueOf((byte)1));
		blast(world, powered, 3.0F, false);
		for (Potion p : dark)
		{
			assertEffect(zombie, p, 1200, 1);
		}
	}

	@Test
	void teleportingCreepersBlinkOncePerHit() // E-ExpEvent-DarkCreeper, E-ExpEvent-EnderMiteCreeper
	{
		for (int kind = 0; kind < 2; kind++)
		{
			World world = ModFixture.world();
			// Stone at y 60, 63 and 66 leaves two-block gaps at 61-62 and 64-65, the free spots
			// the blinking creeper can pick.
			layer(world, 60, Blocks.field_150348_b);
			layer(world, 63, Blocks.field_150348_b);
			layer(world, 66, Blocks.field_150348_b);
			tough(world, 3.5, 64, 0.5);
			tough(world, -2.5, 64, 0.5);
			// Two zombies and one item give three entities in the blast, two of them living, which
			// is where the 3 and 2 below come from.
			ModFixture.spawn(world, new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151016_H)), 0.5, 64, 2.5);
			EntityCreeper creeper = kind == 0 ? new EntityDarkCreeper(world) : new EntityEnderMiteCreeper(world);
			creeper.func_70681_au().setSeed(1L); // the free spots it picks are random; keep them fixed
			blast(world, creeper, 3.0F, false);
			// the dark creeper blinks for every entity hit, the endermite one for living hits only
			assertEquals(kind == 0 ? 3 : 2, sounds(world, "mob.endermen.portal"));
		}
	}

	@Test
	void incendiaryBallSetsAllButCannonsAndFightersAlight() // E-ExpEvent-CannonBall_EXP
	{
		World world = ModFixture.world();
		EntityZombie zombie = tough(world, 3.5, 64, 0.5);
		EntityItem item = ModFixture.spawn(world, new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151016_H)), 0.5, 64, 2.5);
		EntityTCannon cannon = ModFixture.spawn(world, new EntityTCannon(world), -2.5, 64, 0.5);
		EntityAirFighter fighter = ModFixture.spawn(world, new EntityAirFighter(world), 0.5, 64, -2.5);
		// Breaks is true here, unlike most tests, so the blast runs with block breaking on.
		blast(world, new EntityCannonBall_EXP(world), 3.0F, true);
		assertTrue(zombie.func_70027_ad());
		assertTrue(item.func_70027_ad());
		// The cannon and the air fighter stay unlit while the zombie and even the plain item are
		// set alight.
		assertFalse(cannon.func_70027_ad());
		assertFalse(fighter.func_70027_ad());
	}

	@Test
	void potionTntGivesItsPotionToLivingHits() // E-ExpEvent-PotionTNT
	{
		// potions[i] pairs with ticks[i]: the first potion is expected for 600 ticks and the
		// second for 20, both at amplifier 1.
		Potion[] potions = { Potion.field_76421_d, Potion.field_76433_i };
		int[] ticks = { 600, 20 };
		for (int i = 0; i < 2; i++)
		{
			World world = ModFixture.world();
			// Lays a floor at y 63 under the TNT placed at (0, 64, 0).
			layer(world, 63, Blocks.field_150343_Z);
			EntityZombie zombie = tough(world, 3.5, 64, 0.5);
			// primes the TNT that BraviVanCore registered for the potion
			((CreeperPotionTNT) GameRegistry.blocks.get("CreeperPotionTNT" + potions[i].field_76415_H)).func_150114_a(world, 0, 64, 0, 1, null);
			// The primed TNT is taken as the last entity added, so nothing may be spawned between
			// priming and this line.
			EntityPotionTNT tnt = (EntityPotionTNT) world.field_72996_f.get(world.field_72996_f.size() - 1);
			for (int t = 0; t < 100 && !tnt.field_70128_L; t++)
			{
				tnt.func_70071_h_();
			}
			assertEquals(1, world.explosions.size());
			// The single explosion must name the TNT entity itself as its source.
			assertSame(tnt, world.explosions.get(0).field_77283_e);
			assertEffect(zombie, potions[i], ticks[i], 1);
		}
	}

	@Test
	void evoCreeperEvolvesOrStrikesAndHarmsNone() // E-ExpEvent-EvoCreeper
	{
		World world = ModFixture.world();
		EntityMagicalCreeper magical = ModFixture.spawn(world, new EntityMagicalCreeper(world), 3.5, 64, 0.5);
		EntityCraftsmanCreeper craftsman = ModFixture.spawn(world, new EntityCraftsmanCreeper(world), -2.5, 64, 0.5);
		// The evo creeper goes off by fuse; the magical creeper 3 blocks along +x must be
		// replaced, and the craftsman 3 along -x must be struck.
		fuse(world, new EntityEvoCreeper(world));
		assertTrue(magical.field_70128_L);
		EntityMagicalCreeper_Evo evo = null;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityMagicalCreeper_Evo) evo = (EntityMagicalCreeper_Evo)o;
		assertNotNull(evo);
		assertFalse(evo.field_70128_L);
		// The evolved creeper takes the magical creeper's place at x 3.5 while the original is
		// flagged dead.
		assertEquals(3.5, evo.field_70165_t, 1e-9);
		// its data (health 20 of the magical creeper) is copied over; the blast took nothing
		assertEquals(magical.func_110138_aP(), evo.func_110143_aJ(), 1e-6);
		// struck as by lightning: powered and burnt for 1, but the blast itself does nothing
		assertTrue(craftsman.func_70830_n());
		// Being struck takes exactly 1 health from the craftsman, and the blast itself adds no
		// damage.
		assertEquals(craftsman.func_110138_aP() - 1.0F, craftsman.func_110143_aJ(), 1e-6);
	}

	@Test
	void acidBlastsTurnBlocksIntoAcidInsteadOfBreaking() // E-ExpEvent-Acid
	{
		// kind 0 is an acid creeper with a target, kind 1 the acid cannon ball, and kind 2 an acid
		// creeper without a target.
		for (int kind = 0; kind < 3; kind++)
		{
			World world = ModFixture.world();
			layer(world, 63, Blocks.field_150346_d);
			if (kind == 0)
			{
				EntityAcidCreeper acid = new EntityAcidCreeper(world);
				// The target stands at (40, 64, 40), far outside the blast, so only the creeper
				// having a target matters.
				acid.func_70624_b(ModFixture.player(world, 40, 64, 40));
				blast(world, acid, 3.0F, true);
			}
			else if (kind == 1)
			{
				blast(world, new EntityCannonBall_ACI(world), 3.0F, false);
			}
			else
			{
				// without a target the acid creeper blasts like any other
				blast(world, new EntityAcidCreeper(world), 3.0F, true);
				assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 63, 0));
				assertEquals(0, count(world, BraviVanCore.CAcidBlock));
				continue;
			}
			assertEquals(BraviVanCore.CAcidBlock, world.func_147439_a(0, 63, 0));
			int acid = count(world, BraviVanCore.CAcidBlock);
			assertTrue(acid > 1);
			// 17 * 17 = 289 is the whole dirt layer: every block is either still dirt or turned to
			// acid, and none is broken to air.
			assertEquals(17 * 17, acid + count(world, Blocks.field_150346_d));
			// Each acid block must have exactly one scheduled update, and every update must be for
			// the acid block.
			assertEquals(acid, world.scheduledUpdates.size());
			for (World.ScheduledUpdate u : world.scheduledUpdates)
			{
				assertSame(BraviVanCore.CAcidBlock, u.block);
				// Delays run from 40 to 49, so the 50 world ticks below are enough for every
				// update to fire.
				assertTrue(u.delay >= 40 && u.delay <= 49, "delay " + u.delay);
			}
			// on its update the acid dissolves
			for (int t = 0; t < 50; t++)
			{
				world.func_72835_b();
			}
			assertEquals(0, count(world, BraviVanCore.CAcidBlock));
			assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 63, 0));
		}
	}

	@Test
	void earthCreeperKnocksBackAndHurtsFifteenMore() // E-ExpEvent-EarthCreeper
	{
		World plainWorld = ModFixture.world();
		// A plain creeper's blast on an identical zombie is the baseline; the differences in
		// health and motion are the earth creeper's extra.
		EntityZombie plain = tough(plainWorld, 3.5, 64, 2.5);
		fuse(plainWorld, new EntityCreeper(plainWorld));
		World world = ModFixture.world();
		EntityZombie zombie = tough(world, 3.5, 64, 2.5);
		fuse(world, new EntityEarthCreeper(world));
		assertEquals(plain.func_110143_aJ() - 15.0F, zombie.func_110143_aJ(), 1e-4);
		// knock back by (1500/-3, 1500/-2): pushed further away on both axes
		double len = Math.sqrt(500.0 * 500.0 + 750.0 * 750.0);
		// The zombie lies 3 blocks along x and 2 along z from the centre, and the extra push is
		// 0.4 along the unit vector of (500, 750), whose length is about 901.4: 0.4 * 500 / 901.4
		// ≈ 0.222 in x and 0.4 * 750 / 901.4 ≈ 0.333 in z.
		assertEquals(0.4 * 500.0 / len, zombie.field_70159_w - plain.field_70159_w, 1e-3);
		assertEquals(0.4 * 750.0 / len, zombie.field_70179_y - plain.field_70179_y, 1e-3);
	}

	@Test
	void magicalCreeperIcesAndPushesLivingHitsUnharmed() // E-ExpEvent-MagicalCreeper
	{
		World world = ModFixture.world();
		// Ordinary zombie and player, not tough ones, so full health afterwards shows that no
		// damage was done at all.
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 3.5, 64, 2.5);
		EntityPlayerMP player = ModFixture.player(world, -1.5, 64, -3.5);
		blast(world, new EntityMagicalCreeper(world), 3.0F, false);
		assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ(), 1e-6);
		assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 1e-6);
		// Each target is pushed away from the centre: the zombie sits at +x,+z and the player at
		// -x,-z.
		assertTrue(zombie.field_70159_w > 0.0 && zombie.field_70179_y > 0.0);
		assertTrue(player.field_70159_w < 0.0 && player.field_70179_y < 0.0);
		// At least one block of the kind this blast places must appear in the counted box.
		assertTrue(count(world, Blocks.field_150403_cj) > 0);
	}

	@Test
	void bedCreeperSparesBedsOrSetsOffThePlayersBed() // E-ExpEvent-BedCreeper
	{
		World world = ModFixture.world();
		layer(world, 63, Blocks.field_150346_d);
		// A bed 2 blocks along +x, with dirt above it and the dirt floor below.
		world.func_147449_b(2, 64, 0, Blocks.field_150324_C);
		world.func_147449_b(2, 65, 0, Blocks.field_150346_d);
		blast(world, new EntityBedCreeper(world), 3.0F, true);
		// The bed and the floor under it survive, while the dirt above the bed and the floor at
		// the centre are broken.
		assertEquals(Blocks.field_150324_C, world.func_147439_a(2, 64, 0));
		assertEquals(Blocks.field_150346_d, world.func_147439_a(2, 63, 0));
		assertEquals(Blocks.field_150350_a, world.func_147439_a(2, 65, 0));
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 63, 0));

		world = ModFixture.world();
		world.func_147449_b(40, 64, 40, Blocks.field_150324_C);
		world.func_147449_b(41, 64, 40, Blocks.field_150346_d);
		EntityPlayerMP player = ModFixture.player(world, 5.5, 64, 0.5);
		// The player's bed position is set far outside the first blast, so the second explosion
		// can only be the one at the bed.
		player.bedLocation = new ChunkCoordinates(40, 64, 40);
		EntityBedCreeper bed = blast(world, new EntityBedCreeper(world), 3.0F, false);
		assertEquals(2, world.explosions.size());
		Explosion second = world.explosions.get(1);
		assertSame(bed, second.field_77283_e);
		// The second blast has size 10 and lies at the bed's own coordinates.
		assertEquals(10.0F, second.field_77280_f, 0.0F);
		assertArrayEquals(new double[] { 40, 64, 40 }, new double[] { second.field_77284_b, second.field_77285_c, second.field_77282_d });
		// that blast is the bed creeper's own breaking blast, so it spares the bed itself
		assertEquals(Blocks.field_150324_C, world.func_147439_a(40, 64, 40));
		// The dirt next to the bed is broken by that second blast.
		assertEquals(Blocks.field_150350_a, world.func_147439_a(41, 64, 40));
	}

	@Test
	void skeletonCreeperWithersOrSparesArrows() // E-ExpEvent-SkeletonCreeper
	{
		for (int type = 0; type < 2; type++)
		{
			World world = ModFixture.world();
			EntityZombie zombie = tough(world, 3.5, 64, 0.5);
			EntityArrow arrow = ModFixture.spawn(world, new EntityArrow(world), -2.5, 64, 0.5);
			EntitySkeletonCreeper skeleton = new EntitySkeletonCreeper(world);
			// Type 1 must wither the zombie and push the arrow; type 0 must do neither.
			skeleton.setSkeletonType(type);
			blast(world, skeleton, 3.0F, false);
			if (type == 1)
			{
				assertEffect(zombie, Potion.field_82731_v, 480, 1);
				assertTrue(arrow.field_70159_w < 0.0);
			}
			else
			{
				assertFalse(zombie.func_70644_a(Potion.field_82731_v));
				assertEquals(0.0, arrow.field_70159_w, 1e-9);
			}
		}
	}

	@Test
	void anniversaryBlastsHarmNoneAndLeaveTheirBlock() // E-ExpEvent-Aniv
	{
		for (int kind = 0; kind < 2; kind++)
		{
			World world = ModFixture.world();
			// The layer at y 62 lies under the dirt at 63, so the test can see which block the
			// blast leaves below the centre.
			layer(world, 62, Blocks.field_150343_Z);
			layer(world, 63, Blocks.field_150346_d);
			EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 2.5, 64, 0.5);
			Block left;
			if (kind == 0)
			{
				EntityPlayerMP player = ModFixture.player(world, 40, 64, 40);
				blast(world, new EntityAnivBall(world, player, Blocks.field_150340_R), 3.0F, false);
				left = Blocks.field_150340_R;
			}
			else
			{
				fuse(world, new EntityAnivCreeper(world));
				left = Blocks.field_150414_aQ;
			}
			// Only the centre column changes: the dirt at 63 becomes air and the block below
			// becomes left, while the corner (8, _, 8) keeps both original layers.
			assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 63, 0));
			assertEquals(left, world.func_147439_a(0, 62, 0));
			assertEquals(Blocks.field_150346_d, world.func_147439_a(8, 63, 8));
			assertEquals(Blocks.field_150343_Z, world.func_147439_a(8, 62, 8));
			assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ(), 1e-6);
			// The zombie is neither hurt nor pushed.
			assertEquals(0.0, zombie.field_70159_w, 1e-9);
		}
	}

	@Test
	void upperCreeperLaunchesEachLivingHitWithOneMoreBlast() // E-ExpEvent-UpperCreeper
	{
		World world = ModFixture.world();
		EntityZombie a = tough(world, 3.5, 64, 0.5);
		EntityZombie b = tough(world, -2.5, 64, 0.5);
		ModFixture.spawn(world, new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151016_H)), 0.5, 64, 2.5);
		blast(world, new EntityUpperCreeper(world), 3.0F, false);
		// Each zombie must get at least 10 of upward motion; the item is not living, so it gets no
		// launch and no extra blast.
		assertTrue(a.field_70181_x >= 10.0);
		assertTrue(b.field_70181_x >= 10.0);
		// The creeper's own blast plus one per living hit: 1 + 2 = 3.
		assertEquals(3, world.explosions.size());
		for (int i = 1; i < 3; i++)
		{
			Explosion e = world.explosions.get(i);
			// Each extra blast has size 1.5 and lies at x = X, not at the launched zombie.
			assertEquals(1.5F, e.field_77280_f, 0.0F);
			assertEquals(X, e.field_77284_b, 1e-9);
		}
	}

	@Test
	void healingAndOneHealthBlastsSpareTheirHits() // E-ExpEvent-HappinessCreeper, E-ExpEvent-OneCreeper, E-ExpEvent-LuckyCreeper
	{
		// Happiness: mobs healed and spared, a player is not
		World world = ModFixture.world();
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 3.5, 64, 0.5);
		// Health is set to 5 so that a heal to full is visible.
		zombie.func_70606_j(5.0F);
		EntityPlayerMP player = ModFixture.player(world, 5.5, 64, 0.5);
		blast(world, new EntityHappinessCreeper(world), 3.0F, false);
		assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ(), 1e-6);
		assertTrue(player.func_110143_aJ() < player.func_110138_aP());

		// One: every living hit but a creative player is left at 1
		world = ModFixture.world();
		zombie = ModFixture.spawn(world, new EntityZombie(world), 3.5, 64, 0.5);
		player = ModFixture.player(world, 5.5, 64, 0.5);
		EntityPlayerMP creative = ModFixture.player(world, -4.5, 64, 0.5);
		// These two flags are set on the player that must stay at full health while every other
		// living hit is left at 1.
		creative.field_71075_bZ.field_75098_d = true;
		creative.field_71075_bZ.field_75102_a = true;
		EntityOneCreeper one = blast(world, new EntityOneCreeper(world), 3.0F, false);
		assertEquals(1.0F, zombie.func_110143_aJ(), 1e-6);
		assertEquals(1.0F, player.func_110143_aJ(), 1e-6);
		// The one creeper must be recorded on the zombie through func_70643_av.
		assertSame(one, zombie.func_70643_av());
		assertEquals(creative.func_110138_aP(), creative.func_110143_aJ(), 1e-6);

		// Lucky: every living hit healed and spared
		world = ModFixture.world();
		zombie = ModFixture.spawn(world, new EntityZombie(world), 3.5, 64, 0.5);
		zombie.func_70606_j(5.0F);
		player = ModFixture.player(world, 2.5, 64, 0.5);
		player.func_70606_j(5.0F);
		// A larger size 6 blast with breaking on must still leave every living hit at full health.
		blast(world, new EntityLuckyCreeper(world), 6.0F, true);
		assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ(), 1e-6);
		assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 1e-6);
	}

	@Test
	void zonbieCreeperTurnsVillagersIntoZonbieCreepers() // E-ExpEvent-ZonbieCreeper
	{
		World world = ModFixture.world();
		EntityVillager child = ModFixture.spawn(world, new EntityVillager(world), 3.5, 64, 0.5);
		// This villager is set up as the child; the counts below expect exactly one child among
		// the two creepers made.
		child.func_70873_a(-24000);
		EntityVillager adult = ModFixture.spawn(world, new EntityVillager(world), -2.5, 64, 0.5);
		EntityZonbieCreeper exploder = new EntityZonbieCreeper(world);
		exploder.func_70096_w().func_75692_b(17, Byte.valueOf((byte)1));
		blast(world, exploder, 3.0F, false);
		assertTrue(child.field_70128_L);
		assertTrue(adult.field_70128_L);
		int children = 0, made = 0;
		for (Object o : world.field_72996_f)
		{
			if (o instanceof EntityZonbieCreeper && o != exploder)
			{
				EntityZonbieCreeper z = (EntityZonbieCreeper)o;
				made++;
				assertTrue(z.getPowered());
				assertTrue(z.func_82231_m());
				if (z.func_70631_g_())
				{
					children++;
					// The child's replacement keeps the child villager's x of 3.5.
					assertEquals(3.5, z.field_70165_t, 1e-9);
				}
			}
		}
		assertEquals(2, made);
		assertEquals(1, children);
		// Two aux effects are recorded, and the first must be the string "1016@0,64,0", at the
		// block of the blast centre.
		assertEquals(2, world.auxEffects.size());
		assertEquals("1016@0,64,0", world.auxEffects.get(0));
	}

	@Test
	void lostCreeperTakesHeldAndWornItemsAndClearsDrops() // E-ExpEvent-LostCreeper
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 5.5, 64, 0.5);
		// Five of an item in the held slot and one piece in each of slots 1 to 4.
		player.func_70062_b(0, new ItemStack(Items.field_151016_H, 5));
		for (int slot = 1; slot <= 4; slot++)
		{
			player.func_70062_b(slot, new ItemStack(BraviVanCore.creeperblock));
		}
		// This item lies 100 blocks away, far outside the blast, yet it must still be cleared.
		EntityItem far = ModFixture.spawn(world, new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151016_H)), 100, 64, 100);
		blast(world, new EntityLostCreeper(world), 3.0F, false);
		// One item is taken from the held stack (5 to 4) and one worn piece is taken (4 to 3).
		assertEquals(4, player.func_70694_bm().field_77994_a);
		int worn = 0;
		for (int slot = 1; slot <= 4; slot++)
			if (player.func_71124_b(slot) != null) worn++;
		assertEquals(3, worn);
		assertTrue(far.field_70128_L);
	}

	@Test
	void guardianCreeperDrownsEveryHitALittle() // E-ExpEvent-GuardianCreeper
	{
		World world = ModFixture.world();
		EntityZombie zombie = tough(world, 3.5, 64, 0.5);
		EntityItem item = ModFixture.spawn(world, new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151016_H)), 0.5, 64, 2.5);
		fuse(world, new EntityGuardianCreeper(world));
		// func_70050_g(-20) sets the air to -20 (the job text says "loses 20")
		assertEquals(-20, zombie.func_70086_ai());
		assertEquals(-20, item.func_70086_ai());
		// blast damage is whole; the drowning half shows
		assertEquals(0.5F, zombie.func_110143_aJ() % 1.0F, 1e-4);
		assertEquals(1, item.field_70292_b);
	}
}
