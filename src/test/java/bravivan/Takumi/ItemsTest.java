/*
 * Checks the mod's tools, shield, armour and potions by calling their hooks directly in worlds
 * from ModFixture. Each test then reads enchantment levels, effects, damage, thrown balls or
 * recorded explosions. ModFixture.load() runs once before all tests. wearAndTick places armour and
 * ticks each piece as the inventory would. runUpTo advances a potion effect tick by tick, so that
 * the test can make the triggering call itself and see what happens on exactly that tick.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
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
import bravivan.Takumi.enchantment.TEnchantment;
import bravivan.Takumi.item.Entity.EntityKingToolBall;
import bravivan.Takumi.mobs.Entity.EntityBoltCreeper;
import bravivan.Takumi.mobs.Entity.EntityKingCreeper;

class ItemsTest
{
	@BeforeAll
	static void start()
	{
		ModFixture.load();
	}

	private static int level(Enchantment e, ItemStack stack)
	{
		// Looks the level up by the enchantment's id; the tests expect 0 when the stack lacks it.
		return EnchantmentHelper.func_77506_a(e.field_77352_x, stack);
	}

	private static int balls(World world)
	{
		int n = 0;
		for (Object o : world.field_72996_f)
		{
			if (o instanceof EntityKingToolBall) n++;
		}
		return n;
	}

	/** The crafted and the ticked stack get MS I; a swing with the registered tool throws a ball. */
	private static void kingTool(Item tool)
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		ItemStack crafted = new ItemStack(tool);
		// The crafting hook is called with amount 1; it must give the crafted stack MS at level 1.
		crafted.func_77980_a(world, player, 1);
		assertEquals(1, level(TEnchantment.enchantmentMS, crafted));
		ItemStack held = new ItemStack(tool);
		player.func_70062_b(0, held);
		held.func_77945_a(world, player, 0, true);
		assertEquals(1, level(TEnchantment.enchantmentMS, held));
		assertTrue(held.func_77962_s());

		// A swing on the server returns true, throws exactly one ball and adds one point of damage
		// to the held stack.
		assertTrue(tool.onEntitySwing(player, held));
		assertEquals(1, balls(world));
		assertEquals(1, held.func_77960_j());
	}

	@Test
	void creeperPicGetsMSAndThrowsABall() // I1
	{
		kingTool(BraviVanCore.CreeperTP);
	}

	@Test
	void creeperAxeGetsMSAndThrowsABall() // I2
	{
		kingTool(BraviVanCore.CreeperTA);
	}

	@Test
	void creeperShovelGetsMSAndThrowsABall() // I3
	{
		kingTool(BraviVanCore.CreeperTS);
	}

	@Test
	void kingToolsThrowAndWearOnTheServerOnly() // I1, I2
	{
		// World(true, 0) is the world the test calls client; a swing there still returns true but
		// throws no ball and leaves damage at 0.
		World client = new World(true, 0);
		EntityPlayerMP player = ModFixture.player(client, 0, 64, 0);
		for (Item tool : new Item[] { BraviVanCore.CreeperTP, BraviVanCore.CreeperTA })
		{
			ItemStack held = new ItemStack(tool);
			player.func_70062_b(0, held);
			assertTrue(tool.onEntitySwing(player, held));
			assertEquals(0, balls(client), tool.toString());
			assertEquals(0, held.func_77960_j(), tool.toString());
		}
	}

	@Test
	void swingWhileUsingAnItemThrowsNothing()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		ItemStack shield = new ItemStack(BraviVanCore.CreeperShield);
		player.func_70062_b(0, shield);
		// Starts using the shield and ticks once so the use is in effect before the pick is swung;
		// the pick itself is never put in a slot.
		shield.func_77957_a(world, player);
		ModFixture.tick(world, 1);
		ItemStack pick = new ItemStack(BraviVanCore.CreeperTP);

		// A swing while another item is in use returns false, throws no ball and leaves the pick
		// undamaged.
		assertFalse(BraviVanCore.CreeperTP.onEntitySwing(player, pick));
		assertEquals(0, balls(world));
		assertEquals(0, pick.func_77960_j());
	}

	@Test
	void enchantedToolIsNotEnchantedAgainOnTick()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		for (Item tool : new Item[] { BraviVanCore.CreeperTP, BraviVanCore.CreeperTA, BraviVanCore.CreeperTS, BraviVanCore.MagicTool })
		{
			ItemStack stack = new ItemStack(tool);
			// The stack starts with one enchantment at level 3; the tick must add nothing, leaving
			// exactly one.
			stack.func_77966_a(Enchantment.field_77347_r, 3);
			stack.func_77945_a(world, player, 0, false);
			assertEquals(1, EnchantmentHelper.func_82781_a(stack).size(), tool.toString());
		}
	}

	@Test
	void creeperShieldBlocksForTenHoursWithoutAttackBonus() // I4
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		ItemStack shield = new ItemStack(BraviVanCore.CreeperShield);
		player.func_70062_b(0, shield);
		assertEquals(1, shield.func_77976_d());
		// The shield stacks to 1 and has 3000 as its max damage.
		assertEquals(3000, shield.func_77958_k());
		assertTrue(shield.func_77962_s());

		shield.func_77957_a(world, player);
		ModFixture.tick(world, 100);
		assertSame(shield, player.func_71011_bu());
		// 720000 ticks is ten hours at 20 ticks a second (720000 / 20 = 36000 seconds).
		assertEquals(720000, shield.func_77988_m());

		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 1, 64, 0);
		player.func_71059_n(zombie);
		// The attack takes exactly 1 from the zombie, so the shield in hand adds no attack bonus.
		assertEquals(zombie.func_110138_aP() - 1.0F, zombie.func_110143_aJ(), 0.001F);
	}

	@Test
	void magicToolHarvestsEverythingWithFortuneV() // I5
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		ItemStack crafted = new ItemStack(BraviVanCore.MagicTool);
		crafted.func_77980_a(world, player, 1);
		// Crafting gives enchantment level 5, and the held tick below must give the same level.
		assertEquals(5, level(Enchantment.field_77346_s, crafted));
		ItemStack stack = new ItemStack(BraviVanCore.MagicTool);
		stack.func_77945_a(world, player, 0, true);
		assertEquals(5, level(Enchantment.field_77346_s, stack));
		assertTrue(stack.func_77962_s());

		// Both blocks count as harvestable with the magic tool, and both break at speed 15.
		assertTrue(stack.func_150998_b(Blocks.field_150343_Z));
		assertTrue(stack.func_150998_b(Blocks.field_150346_d));
		assertEquals(15F, stack.func_150997_a(Blocks.field_150343_Z), 0.001F);
		assertEquals(15F, stack.func_150997_a(Blocks.field_150346_d), 0.001F);
	}

	// ---- armour ----------------------------------------------------------------------------------

	/** Wears the four stacks (helmet first) and ticks each worn piece once, as the player's inventory does. */
	private static ItemStack[] wearAndTick(World world, EntityPlayerMP player, Item... pieces)
	{
		ItemStack[] worn = new ItemStack[4];
		// Armour slots are stored boots first, so piece i goes to slot 3 - i: the helmet (i 0)
		// goes to slot 3 and the boots (i 3) to slot 0.
		for (int i = 0; i < pieces.length; i++)
		{
			// A null piece leaves its slot empty, and each passed slot is written, so anything
			// worn there before is replaced.
			if (pieces[i] != null) worn[i] = new ItemStack(pieces[i]);
			player.field_71071_by.field_70460_b[3 - i] = worn[i];
		}
		for (ItemStack s : worn)
		{
			// Every piece is placed before any is ticked, so a whole-set check on this first tick
			// already sees the full set.
			if (s != null) s.func_77973_b().onArmorTick(world, player, s);
		}
		return worn;
	}

	private static EntityPlayerMP exposedPlayer(World world)
	{
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		// Gives the exp effect for 600 ticks, which the armour tests then expect the worn set to
		// remove.
		player.func_70690_d(new PotionEffect(CreeperPotion.exp.field_76415_H, 600));
		return player;
	}

	@Test
	void creeperArmorSetGivesEffectsInvisibilityAndEnchantments() // I6
	{
		World world = ModFixture.world();
		EntityPlayerMP player = exposedPlayer(world);
		ItemStack[] worn = wearAndTick(world, player, BraviVanCore.CreeperAH, BraviVanCore.CreeperAC, BraviVanCore.CreeperAL, BraviVanCore.CreeperAB);

		assertFalse(player.func_70644_a(CreeperPotion.exp));
		assertTrue(player.func_70644_a(Potion.field_76439_r));
		assertEquals(1, player.func_70660_b(Potion.field_76422_e).func_76458_c());
		assertTrue(player.func_70644_a(Potion.field_76444_x));
		assertTrue(player.func_70644_a(Potion.field_76428_l));
		assertTrue(player.func_70644_a(Potion.field_76441_p));
		assertTrue(player.func_82150_aj());
		// own[i] is the enchantment expected only on worn[i], helmet first.
		Enchantment[] own = { Enchantment.field_92091_k, Enchantment.field_77328_g, Enchantment.field_77329_d, Enchantment.field_77330_e };
		for (int i = 0; i < 4; i++)
		{
			assertEquals(10, level(Enchantment.field_77347_r, worn[i]));
			assertEquals(10, level(TEnchantment.enchantmentPE, worn[i]));
			assertEquals(10, level(own[i], worn[i]));
			// Exactly three enchantments per piece: the two shared ones plus its own, each at
			// level 10.
			assertEquals(3, EnchantmentHelper.func_82781_a(worn[i]).size());
		}
	}

	@Test
	void partialCreeperSetGivesNoInvisibility()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = exposedPlayer(world);
		// Set with func_82142_c(true) beforehand; a partial set must leave func_82150_aj false and
		// give no potion of invisibility.
		player.func_82142_c(true);
		wearAndTick(world, player, BraviVanCore.CreeperAH, BraviVanCore.CreeperAC, BraviVanCore.CreeperAL, null);

		assertFalse(player.func_70644_a(Potion.field_76441_p));
		assertFalse(player.func_82150_aj());
		assertTrue(player.func_70644_a(Potion.field_76439_r));
	}

	@Test
	void activeAbsorptionIsNotRenewedByLeggings()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		// Potion id 22 is given for 40 ticks; the leggings' tick must leave that duration at 40
		// rather than renew it.
		player.func_70690_d(new PotionEffect(22, 40, 0));
		wearAndTick(world, player, null, null, BraviVanCore.CreeperAL, null);
		assertEquals(40, player.func_70660_b(Potion.field_76444_x).func_76459_b());
	}

	@Test
	void enchantedArmorIsNotEnchantedAgain()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		ItemStack helmet = new ItemStack(BraviVanCore.CreeperAH);
		helmet.func_77966_a(Enchantment.field_77329_d, 2);
		player.field_71071_by.field_70460_b[3] = helmet;
		// The helmet already carries one enchantment; after both the armour tick and the stack
		// tick it must still have no PE and only that one enchantment.
		helmet.func_77973_b().onArmorTick(world, player, helmet);
		helmet.func_77945_a(world, player, 0, false);

		assertEquals(0, level(TEnchantment.enchantmentPE, helmet));
		assertEquals(1, EnchantmentHelper.func_82781_a(helmet).size());
	}

	@Test
	void emperorArmorSetAddsEB() // I7
	{
		World world = ModFixture.world();
		EntityPlayerMP player = exposedPlayer(world);
		ItemStack[] worn = wearAndTick(world, player, BraviVanCore.EmperorAH, BraviVanCore.EmperorAC, BraviVanCore.EmperorAL, BraviVanCore.EmperorAB);

		assertFalse(player.func_70644_a(CreeperPotion.exp));
		assertTrue(player.func_70644_a(Potion.field_76428_l));
		assertTrue(player.func_82150_aj());
		for (ItemStack s : worn)
		{
			assertEquals(10, level(TEnchantment.enchantmentEB, s));
			assertEquals(10, level(TEnchantment.enchantmentPE, s));
		}
		// A boots stack that is only crafted, and never worn, also gets EB 10 and its own
		// enchantment at 10.
		ItemStack crafted = new ItemStack(BraviVanCore.EmperorAB);
		crafted.func_77980_a(world, player, 1);
		assertEquals(10, level(TEnchantment.enchantmentEB, crafted));
		assertEquals(10, level(Enchantment.field_77330_e, crafted));
	}

	@Test
	void mixedEmperorAndCreeperSetGivesNoInvisibility()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		player.func_82142_c(true);
		wearAndTick(world, player, BraviVanCore.EmperorAH, BraviVanCore.EmperorAC, BraviVanCore.EmperorAL, BraviVanCore.CreeperAB);
		assertFalse(player.func_70644_a(Potion.field_76441_p));
		assertFalse(player.func_82150_aj());
	}

	@Test
	void battleArmorStripsExpAndGetsPE() // I8
	{
		World world = ModFixture.world();
		EntityPlayerMP player = exposedPlayer(world);
		// Only the chestplate is worn; that one piece alone must remove exp and give no
		// func_76422_e effect.
		ItemStack[] worn = wearAndTick(world, player, null, BraviVanCore.BattleAC, null, null);

		assertFalse(player.func_70644_a(CreeperPotion.exp));
		assertFalse(player.func_70644_a(Potion.field_76422_e));
		assertEquals(10, level(TEnchantment.enchantmentPE, worn[1]));
		ItemStack crafted = new ItemStack(BraviVanCore.BattleAH);
		crafted.func_77980_a(world, player, 1);
		assertEquals(10, level(TEnchantment.enchantmentPE, crafted));
	}

	// ---- PotionExplosion ---------------------------------------------------------------------------

	/** Gives the bearer the effect for 600 ticks and runs it up to just before its every-th tick. */
	private static void runUpTo(Potion potion, EntityLivingBase bearer, int every)
	{
		bearer.func_70690_d(new PotionEffect(potion.field_76415_H, 600));
		// Calls the effect's per-tick step every - 1 times, so the test's next call is the
		// every-th; with every = 200 that is 199 steps.
		for (int t = 1; t < every; t++)
		{
			bearer.func_70660_b(potion).func_76455_a(bearer);
		}
	}

	@Test
	void creeperedBearerBlowsUpOnThe200thCount() // I9
	{
		World world = ModFixture.world();
		// Dirt 1 and 4 blocks from the zombie: the size 2 blast must break the near block and
		// leave the far one.
		world.func_147449_b(1, 64, 0, Blocks.field_150346_d);
		world.func_147449_b(4, 64, 0, Blocks.field_150346_d);
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 0.5, 64, 0.5);
		runUpTo(CreeperPotion.creepered, zombie, 200);
		assertTrue(world.explosions.isEmpty());
		assertEquals(20F, zombie.func_110143_aJ(), 0.001F);

		// The 200th count is made by calling func_76394_a on the potion directly; it must give one
		// size 2 blast that kills the bearer.
		CreeperPotion.creepered.func_76394_a(zombie, 0);
		assertEquals(1, world.explosions.size());
		assertEquals(2F, world.explosions.get(0).field_77280_f, 0.001F);
		assertSame(Blocks.field_150350_a, world.func_147439_a(1, 64, 0));
		assertSame(Blocks.field_150346_d, world.func_147439_a(4, 64, 0));
		assertTrue(zombie.func_110143_aJ() <= 0F);
	}

	@Test
	void eachCreeperedBearerBlowsUpOnItsOwn200thTick() // I9
	{
		World world = ModFixture.world();
		EntityZombie first = ModFixture.spawn(world, new EntityZombie(world), 0.5, 64, 0.5);
		EntityZombie second = ModFixture.spawn(world, new EntityZombie(world), 20.5, 64, 0.5);
		first.func_70690_d(new PotionEffect(CreeperPotion.creepered.field_76415_H, 600));
		// first is ticked on ticks 1 to 200; second gets the effect on tick 101 and is ticked from
		// then, so its own 200th is tick 300. An explosion is expected on exactly those two ticks.
		for (int t = 1; t <= 300; t++)
		{
			int before = world.explosions.size();
			if (t <= 200) first.func_70660_b(CreeperPotion.creepered).func_76455_a(first);
			if (t == 101) second.func_70690_d(new PotionEffect(CreeperPotion.creepered.field_76415_H, 600));
			if (t > 100) second.func_70660_b(CreeperPotion.creepered).func_76455_a(second);
			assertEquals(t == 200 || t == 300 ? before + 1 : before, world.explosions.size(), "tick " + t);
		}
		assertTrue(first.func_110143_aJ() <= 0F && second.func_110143_aJ() <= 0F);
	}

	@Test
	void creeperedBlastIsFiveInThunder()
	{
		World world = ModFixture.world();
		// With this world info flag set, the blast is 5 instead of 2 and reaches the dirt 4 blocks
		// away.
		world.func_72912_H().func_76069_a(true);
		world.func_147449_b(4, 64, 0, Blocks.field_150346_d);
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 0.5, 64, 0.5);
		runUpTo(CreeperPotion.creepered, zombie, 200);
		CreeperPotion.creepered.func_76394_a(zombie, 0);

		assertEquals(5F, world.explosions.get(0).field_77280_f, 0.001F);
		assertSame(Blocks.field_150350_a, world.func_147439_a(4, 64, 0));
	}

	@Test
	void creeperedSkipsTakumiBearer()
	{
		World world = ModFixture.world();
		// A bolt creeper as bearer: the 200th call must make no blast and leave its health
		// unchanged.
		EntityBoltCreeper creeper = ModFixture.spawn(world, new EntityBoltCreeper(world), 0.5, 64, 0.5);
		float health = creeper.func_110143_aJ();
		runUpTo(CreeperPotion.creepered, creeper, 200);
		CreeperPotion.creepered.func_76394_a(creeper, 0);

		assertTrue(world.explosions.isEmpty());
		assertEquals(health, creeper.func_110143_aJ(), 0.001F);
	}

	@Test
	void otherInstancesMakeAHarmlessBlastEvery20th() // I10
	{
		World world = ModFixture.world();
		world.func_147449_b(1, 64, 0, Blocks.field_150346_d);
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 0.5, 64, 0.5);
		// The exp effect is run up to its 20th call, and no blast may occur before that call.
		runUpTo(CreeperPotion.exp, zombie, 20);
		assertTrue(world.explosions.isEmpty());
		CreeperPotion.exp.func_76394_a(zombie, 0);

		assertEquals(1, world.explosions.size());
		Explosion blast = world.explosions.get(0);
		// The blast has size 0, no source and lies at the bearer's x of 0.5; the dirt next to it
		// stays and the zombie keeps its 20 health.
		assertEquals(0F, blast.field_77280_f, 0.001F);
		assertNull(blast.field_77283_e);
		assertEquals(0.5, blast.field_77284_b, 0.001);
		assertSame(Blocks.field_150346_d, world.func_147439_a(1, 64, 0));
		assertEquals(20F, zombie.func_110143_aJ(), 0.001F);
	}

	@Test
	void anyInstanceHealsTheKingCreeper()
	{
		World world = ModFixture.world();
		EntityKingCreeper king = ModFixture.spawn(world, new EntityKingCreeper(world), 0.5, 64, 0.5);
		// Health is set to 100; one call of the virus effect must raise it by exactly 0.5, to
		// 100.5.
		king.func_70606_j(100F);
		king.func_70690_d(new PotionEffect(CreeperPotion.virus.field_76415_H, 600));
		CreeperPotion.virus.func_76394_a(king, 0);
		assertEquals(100.5F, king.func_110143_aJ(), 0.001F);
	}
}
