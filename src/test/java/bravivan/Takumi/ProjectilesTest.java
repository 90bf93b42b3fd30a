/*
 * Throws each of the mod's projectiles from a player at (0.5, 64, 0.5) along +z, ticks it until it
 * is gone, and checks the explosions the world recorded: how many, in whose name, how strong and
 * whether they break blocks, plus what was hit, dug or left standing. The helpers build each
 * scene: wall and count lay and tally blocks, thrower places the player, fly spawns and steps the
 * projectile, tough adds a zombie that lives through many hits, and assertBlasts checks the
 * explosions list. Each test builds its own world after start has loaded the mod once. The later
 * tests cover branches: other constructors, client worlds, targets the ball passes and the laser's
 * entity limit.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import bravivan.Takumi.Potion.CreeperPotion;
import bravivan.Takumi.item.Entity.*;
import bravivan.Takumi.mobs.Entity.EntityCreeperDragonBolt;

/** The mod's own projectiles (JOBS P1-P13), thrown into a wall or a mob of a stand-in world. */
class ProjectilesTest
{
	@BeforeAll
	static void start()
	{
		// Runs once before any test, ahead of every world built here, since all tests use the
		// mod's blocks and items through BraviVanCore.
		ModFixture.load();
	}

	// ------------------------------------------------------------------ helpers

	/** Fills x -4..4, y 56..72, z 6..6+depth-1 with the block: a wall in front of the thrower. */
	private static void wall(World world, Block block, int depth)
	{
		// Depth counts layers along +z from z 6, so depth 1 is a single layer at z 6 and depth 40
		// runs to z 45; the thrower at z 0.5 has its first face about 5.5 blocks ahead.
		for (int x = -4; x <= 4; x++)
			for (int y = 56; y <= 72; y++)
				for (int z = 6; z < 6 + depth; z++)
					world.func_147449_b(x, y, z, block);
	}

	private static int count(World world, Block block)
	{
		// The box (x -12..12, y 50..80, z -6..60) encloses every wall built here, so a count taken
		// before and after a throw shows whether any block of that kind was broken.
		int n = 0;
		for (int x = -12; x <= 12; x++)
			for (int y = 50; y <= 80; y++)
				for (int z = -6; z <= 60; z++)
					if (world.func_147439_a(x, y, z) == block) n++;
		return n;
	}

	/** A player at (0.5, 64, 0.5) looking along +z. */
	private static EntityPlayerMP thrower(World world)
	{
		EntityPlayerMP player = ModFixture.player(world, 0.5, 64, 0.5);
		// Both angles are zeroed so a projectile built from this player starts straight along +z,
		// as the doc above states, whatever ModFixture.player left in them.
		player.field_70177_z = 0.0F;
		player.field_70125_A = 0.0F;
		return player;
	}

	/** Spawns the ball, steps the thrower out of the blasts' reach, and ticks the ball until it is gone. */
	private static <T extends Entity> T fly(World world, T ball, Entity thrower, int ticks)
	{
		// The projectile is built from the thrower before this call, so moving the thrower
		// afterwards does not change the throw.
		world.func_72838_d(ball);
		if (thrower != null)
		{
			// 200 blocks behind the start puts the player outside every blast here; the obsidian
			// test relies on this spot, since its drop lands near z -200.
			thrower.func_70107_b(0.5, 64, -200);
		}
		// Stops at the tick budget or once the projectile marks itself gone, whichever comes
		// first; a budget of 0 only spawns it and moves the thrower, which lets a test step the
		// ball by hand.
		for (int i = 0; i < ticks && !ball.field_70128_L; i++)
		{
			ball.func_70071_h_();
		}
		// Returns the same object so tests read its flags; a second fly call on the same
		// projectile, as one test makes, hands it to the world's spawn call again before ticking
		// on.
		return ball;
	}

	private static void assertBlasts(List<Explosion> blasts, int n, Entity exploder, float size, boolean breaks)
	{
		// The count is checked first, so a missing blast fails here instead of the loop passing
		// over an empty list.
		assertEquals(n, blasts.size());
		for (Explosion e : blasts)
		{
			// Every recorded explosion must name the expected exploder, have the given strength
			// within 1e-6 and carry the given breaking flag.
			assertSame(exploder, e.field_77283_e);
			assertEquals(size, e.field_77280_f, 1e-6);
			assertEquals(breaks, e.field_82755_b);
		}
	}

	private static EntityZombie tough(World world, double x, double y, double z)
	{
		EntityZombie zombie = new EntityZombie(world);
		// The attribute is raised to 1000 before health is set, so the 1000 health is not held
		// under the old value; the zombie then takes hits that tests can count without it dying.
		zombie.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
		zombie.func_70606_j(1000.0F);
		return ModFixture.spawn(world, zombie, x, y, z);
	}

	// ------------------------------------------------------------------ one test per job

	@Test
	void flyingCannonBallBlastsOnLandingAndIsGone() // P1
	{
		// A stone floor at y 63 runs under the whole path from z -4 to 60, so the ball lands on
		// it; the blast's y of 64 is then the landing height.
		World world = ModFixture.world();
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 60; z++)
				world.func_147449_b(x, 63, z, Blocks.field_150348_b);
		EntityPlayerMP player = thrower(world);
		// A budget of 60 ticks leaves time for the ball to drop onto the floor.
		EntityCannonBall_FLY ball = fly(world, new EntityCannonBall_FLY(world, player), player, 60);
		assertTrue(ball.field_70128_L);
		assertBlasts(world.explosions, 1, ball, 0.0F, false);
		assertEquals(64.0, world.explosions.get(0).field_77285_c, 1e-6);
		// The strength-0, non-breaking blast leaves the floor stone at z 10 in place.
		assertEquals(Blocks.field_150348_b, world.func_147439_a(0, 63, 10));
	}

	@Test
	void poisonBallBlastsAndPoisonsTheMobItHits() // P2
	{
		World world = ModFixture.world();
		EntityPlayerMP player = thrower(world);
		// No wall here: the zombie at z 5.5 stands in the line of flight, so the ball must hit it
		// to end within 20 ticks.
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 0.5, 64, 5.5);
		EntityCannonBall_POI ball = fly(world, new EntityCannonBall_POI(world, player), player, 20);
		assertTrue(ball.field_70128_L);
		assertBlasts(world.explosions, 1, ball, 5.0F, false);
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP());
		boolean effect = false;
		// Any one of the four effects with a func_76459_b value of 1200 passes, so the test does
		// not fix which effect the ball gives.
		for (Potion p : new Potion[] { Potion.field_76436_u, Potion.field_82731_v, Potion.field_76421_d, CreeperPotion.exp })
		{
			PotionEffect pe = zombie.func_70660_b(p);
			effect |= pe != null && pe.func_76459_b() == 1200;
		}
		assertTrue(effect);
	}

	@Test
	void dragonBoltBallCallsDownABoltWhereItHits() // P3
	{
		World world = ModFixture.world();
		wall(world, Blocks.field_150348_b, 1);
		// Built from a position, not a thrower, so fly gets null and moves nobody; the ball starts
		// half a block before the stone at z 6 and needs only a few ticks.
		EntityDragonBoltBall ball = fly(world, new EntityDragonBoltBall(world, 0.5, 65.5, 5.5, 0.0F, 0.0F), null, 5);
		assertTrue(ball.field_70128_L);
		assertTrue(world.explosions.isEmpty());
		// The bolt is recorded once in field_73007_j and must also be among the loaded entities in
		// field_72996_f.
		assertEquals(1, world.field_73007_j.size());
		Entity bolt = (Entity)world.field_73007_j.get(0);
		assertTrue(bolt instanceof EntityCreeperDragonBolt);
		assertTrue(world.field_72996_f.contains(bolt));
		// The bolt sits at whole coordinates: the ball's start (0.5, 65.5, 5.5) floored gives (0,
		// 65, 5).
		assertArrayEquals(new double[] { 0, 65, 5 }, new double[] { bolt.field_70165_t, bolt.field_70163_u, bolt.field_70161_v });
	}

	@Test
	void explosionBallGivesFiveStrongBlastsThatBreakNothing() // P4
	{
		World world = ModFixture.world();
		// A wall 40 deep takes all five blasts; the stone count before the throw must match the
		// count after, since none of them break blocks.
		wall(world, Blocks.field_150348_b, 40);
		int stone = count(world, Blocks.field_150348_b);
		EntityPlayerMP player = thrower(world);
		EntityExplosionBall ball = fly(world, new EntityExplosionBall(world, player), player, 60);
		assertTrue(ball.field_70128_L);
		assertBlasts(world.explosions, 5, ball, 10.0F, false);
		assertEquals(stone, count(world, Blocks.field_150348_b));
	}

	@Test
	void explosionSnowBallDigsWithFiveBlasts() // P5
	{
		World world = ModFixture.world();
		// Dirt 40 deep; each strength-3 breaking blast digs, so the count drops and the first dirt
		// on the line of flight at (0, 65, 6) is cleared; 100 ticks leave time for the ball to
		// bore in.
		wall(world, Blocks.field_150346_d, 40);
		int dirt = count(world, Blocks.field_150346_d);
		EntityPlayerMP player = thrower(world);
		EntityExplosionSnowBall ball = fly(world, new EntityExplosionSnowBall(world, player), player, 100);
		assertTrue(ball.field_70128_L);
		assertBlasts(world.explosions, 5, ball, 3.0F, true);
		assertTrue(count(world, Blocks.field_150346_d) < dirt);
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 65, 6));
	}

	@Test
	void fighterLaserHitsForTheRiderAndEndsAtAWall() // P6
	{
		World world = ModFixture.world();
		// A single stone layer at z 14, not at z 6 as wall would lay it, so the zombie at z 7.5
		// stands in open air between fighter and stone.
		for (int x = -4; x <= 4; x++)
			for (int y = 56; y <= 72; y++)
				world.func_147449_b(x, y, 14, Blocks.field_150348_b);
		EntityAirFighter fighter = ModFixture.spawn(world, new EntityAirFighter(world), 0.5, 65, 0.5);
		EntityPlayerMP rider = ModFixture.player(world, 0.5, 65, 0.5);
		// The rider mounts the fighter, and the laser is built from the fighter alone.
		rider.func_70078_a(fighter);
		EntityZombie zombie = tough(world, 0.5, 64.5, 7.5);
		EntityFighterLaser laser = fly(world, new EntityFighterLaser(world, fighter), null, 20);
		assertTrue(laser.field_70128_L);
		// The hit is credited to the fighter's rider; 970 or less means at least 30 of the
		// zombie's 1000 health was lost.
		assertSame(rider, zombie.func_70643_av());
		assertTrue(zombie.func_110143_aJ() <= 970.0F);
		// Two blasts: one at the zombie and one at the stone, the second beyond z 12.
		assertBlasts(world.explosions, 2, laser, 2.0F, false);
		assertTrue(world.explosions.get(1).field_77282_d > 12.0);
		// The rider sits at the blasts' source yet must keep full health.
		assertEquals(rider.func_110138_aP(), rider.func_110143_aJ(), 1e-6);
	}

	@Test
	void haArrowGivesOneSmallBlast() // P7
	{
		// Compare haArrowFromAPositionBlastsHarder: from a thrower the blast is 1.5, from a
		// position 2.0.
		World world = ModFixture.world();
		wall(world, Blocks.field_150348_b, 1);
		EntityPlayerMP player = thrower(world);
		EntityHaArrow arrow = fly(world, new EntityHaArrow(world, player), player, 20);
		assertTrue(arrow.field_70128_L);
		assertBlasts(world.explosions, 1, arrow, 1.5F, false);
	}

	@Test
	void kantuArrowDigsWithFiveBlasts() // P8
	{
		// Five strength-2 breaking blasts; the first dirt on the line at (0, 65, 6) must be
		// cleared.
		World world = ModFixture.world();
		wall(world, Blocks.field_150346_d, 40);
		EntityPlayerMP player = thrower(world);
		EntityKantuArrow arrow = fly(world, new EntityKantuArrow(world, player), player, 100);
		assertTrue(arrow.field_70128_L);
		assertBlasts(world.explosions, 5, arrow, 2.0F, true);
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 65, 6));
	}

	@Test
	void kingToolBallGivesFiveBlasts() // P9
	{
		World world = ModFixture.world();
		// The dirt count must not change: the five strength-3.5 blasts break nothing here, unlike
		// the obsidian case below.
		wall(world, Blocks.field_150346_d, 40);
		int dirt = count(world, Blocks.field_150346_d);
		EntityPlayerMP player = thrower(world);
		EntityKingToolBall ball = fly(world, new EntityKingToolBall(world, player), player, 60);
		assertTrue(ball.field_70128_L);
		assertBlasts(world.explosions, 5, ball, 3.5F, false);
		assertEquals(dirt, count(world, Blocks.field_150346_d));
	}

	@Test
	void knifeGunBallGivesOneBlast() // P10
	{
		World world = ModFixture.world();
		// Three layers of dirt; the single strength-3 blast does not break blocks, so the front
		// dirt at (0, 65, 6) stays.
		wall(world, Blocks.field_150346_d, 3);
		EntityPlayerMP player = thrower(world);
		EntityKnifeGunBall ball = fly(world, new EntityKnifeGunBall(world, player), player, 20);
		assertTrue(ball.field_70128_L);
		assertBlasts(world.explosions, 1, ball, 3.0F, false);
		assertEquals(Blocks.field_150346_d, world.func_147439_a(0, 65, 6));
	}

	@Test
	void retuArrowGivesOneBlast() // P11
	{
		World world = ModFixture.world();
		EntityPlayerMP player = thrower(world);
		// The zombie stands in open air at z 5.5; the arrow must hit it, blast once at strength 3
		// and cost it health.
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 0.5, 64, 5.5);
		EntityRetuArrow arrow = fly(world, new EntityRetuArrow(world, player), player, 20);
		assertTrue(arrow.field_70128_L);
		assertBlasts(world.explosions, 1, arrow, 3.0F, false);
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP());
	}

	@Test
	void saiArrowGivesOneBreakingBlast() // P12
	{
		World world = ModFixture.world();
		// One strength-2 blast that breaks blocks, which clears the front dirt at (0, 65, 6).
		wall(world, Blocks.field_150346_d, 3);
		EntityPlayerMP player = thrower(world);
		EntitySaiArrow arrow = fly(world, new EntitySaiArrow(world, player), player, 20);
		assertTrue(arrow.field_70128_L);
		assertBlasts(world.explosions, 1, arrow, 2.0F, true);
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 65, 6));
	}

	@Test
	void sanArrowGivesFiveBlastsInACross() // P13
	{
		World world = ModFixture.world();
		// A single stone layer stops the arrow at z 6, where the first blast goes off.
		wall(world, Blocks.field_150348_b, 1);
		EntityPlayerMP player = thrower(world);
		EntitySanArrow arrow = fly(world, new EntitySanArrow(world, player), player, 20);
		assertTrue(arrow.field_70128_L);
		assertBlasts(world.explosions, 5, arrow, 2.0F, false);
		// The first explosion is the hit; the next four sit 4 blocks off it on x and z at the same
		// height.
		Explosion hit = world.explosions.get(0);
		// The order of the four offsets is fixed: -x, +x, -z, then +z.
		double[][] offsets = { { -4, 0 }, { 4, 0 }, { 0, -4 }, { 0, 4 } };
		for (int i = 0; i < 4; i++)
		{
			Explosion e = world.explosions.get(i + 1);
			assertEquals(hit.field_77284_b + offsets[i][0], e.field_77284_b, 1e-9);
			assertEquals(hit.field_77285_c, e.field_77285_c, 1e-9);
			assertEquals(hit.field_77282_d + offsets[i][1], e.field_77282_d, 1e-9);
		}
		// Only sounds recorded with the random.bowhit@ prefix count; exactly one must come from
		// the whole throw.
		int bowhit = 0;
		for (String sound : world.sounds)
		{
			bowhit += sound.startsWith("random.bowhit@") ? 1 : 0;
		}
		assertEquals(1, bowhit);
	}

	// ------------------------------------------------------------------ rules and branches

	@Test
	void flyingCannonBallCountsDownOnTheGroundAndDropsADeadRider()
	{
		World world = ModFixture.world();
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 60; z++)
				world.func_147449_b(x, 63, z, Blocks.field_150348_b);
		EntityPlayerMP player = thrower(world);
		EntityCannonBall_FLY ball = new EntityCannonBall_FLY(world, player);
		// power sets how many blasts follow: 3 gives the three explosions checked below.
		ball.power = 3;
		player.func_70078_a(ball);
		// The rider is marked dead before the flight so the ball drops it; fly gets null since the
		// player stays mounted in place.
		player.field_70128_L = true;
		fly(world, ball, null, 60);
		// Both sides of the mount are cleared: the ball no longer has a rider and the player rides
		// nothing.
		assertNull(ball.field_70153_n);
		assertNull(player.field_70154_o);
		assertTrue(ball.field_70128_L);
		assertBlasts(world.explosions, 3, ball, 0.0F, false);
		// One blast at the landing, then one on each tick it rests there.
		for (Explosion e : world.explosions)
		{
			assertEquals(64.0, e.field_77285_c, 1e-6);
		}
	}

	@Test
	void poisonBallPassesPlayersAndCannons()
	{
		World world = ModFixture.world();
		wall(world, Blocks.field_150348_b, 1);
		// The stone at z 6 laid above is cleared by func_147468_f and a new layer goes in at z 12,
		// so the path is open to z 12.
		for (int x = -4; x <= 4; x++)
			for (int y = 56; y <= 72; y++)
			{
				world.func_147468_f(x, y, 6);
				world.func_147449_b(x, y, 12, Blocks.field_150348_b);
			}
		EntityPlayerMP player = thrower(world);
		// A second player at z 4.5 and a cannon at z 8.5 both stand in the ball's path.
		EntityPlayerMP other = ModFixture.player(world, 0.5, 64, 4.5);
		EntityTCannon cannon = ModFixture.spawn(world, new EntityTCannon(world), 0.5, 65, 8.5);
		EntityCannonBall_POI ball = new EntityCannonBall_POI(world, player);
		// A budget of 0 only spawns the ball and moves the thrower; the loop below then steps it
		// by hand.
		fly(world, ball, player, 0);
		// Runs until the ball is past z 10 with no tick cap; by then it has passed the other
		// player and the cannon.
		while (ball.field_70161_v < 10.0 && !ball.field_70128_L)
		{
			ball.func_70071_h_();
		}
		assertFalse(ball.field_70128_L);
		assertTrue(world.explosions.isEmpty());
		// Full health on the passed player shows the ball went by it without harm.
		assertEquals(other.func_110138_aP(), other.func_110143_aJ(), 1e-6);
		// The second fly call ticks the same ball on to the stone at z 12.
		fly(world, ball, null, 20);
		assertTrue(ball.field_70128_L);
		assertBlasts(world.explosions, 1, ball, 5.0F, false);
		// The blast lies beyond z 10, at the stone, not at a player or the cannon, and the cannon
		// is left standing.
		assertTrue(world.explosions.get(0).field_77282_d > 10.0);
		assertFalse(cannon.field_70128_L);
	}

	@Test
	void explosionBallPowerStrengthAndBreakingFromTheThrowerConstructor()
	{
		World world = ModFixture.world();
		wall(world, Blocks.field_150346_d, 40);
		EntityPlayerMP player = thrower(world);
		// The extra arguments here set the count, strength and breaking: 2 breaking blasts of
		// strength 3, clearing the front dirt.
		EntityExplosionBall ball = fly(world, new EntityExplosionBall(world, player, 2, 3, true), player, 60);
		assertTrue(ball.field_70128_L);
		assertBlasts(world.explosions, 2, ball, 3.0F, true);
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 65, 6));
	}

	@Test
	void explosionBallFromAPositionKeepsItsOwnDefaults()
	{
		// The position constructor passes its values to the base class fields, which the ball's
		// own fields of the same names hide: it still gives five strength-10 non-breaking blasts.
		World world = ModFixture.world();
		wall(world, Blocks.field_150346_d, 40);
		int dirt = count(world, Blocks.field_150346_d);
		// The values 1, 2 and true are ignored here, as the comment above says, so the dirt count
		// stays the same.
		EntityExplosionBall ball = fly(world, new EntityExplosionBall(world, 0.5, 65.5, 0.5, 0.0F, 0.0F, 1, 2, true), null, 60);
		assertTrue(ball.field_70128_L);
		assertBlasts(world.explosions, 5, ball, 10.0F, false);
		assertEquals(dirt, count(world, Blocks.field_150346_d));
	}

	@Test
	void fighterLaserEndsAfterTenEntities()
	{
		World world = ModFixture.world();
		EntityAirFighter fighter = ModFixture.spawn(world, new EntityAirFighter(world), 0.5, 65, 0.5);
		EntityPlayerMP rider = ModFixture.player(world, 0.5, 65, 0.5);
		rider.func_70078_a(fighter);
		EntityZombie[] zombies = new EntityZombie[11];
		for (int i = 0; i < 10; i++)
		{
			// Ten tough zombies every 3 blocks from z 5.5 to 32.5, then an eleventh far off at z
			// 50.5.
			zombies[i] = tough(world, 0.5, 64.5, 5.5 + 3 * i);
		}
		zombies[10] = tough(world, 0.5, 64.5, 50.5);
		EntityFighterLaser laser = fly(world, new EntityFighterLaser(world, fighter), null, 40);
		assertTrue(laser.field_70128_L);
		for (int i = 0; i < 10; i++)
		{
			assertSame(rider, zombies[i].func_70643_av());
		}
		// The eleventh zombie is never hit: no attacker and full health, since the laser ends
		// after ten entities.
		assertNull(zombies[10].func_70643_av());
		assertEquals(1000.0F, zombies[10].func_110143_aJ(), 1e-6);
		// Eleven blasts: one at each of the ten zombies and one where the laser ends.
		assertBlasts(world.explosions, 11, laser, 2.0F, false);
	}

	@Test
	void haArrowFromAPositionBlastsHarder()
	{
		World world = ModFixture.world();
		wall(world, Blocks.field_150348_b, 1);
		// Built from a position with no thrower, the arrow blasts at 2.0, not the 1.5 of the
		// thrower constructor.
		EntityHaArrow arrow = fly(world, new EntityHaArrow(world, 0.5, 65.5, 0.5, 0.0F, 0.0F), null, 20);
		assertTrue(arrow.field_70128_L);
		assertBlasts(world.explosions, 1, arrow, 2.0F, false);
	}

	@Test
	void kingToolBallCountsHardBlocksAsResistanceTenForTheToolHarvest()
	{
		// Obsidian withstands any of these blasts by its own resistance; the ball counts it as 10,
		// so the held pickaxe harvests it and the drop lands at the player. Bedrock (no hardness)
		// keeps its own resistance and stays.
		World world = ModFixture.world();
		wall(world, Blocks.field_150343_Z, 1);
		world.func_147449_b(0, 64, 6, Blocks.field_150357_h);
		world.func_147449_b(0, 66, 6, Blocks.field_150357_h);
		EntityPlayerMP player = thrower(world);
		// Slot 0 is selected and given CreeperTP, the held pickaxe the comment above refers to.
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.field_70462_a[0] = new ItemStack(BraviVanCore.CreeperTP);
		// Ten ticks are enough for at least one blast at the wall 6 blocks ahead.
		EntityKingToolBall ball = fly(world, new EntityKingToolBall(world, player), player, 10);
		assertFalse(world.explosions.isEmpty());
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 65, 6));
		assertEquals(Blocks.field_150357_h, world.func_147439_a(0, 64, 6));
		assertEquals(Blocks.field_150357_h, world.func_147439_a(0, 66, 6));
		boolean drop = false;
		for (Object o : world.field_72996_f)
		{
			if (o instanceof EntityItem && ((EntityItem)o).func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150343_Z))
			{
				// A drop counts only if it lies near the moved thrower at z -200, not at the wall
				// at z 6.
				drop |= ((EntityItem)o).field_70161_v < -100;
			}
		}
		assertTrue(drop);
	}

	@Test
	void kingToolAndSanBlastOnTheClientToo()
	{
		// World(true, 0) is a client world; the king tool ball still gives its five blasts there.
		World world = new World(true, 0);
		wall(world, Blocks.field_150348_b, 40);
		EntityPlayerMP player = thrower(world);
		EntityKingToolBall ball = fly(world, new EntityKingToolBall(world, player), player, 60);
		assertTrue(ball.field_70128_L);
		assertBlasts(world.explosions, 5, ball, 3.5F, false);
		// Cleared so the arrow's assertBlasts counts only its own blasts.
		world.explosions.clear();
		// The new player passes null to fly and stays where it was built.
		EntitySanArrow arrow = fly(world, new EntitySanArrow(world, ModFixture.player(world, 0.5, 64, 0.5)), null, 20);
		assertTrue(arrow.field_70128_L);
		assertBlasts(world.explosions, 5, arrow, 2.0F, false);
	}

	@Test
	void clientArrowsAndDragonBallNeitherBlastNorVanish()
	{
		World world = new World(true, 0);
		wall(world, Blocks.field_150348_b, 1);
		EntityPlayerMP player = thrower(world);
		// On the client the arrow neither blasts nor ends within 6 ticks, though the stone at z 6
		// is in reach.
		EntityRetuArrow arrow = fly(world, new EntityRetuArrow(world, player), null, 6);
		assertFalse(arrow.field_70128_L);
		assertTrue(world.explosions.isEmpty());
		EntityDragonBoltBall ball = fly(world, new EntityDragonBoltBall(world, 0.5, 65.5, 5.5, 0.0F, 0.0F), null, 1);
		assertFalse(ball.field_70128_L);
		// The dragon ball stays alive here too, yet one bolt is still recorded after one tick.
		assertEquals(1, world.field_73007_j.size());
	}

	@Test
	void aBallWithAnExploderBlastsInItsName()
	{
		World world = ModFixture.world();
		wall(world, Blocks.field_150346_d, 3);
		EntityPlayerMP player = thrower(world);
		// The zombie owner stands 50 blocks behind, far from the wall, so only its name on the
		// blast links it in.
		EntityZombie owner = ModFixture.spawn(world, new EntityZombie(world), 0.5, 64, -50);
		EntitySaiArrow arrow = new EntitySaiArrow(world, player);
		// With entity set, the blast names the owner instead of the arrow, and it still breaks the
		// front dirt.
		arrow.entity = owner;
		fly(world, arrow, player, 20);
		assertTrue(arrow.field_70128_L);
		assertBlasts(world.explosions, 1, owner, 2.0F, true);
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 65, 6));
	}
}
