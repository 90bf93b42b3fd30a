/*
 * Checks the creeper swell tasks and the attack-block tasks by running each mob's task list by
 * hand. Each test builds a world through ModFixture, spawns a mob and a target, and sets the
 * target. It then runs one or more passes and reads the state, which is 1 while swelling and -1
 * while resting. Distances are worked as squared values along one axis, so a mob at x 2.5 beside a
 * player at x 0 sits at 6.25. Task counts come from scanning the entries of field_70714_bg by
 * class.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.Entity.EntityBigCreeper;
import bravivan.Takumi.mobs.Entity.EntityBlazeCreeper;
import bravivan.Takumi.mobs.Entity.EntityBoltCreeper;
import bravivan.Takumi.mobs.Entity.EntityCannonCreeper;
import bravivan.Takumi.mobs.Entity.EntityGhastCreeper;
import bravivan.Takumi.mobs.Entity.EntityGiantCreeper;
import bravivan.Takumi.mobs.Entity.EntityKingCreeper;
import bravivan.Takumi.mobs.Entity.EntitySkeletonCreeper;
import bravivan.Takumi.mobs.ai.AB.EntityAINearestABAttack;
import bravivan.Takumi.mobs.ai.AB.EntityAISkeletonABCreeperSwell;

/** The AI tasks (JOBS A1-A10), run through their owners' task lists. */
class AiTasksTest
{
	@BeforeAll
	static void start()
	{
		// This runs once for the whole class, before any test builds a world.
		ModFixture.load();
	}

	/** Runs the owner's task list (field_70714_bg) n times, as its AI update does. */
	private static void ai(EntityLiving owner, int n)
	{
		for (int i = 0; i < n; i++)
		{
			// Each iteration is one pass of func_75774_a, and n only repeats it, with no other
			// world update in between.
			owner.field_70714_bg.func_75774_a();
		}
	}

	private static int tasksOf(EntityLiving owner, Class<?> type)
	{
		int n = 0;
		for (Object o : owner.field_70714_bg.field_75782_a)
		{
			// The check uses isInstance, so subclasses of the given task class are counted too.
			// Tests take the count before and after a change to see whether a task was added.
			n += type.isInstance(((EntityAITasks.EntityAITaskEntry)o).field_75733_a) ? 1 : 0;
		}
		return n;
	}

	private static EntityAttackBlock attackBlock(World world, double x, double y, double z)
	{
		// The block goes through ModFixture.spawn like the mobs, so it stands in the given world
		// at that spot.
		return ModFixture.spawn(world, new EntityAttackBlock(world), x, y, z);
	}

	private static void moveTo(Entity e, double x, double y, double z)
	{
		// Only the mob moves and the target stays put, so each move changes the squared distance
		// that the near-swell tasks check.
		e.func_70107_b(x, y, z);
	}

	// ---------------------------------------------------------------- bosses (A1, A7)

	@Test
	void bigCreeperSwellsAtASeenTarget() // A1
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		// At x 40 the player is 1600 away squared, far beyond any near-swell range, so the start
		// here needs only a target.
		EntityBigCreeper big = ModFixture.spawn(world, new EntityBigCreeper(world), 40, 64, 0);
		// With no target yet, the pass leaves the state at -1.
		ai(big, 1);
		assertEquals(-1, big.getCreeperState());
		big.func_70624_b(player);
		ai(big, 1);
		assertEquals(1, big.getCreeperState());
		big.func_70624_b(null); // lost: it rests and the task resets
		ai(big, 2);
		assertEquals(-1, big.getCreeperState());
		big.func_70624_b(player);
		ai(big, 1);
		player.func_70106_y(); // dies, still held
		// The player is still the target here, so the drop to -1 follows from the player's own
		// state alone.
		ai(big, 1);
		assertEquals(-1, big.getCreeperState());
	}

	@Test
	void kingCreeperSwellsAtASeenTarget() // A7
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		// This is the same start and stop as the big creeper, read through the king's own
		// getCreeperState.
		EntityKingCreeper king = ModFixture.spawn(world, new EntityKingCreeper(world), 40, 64, 0);
		king.func_70624_b(player);
		ai(king, 1);
		assertEquals(1, king.getCreeperState());
		player.func_70106_y(); // dies, still held
		ai(king, 1);
		assertEquals(-1, king.getCreeperState());
	}

	@Test
	void bossesStartWithAnUnseenTargetAndRestWithoutOne()
	{
		World world = ModFixture.world();
		World other = ModFixture.world();
		// The player lives in a second world, so the creeper cannot see it, yet the target alone
		// still starts the swell.
		EntityPlayerMP away = ModFixture.player(other, 0, 64, 0);
		EntityBigCreeper big = ModFixture.spawn(world, new EntityBigCreeper(world), 0, 64, 0);
		big.func_70624_b(away);
		ai(big, 1);
		assertEquals(1, big.getCreeperState(), "any target starts it, seen or not");
		// Swelling with no target: the task starts on the state, captures nothing and rests.
		EntityKingCreeper king = ModFixture.spawn(world, new EntityKingCreeper(world), 40, 64, 0);
		// The state is set to 1 by hand while the king has no target, so only the state can start
		// the task. The pass then finds nothing to swell at.
		king.setCreeperState(1);
		ai(king, 1);
		assertEquals(-1, king.getCreeperState());
	}

	// ---------------------------------------------------------------- no distance limit (A2, A6)

	@Test
	void boltCreeperSwellsWhileTheTargetIsSeen() // A2
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		// At 100 blocks, which is 10000 squared, the bolt still swells after two passes, so no
		// range is checked.
		EntityBoltCreeper bolt = ModFixture.spawn(world, new EntityBoltCreeper(world), 100, 64, 0);
		bolt.func_70624_b(player);
		ai(bolt, 2);
		assertEquals(1, bolt.getCreeperState(), "no distance limit");
		player.func_70106_y();
		ai(bolt, 1);
		assertEquals(-1, bolt.getCreeperState());
	}

	@Test
	void giantCreeperSwellsWhileTheTargetIsSeen() // A6
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityGiantCreeper giant = ModFixture.spawn(world, new EntityGiantCreeper(world), 100, 64, 0);
		giant.func_70624_b(player);
		ai(giant, 2);
		// The giant's state is read with func_70832_p rather than getCreeperState, and it uses the
		// same values 1 and -1.
		assertEquals(1, giant.func_70832_p());
		player.func_70106_y();
		ai(giant, 1);
		assertEquals(-1, giant.func_70832_p());
	}

	@Test
	void unseenTargetStartsTheTaskButRests()
	{
		World world = ModFixture.world();
		EntityPlayerMP away = ModFixture.player(ModFixture.world(), 0, 64, 0);
		EntityGiantCreeper giant = ModFixture.spawn(world, new EntityGiantCreeper(world), 0, 64, 0);
		giant.func_70624_b(away);
		// Setting the state to 1 first lets the task start even though the target lives in another
		// world. The single pass then puts it to rest.
		giant.func_70829_a(1);
		ai(giant, 1);
		assertEquals(-1, giant.func_70832_p());
	}

	// ---------------------------------------------------------------- near swell (A3, A4, A5)

	@Test
	void blazeCreeperSwellsOnlyWithinReach() // A3
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		// Starting 2 blocks off gives a squared distance of 4, which is under the start limit of
		// 9.
		EntityBlazeCreeper blaze = ModFixture.spawn(world, new EntityBlazeCreeper(world), 2, 64, 0);
		blaze.func_70624_b(player);
		ai(blaze, 1);
		assertEquals(1, blaze.getCreeperState());
		moveTo(blaze, 2.5, 64, 0); // distSq 6.25: past 4.9, still running
		// The blaze keeps swelling only up to 4.9, far less than the cannon's 49, so this one step
		// ends it.
		ai(blaze, 1);
		assertEquals(-1, blaze.getCreeperState());
	}

	@Test
	void cannonCreeperSwellsOutToSevenBlocksAndFires() // A4
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityCannonCreeper cannon = ModFixture.spawn(world, new EntityCannonCreeper(world), 2, 64, 0);
		cannon.func_70624_b(player);
		ai(cannon, 1);
		assertEquals(1, cannon.getCreeperState());
		moveTo(cannon, 6.5, 64, 0); // distSq 42.25 < 49
		ai(cannon, 1);
		assertEquals(1, cannon.getCreeperState());
		// Through the living update the swell runs the fuse down and the cannon fires at its target.
		for (int i = 0; i < 40 && cannon.func_70089_S(); i++)
		{
			// Each call is one living update. The loop stops as soon as the cannon is no longer
			// alive, with 40 updates as the cap.
			cannon.func_70071_h_();
		}
		assertFalse(cannon.func_70089_S());
		boolean ball = false;
		// Any EntityLargeFireball in the world's entity list counts, wherever it is.
		for (Object o : world.field_72996_f)
		{
			ball |= o instanceof EntityLargeFireball;
		}
		assertTrue(ball);
	}

	@Test
	void ghastCreeperSwellsOnlyWithinReach() // A5
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityGhastCreeper ghast = ModFixture.spawn(world, new EntityGhastCreeper(world), 2, 64, 0);
		ghast.func_70624_b(player);
		ai(ghast, 1);
		assertEquals(1, ghast.getCreeperState());
		// The limit is the same as the blaze's, so at 6.25 the ghast rests.
		moveTo(ghast, 2.5, 64, 0);
		ai(ghast, 1);
		assertEquals(-1, ghast.getCreeperState());
	}

	@Test
	void nearSwellNeedsATargetWithinThreeBlocksToStart()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityCannonCreeper cannon = ModFixture.spawn(world, new EntityCannonCreeper(world), 3, 64, 0);
		EntityBlazeCreeper blaze = ModFixture.spawn(world, new EntityBlazeCreeper(world), 0, 64, 3);
		cannon.func_70624_b(player);
		blaze.func_70624_b(player);
		ai(cannon, 2); // distSq exactly 9: the start test is strict
		ai(blaze, 2);
		// The cannon at x 3 and the blaze at z 3 both sit exactly 9 away, so neither starts,
		// whichever axis is used.
		assertEquals(-1, cannon.getCreeperState());
		assertEquals(-1, blaze.getCreeperState());
		// Started near, then the target steps out past 7 blocks (distSq 49).
		moveTo(cannon, 2, 64, 0);
		ai(cannon, 1);
		// A move to 7.5 gives 56.25, just past the 49 that keeps a started swell going, while the
		// earlier move to x 2 (4) started it.
		moveTo(cannon, 7.5, 64, 0);
		ai(cannon, 1);
		assertEquals(-1, cannon.getCreeperState());
	}

	@Test
	void nearSwellRestsWhenTheTargetIsOutOfSight()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityGhastCreeper ghast = ModFixture.spawn(world, new EntityGhastCreeper(world), 2, 64, 0);
		ghast.func_70624_b(player);
		ai(ghast, 1);
		// Killing the player ends the swell even though the squared distance is still only 4.
		player.func_70106_y();
		ai(ghast, 1);
		assertEquals(-1, ghast.getCreeperState());
	}

	// ---------------------------------------------------------------- attack block (A8, A9, A10)

	@Test
	void cannonCreeperChasesAndSwellsAtAnAttackBlock() // A8
	{
		World world = ModFixture.world();
		EntityAttackBlock block = attackBlock(world, 0, 64, 0);
		EntityCannonCreeper cannon = ModFixture.spawn(world, new EntityCannonCreeper(world), 5, 64, 0);
		// The count is taken before the attack block is targeted, so the later checks see only
		// what the start adds.
		int collide = tasksOf(cannon, EntityAIAttackOnCollide.class);
		cannon.func_70624_b(block);
		ai(cannon, 3);
		assertEquals(collide + 1, tasksOf(cannon, EntityAIAttackOnCollide.class), "attack-on-collide added on start");
		assertEquals(1, cannon.getCreeperState());
		assertSame(block, cannon.func_70638_az());
		cannon.func_70624_b(ModFixture.player(world, 50, 64, 0)); // reset
		ai(cannon, 1);
		moveTo(cannon, 10, 64, 0); // past the near swell's 7 blocks
		cannon.func_70624_b(block); // and started again
		ai(cannon, 3);
		assertEquals(collide + 1, tasksOf(cannon, EntityAIAttackOnCollide.class), "added once");
	}

	@Test
	void attackBlockSwellResetsToSwellingWithoutATarget()
	{
		World world = ModFixture.world();
		EntityAttackBlock block = attackBlock(world, 0, 64, 0);
		EntityPlayerMP player = ModFixture.player(world, 50, 64, 0);
		EntityCannonCreeper cannon = ModFixture.spawn(world, new EntityCannonCreeper(world), 5, 64, 0);
		cannon.func_70624_b(block);
		ai(cannon, 3);
		// The player stands 45 blocks from the cannon, 2025 squared, too far for the near swell to
		// start in its place.
		cannon.func_70624_b(player);
		ai(cannon, 1);
		assertNull(cannon.func_70638_az(), "reset clears the target");
		assertEquals(1, cannon.getCreeperState());
	}

	@Test
	void cannonCreeperIgnitesAtAnUnseenUnreachableBlock()
	{
		World world = ModFixture.world();
		EntityAttackBlock block = attackBlock(world, 0, 64, 0);
		EntityCannonCreeper cannon = ModFixture.spawn(world, new EntityCannonCreeper(world), 5, 64, 0);
		cannon.func_70624_b(block);
		ai(cannon, 3);
		// While the block is alive and in reach, func_146078_ca stays false.
		assertFalse(cannon.func_146078_ca());
		block.func_70106_y(); // out of sight, and no path (the stand-in never has one)
		for (int i = 0; i < 60 && !cannon.func_146078_ca(); i++) // 50% a tick
		{
			// The target is set again before each pass, so the dead block is the target every
			// time. Sixty passes at one half each leave a chance of 1 in 2^60 that none sets it.
			cannon.func_70624_b(block);
			ai(cannon, 1);
		}
		assertTrue(cannon.func_146078_ca());
	}

	@Test
	void mobsHeadForTheNearestAttackBlock() // A9
	{
		World world = ModFixture.world();
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 0, 64, 0);
		// Posting CheckSpawn for the zombie is what puts the search task into its list. Exactly
		// one is expected, so the event adds it once.
		MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.CheckSpawn(zombie, world, 0, 64, 0));
		assertEquals(1, tasksOf(zombie, EntityAINearestABAttack.class));
		attackBlock(world, 60, 64, 0);
		// The block at z -20 is 400 away squared and the one at x 60 is 3600, so the nearer one is
		// picked even though it was spawned second.
		EntityAttackBlock near = attackBlock(world, 0, 64, -20);
		ai(zombie, 1);
		assertSame(near, zombie.func_70638_az());
	}

	@Test
	void attackBlockSearchReachesFarAcrossButOnlyFourUp()
	{
		World world = ModFixture.world();
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 0, 64, 0);
		// SpecialSpawn is posted here instead of CheckSpawn, and the far block is still found
		// below, so this event also adds the search task.
		MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(zombie, world, 0, 64, 0));
		// The block sits 7 above the zombie, past the search box's reach of 4 upward.
		attackBlock(world, 0, 71, 0);
		ai(zombie, 1);
		assertNull(zombie.func_70638_az(), "7 blocks up is outside the search box");
		EntityAttackBlock far = attackBlock(world, 200, 64, 0);
		ai(zombie, 1);
		assertSame(far, zombie.func_70638_az(), "the follow range is not read: 256 across");
	}

	@Test
	void skeletonSwellSetsSwellingOnEveryCheck() // A10
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 10, 64, 0);
		EntitySkeletonCreeper skeleton = ModFixture.spawn(world, new EntitySkeletonCreeper(world), 0, 64, 0);
		// No mob adds this task; in the skeleton's own list its other swell tasks (same priority
		// and mutex, added first) would keep it from starting, so it runs alone here.
		skeleton.field_70714_bg.field_75782_a.clear();
		// The task is added at priority 1 to a cleared list, so nothing competes with it and the
		// collide count starts from zero.
		skeleton.field_70714_bg.func_75776_a(1, new EntityAISkeletonABCreeperSwell(skeleton));
		skeleton.func_70624_b(player);
		ai(skeleton, 1);
		assertEquals(1, skeleton.func_70832_p(), "set by the check, though a player target does not run it");
		EntityAttackBlock block = attackBlock(world, 3, 64, 0);
		skeleton.func_70624_b(block);
		ai(skeleton, 3);
		assertEquals(1, tasksOf(skeleton, EntityAIAttackOnCollide.class), "attack-on-collide added on start");
		assertEquals(1, skeleton.func_70832_p());
		assertSame(block, skeleton.func_70638_az());
		skeleton.func_70624_b(player); // reset
		ai(skeleton, 1);
		skeleton.func_70624_b(block); // and started again
		ai(skeleton, 3);
		// After a reset and a second start the count is still one, so the start adds
		// attack-on-collide only the first time.
		assertEquals(1, tasksOf(skeleton, EntityAIAttackOnCollide.class), "added once");
	}
}
