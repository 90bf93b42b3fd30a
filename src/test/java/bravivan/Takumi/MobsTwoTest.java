/*
 * Drives creeper-like mobs through their behaviours by spawning each into a ModFixture world, then
 * lighting its fuse, giving it a target or hitting it, ticking, and reading back what the world
 * recorded: explosions, sounds, blocks, item entities and live entities. The helpers all scan the
 * world's entity list or explosion list, so each test builds its own world to start from empty
 * lists. Score is read from an EntityAttackBlock spawned before the kill or detonation.
 * Client-side tests build worlds with new World(true, 0) and count the particle list held by the
 * Minecraft singleton, which every test shares, so they compare against a count taken first.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import bravivan.Takumi.Potion.CreeperPotion;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.Entity.*;
import bravivan.Takumi.world.biome.TakumiBiomes;

/** Mobs II (JOBS.md M17-M33): spawned in a stand-in world, lit or given a target, ticked. */
class MobsTwoTest
{
	/**
	 * Runs once before any test; the tests below call ModFixture.world, spawn, player and tick
	 * without loading anything themselves.
	 */
	@BeforeAll
	static void start()
	{
		ModFixture.load();
	}

	// ------------------------------------------------------------------ helpers

	/** Spawns the creeper at (0.5, 64, 0.5) and lights its fuse, as flint and steel would. */
	private static <T extends EntityCreeper> T lit(World w, T c)
	{
		ModFixture.spawn(w, c, 0.5, 64, 0.5);
		// The fuse is lit before any tick, so tests count from here: a lost creeper has no blast
		// after 29 ticks and one after 30.
		c.func_146079_cb();
		return c;
	}

	private static EntityAttackBlock attackBlock(World w)
	{
		// Placed 60 blocks out on both axes, far from the mobs spawned at the origin; tests only
		// read the points it collects through getTP.
		return ModFixture.spawn(w, new EntityAttackBlock(w), 60, 64, 60);
	}

	/** Kills the mob with a player's hit. */
	private static void killBy(EntityLiving mob, EntityPlayerMP player)
	{
		// The damage source names the player, which is what earns points: the virus test shows a
		// generic 1000-damage kill gives 0 while this path gives 50.
		mob.func_70097_a(DamageSource.func_76365_a(player), 10000F);
	}

	/**
	 * Sums stack sizes rather than counting entities, so stacks of 3 and 2 give 5; entities with
	 * field_70128_L set are skipped, the flag the tests read on a detonated creeper or a cleared
	 * item.
	 */
	private static int dropped(World w, Item item)
	{
		int n = 0;
		for (Object o : w.field_72996_f)
		{
			if (o instanceof EntityItem && !((EntityItem)o).field_70128_L && ((EntityItem)o).func_92059_d().func_77973_b() == item)
			{
				n += ((EntityItem)o).func_92059_d().field_77994_a;
			}
		}
		return n;
	}

	/**
	 * Matches field_77283_e by identity, so blasts from other entities in the same world stay
	 * apart; the order is the world's list order, which the round-creeper test indexes.
	 */
	private static List<Explosion> blastsBy(World w, Entity e)
	{
		List<Explosion> list = new ArrayList<Explosion>();
		for (Explosion x : w.explosions)
		{
			if (x.field_77283_e == e) list.add(x);
		}
		return list;
	}

	/**
	 * isInstance also matches subclasses; entities flagged by field_70128_L are left out, which
	 * lets the slime test see 0 once the parent is gone.
	 */
	private static int count(World w, Class<?> cls)
	{
		int n = 0;
		for (Object o : w.field_72996_f)
		{
			if (cls.isInstance(o) && !((Entity)o).field_70128_L) n++;
		}
		return n;
	}

	/**
	 * Every bound is inclusive: (-3..3, 63..63, -3..3) sets 7 × 1 × 7 = 49 blocks.
	 */
	private static void fill(World w, int x0, int y0, int z0, int x1, int y1, int z1, Block b)
	{
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					w.func_147449_b(x, y, z, b);
	}

	// ------------------------------------------------------------------ M17 EntityKingCreeper

	@Test
	void kingDetonatesAfterASixtyTickFuseOnItsTarget() // M17
	{
		World w = ModFixture.world();
		EntityKingCreeper king = ModFixture.spawn(w, new EntityKingCreeper(w), 0.5, 64, 0.5);
		EntityPlayerMP player = ModFixture.player(w, 6.5, 64, 0.5);
		king.func_70624_b(player);
		// 45 ticks stays short of the 60-tick fuse, so nothing has been recorded yet.
		ModFixture.tick(w, 45);
		assertTrue(w.explosions.isEmpty());
		// 70 ticks in all passes the fuse; the attack is rolled, so attacked() accepts any of its
		// outcomes instead of one explosion.
		ModFixture.tick(w, 25);
		assertTrue(attacked(w));
		// Still 200, the full health the damage test below starts from, so its own attack did not
		// hurt it.
		assertEquals(200.0F, king.func_110143_aJ(), 0.01F);
	}

	/** Every attack the king rolls leaves a blast, gunore columns (roll 8) or fireballs (roll 11). */
	private static boolean attacked(World w)
	{
		// Fireballs are counted through count(), so one already flagged dead is not seen.
		if (!w.explosions.isEmpty() || count(w, net.minecraft.entity.projectile.EntityLargeFireball.class) > 0) return true;
		// Scans an 11 × 11 square at y 64 around the origin, where the king stands, for gunore.
		for (int x = -5; x <= 5; x++)
			for (int z = -5; z <= 5; z++)
				if (w.func_147439_a(x, 64, z) == BraviVanCore.gunore) return true;
		return false;
	}

	@Test
	void kingNamedKimonoIsPoweredHealsAndFusesInThirtyTicks() // M17
	{
		World w = ModFixture.world();
		EntityKingCreeper king = ModFixture.spawn(w, new EntityKingCreeper(w), 0.5, 64, 0.5);
		// The name is set before the single update that follows; that update both powers the king
		// and adds 0.025 health, 150 → 150.025.
		king.func_94058_c("Kimono");
		king.func_70606_j(150F);
		king.func_70071_h_();
		assertTrue(king.getPowered());
		assertEquals(150.025F, king.func_110143_aJ(), 0.001F);
		EntityPlayerMP player = ModFixture.player(w, 6.5, 64, 0.5);
		king.func_70624_b(player);
		// 40 ticks is enough here, while the unnamed king above still had not attacked after 45.
		ModFixture.tick(w, 40);
		assertTrue(attacked(w));
	}

	@Test
	void kingRefusesBlastsFireAndFallButNotAPlayer() // M17
	{
		World w = ModFixture.world();
		EntityKingCreeper king = ModFixture.spawn(w, new EntityKingCreeper(w), 0.5, 64, 0.5);
		EntityPlayerMP player = ModFixture.player(w, 3, 64, 0);
		// Refused even though the Explosion names the player as its exploder: the blast source,
		// not who caused it, decides.
		assertFalse(king.func_70097_a(DamageSource.func_94539_a(new Explosion(w, player, 0, 64, 0, 3F)), 50F));
		assertFalse(king.func_70097_a(DamageSource.field_76372_a, 50F));
		assertFalse(king.func_70097_a(DamageSource.field_76379_h, 50F));
		assertEquals(200F, king.func_110143_aJ(), 0.01F);
		// Only a player's hit lands, and takes the full 50: 200 → 150.
		assertTrue(king.func_70097_a(DamageSource.func_76365_a(player), 50F));
		assertEquals(150F, king.func_110143_aJ(), 0.01F);
	}

	@Test
	void killedKingDropsKingCoresAndGivesFiveHundredPoints() // M17
	{
		World w = ModFixture.world();
		EntityAttackBlock ab = attackBlock(w);
		EntityKingCreeper king = ModFixture.spawn(w, new EntityKingCreeper(w), 0.5, 64, 0.5);
		killBy(king, ModFixture.player(w, 3, 64, 0));
		// Total stack size across all core items, checked to lie from 1 to 5.
		int cores = dropped(w, BraviVanCore.KingCore);
		assertTrue(cores >= 1 && cores <= 5, "cores " + cores);
		// 500 from this single kill, read from the attack block spawned before it.
		assertEquals(500, ab.getTP());
	}

	/** The roll of the last detonation picks the early blast at fuse/5 (tick 12 of 60). */
	@Test
	void kingsEarlyBlastFollowsTheLastAttackRoll() throws Exception // M17 attack choice
	{
		for (int roll : new int[] { 0, 10, 17 })
		{
			World w = ModFixture.world();
			EntityKingCreeper king = ModFixture.spawn(w, new EntityKingCreeper(w), 0.5, 64, 0.5);
			// Writes the private field by reflection before any detonation, so the forced ticks
			// act on the chosen roll rather than one the king draws itself.
			java.lang.reflect.Field limit = EntityKingCreeper.class.getDeclaredField("limit");
			limit.setAccessible(true);
			limit.setInt(king, roll);
			for (int t = 0; t < 12; t++)
			{
				// The state is forced to 1 on every tick before the world advances, keeping the
				// fuse counting up to tick 12.
				king.setCreeperState(1);
				w.func_72939_s();
			}
			List<Explosion> blasts = blastsBy(w, king);
			// Roll 0 leaves no blast, 10 gives one of power 3, and 17 gives five whose last has
			// power 5, along with four lightning bolts.
			if (roll == 0)
			{
				assertTrue(blasts.isEmpty());
			}
			else if (roll == 10)
			{
				assertEquals(1, blasts.size());
				assertEquals(3F, blasts.get(0).field_77280_f, 0.001F);
			}
			else
			{
				assertEquals(5, blasts.size());
				assertEquals(5F, blasts.get(4).field_77280_f, 0.001F);
				assertEquals(4, count(w, EntityLightningBolt.class));
			}
		}
	}

	/** The creepered aura gives mobs in range the effect and the boss as their attack target. */
	@Test
	void kingsCreeperedAuraTurnsMobsInRangeOnTheBoss() // M17 attack choice
	{
		World w = ModFixture.world();
		EntityKingCreeper king = ModFixture.spawn(w, new EntityKingCreeper(w), 0.5, 64, 0.5);
		// The witness stands 8 blocks off and is pointed at a zombie 60 blocks away, so a target
		// of the king can only come from the aura.
		EntityLuckyCreeper witness = ModFixture.spawn(w, new EntityLuckyCreeper(w), 8.5, 64, 0.5);
		witness.func_70624_b(ModFixture.spawn(w, new EntityZombie(w), 60.5, 64, 0.5));
		// Up to 3600 ticks, sixty 60-tick fuses, stopping as soon as the effect is seen.
		for (int t = 0; t < 60 * 60 && !witness.func_82165_m(CreeperPotion.creepered.func_76396_c()); t++)
		{
			king.setCreeperState(1);
			w.func_72939_s();
		}
		assertTrue(witness.func_82165_m(CreeperPotion.creepered.func_76396_c()), "no aura in 60 detonations");
		assertSame(king, witness.func_70638_az());
	}

	// ------------------------------------------------------------------ M18-M21

	@Test
	void lostCreeperBlastsAsAVanillaCreeperAndClearsItems() // M18
	{
		World w = ModFixture.world();
		// The item sits at (40, 64, 40), far outside a power-3 blast, yet it must be gone
		// afterwards.
		EntityItem item = ModFixture.spawn(w, new EntityItem(w, 40, 64, 40, new net.minecraft.item.ItemStack(Items.field_151016_H)), 40, 64, 40);
		EntityLostCreeper c = lit(w, new EntityLostCreeper(w));
		// 29 ticks then one more pins the blast to exactly tick 30.
		ModFixture.tick(w, 29);
		assertTrue(w.explosions.isEmpty());
		ModFixture.tick(w, 1);
		assertEquals(1, blastsBy(w, c).size());
		assertEquals(3F, blastsBy(w, c).get(0).field_77280_f, 0.001F);
		assertTrue(c.field_70128_L);
		assertTrue(item.field_70128_L);
	}

	@Test
	void killedLostCreeperDropsCreeperBlockAndTenPoints() // M18
	{
		World w = ModFixture.world();
		EntityAttackBlock ab = attackBlock(w);
		EntityPlayerMP player = ModFixture.player(w, 3, 64, 0);
		// Up to 20 kills, stopping once a creeper block appears; each kill adds 10 points, so
		// three kills leave 30, a multiple of 10.
		for (int i = 0; i < 20 && dropped(w, Item.func_150898_a(BraviVanCore.creeperblock)) == 0; i++)
		{
			killBy(ModFixture.spawn(w, new EntityLostCreeper(w), 0.5, 64, 0.5), player);
		}
		assertTrue(dropped(w, Item.func_150898_a(BraviVanCore.creeperblock)) > 0);
		assertTrue(ab.getTP() > 0 && ab.getTP() % 10 == 0);
	}

	@Test
	void luckyCreeperBreaksBlocksHealsWhoItHitsAndTakesNoBlast() // M19
	{
		World w = ModFixture.world();
		// A placed block 3 blocks from the creeper must be air after the blast of 6.
		w.func_147449_b(3, 64, 0, Blocks.field_150348_b);
		EntityPlayerMP player = ModFixture.player(w, 5, 64, 0);
		// The player starts at 4 health, 5 blocks away, and must end at its maximum after the
		// blast.
		player.func_70606_j(4F);
		EntityLuckyCreeper c = lit(w, new EntityLuckyCreeper(w));
		ModFixture.tick(w, 30);
		assertEquals(6F, blastsBy(w, c).get(0).field_77280_f, 0.001F);
		assertSame(Blocks.field_150350_a, w.func_147439_a(3, 64, 0));
		assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 0.01F);
		EntityLuckyCreeper other = ModFixture.spawn(w, new EntityLuckyCreeper(w), 0.5, 64, 0.5);
		// A second lucky creeper refuses blast damage even when the Explosion has no exploder.
		assertFalse(other.func_70097_a(DamageSource.func_94539_a(new Explosion(w, null, 0, 64, 0, 3F)), 10F));
	}

	@Test
	void killingALuckyCreeperLeavesThePlayerAtOneHeart() // M19
	{
		World w = ModFixture.world();
		EntityAttackBlock ab = attackBlock(w);
		EntityPlayerMP player = ModFixture.player(w, 3, 64, 0);
		EntityLuckyCreeper c = ModFixture.spawn(w, new EntityLuckyCreeper(w), 0.5, 64, 0.5);
		killBy(c, player);
		// Killing it leaves the killer at exactly 1 health and sends the localized luck message,
		// checked through ModFixture.chat.
		assertEquals(1F, player.func_110143_aJ(), 0.01F);
		assertTrue(ModFixture.chat(player).contains(net.minecraft.util.StatCollector.func_74838_a("bravivan.message.luck")), ModFixture.chat(player));
		assertEquals(50, ab.getTP());
	}

	@Test
	void magicalCreeperBurnsSetsFireOnTheFloorAndBreaksNothing() // M20
	{
		World w = ModFixture.world();
		// A one-high floor at y 63 spanning x and z from -3 to 3.
		fill(w, -3, 63, -3, 3, 63, 3, Blocks.field_150348_b);
		EntityMagicalCreeper c = lit(w, new EntityMagicalCreeper(w));
		// One update alone sets it burning, before any of the fuse has been ticked by the world.
		c.func_70071_h_();
		assertTrue(c.func_70027_ad());
		assertFalse(c.func_70097_a(DamageSource.field_76372_a, 5F));
		assertFalse(c.func_70097_a(DamageSource.field_76371_c, 5F));
		assertFalse(c.func_70097_a(DamageSource.field_76369_e, 5F));
		// 1 update plus 29 ticks brings it to the 30 the other creepers need.
		ModFixture.tick(w, 29);
		assertEquals(5F, blastsBy(w, c).get(0).field_77280_f, 0.001F);
		// The floor survives the power-5 blast, fire stands on it at y 64, and (5, 64, 5), beyond
		// the filled floor, stays air.
		assertSame(Blocks.field_150348_b, w.func_147439_a(2, 63, 2));
		assertSame(Blocks.field_150480_ab, w.func_147439_a(2, 64, 2));
		assertSame(Blocks.field_150350_a, w.func_147439_a(5, 64, 5));
	}

	/** Slip mended (:182): on the client the creeper gives off portal particles. */
	@Test
	void magicalCreeperGivesOffParticlesOnTheClient() // M20
	{
		// The client world becomes Minecraft's current world so the creeper's particles land in
		// the shared list counted here.
		World client = new World(true, 0);
		Minecraft.func_71410_x().field_71441_e = client;
		int before = Minecraft.func_71410_x().field_71452_i.effects.size();
		EntityMagicalCreeper c = ModFixture.spawn(client, new EntityMagicalCreeper(client), 0.5, 64, 0.5);
		// 200 updates without lighting the fuse; it must still record no explosion.
		for (int i = 0; i < 200; i++) c.func_70071_h_();
		List<EntityFX> effects = Minecraft.func_71410_x().field_71452_i.effects;
		assertTrue(effects.size() > before);
		assertTrue(client.explosions.isEmpty());
		// It is drawn from where it was before its update, not from the world origin.
		EntityFX fx = effects.get(effects.size() - 1);
		double x = fx.field_70165_t, y = fx.field_70163_u, z = fx.field_70161_v;
		fx.func_70071_h_();
		assertArrayEquals(new double[] {x, y, z}, new double[] {fx.field_70169_q, fx.field_70167_r, fx.field_70166_s});
	}

	@Test
	void musicCreeperPlaysDiscThirteenAtItsFuse() // M21
	{
		World w = ModFixture.world();
		EntityMusicCreeper c = lit(w, new EntityMusicCreeper(w));
		ModFixture.tick(w, 29);
		// The sound string is the record name plus whole block coordinates: a creeper at (0.5, 64,
		// 0.5) gives 0,64,0.
		assertFalse(w.sounds.contains("records.13@0,64,0"));
		ModFixture.tick(w, 1);
		assertTrue(w.sounds.contains("records.13@0,64,0"), w.sounds.toString());
	}

	/** Slip mended (:141): on the client, where it is not removed at once, the disc starts once. */
	@Test
	void musicCreeperStartsItsDiscOnceWhileItsFuseIsHeld() // M21
	{
		World client = new World(true, 0);
		Minecraft.func_71410_x().field_71441_e = client;
		// On a client world the fuse is held across 40 direct updates, well past 30.
		EntityMusicCreeper c = ModFixture.spawn(client, new EntityMusicCreeper(client), 0.5, 64, 0.5);
		c.func_146079_cb();
		for (int i = 0; i < 40; i++) c.func_70071_h_();
		int n = 0;
		// Counts every entry with the record prefix at any position; exactly one must be found.
		for (String s : client.sounds) if (s.startsWith("records.13@")) n++;
		assertEquals(1, n, client.sounds.toString());
	}

	@Test
	void killedMusicCreeperDropsOneDiscAndTenPoints() // M21
	{
		World w = ModFixture.world();
		EntityAttackBlock ab = attackBlock(w);
		EntityMusicCreeper c = ModFixture.spawn(w, new EntityMusicCreeper(w), 0.5, 64, 0.5);
		killBy(c, ModFixture.player(w, 3, 64, 0));
		// Exactly one disc and 10 points from a single player kill.
		assertEquals(1, dropped(w, Items.field_151096_cd));
		assertEquals(10, ab.getTP());
	}

	// ------------------------------------------------------------------ M22-M25

	@Test
	void naturalCreeperGrowsAGunoreTree() // M22
	{
		World w = ModFixture.world();
		EntityNaturalCreeper c = lit(w, new EntityNaturalCreeper(w));
		// After 30 ticks: a blast of 2, a gunore column from y 64 to 68 at the origin, creeper
		// blocks beside its top at (2, 68, 0) and above it at (0, 69, 0).
		ModFixture.tick(w, 30);
		assertEquals(2F, blastsBy(w, c).get(0).field_77280_f, 0.001F);
		for (int y = 64; y <= 68; y++) assertSame(BraviVanCore.gunore, w.func_147439_a(0, y, 0));
		assertSame(BraviVanCore.creeperblock, w.func_147439_a(2, 68, 0));
		assertSame(BraviVanCore.creeperblock, w.func_147439_a(0, 69, 0));
	}

	@Test
	void reverseCreeperDropsCreeperBlocksInsteadOfExploding() // M23
	{
		World w = ModFixture.world();
		EntityAttackBlock ab = attackBlock(w);
		EntityReverseCreeper c = lit(w, new EntityReverseCreeper(w));
		ModFixture.tick(w, 30);
		// No explosion is recorded at all, yet the creeper ends dead and 50 points are credited
		// without any player.
		assertTrue(w.explosions.isEmpty());
		int n = dropped(w, Item.func_150898_a(BraviVanCore.creeperblock));
		// Drops are summed across stacks and must fall between 32 and 63.
		assertTrue(n >= 32 && n <= 63, "dropped " + n);
		assertEquals(50, ab.getTP());
		assertTrue(c.field_70128_L);
	}

	@Test
	void reverseCreeperKilledByAPlayerBlastsTenAndFifteenWhenPowered() // M23
	{
		World w = ModFixture.world();
		// The player stands 30 blocks off; both kills go through the player-sourced hit.
		EntityPlayerMP player = ModFixture.player(w, 30, 64, 0);
		EntityReverseCreeper c = ModFixture.spawn(w, new EntityReverseCreeper(w), 0.5, 64, 0.5);
		killBy(c, player);
		EntityReverseCreeper powered = ModFixture.spawn(w, new EntityReverseCreeper(w), 0.5, 64, 0.5);
		// Powered through func_70077_a(null) before the kill; its blast must be 15 against the
		// unpowered 10.
		powered.func_70077_a(null);
		killBy(powered, player);
		assertEquals(10F, blastsBy(w, c).get(0).field_77280_f, 0.001F);
		assertEquals(15F, blastsBy(w, powered).get(0).field_77280_f, 0.001F);
		EntityReverseCreeper unkilled = ModFixture.spawn(w, new EntityReverseCreeper(w), 0.5, 64, 0.5);
		// Killed by a generic 1000-damage hit instead of a player, so it leaves no blast.
		unkilled.func_70097_a(DamageSource.field_76377_j, 1000F);
		assertTrue(blastsBy(w, unkilled).isEmpty());
	}

	@Test
	void rewriteCreeperTurnsTheBlocksAroundIntoOneKind() // M24
	{
		// Skips the test unless TCDate(null, false) returns 0.
		org.junit.jupiter.api.Assumptions.assumeTrue(BraviVanCore.TCDate(null, false) == 0);
		World w = ModFixture.world();
		// Three blocks are placed around the creeper; after the power-6 blast the first two must
		// be one shared block for which func_149721_r is true, and the third keeps its own block.
		w.func_147449_b(5, 64, 5, Blocks.field_150348_b);
		w.func_147449_b(-8, 60, 3, Blocks.field_150346_d);
		w.func_147449_b(3, 66, 3, Blocks.field_150357_h);
		EntityRewriteCreeper c = lit(w, new EntityRewriteCreeper(w));
		ModFixture.tick(w, 30);
		assertEquals(6F, blastsBy(w, c).get(0).field_77280_f, 0.001F);
		Block b = w.func_147439_a(5, 64, 5);
		assertSame(b, w.func_147439_a(-8, 60, 3));
		assertTrue(b.func_149721_r());
		assertSame(Blocks.field_150357_h, w.func_147439_a(3, 66, 3));
		// A cell that was air stays air.
		assertSame(Blocks.field_150350_a, w.func_147439_a(1, 64, 1));
	}

	@Test
	void killedRewriteCreeperDropsRodsOne() // M24
	{
		World w = ModFixture.world();
		EntityRewriteCreeper c = ModFixture.spawn(w, new EntityRewriteCreeper(w), 0.5, 64, 0.5);
		killBy(c, ModFixture.player(w, 3, 64, 0));
		// One Rods item, and every item entity in the world reads 1 from func_77960_j.
		assertEquals(1, dropped(w, BraviVanCore.Rods));
		for (Object o : w.field_72996_f)
			if (o instanceof EntityItem) assertEquals(1, ((EntityItem)o).func_92059_d().func_77960_j());
	}

	@Test
	void roundCreeperBlastsARingOfRadiusFortyAtTheSurface() // M25
	{
		World w = ModFixture.world();
		// Stone at (0, 70, 40) lies on the ring, so the blast above it sits at y 71 and the others
		// sit at 0.
		w.func_147449_b(0, 70, 40, Blocks.field_150348_b);
		EntityRoundCreeper c = lit(w, new EntityRoundCreeper(w));
		ModFixture.tick(w, 30);
		// 162 blasts of 2.5 each, all between 39 and 41 blocks from (0.5, 0.5), the creeper's
		// spawn point, measured with field_77284_b as x and field_77282_d as z.
		List<Explosion> blasts = blastsBy(w, c);
		assertEquals(162, blasts.size());
		for (Explosion e : blasts)
		{
			assertEquals(2.5F, e.field_77280_f, 0.001F);
			double d = Math.hypot(e.field_77284_b - 0.5, e.field_77282_d - 0.5);
			assertTrue(d > 39 && d < 41, "distance " + d);
		}
		// x = 0 gives z = 40: that blast stands on the stone there, the others on empty columns (y 0).
		assertEquals(71.0, blasts.get(80).field_77285_c, 0.001);
		assertEquals(40.5, blasts.get(80).field_77282_d, 0.001);
		assertEquals(0.0, blasts.get(81).field_77285_c, 0.001);
	}

	/** Slip mended (:155): a client world gets none of the ring's blasts. */
	@Test
	void roundCreeperBlastsOnlyOnTheServer() // M25
	{
		World client = new World(true, 0);
		EntityRoundCreeper c = ModFixture.spawn(client, new EntityRoundCreeper(client), 0.5, 64, 0.5);
		// The fuse is lit and run for 30 direct updates on a client world, enough to blast on a
		// server.
		c.func_146079_cb();
		for (int i = 0; i < 30; i++) c.func_70071_h_();
		assertTrue(client.explosions.isEmpty());
	}

	// ------------------------------------------------------------------ M26-M29

	@Test
	void rushCreeperChasesTheNearestPlayerAndBlastsFiveTimes() // M26
	{
		World w = ModFixture.world();
		// Players at 100 and 20 blocks; one update must pick the nearer, and far is kept only as a
		// reference.
		EntityPlayerMP far = ModFixture.player(w, 100, 64, 0);
		EntityPlayerMP near = ModFixture.player(w, 20, 64, 0);
		EntityRushCreeper c = lit(w, new EntityRushCreeper(w));
		c.func_70071_h_();
		assertSame(near, c.func_70638_az());
		// 1 update plus 29 ticks reaches 30, when five blasts are recorded, the first of power 3.
		ModFixture.tick(w, 29);
		List<Explosion> blasts = blastsBy(w, c);
		assertEquals(5, blasts.size());
		assertEquals(3F, blasts.get(0).field_77280_f, 0.001F);
		assertNotNull(far);
	}

	@Test
	void rushCreeperLeavesACreativePlayerAlone() // M26
	{
		World w = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(w, 20, 64, 0);
		// Sets the player's capability flag field_75098_d; with it set, one update picks no target
		// even at 20 blocks.
		player.field_71075_bZ.field_75098_d = true;
		EntityRushCreeper c = ModFixture.spawn(w, new EntityRushCreeper(w), 0.5, 64, 0.5);
		c.func_70071_h_();
		assertNull(c.func_70638_az());
	}

	@Test
	void killedRushCreeperDropsFiveCreeperBlocksAndFiftyPoints() // M26
	{
		World w = ModFixture.world();
		EntityAttackBlock ab = attackBlock(w);
		EntityRushCreeper c = ModFixture.spawn(w, new EntityRushCreeper(w), 0.5, 64, 0.5);
		killBy(c, ModFixture.player(w, 3, 64, 0));
		// Five creeper blocks and 50 points from one player kill.
		assertEquals(5, dropped(w, Item.func_150898_a(BraviVanCore.creeperblock)));
		assertEquals(50, ab.getTP());
	}

	@Test
	void sbcBuildsAGunoreShellFilledWithSand() // M27
	{
		World w = ModFixture.world();
		// A block placed inside the shell's range before the fuse must survive it.
		w.func_147449_b(1, 65, 1, Blocks.field_150474_ac);
		EntitySBC c = lit(w, new EntitySBC(w));
		ModFixture.tick(w, 30);
		// A blast of power 0, with gunore at (-2, 62, -2) and (2, 64, 0), sand at the centre, and
		// (3, 64, 0) left as air.
		assertEquals(0F, blastsBy(w, c).get(0).field_77280_f, 0.001F);
		assertSame(BraviVanCore.gunore, w.func_147439_a(-2, 62, -2));
		assertSame(BraviVanCore.gunore, w.func_147439_a(2, 64, 0));
		assertSame(Blocks.field_150354_m, w.func_147439_a(0, 64, 0));
		assertSame(Blocks.field_150474_ac, w.func_147439_a(1, 65, 1));
		assertSame(Blocks.field_150350_a, w.func_147439_a(3, 64, 0));
	}

	@Test
	void sandCreeperFillsAFourCubeWithSand() // M28
	{
		World w = ModFixture.world();
		EntitySandCreeper c = lit(w, new EntitySandCreeper(w));
		ModFixture.tick(w, 30);
		assertEquals(1, blastsBy(w, c).size());
		// The sand spans -2 to 1 on x and z and 62 to 65 on y, four blocks a side; (2, 64, 0) and
		// (0, 61, 0) lie just outside it.
		assertSame(Blocks.field_150354_m, w.func_147439_a(-2, 62, -2));
		assertSame(Blocks.field_150354_m, w.func_147439_a(1, 65, 1));
		assertSame(Blocks.field_150350_a, w.func_147439_a(2, 64, 0));
		assertSame(Blocks.field_150350_a, w.func_147439_a(0, 61, 0));
	}

	@Test
	void bowSkeletonCreeperFiresAFanOfArrowsAndBlasts() // M29
	{
		World w = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(w, 10.5, 64, 0.5);
		EntitySkeletonCreeper c = new EntitySkeletonCreeper(w);
		// The type is set before lit() spawns it, so the fuse runs as the bow kind.
		c.setSkeletonType(0);
		lit(w, c);
		c.func_70624_b(player);
		ModFixture.tick(w, 30);
		// After 30 ticks, 37 arrows, a power-3 blast, and the creeper itself dead.
		assertEquals(37, count(w, EntityArrow.class));
		assertEquals(3F, blastsBy(w, c).get(0).field_77280_f, 0.001F);
		assertTrue(c.field_70128_L);
		// Slip mended (:298): the arrows fly apart, from about -90 to +90 degrees around the aim.
		double min = 180, max = -180;
		for (Object o : w.field_72996_f)
		{
			if (o instanceof EntityArrow && !((Entity)o).field_70128_L)
			{
				// Heading in the x-z plane from each live arrow's motion; the spread between the
				// extremes must exceed 150 degrees.
				double angle = Math.toDegrees(Math.atan2(((Entity)o).field_70179_y, ((Entity)o).field_70159_w));
				min = Math.min(min, angle);
				max = Math.max(max, angle);
			}
		}
		assertTrue(max - min > 150, "fan of " + (max - min) + " degrees");
	}

	/** Slip mended (:110): after a reload it still blasts as a vanilla creeper. */
	@Test
	void reloadedSkeletonCreeperKeepsItsBlast() // M29
	{
		World w = ModFixture.world();
		EntitySkeletonCreeper saved = new EntitySkeletonCreeper(w);
		saved.setSkeletonType(1);
		NBTTagCompound tag = new NBTTagCompound();
		// Type 1 is written to the tag and read into a fresh creeper before it is spawned and lit.
		saved.func_70014_b(tag);
		EntitySkeletonCreeper c = new EntitySkeletonCreeper(w);
		c.func_70037_a(tag);
		lit(w, c);
		ModFixture.tick(w, 30);
		assertEquals(3F, blastsBy(w, c).get(0).field_77280_f, 0.001F);
	}

	@Test
	void swordSkeletonCreeperIsFireProofAndWithersWhatItHits() // M29
	{
		World w = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(w, 2.5, 64, 0.5);
		EntitySkeletonCreeper c = new EntitySkeletonCreeper(w);
		c.setSkeletonType(1);
		// Checked before lighting, right after the type is set.
		assertTrue(c.func_70045_F());
		lit(w, c);
		ModFixture.tick(w, 30);
		// This kind fires no arrows, and the player 2 blocks away ends with the field_76415_H
		// effect of Potion.field_82731_v.
		assertEquals(0, count(w, EntityArrow.class));
		assertTrue(player.func_82165_m(Potion.field_82731_v.field_76415_H));
	}

	@Test
	void killedSkeletonCreepersDropTheirWeaponLoot() // M29
	{
		World w = ModFixture.world();
		EntityAttackBlock ab = attackBlock(w);
		EntityPlayerMP player = ModFixture.player(w, 3, 64, 0);
		EntitySkeletonCreeper bow = new EntitySkeletonCreeper(w);
		bow.setSkeletonType(0);
		killBy(ModFixture.spawn(w, bow, 0.5, 64, 0.5), player);
		assertEquals(1, dropped(w, BraviVanCore.CNomalBow));
		assertEquals(10, ab.getTP());
		// A fresh creeper starts with a maximum health of 25.
		assertEquals(25F, new EntitySkeletonCreeper(w).func_110138_aP(), 0.01F);
	}

	/** Slip mended (:370): a player's arrow kill counts as the player's. */
	@Test
	void skeletonCreeperShotDeadByAPlayerGivesTenPoints() // M29
	{
		World w = ModFixture.world();
		EntityAttackBlock ab = attackBlock(w);
		EntityPlayerMP player = ModFixture.player(w, 8.5, 64, 0.5);
		EntitySkeletonCreeper c = ModFixture.spawn(w, new EntitySkeletonCreeper(w), 0.5, 64, 0.5);
		// The arrow is shot by the player at the creeper with damage 100 set through func_70239_b,
		// then added to the world.
		EntityArrow arrow = new EntityArrow(w, player, c, 3F, 0F);
		arrow.func_70239_b(100D);
		w.func_72838_d(arrow);
		ModFixture.tick(w, 10);
		// After 10 ticks the creeper is dead and the 10 points go to the arrow's shooter.
		assertTrue(c.func_110143_aJ() <= 0F);
		assertEquals(10, ab.getTP());
	}

	// ------------------------------------------------------------------ M30 EntitySlimeCreeper

	/** Slip mended (:50): the parent class does not split it a second time. */
	@Test
	void dyingSlimeCreeperBlastsAndSplitsIntoPoweredHalves() // M30
	{
		World w = ModFixture.world();
		EntityAttackBlock ab = attackBlock(w);
		EntitySlimeCreeper slime = ModFixture.spawn(w, new EntitySlimeCreeper(w), 0.5, 64, 0.5);
		// Size 4 and powered before a player kill from 30 blocks; its blast has power 8 and earns
		// 50 points.
		slime.func_70799_a(4);
		slime.func_70077_a(null);
		killBy(slime, ModFixture.player(w, 30, 64, 0));
		assertEquals(8F, blastsBy(w, slime).get(0).field_77280_f, 0.001F);
		assertEquals(50, ab.getTP());
		// The 20 ticks let the split finish; children are found as any other slime creeper in the
		// list, dead ones included.
		ModFixture.tick(w, 20);
		List<EntitySlimeCreeper> children = new ArrayList<EntitySlimeCreeper>();
		for (Object o : w.field_72996_f)
			if (o instanceof EntitySlimeCreeper && o != slime) children.add((EntitySlimeCreeper)o);
		assertTrue(children.size() == 2 || children.size() == 3, "children " + children.size());
		for (EntitySlimeCreeper child : children)
		{
			// Each child is size 2 and powered, and there are two or three of them.
			assertEquals(2, child.func_70809_q());
			assertTrue(child.getPowered());
		}
	}

	@Test
	void smallestSlimeCreeperDoesNotSplitAndDropsGunpowder() // M30
	{
		World w = ModFixture.world();
		EntitySlimeCreeper slime = ModFixture.spawn(w, new EntitySlimeCreeper(w), 0.5, 64, 0.5);
		// Size 1: its blast has power 1, no child appears within 20 ticks, and no item of
		// field_151123_aH drops.
		slime.func_70799_a(1);
		killBy(slime, ModFixture.player(w, 30, 64, 0));
		ModFixture.tick(w, 20);
		assertEquals(0, count(w, EntitySlimeCreeper.class));
		assertEquals(1F, blastsBy(w, slime).get(0).field_77280_f, 0.001F);
		assertEquals(0, dropped(w, Items.field_151123_aH));
		// Removing the parent through func_70106_y must not add any slime creeper either.
		slime.func_70106_y();
		assertEquals(0, count(w, EntitySlimeCreeper.class));
	}

	@Test
	void slimeCreeperSpawnsSometimesInTakumiBiomesAndNeverOnPeaceful() // M30
	{
		World w = ModFixture.world();
		// The first decoration biome becomes the world's default, and the creeper stands at y 100.
		w.defaultBiome = TakumiBiomes.decorationBiomes[0];
		EntitySlimeCreeper slime = ModFixture.spawn(w, new EntitySlimeCreeper(w), 0.5, 100, 0.5);
		int yes = 0;
		// 200 calls to func_70601_bi must give between 11 and 79 true results.
		for (int i = 0; i < 200; i++) if (slime.func_70601_bi()) yes++;
		assertTrue(yes > 10 && yes < 80, "spawned " + yes);
		// On peaceful difficulty, 50 calls must all be false in the same biome.
		w.field_73013_u = EnumDifficulty.PEACEFUL;
		for (int i = 0; i < 50; i++) assertFalse(slime.func_70601_bi());
		// A fresh world keeps its default biome, so the same height gives 50 false calls.
		World plain = ModFixture.world();
		EntitySlimeCreeper high = ModFixture.spawn(plain, new EntitySlimeCreeper(plain), 0.5, 100, 0.5);
		for (int i = 0; i < 50; i++) assertFalse(high.func_70601_bi());
	}

	// ------------------------------------------------------------------ M31-M33

	@Test
	void virusCreeperBlastSpreadsVirus() // M31
	{
		World w = ModFixture.world();
		// The player 4 blocks away carries the virus effect after the power-3 blast.
		EntityPlayerMP player = ModFixture.player(w, 4.5, 64, 0.5);
		EntityVirusCreeper c = lit(w, new EntityVirusCreeper(w));
		ModFixture.tick(w, 30);
		assertEquals(3F, blastsBy(w, c).get(0).field_77280_f, 0.001F);
		assertTrue(player.func_82165_m(CreeperPotion.virus.func_76396_c()));
	}

	@Test
	void killedVirusCreeperGivesFiftyPoints() // M31
	{
		World w = ModFixture.world();
		EntityAttackBlock ab = attackBlock(w);
		EntityVirusCreeper c = ModFixture.spawn(w, new EntityVirusCreeper(w), 0.5, 64, 0.5);
		// A generic 1000-damage kill adds nothing; the player kill that follows brings the total
		// to 50.
		c.func_70097_a(DamageSource.field_76377_j, 1000F);
		assertEquals(0, ab.getTP());
		EntityVirusCreeper c2 = ModFixture.spawn(w, new EntityVirusCreeper(w), 0.5, 64, 0.5);
		killBy(c2, ModFixture.player(w, 3, 64, 0));
		assertEquals(50, ab.getTP());
	}

	/** Slip mended (:200): the box is 12 wide and 6 high. */
	@Test
	void voidCreeperEmptiesASixHighBoxAboveIt() // M32
	{
		World w = ModFixture.world();
		// Fills x and z from -7 to 7 and y from 63 to 71 with field_150355_j, then places two
		// other blocks inside at (0, 66, ±2).
		fill(w, -7, 63, -7, 7, 71, 7, Blocks.field_150355_j);
		w.func_147449_b(0, 66, 2, Blocks.field_150474_ac);
		w.func_147449_b(0, 66, -2, Blocks.field_150357_h);
		EntityVoidCreeper c = lit(w, new EntityVoidCreeper(w));
		ModFixture.tick(w, 30);
		// After the power-2 blast, (-6, 64, -6) and (5, 69, 5) are air, so the box spans x and z
		// from -6 to 5 and y from 64 to 69.
		assertEquals(2F, blastsBy(w, c).get(0).field_77280_f, 0.001F);
		assertSame(Blocks.field_150350_a, w.func_147439_a(-6, 64, -6));
		assertSame(Blocks.field_150350_a, w.func_147439_a(5, 69, 5));
		// Cells just outside that box at y 70, x 6 and y 63 keep their fill, and the two placed
		// blocks are left alone.
		assertSame(Blocks.field_150355_j, w.func_147439_a(0, 70, 0));
		assertSame(Blocks.field_150355_j, w.func_147439_a(6, 64, 0));
		assertSame(Blocks.field_150355_j, w.func_147439_a(0, 63, 0));
		assertSame(Blocks.field_150474_ac, w.func_147439_a(0, 66, 2));
		assertSame(Blocks.field_150357_h, w.func_147439_a(0, 66, -2));
	}

	@Test
	void wicBuildsAPackedIceShellFilledWithWater() // M33
	{
		World w = ModFixture.world();
		EntityWIC c = lit(w, new EntityWIC(w));
		// Refuses field_76369_e damage right after lighting, before any tick.
		assertFalse(c.func_70097_a(DamageSource.field_76369_e, 5F));
		ModFixture.tick(w, 30);
		// A power-0 blast, a field_150403_cj shell reaching (2, 66, 2) and (0, 62, 0),
		// field_150355_j inside at (1, 65, -1), and (3, 64, 0) left as air.
		assertEquals(0F, blastsBy(w, c).get(0).field_77280_f, 0.001F);
		assertSame(Blocks.field_150403_cj, w.func_147439_a(2, 66, 2));
		assertSame(Blocks.field_150403_cj, w.func_147439_a(0, 62, 0));
		assertSame(Blocks.field_150355_j, w.func_147439_a(1, 65, -1));
		assertSame(Blocks.field_150350_a, w.func_147439_a(3, 64, 0));
	}

	@Test
	void wicGivesOffParticlesOnlyOnTheClient() // M33
	{
		// One baseline for the shared particle list: 200 updates on a server world leave it
		// unchanged, and 200 on a client world make it grow.
		int before = Minecraft.func_71410_x().field_71452_i.effects.size();
		World server = ModFixture.world();
		EntityWIC s = ModFixture.spawn(server, new EntityWIC(server), 0.5, 64, 0.5);
		for (int i = 0; i < 200; i++) s.func_70071_h_();
		assertEquals(before, Minecraft.func_71410_x().field_71452_i.effects.size());
		World client = new World(true, 0);
		EntityWIC c = ModFixture.spawn(client, new EntityWIC(client), 0.5, 64, 0.5);
		for (int i = 0; i < 200; i++) c.func_70071_h_();
		assertTrue(Minecraft.func_71410_x().field_71452_i.effects.size() > before);
	}
}
