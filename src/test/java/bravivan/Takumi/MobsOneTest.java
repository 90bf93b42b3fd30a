/*
 * Exercises the mod's creeper-type mobs in worlds built by ModFixture, with one or more tests per
 * mob followed by tests of shared rules. Most tests spawn a mob and run it through fuse(). They
 * then read the newest entry of world.explosions through lastBlast, the blocks through count or
 * direct lookups, and the spawned entities through all(). Many tests then spawn an
 * EntityAttackBlock and kill a second mob, so getTP shows what that kill paid. thunder() flips a
 * world flag that the tests treat as powering the creepers, and rolls() swaps an entity's Random
 * by reflection to force a chosen branch; each test creates its own worlds rather than reusing
 * one.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import bravivan.Takumi.api.TakumiAPI;
import bravivan.Takumi.item.Entity.BigCreeperMeteor;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.item.Entity.EntityCreeperTNT;
import bravivan.Takumi.mobs.Entity.*;

/** Mobs I: JOBS.md M1-M16. */
class MobsOneTest
{
	@BeforeAll
	static void start()
	{
		// Runs once for the whole class, before any test asks ModFixture for a world, player or
		// spawn.
		ModFixture.load();
	}

	// ------------------------------------------------------------------ helpers

	private static EntityAttackBlock attackBlock(World world)
	{
		// Placed at (50, 64, 50), away from the kills at (5, 64, 5); tests create it only after
		// any fuse has run, so getTP counts just the kills that follow.
		return ModFixture.spawn(world, new EntityAttackBlock(world), 50, 64, 50);
	}

	/** Lights the fuse as the game does (ignite) and ticks the mob until it is gone. */
	private static int fuse(EntityCreeper creeper)
	{
		creeper.func_146079_cb();
		int t = 0;
		// The 200-tick cap stops a mob that never dies from hanging the run; the assert then fails
		// with the tick count. The return value is the number of ticks, e.g. 30 for a fresh iron
		// creeper and 15 for one reloaded from an empty tag.
		while (!creeper.field_70128_L && t < 200)
		{
			creeper.func_70071_h_();
			t++;
		}
		assertTrue(creeper.field_70128_L, "still alive after " + t + " ticks");
		return t;
	}

	private static void killBy(net.minecraft.entity.EntityLivingBase mob, DamageSource source)
	{
		// 100000 is far above any health seen here (the largest is 500), so a single hit must
		// kill; the assert catches a mob that refuses or shrinks the damage.
		mob.func_70097_a(source, 100000F);
		assertTrue(mob.func_110143_aJ() <= 0F);
	}

	private static <T> List<T> all(World world, Class<T> cls)
	{
		List<T> list = new ArrayList<T>();
		// Walks the world's entity list and keeps every instance of cls, subclasses included,
		// since the match uses isInstance rather than an exact class test.
		for (Object o : world.field_72996_f)
		{
			if (cls.isInstance(o))
			{
				list.add(cls.cast(o));
			}
		}
		return list;
	}

	/** Total size of the dropped stacks of an item. */
	private static int dropped(World world, Item item)
	{
		int n = 0;
		for (EntityItem e : all(world, EntityItem.class))
		{
			if (e.func_92059_d().func_77973_b() == item)
			{
				// Adds stack sizes, not entity counts, so one dropped stack of 64 counts as 64.
				n += e.func_92059_d().field_77994_a;
			}
		}
		return n;
	}

	private static Explosion lastBlast(World world)
	{
		// The tests treat world.explosions as growing at its end, so the last element is the
		// newest blast; an empty list fails with "no explosion" instead of an index error.
		assertFalse(world.explosions.isEmpty(), "no explosion");
		return world.explosions.get(world.explosions.size() - 1);
	}

	private static int count(World world, Block block, int x0, int y0, int z0, int x1, int y1, int z1)
	{
		int n = 0;
		// Both corners are inclusive: x0 = -2 and x1 = 1 covers four columns, so a box from (-2,
		// 62, -2) to (1, 65, 1) holds 64 positions.
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					if (world.func_147439_a(x, y, z) == block) n++;
		return n;
	}

	private static World thunder(World world)
	{
		// Sets the flag on func_72912_H() to true; tests that use it expect larger blasts, doubled
		// volleys and bigger fill cubes.
		world.func_72912_H().func_76069_a(true);
		return world;
	}

	/** Gives the entity a Random whose nextInt always rolls n (or bound - 1 when n is out of range). */
	private static void rolls(Entity entity, final int n) throws ReflectiveOperationException
	{
		// The field is not public, so it is reached through reflection and opened with
		// setAccessible before set.
		Field rand = Entity.class.getDeclaredField("field_70146_Z"); // protected, as in the game
		rand.setAccessible(true);
		rand.set(entity, new Random()
		{
			public int nextInt(int bound)
			{
				// Capping at bound - 1 keeps the result in range for any bound: with n = 1,
				// nextInt(20) gives 1 but nextInt(1) gives 0. Only nextInt(int) is overridden, so
				// other Random methods still vary.
				return Math.min(n, bound - 1);
			}
		});
	}

	// ------------------------------------------------------------------ one test per job

	@Test
	void arrowCreeperRainsArrowsOnItsTargetAndDropsArrows() // M1
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityArrowCreeper c = ModFixture.spawn(world, new EntityArrowCreeper(world), 2, 64, 0);
		c.func_70624_b(player);
		fuse(c);
		// The arrow creeper's blast is expected to carry 0 in field_77280_f; what the test
		// measures instead is the jump and the 1000 arrows, each with the creeper in
		// field_70250_c.
		assertEquals(0F, lastBlast(world).field_77280_f);
		assertTrue(c.field_70181_x >= 70, "jump " + c.field_70181_x);
		List<EntityArrow> arrows = all(world, EntityArrow.class);
		assertEquals(1000, arrows.size());
		for (EntityArrow a : arrows)
		{
			assertTrue(a.func_70241_g());
			assertFalse(a.func_70027_ad());
			assertSame(c, a.field_70250_c);
		}

		// The attack block appears only after the fuse, so the 10 TP comes from the player-sourced
		// kill of d alone, which also drops 64 of the checked item.
		EntityAttackBlock ab = attackBlock(world);
		EntityArrowCreeper d = ModFixture.spawn(world, new EntityArrowCreeper(world), 5, 64, 5);
		killBy(d, DamageSource.func_76365_a(player));
		assertEquals(64, dropped(world, Items.field_151032_g));
		assertEquals(10, ab.getTP());
	}

	@Test
	void arrowCreeperWithNoTargetAndNoPlayerStillRainsItsArrows() // M1
	{
		World world = ModFixture.world();
		EntityArrowCreeper c = ModFixture.spawn(world, new EntityArrowCreeper(world), 0, 64, 0);
		fuse(c);
		// No target is set and no player exists, yet the volley is still the full 1000.
		assertEquals(1000, all(world, EntityArrow.class).size());
	}

	@Test
	void artCreeperTurnsBlocksIntoRandomFullCubes() // M2
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 30, 64, 30);
		// Two stone blocks sit within reach, (0, 63, 0) holds a different block that must survive,
		// and (20, 64, 0) is far enough out to stay stone.
		world.func_147449_b(3, 64, 0, Blocks.field_150348_b);
		world.func_147449_b(-5, 60, 4, Blocks.field_150348_b);
		world.func_147449_b(0, 63, 0, Blocks.field_150357_h);
		world.func_147449_b(20, 64, 0, Blocks.field_150348_b);
		EntityArtCreeper c = ModFixture.spawn(world, new EntityArtCreeper(world), 0, 64, 0);
		fuse(c);
		Explosion e = lastBlast(world);
		assertEquals(6F, e.field_77280_f);
		assertFalse(e.field_82755_b);
		for (int[] p : new int[][] { { 3, 64, 0 }, { -5, 60, 4 } })
		{
			Block b = world.func_147439_a(p[0], p[1], p[2]);
			// Which block each one becomes is random, so only the properties are checked:
			// func_149721_r must be true and there must be no tile entity for metadata 0.
			assertTrue(b.func_149721_r() && !b.hasTileEntity(0), b.toString());
		}
		assertSame(Blocks.field_150357_h, world.func_147439_a(0, 63, 0));
		assertSame(Blocks.field_150348_b, world.func_147439_a(20, 64, 0));
		// (1, 64, 1) was never filled, so it must still be field_150350_a after the blast.
		assertSame(Blocks.field_150350_a, world.func_147439_a(1, 64, 1));

		EntityAttackBlock ab = attackBlock(world);
		EntityArtCreeper d = ModFixture.spawn(world, new EntityArtCreeper(world), 5, 64, 5);
		killBy(d, DamageSource.func_76365_a(player));
		boolean rods = false;
		for (EntityItem i : all(world, EntityItem.class))
		{
			// The |= keeps the flag true once any dropped stack of Rods with damage value 1 is
			// found.
			rods |= i.func_92059_d().func_77973_b() == BraviVanCore.Rods && i.func_92059_d().func_77960_j() == 1;
		}
		assertTrue(rods);
		assertEquals(10, ab.getTP());
	}

	@Test
	void artCreeperRebuildsTheGroundBelowWithoutStalling() // M2
	{
		World world = ModFixture.world();
		// Fills a 24 × 4 × 24 slab (x and z from -12 to 11, y 57 to 60), 2304 blocks, under the
		// creeper.
		for (int x = -12; x < 12; x++)
			for (int y = 57; y <= 60; y++)
				for (int z = -12; z < 12; z++)
					world.func_147449_b(x, y, z, Blocks.field_150348_b);
		final EntityArtCreeper c = ModFixture.spawn(world, new EntityArtCreeper(world), 0, 64, 0);
		// assertTimeout runs fuse to completion on this thread and fails afterwards if it took
		// over 5 seconds.
		assertTimeout(Duration.ofSeconds(5), () -> fuse(c));
		// No position in the slab may be left as field_150350_a.
		assertEquals(0, count(world, Blocks.field_150350_a, -12, 57, -12, 11, 60, 11));
	}

	@Test
	void bigCreeperDropsOneMeteorPatternPerFuseAndRearms() // M3
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 10, 64, 0);
		EntityBigCreeper big = ModFixture.spawn(world, new EntityBigCreeper(world), 0, 64, 0);
		assertEquals(500F, big.func_110143_aJ());
		assertTrue(big.func_70045_F());
		for (int volley = 0; volley < 6; volley++)
		{
			int t = 0;
			// t++ runs only while the list is empty, so the loop stops on the first tick that
			// yields meteors or after 3000 ticks; a timeout leaves types empty and the size check
			// below fails.
			while (all(world, BigCreeperMeteor.class).isEmpty() && t++ < 3000)
			{
				big.func_70071_h_();
			}
			Set<Integer> types = new HashSet<Integer>();
			List<BigCreeperMeteor> meteors = all(world, BigCreeperMeteor.class);
			for (BigCreeperMeteor m : meteors)
			{
				NBTTagCompound tag = new NBTTagCompound();
				m.func_70014_b(tag);
				types.add(tag.func_74762_e("Type"));
				// Each meteor must sit within 5.01 of y = 264, 200 above the spawn height, and
				// carry -1 in field_70181_x.
				assertEquals(264D, m.field_70163_u, 5.01D);
				assertEquals(-1D, m.field_70181_x);
				// Each meteor is removed so the next volley's wait starts from an empty list; the
				// one-tick world step below lets the world drop them.
				m.func_70106_y();
			}
			assertEquals(1, types.size(), "one pattern a volley: " + types);
			int type = types.iterator().next();
			// Only patterns 0, 1, 3 and 4 have a fixed count checked; any other Type passes on the
			// single-pattern check alone.
			if (type == 0) assertEquals(10, meteors.size());
			if (type == 1 || type == 3) assertEquals(5, meteors.size());
			if (type == 4) assertEquals(1, meteors.size());
			ModFixture.tick(world, 1);
		}
		assertFalse(big.field_70128_L);
		assertTrue(player.func_70089_S());
	}

	@Test
	void catCreeperHidesWhileSwellingWhenPoweredAndBlastsLikeAVanillaCreeper() // M4
	{
		World world = thunder(ModFixture.world());
		EntityPlayerMP player = ModFixture.player(world, 1, 64, 0);
		EntityCatCreeper c = ModFixture.spawn(world, new EntityCatCreeper(world), 0, 64, 0);
		// The expected width and height, 0.6 and 0.8, are compared exactly as floats.
		assertEquals(0.6F, c.field_70130_N);
		assertEquals(0.8F, c.field_70131_O);
		c.func_70624_b(player);
		// Two ticks with a target are expected to start the swell (func_70832_p of 1) and set
		// func_82150_aj, while func_70831_j still shows progress.
		c.func_70071_h_();
		c.func_70071_h_();
		assertEquals(1, c.func_70832_p());
		assertTrue(c.func_82150_aj());
		assertTrue(c.func_70831_j(1F) > 0F, "the swell shows");
		fuse(c);
		// In the thunder world the blast is 6; the calm world below gives 3 and leaves
		// func_82150_aj false.
		assertEquals(6F, lastBlast(world).field_77280_f);

		World calm = ModFixture.world();
		EntityCatCreeper d = ModFixture.spawn(calm, new EntityCatCreeper(calm), 0, 64, 0);
		fuse(d);
		assertFalse(d.func_82150_aj());
		assertEquals(3F, lastBlast(calm).field_77280_f);
	}

	@Test
	void catCreeperLuresMobsThatAvoidCatsTowardItself() // M4
	{
		World world = ModFixture.world();
		EntityCreeper plain = ModFixture.spawn(world, new EntityCreeper(world), 10, 64, 10);
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), -10, 64, 10);
		EntityCatCreeper cat = ModFixture.spawn(world, new EntityCatCreeper(world), 3, 65, 4);
		// One tick of the cat alone must set the plain creeper's move target to the cat's block
		// position (3, 65, 4) and leave the zombie's helper idle.
		cat.func_70071_h_();
		EntityMoveHelper move = plain.func_70605_aq();
		assertTrue(move.update);
		assertEquals(3D, move.posX);
		assertEquals(65D, move.posY);
		assertEquals(4D, move.posZ);
		assertFalse(zombie.func_70605_aq().update);
	}

	@Test
	void chankCreeperClearsEveryBlockAboveYZeroInA32Cube() // M5
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 40, 64, 40);
		// (15, 17, 15) and (-16, 10, -16) are corners of the 32-wide range -16..15, while (0, 0,
		// 0) lies at y = 0 and (16, 10, 0) and (-17, 10, 0) lie one step outside it, so these last
		// three must survive.
		for (int[] p : new int[][] { { 0, 1, 0 }, { 15, 17, 15 }, { -16, 10, -16 }, { 0, 0, 0 }, { 16, 10, 0 }, { -17, 10, 0 } })
		{
			world.func_147449_b(p[0], p[1], p[2], Blocks.field_150357_h);
		}
		EntityChankCreeper c = ModFixture.spawn(world, new EntityChankCreeper(world), 0, 10, 0);
		fuse(c);
		assertEquals(0F, lastBlast(world).field_77280_f);
		assertEquals(0, count(world, Blocks.field_150357_h, -16, 1, -16, 15, 25, 15));
		assertSame(Blocks.field_150357_h, world.func_147439_a(0, 0, 0));
		assertSame(Blocks.field_150357_h, world.func_147439_a(16, 10, 0));
		assertSame(Blocks.field_150357_h, world.func_147439_a(-17, 10, 0));
		// TakumiAPI.isTakumi is expected to report false for this class.
		assertFalse(TakumiAPI.isTakumi(EntityChankCreeper.class));

		EntityAttackBlock ab = attackBlock(world);
		killBy(ModFixture.spawn(world, new EntityChankCreeper(world), 5, 64, 5), DamageSource.func_76365_a(player));
		assertEquals(50, ab.getTP());
	}

	@Test
	void chestCreeperOpensItsLootAndLightsAgainstTheOpener() // M6
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 1, 64, 0);
		EntityChestCreeper c = ModFixture.spawn(world, new EntityChestCreeper(world), 0, 64, 0);
		// Opening the mob from the player must record it as the player's last opened GUI before
		// func_70295_k_ is called.
		player.func_70998_m(c);
		assertSame(c, player.lastOpenedGui);
		c.func_70295_k_();
		int stacks = 0;
		for (int i = 0; i < c.func_70302_i_(); i++)
		{
			if (c.func_70301_a(i) != null) stacks++;
		}
		// Loot is random, so only the range 1 to 20 filled stacks out of 27 slots is checked.
		assertTrue(stacks >= 1 && stacks <= 20, "stacks " + stacks);
		assertEquals(27, c.func_70302_i_());
		assertSame(player, c.func_70638_az());
		assertEquals(1, c.func_70832_p());
		// t++ runs only after the alive check passes, so t equals the ticks actually run: death on
		// the 30th tick leaves t at 30, and a mob that never dies leaves 101.
		int t = 0;
		while (!c.field_70128_L && t++ < 100)
		{
			c.func_70071_h_();
		}
		assertEquals(30, t);
		Explosion e = lastBlast(world);
		assertEquals(15F, e.field_77280_f);
		// Besides the 15 in field_77280_f, the chest blast sets field_82755_b, unlike the art and
		// color creepers.
		assertTrue(e.field_82755_b);

		EntityAttackBlock ab = attackBlock(world);
		killBy(ModFixture.spawn(world, new EntityChestCreeper(world), 5, 64, 5), DamageSource.func_76365_a(player));
		int diamonds = dropped(world, Items.field_151045_i);
		assertTrue(diamonds >= 1 && diamonds <= 64);
		assertEquals(50, ab.getTP());
	}

	@Test
	void chestCreeperKeepsItsItemsThroughASave() // M6
	{
		World world = ModFixture.world();
		EntityChestCreeper c = ModFixture.spawn(world, new EntityChestCreeper(world), 0, 64, 0);
		c.func_70299_a(3, new ItemStack(Items.field_151045_i, 5));
		NBTTagCompound tag = new NBTTagCompound();
		// Writing the tag must not empty the mob: slot 3 still holds 5 afterwards, and a fresh mob
		// read from the tag gets the same item and size.
		c.func_70014_b(tag);
		assertEquals(5, c.func_70301_a(3).field_77994_a);
		EntityChestCreeper loaded = new EntityChestCreeper(world);
		loaded.func_70037_a(tag);
		assertSame(Items.field_151045_i, loaded.func_70301_a(3).func_77973_b());
		assertEquals(5, loaded.func_70301_a(3).field_77994_a);
	}

	@Test
	void colorCreeperRecoloursBlocksThenBlastsWithoutBreaking() // M7
	{
		World world = ModFixture.world();
		for (int x = -4; x < 4; x++)
		{
			// Eight clay blocks at metadata 0 span x = -4 to 3; a ninth at x = 4 must keep
			// metadata 0 after the blast.
			world.func_147465_d(x, 63, 0, BraviVanCore.CreeperClay, 0, 2);
		}
		world.func_147465_d(4, 63, 0, BraviVanCore.CreeperClay, 0, 2);
		EntityColorCreeper c = ModFixture.spawn(world, new EntityColorCreeper(world), 0, 64, 0);
		fuse(c);
		int recoloured = 0;
		for (int x = -4; x < 4; x++)
		{
			assertSame(BraviVanCore.CreeperClay, world.func_147439_a(x, 63, 0));
			// Counts blocks whose metadata moved off 0; the block itself must stay CreeperClay.
			if (world.func_72805_g(x, 63, 0) != 0) recoloured++;
		}
		assertTrue(recoloured > 0);
		assertEquals(0, world.func_72805_g(4, 63, 0));
		Explosion e = lastBlast(world);
		assertEquals(3F, e.field_77280_f);
		assertFalse(e.field_82755_b);
	}

	@Test
	void creeperDragonChangesModeEndsWithABlastAndRewardsItsSlayers() // M8
	{
		// This world is built with ConfDimensionID rather than by ModFixture.world().
		World world = new WorldServer(BraviVanCore.ConfDimensionID);
		EntityPlayerMP player = ModFixture.player(world, 20, 64, 0);
		EntityCreeperDragon dragon = ModFixture.spawn(world, new EntityCreeperDragon(world, 0, 80, 0), 0, 80, 0);
		assertEquals(250F, dragon.func_110143_aJ());
		dragon.target = player;
		dragon.setAngry(true);
		// Attack mode 4 with attackTick at 51 must fire 100 bolts in one func_70636_d call;
		// attackTick 0 then triggers a blast of 10 credited to the dragon.
		dragon.setAttackFlg((byte)4);
		dragon.attackTick = 51;
		dragon.func_70636_d();
		assertEquals(100, all(world, EntityCreeperDragonBolt.class).size());
		dragon.attackTick = 0;
		dragon.func_70636_d();
		Explosion e = lastBlast(world);
		assertEquals(10F, e.field_77280_f);
		assertSame(dragon, e.field_77283_e);

		// Direct player damage is refused, damage from that blast to the body part changes
		// nothing, and 20 to the head part through a player source drops 250 to 230.
		assertFalse(dragon.func_70097_a(DamageSource.func_76365_a(player), 10F));
		dragon.func_70965_a(dragon.dragonPartBody, DamageSource.func_94539_a(e), 40F);
		assertEquals(250F, dragon.func_110143_aJ());
		dragon.func_70965_a(dragon.dragonPartHead, DamageSource.func_76365_a(player), 20F);
		assertEquals(230F, dragon.func_110143_aJ());

		// At 0 health, 200 calls of func_70030_z must finish the death: orbs worth 24000 in total,
		// 3 DragonCore in the player's inventory, the slayCreeperDragon stat and one
		// EntityBigCreeper.
		dragon.func_70606_j(0F);
		for (int i = 0; i < 200; i++)
		{
			dragon.func_70030_z();
		}
		assertTrue(dragon.field_70128_L);
		int xp = 0;
		for (EntityXPOrb orb : all(world, EntityXPOrb.class))
		{
			xp += orb.func_70526_d();
		}
		assertEquals(24000, xp);
		int cores = 0;
		for (ItemStack s : player.field_71071_by.field_70462_a)
		{
			if (s != null && s.func_77973_b() == BraviVanCore.DragonCore) cores += s.field_77994_a;
		}
		assertEquals(3, cores);
		assertTrue(player.func_147099_x().func_77443_a(BraviVanCore.slayCreeperDragon));
		assertEquals(1, all(world, EntityBigCreeper.class).size());
	}

	@Test
	void creeperDragonLeftUnharmedStaysCalm() // M8
	{
		World world = ModFixture.world();
		EntityCreeperDragon dragon = ModFixture.spawn(world, new EntityCreeperDragon(world, 0, 80, 0), 0, 80, 0);
		// 300 func_70636_d calls with no damage and no target must leave getAngry false.
		for (int i = 0; i < 300; i++)
		{
			dragon.func_70636_d();
		}
		assertFalse(dragon.getAngry());
	}

	@Test
	void creeperDragonOnTheClientLeavesItsAttackModeToTheServer() // M8
	{
		// A World built with true is treated as a client: mode 1 must cause no explosion and must
		// stay set.
		World client = new World(true, 0);
		EntityCreeperDragon dragon = ModFixture.spawn(client, new EntityCreeperDragon(client, 0, 80, 0), 0, 80, 0);
		dragon.setAttackFlg((byte)1);
		dragon.func_70636_d();
		assertTrue(client.explosions.isEmpty());
		assertEquals(1, dragon.getAttackFlg());
	}

	@Test
	void creeperDragonDropsTheCoresOfASlayerWithAFullInventory() // M8
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 20, 64, 0);
		// Every inventory slot is filled with a full stack, so the 3 DragonCore have nowhere to go
		// and must drop into the world instead.
		for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++)
		{
			player.field_71071_by.field_70462_a[i] = new ItemStack(Blocks.field_150348_b, 64);
		}
		EntityCreeperDragon dragon = ModFixture.spawn(world, new EntityCreeperDragon(world, 0, 80, 0), 0, 80, 0);
		dragon.func_70606_j(0F);
		for (int i = 0; i < 200; i++)
		{
			dragon.func_70030_z();
		}
		assertEquals(3, dropped(world, BraviVanCore.DragonCore));
	}

	@Test
	void fighterCreeperRidesAHorseAndBlastsIntoZombieCreepers() // M9
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 2, 64, 0);
		EntityFighterCreeper c = new EntityFighterCreeper(world);
		// The item goes into slot 0 before spawning; func_110161_a(null) after spawning must mount
		// the mob on an EntityHorseCreeper and fill slots 1 to 4.
		c.func_70062_b(0, new ItemStack(BraviVanCore.CreeperSW));
		ModFixture.spawn(world, c, 0, 64, 0);
		c.func_110161_a(null);
		assertTrue(c.field_70154_o instanceof EntityHorseCreeper);
		for (int slot = 1; slot < 5; slot++)
		{
			assertNotNull(c.func_71124_b(slot));
		}
		c.func_70624_b(player);
		c.func_70071_h_();
		// One tick after targeting the player, the mount must target the player too.
		assertSame(player, ((EntityLiving)c.field_70154_o).func_70638_az());
		int before = world.explosions.size();
		fuse(c);
		// Only blasts added during this fuse are inspected: the first has 9 in field_77280_f and
		// is followed by one blast for each of the 18 zonbie creepers.
		List<Explosion> blasts = world.explosions.subList(before, world.explosions.size());
		assertEquals(9F, blasts.get(0).field_77280_f);
		assertEquals(1 + 18, blasts.size());
		List<EntityZonbieCreeper> zombies = all(world, EntityZonbieCreeper.class);
		assertEquals(18, zombies.size());
		assertSame(BraviVanCore.CreeperSW, zombies.get(0).func_71124_b(0).func_77973_b());
		// The two zonbies must hold separate ItemStack instances of CreeperSW, not one shared
		// stack.
		assertNotSame(zombies.get(0).func_71124_b(0), zombies.get(1).func_71124_b(0));
		assertSame(player, zombies.get(0).func_70638_az());

		EntityAttackBlock ab = attackBlock(world);
		killBy(ModFixture.spawn(world, new EntityFighterCreeper(world), 5, 64, 5), DamageSource.func_76365_a(player));
		assertEquals(50, ab.getTP());
	}

	@Test
	void fighterCreeperUnderWaterStillEndsItsFuse() // M9
	{
		World world = ModFixture.world();
		// Floods a 15 × 13 × 15 block of water around the spawn point.
		for (int x = -7; x <= 7; x++)
			for (int y = 60; y <= 72; y++)
				for (int z = -7; z <= 7; z++)
					world.func_147449_b(x, y, z, Blocks.field_150355_j);
		ModFixture.player(world, 2, 64, 0);
		final EntityFighterCreeper c = new EntityFighterCreeper(world);
		c.func_70062_b(0, new ItemStack(BraviVanCore.CreeperSW));
		ModFixture.spawn(world, c, 0.5, 64, 0.5);
		c.func_70071_h_();
		// The preemptive variant aborts a fuse that never ends after 20 seconds instead of waiting
		// for it.
		assertTimeoutPreemptively(Duration.ofSeconds(20), () -> fuse(c));
		assertEquals(18, all(world, EntityZonbieCreeper.class).size());
	}

	@Test
	void zonbieCreeperFindsAPlayerThroughItsAiAndBlastsBesideIt() // M9's zonbie creepers
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 2, 64, 0);
		EntityZonbieCreeper zonbie = ModFixture.spawn(world, new EntityZonbieCreeper(world), 0, 64, 0);
		// One world tick must be enough for the zonbie to pick up the player; 30 more must produce
		// a blast credited to it.
		ModFixture.tick(world, 1);
		assertSame(player, zonbie.func_70638_az());
		ModFixture.tick(world, 30);
		assertSame(zonbie, lastBlast(world).field_77283_e);
	}

	@Test
	void fighterCreeperCullsItselfWhenMoreThanTenFightersComeBeforeItInTheEntityList() throws ReflectiveOperationException // M9
	{
		World world = ModFixture.world();
		List<EntityFighterCreeper> fighters = new ArrayList<EntityFighterCreeper>();
		// Twelve fighters in a row, 3 blocks apart; the eleventh has ten fighters before it in the
		// entity list and the twelfth has eleven.
		for (int i = 0; i < 12; i++)
		{
			fighters.add(ModFixture.spawn(world, new EntityFighterCreeper(world), i * 3, 64, 0));
		}
		EntityFighterCreeper eleventh = fighters.get(10), twelfth = fighters.get(11);
		EntityHorseCreeper horse = ModFixture.spawn(world, new EntityHorseCreeper(world), 33, 64, 0);
		twelfth.func_70078_a(horse);
		// With both forced to roll 0, the eleventh survives its tick with no blast, while the
		// twelfth removes itself and its horse with a blast of 0.
		rolls(eleventh, 0);
		rolls(twelfth, 0);
		eleventh.func_70071_h_();
		assertFalse(eleventh.field_70128_L);
		assertTrue(world.explosions.isEmpty());
		twelfth.func_70071_h_();
		assertTrue(twelfth.field_70128_L);
		assertTrue(horse.field_70128_L);
		assertEquals(0F, lastBlast(world).field_77280_f);
		ModFixture.tick(world, 1); // the world drops its dead
		assertFalse(world.field_72996_f.contains(twelfth));
	}

	@Test
	void fighterCreeperCulledInTheWorldsTickLeavesTheNextEntityLoaded() throws ReflectiveOperationException // M9
	{
		World world = ModFixture.world();
		EntityFighterCreeper twelfth = null;
		for (int i = 0; i < 12; i++)
		{
			twelfth = ModFixture.spawn(world, new EntityFighterCreeper(world), i * 3, 64, 0);
		}
		// Only the twelfth is forced to roll 0; here it is culled inside the world's own tick, and
		// the ice creeper added after it must still be in the entity list afterwards.
		rolls(twelfth, 0);
		EntityIceCreeper next = ModFixture.spawn(world, new EntityIceCreeper(world), 40, 64, 0);
		ModFixture.tick(world, 1);
		assertTrue(twelfth.field_70128_L);
		assertFalse(world.field_72996_f.contains(twelfth));
		assertTrue(world.field_72996_f.contains(next));
	}

	@Test
	void forestCreeperGrowsATakumiTree() // M10
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 30, 64, 30);
		EntityForestCreeper c = ModFixture.spawn(world, new EntityForestCreeper(world), 0, 64, 0);
		fuse(c);
		Explosion e = lastBlast(world);
		assertEquals(1.5F, e.field_77280_f);
		assertFalse(e.field_82755_b);
		// The trunk fills (0, 64..68, 0) and leaves begin at y = 69, with a side leaf at (2, 68,
		// 1).
		for (int y = 64; y <= 68; y++)
		{
			assertSame(BraviVanCore.TakumiWoods, world.func_147439_a(0, y, 0));
		}
		assertSame(BraviVanCore.TakumiLeaves, world.func_147439_a(0, 69, 0));
		assertSame(BraviVanCore.TakumiLeaves, world.func_147439_a(2, 68, 1));

		EntityAttackBlock ab = attackBlock(world);
		killBy(ModFixture.spawn(world, new EntityForestCreeper(world), 5, 64, 5), DamageSource.func_76365_a(player));
		assertEquals(10, ab.getTP());
	}

	@Test
	void ghastCreeperShootsFireballsAndNeverExplodes() // M11
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 20, 64, 0);
		EntityGhastCreeper g = ModFixture.spawn(world, new EntityGhastCreeper(world), 0, 70, 0);
		// The loop stops at the first fireball or after 60 ticks, and exactly one must exist then,
		// with 4 in field_92057_e, no explosion and a living ghast creeper.
		for (int i = 0; i < 60 && all(world, EntityLargeFireball.class).isEmpty(); i++)
		{
			g.func_70071_h_();
		}
		List<EntityLargeFireball> balls = all(world, EntityLargeFireball.class);
		assertEquals(1, balls.size());
		assertEquals(4, balls.get(0).field_92057_e);
		assertTrue(world.explosions.isEmpty());
		assertFalse(g.field_70128_L);

		World dim = new WorldServer(BraviVanCore.ConfDimensionID);
		ModFixture.player(dim, 20, 64, 0);
		EntityGhastCreeper p = ModFixture.spawn(dim, new EntityGhastCreeper(dim), 0, 70, 0);
		for (int i = 0; i < 60 && all(dim, EntityLargeFireball.class).isEmpty(); i++)
		{
			p.func_70071_h_();
		}
		// In the ConfDimensionID world the same shot carries 5 instead of 4.
		assertEquals(5, all(dim, EntityLargeFireball.class).get(0).field_92057_e);

		EntityAttackBlock ab = attackBlock(world);
		killBy(ModFixture.spawn(world, new EntityGhastCreeper(world), 5, 64, 5), DamageSource.func_76365_a(player));
		assertEquals(50, ab.getTP());
	}

	@Test
	void ghastCreeperShootsAtAnAttackBlockWithNoPlayerNear() // M11
	{
		World world = ModFixture.world();
		// No player is added; the EntityAttackBlock alone must draw the shot.
		ModFixture.spawn(world, new EntityAttackBlock(world), 20, 64, 0);
		EntityGhastCreeper g = ModFixture.spawn(world, new EntityGhastCreeper(world), 0, 70, 0);
		for (int i = 0; i < 60 && all(world, EntityLargeFireball.class).isEmpty(); i++)
		{
			g.func_70071_h_();
		}
		assertEquals(1, all(world, EntityLargeFireball.class).size());
	}

	@Test
	void ghastCreeperShootsOnlyOnTheServer() // M11
	{
		World client = new World(true, 0);
		ModFixture.player(client, 20, 64, 0);
		EntityGhastCreeper g = ModFixture.spawn(client, new EntityGhastCreeper(client), 0, 70, 0);
		for (int i = 0; i < 60; i++)
		{
			g.func_70071_h_();
		}
		assertTrue(all(client, EntityLargeFireball.class).isEmpty());
		// On the client neither fireballs nor aux effects may appear over 60 ticks.
		assertTrue(client.auxEffects.isEmpty());
	}

	@Test
	void ghastCreeperSpawnsOneInTwentyInFreeSpaceAndFiveAChunk() throws ReflectiveOperationException // M11
	{
		World world = ModFixture.world();
		EntityGhastCreeper g = new EntityGhastCreeper(world);
		g.func_70107_b(0, 70, 0);
		// func_70641_bl must report 5 for this mob.
		assertEquals(5, g.func_70641_bl());
		// A roll of 1 refuses and a roll of 0 allows; after that, Peaceful, a block at (1, 71, 1)
		// or another mob at (1, 70, 1) each refuses even with roll 0.
		rolls(g, 1);
		assertFalse(g.func_70601_bi());
		rolls(g, 0);
		assertTrue(g.func_70601_bi());
		world.field_73013_u = EnumDifficulty.PEACEFUL;
		assertFalse(g.func_70601_bi());
		world.field_73013_u = EnumDifficulty.NORMAL;
		world.func_147449_b(1, 71, 1, Blocks.field_150348_b);
		assertFalse(g.func_70601_bi());
		world.func_147468_f(1, 71, 1);
		ModFixture.spawn(world, new EntityIceCreeper(world), 1, 70, 1);
		assertFalse(g.func_70601_bi());
	}

	@Test
	void glowCreeperFillsA4CubeWithGlowstoneSparingSpawners() // M12
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 30, 64, 30);
		world.func_147449_b(0, 64, 1, Blocks.field_150474_ac);
		world.func_147449_b(1, 65, 1, Blocks.field_150357_h);
		EntityGlowCreeper c = ModFixture.spawn(world, new EntityGlowCreeper(world), 0, 64, 0);
		fuse(c);
		assertEquals(0F, lastBlast(world).field_77280_f);
		// The 4-cube from (-2, 62, -2) to (1, 65, 1) holds 64 positions; the spawner and the block
		// at (1, 65, 1) stay, leaving 62, and the wider box also counts 62, so nothing lands
		// outside.
		assertEquals(62, count(world, Blocks.field_150426_aN, -2, 62, -2, 1, 65, 1));
		assertEquals(62, count(world, Blocks.field_150426_aN, -3, 61, -3, 2, 66, 2));
		assertSame(Blocks.field_150474_ac, world.func_147439_a(0, 64, 1));

		EntityAttackBlock ab = attackBlock(world);
		killBy(ModFixture.spawn(world, new EntityGlowCreeper(world), 5, 64, 5), DamageSource.func_76365_a(player));
		assertEquals(10, ab.getTP());
	}

	@Test
	void gorgeousCreeperLaunchesFireworksAndPrimedTnt() // M13
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 30, 64, 30);
		EntityGorgeousCreeper c = ModFixture.spawn(world, new EntityGorgeousCreeper(world), 0, 64, 0);
		fuse(c);
		assertEquals(0F, lastBlast(world).field_77280_f);
		assertEquals(4, all(world, EntityFireworkRocket.class).size());
		assertEquals(100, all(world, EntityTNTPrimed.class).size());
		assertTrue(c.field_70181_x >= 45, "jump " + c.field_70181_x);

		EntityAttackBlock ab = attackBlock(world);
		// Each death drops 0-2 CreeperTNT, so kill until one has dropped.
		int kills = 0, tnt = 0;
		// Drops are random, so kills repeat until some CreeperTNT appears, capped at 40; the total
		// must stay within 2 per kill and the TP must be 50 per kill.
		while (tnt == 0 && kills < 40)
		{
			killBy(ModFixture.spawn(world, new EntityGorgeousCreeper(world), 5, 64, 5), DamageSource.func_76365_a(player));
			kills++;
			tnt = dropped(world, Item.func_150898_a(BraviVanCore.CreeperTNT));
		}
		assertTrue(tnt > 0 && tnt <= 2 * kills);
		assertEquals(50 * kills, ab.getTP());
	}

	@Test
	void gorgeousCreeperJumpsAndScattersTntOnlyOnTheServer() // M13
	{
		World client = new World(true, 0);
		EntityGorgeousCreeper c = ModFixture.spawn(client, new EntityGorgeousCreeper(client), 0, 64, 0);
		// Forty client ticks after ignition must spawn no primed TNT and leave field_70181_x below
		// the server's 45.
		c.func_146079_cb();
		for (int i = 0; i < 40; i++)
		{
			c.func_70071_h_();
		}
		assertTrue(all(client, EntityTNTPrimed.class).isEmpty());
		assertTrue(c.field_70181_x < 45, "jump " + c.field_70181_x);
	}

	@Test
	void iceCreeperFillsA4CubeWithPackedIce() // M14
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 30, 64, 30);
		world.func_147449_b(-1, 63, 0, Blocks.field_150474_ac);
		EntityIceCreeper c = ModFixture.spawn(world, new EntityIceCreeper(world), 0, 64, 0);
		fuse(c);
		assertEquals(0F, lastBlast(world).field_77280_f);
		// The 4-cube from (-2, 62, -2) to (1, 65, 1) holds 64 positions; the spawner at (-1, 63,
		// 0) stays, so 63 packed ice is the whole count in the wider box.
		assertEquals(63, count(world, Blocks.field_150403_cj, -3, 61, -3, 2, 66, 2));
		assertSame(Blocks.field_150474_ac, world.func_147439_a(-1, 63, 0));

		EntityAttackBlock ab = attackBlock(world);
		killBy(ModFixture.spawn(world, new EntityIceCreeper(world), 5, 64, 5), DamageSource.func_76365_a(player));
		assertEquals(10, ab.getTP());
	}

	@Test
	void ironCreeperIsSmallAndDropsAnIronBlock() // M15
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 30, 64, 30);
		EntityIronCreeper c = ModFixture.spawn(world, new EntityIronCreeper(world), 0, 64, 0);
		assertEquals(10F, c.func_110138_aP());
		EntityCreeper plain = new EntityCreeper(world);
		// Width and height must be half a plain creeper's, within 1e-6.
		assertEquals(plain.field_70130_N / 2, c.field_70130_N, 1e-6F);
		assertEquals(plain.field_70131_O / 2, c.field_70131_O, 1e-6F);
		assertEquals(30, fuse(c));
		assertEquals(3F, lastBlast(world).field_77280_f);

		EntityAttackBlock ab = attackBlock(world);
		killBy(ModFixture.spawn(world, new EntityIronCreeper(world), 5, 64, 5), DamageSource.func_76365_a(player));
		assertEquals(1, dropped(world, Item.func_150898_a(Blocks.field_150339_S)));
		assertEquals(50, ab.getTP());
	}

	@Test
	void ironCreeperFlashesAsItsFuseBurns() // M15
	{
		World world = ModFixture.world();
		EntityIronCreeper c = ModFixture.spawn(world, new EntityIronCreeper(world), 0, 64, 0);
		c.func_146079_cb();
		for (int i = 0; i < 14; i++)
		{
			c.func_70071_h_();
		}
		// After 14 of its 28 ticks of fuse, func_70831_j(1F) must read 0.5.
		assertEquals(14F / 28F, c.func_70831_j(1F), 1e-4F);
	}

	@Test
	void killerCreeperTrapsItsTargetInAMossyBrickCage() // M16
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 10, 64, 10);
		// A second player far away at (40, 64, 40) makes sure the cage is built around the target
		// at (10, 64, 10), not just any player.
		ModFixture.player(world, 40, 64, 40);
		EntityKillerCreeper c = ModFixture.spawn(world, new EntityKillerCreeper(world), 0, 64, 0);
		fuse(c);
		assertEquals(0F, lastBlast(world).field_77280_f);
		// The cage checks are block samples around (10, 64, 10): distinct blocks at y 65 and 67 in
		// the centre, at (10, 65, 9), at (10, 71, 11) with metadata 1, and at (11, 72, 10); the
		// player is moved to y = 70 and x = 10.5.
		assertSame(Blocks.field_150353_l, world.func_147439_a(10, 65, 10));
		assertSame(Blocks.field_150321_G, world.func_147439_a(10, 67, 10));
		assertSame(Blocks.field_150411_aY, world.func_147439_a(10, 65, 9));
		assertSame(Blocks.field_150417_aV, world.func_147439_a(10, 71, 11));
		assertEquals(1, world.func_72805_g(10, 71, 11));
		assertSame(Blocks.field_150426_aN, world.func_147439_a(11, 72, 10));
		assertEquals(70D, player.field_70163_u);
		assertEquals(10.5D, player.field_70165_t);

		EntityAttackBlock ab = attackBlock(world);
		killBy(ModFixture.spawn(world, new EntityKillerCreeper(world), 5, 64, 5), DamageSource.func_76365_a(player));
		assertEquals(10, ab.getTP());
	}

	// ------------------------------------------------------------------ rules and branches

	@Test
	void poweredCreepersReachFurther()
	{
		World world = thunder(ModFixture.world());
		ModFixture.player(world, 40, 64, 40);
		EntityIceCreeper ice = ModFixture.spawn(world, new EntityIceCreeper(world), 0, 64, 0);
		fuse(ice);
		// Powered, the fill is a 12-cube, 12 × 12 × 12 = 1728 blocks, found inside the 14-wide box
		// from -7 to 6.
		assertEquals(1728, count(world, Blocks.field_150403_cj, -7, 57, -7, 6, 70, 6));

		World w2 = thunder(ModFixture.world());
		EntityGlowCreeper glow = ModFixture.spawn(w2, new EntityGlowCreeper(w2), 0, 64, 0);
		fuse(glow);
		assertEquals(1728, count(w2, Blocks.field_150426_aN, -7, 57, -7, 6, 70, 6));

		World w3 = thunder(ModFixture.world());
		EntityChestCreeper chest = ModFixture.spawn(w3, new EntityChestCreeper(w3), 0, 64, 0);
		fuse(chest);
		// Powered blast values: chest 20 (15 unpowered), forest 4.5 (1.5), color 6 (3), iron 6
		// (3).
		assertEquals(20F, lastBlast(w3).field_77280_f);

		World w4 = thunder(ModFixture.world());
		EntityForestCreeper forest = ModFixture.spawn(w4, new EntityForestCreeper(w4), 0, 64, 0);
		fuse(forest);
		assertEquals(4.5F, lastBlast(w4).field_77280_f);

		World w5 = thunder(ModFixture.world());
		EntityColorCreeper color = ModFixture.spawn(w5, new EntityColorCreeper(w5), 0, 64, 0);
		fuse(color);
		assertEquals(6F, lastBlast(w5).field_77280_f);

		World w6 = thunder(ModFixture.world());
		EntityIronCreeper iron = ModFixture.spawn(w6, new EntityIronCreeper(w6), 0, 64, 0);
		fuse(iron);
		assertEquals(6F, lastBlast(w6).field_77280_f);
	}

	@Test
	void poweredArrowAndGorgeousCreepersDoubleTheirVolley()
	{
		World world = thunder(ModFixture.world());
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityArrowCreeper arrow = ModFixture.spawn(world, new EntityArrowCreeper(world), 2, 64, 0);
		fuse(arrow);
		List<EntityArrow> arrows = all(world, EntityArrow.class);
		// Powered, the arrow volley doubles to 2000 and the first arrow reports func_70027_ad
		// true, unlike the unpowered volley.
		assertEquals(2000, arrows.size());
		assertTrue(arrows.get(0).func_70027_ad());

		World w2 = thunder(ModFixture.world());
		EntityGorgeousCreeper g = ModFixture.spawn(w2, new EntityGorgeousCreeper(w2), 0, 64, 0);
		fuse(g);
		assertEquals(7, all(w2, EntityFireworkRocket.class).size());
		// Powered, the gorgeous creeper fires 7 rockets and leaves 200 EntityCreeperTNT, where
		// unpowered gives 4 rockets and 100 EntityTNTPrimed.
		assertEquals(200, all(w2, EntityCreeperTNT.class).size());
	}

	@Test
	void ironCreeperReloadedUsesItsOwnFuseAndRadius()
	{
		World world = ModFixture.world();
		EntityIronCreeper c = new EntityIronCreeper(world);
		NBTTagCompound tag = new NBTTagCompound();
		// The tag comes from a mob that was never spawned; reading it into a spawned one gives a
		// 15-tick fuse and a blast of 2, against 30 and 3 for a fresh spawn.
		c.func_70014_b(tag);
		EntityIronCreeper loaded = ModFixture.spawn(world, new EntityIronCreeper(world), 0, 64, 0);
		loaded.func_70037_a(tag);
		assertEquals(15, fuse(loaded));
		assertEquals(2F, lastBlast(world).field_77280_f);
	}

	@Test
	void killerCreeperWithoutTargetTrapsTheNearestPlayer()
	{
		World world = ModFixture.world();
		ModFixture.player(world, 40, 64, 40);
		EntityPlayerMP near = ModFixture.player(world, -6, 64, 3);
		EntityKillerCreeper c = ModFixture.spawn(world, new EntityKillerCreeper(world), 0, 64, 0);
		c.func_146079_cb();
		// The target is cleared before every tick, so the killer creeper must choose the nearest
		// player itself; this loop has no tick cap.
		while (!c.field_70128_L)
		{
			c.func_70624_b(null);
			c.func_70071_h_();
		}
		assertSame(Blocks.field_150353_l, world.func_147439_a(-6, 65, 3));
		assertEquals(70D, near.field_70163_u);
	}

	@Test
	void bigCreeperIsHealedByBlastsPoweredWhenLowAndPaysAnyKiller()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 10, 64, 0);
		EntityBigCreeper big = ModFixture.spawn(world, new EntityBigCreeper(world), 0, 64, 0);
		// 400 damage from the player leaves 100 of 500 health; a blast worth 50 then heals to 110
		// and returns false, and two other sources are refused.
		big.func_70097_a(DamageSource.func_76365_a(player), 400F);
		assertEquals(100F, big.func_110143_aJ());
		Explosion blast = new Explosion(world, null, 0, 64, 0, 3F);
		assertFalse(big.func_70097_a(DamageSource.func_94539_a(blast), 50F));
		assertEquals(110F, big.func_110143_aJ());
		assertFalse(big.func_70097_a(DamageSource.field_76379_h, 50F));
		assertFalse(big.func_70097_a(DamageSource.field_76372_a, 50F));
		// A tick at this low health must set getPowered.
		big.func_70071_h_();
		assertTrue(big.getPowered());

		EntityAttackBlock ab = attackBlock(world);
		// The killing source is not built from the player, yet the drop of 64 KingCore and the 500
		// TP still follow.
		killBy(big, DamageSource.field_76377_j);
		assertEquals(64, dropped(world, BraviVanCore.KingCore));
		assertEquals(500, ab.getTP());
	}

	@Test
	void aKillNotMadeByAPlayerGivesNoTp()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 30, 64, 30);
		EntityAttackBlock ab = attackBlock(world);
		EntityCreeper[] mobs = { new EntityArrowCreeper(world), new EntityIceCreeper(world), new EntityChestCreeper(world),
			new EntityIronCreeper(world), new EntityKillerCreeper(world), new EntityCatCreeper(world) };
		for (EntityCreeper m : mobs)
		{
			ModFixture.spawn(world, m, 5, 64, 5);
			// Six kills sourced from another mob and one from a non-player source must pay 0; only
			// the final player-sourced kill adds the 10.
			killBy(m, DamageSource.func_76358_a(new EntityIceCreeper(world)));
		}
		killBy(ModFixture.spawn(world, new EntityGhastCreeper(world), 5, 64, 5), DamageSource.field_76377_j);
		assertEquals(0, ab.getTP());
		killBy(ModFixture.spawn(world, new EntityIceCreeper(world), 5, 64, 5), DamageSource.func_76365_a(player));
		assertEquals(10, ab.getTP());
	}
}
