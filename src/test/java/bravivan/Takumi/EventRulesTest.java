/*
 * Checks the mod's event rules end to end by building small scenes and asserting what each event
 * left behind. ModFixture.load runs once before any test. Most tests then take a fresh world from
 * ModFixture.world(), place a player and mobs with ModFixture.player and ModFixture.spawn, and
 * trigger one action: a hit, a right-click, a tick, a spawn event or a block placement. Results
 * are read from entity values, the world's entity list, the explosions list the fixture world
 * keeps, and data watcher index 17. The private helpers set up and count these things so the tests
 * stay short.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import bravivan.Takumi.Potion.CreeperPotion;
import bravivan.Takumi.database.DataType;
import bravivan.Takumi.database.EntityInfo;
import bravivan.Takumi.database.PortalTripInfo;
import bravivan.Takumi.enchantment.TEnchantment;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.item.Entity.EntityCannonBall_FLY;
import bravivan.Takumi.mobs.Entity.EntityBigCreeper;
import bravivan.Takumi.mobs.Entity.EntityCreativeCreeper;
import bravivan.Takumi.mobs.Entity.EntityCreeperDragonBolt;
import bravivan.Takumi.mobs.Entity.EntityDestructionCreeper;
import bravivan.Takumi.mobs.Entity.EntityFighterCreeper;
import bravivan.Takumi.mobs.Entity.EntityHorseCreeper;
import bravivan.Takumi.mobs.Entity.EntityIceCreeper;
import bravivan.Takumi.mobs.ai.AB.EntityAINearestABAttack;
import bravivan.Takumi.mobs.ai.EntityAIMoveToBig;

/** The Eventlist rules E1-E12 and the potion/enchantment effects I11-I15 they carry. */
class EventRulesTest
{
	@BeforeAll
	static void start()
	{
		// Runs once for the whole class, so every test shares whatever ModFixture.load registers.
		// Each test still builds its own world.
		ModFixture.load();
	}

	// ---- helpers ----

	private static ItemStack enchanted(Item item, int... idLevel)
	{
		// idLevel is read as id/level pairs. For example, (PE id, 10, EB id, 10) applies two
		// enchantments, each at level 10. The array length must be even.
		ItemStack stack = new ItemStack(item);
		for (int i = 0; i < idLevel.length; i += 2)
		{
			stack.func_77966_a(Enchantment.field_77331_b[idLevel[i]], idLevel[i + 1]);
		}
		return stack;
	}

	private static void hold(EntityPlayerMP player, ItemStack stack)
	{
		// Slot 0 is the one the tests treat as the hand: hold(player, null) empties it and
		// func_70694_bm is read back after it. The armour tests use slots 1 to 4 instead.
		player.func_70062_b(0, stack);
	}

	private static int dropped(World world, Item item)
	{
		int n = 0;
		// Sums stack sizes rather than counting entities, so one EntityItem holding 3 Shougatu
		// counts as 3. Entities whose field_70128_L is set are skipped.
		for (Object o : world.field_72996_f)
		{
			if (o instanceof EntityItem && !((Entity)o).field_70128_L && ((EntityItem)o).func_92059_d().func_77973_b() == item)
			{
				n += ((EntityItem)o).func_92059_d().field_77994_a;
			}
		}
		return n;
	}

	private static int count(World world, Class<?> cls)
	{
		int n = 0;
		// Counts only entities without field_70128_L set, so a mob that was removed during the
		// tick is not counted.
		for (Object o : world.field_72996_f)
		{
			if (cls.isInstance(o) && !((Entity)o).field_70128_L) n++;
		}
		return n;
	}

	private static boolean hasTask(EntityAITasks tasks, Class<?> cls, int priority)
	{
		// A task only matches when both its class and its priority agree. The same AI class at
		// another priority does not count.
		for (Object o : tasks.field_75782_a)
		{
			EntityAITasks.EntityAITaskEntry e = (EntityAITasks.EntityAITaskEntry)o;
			if (cls.isInstance(e.field_75733_a) && e.field_75731_b == priority) return true;
		}
		return false;
	}

	private static void potion(EntityLivingBase e, Potion p)
	{
		// Applies the potion by its id for 600 with amplifier 0, so the effect is still active
		// when the test's action follows straight after.
		e.func_70690_d(new PotionEffect(p.field_76415_H, 600, 0));
	}

	// ---- E1 onHurt: I12, I11, I13, I14, shield, cannon ball rider ----

	@Test
	void expEffectCostsFifteenMoreOnAHit() // E1, I12
	{
		// The zombie stands at x=2 next to the player at x=0, so the player's hit reaches it.
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 2, 64, 0);
		potion(zombie, CreeperPotion.exp);
		player.func_71059_n(zombie);
		// The hit consumes the effect. The loss of 16 is the plain hit plus the 15 that the exp
		// rule adds on top.
		assertFalse(zombie.func_70644_a(CreeperPotion.exp));
		assertEquals(zombie.func_110138_aP() - 16F, zombie.func_110143_aJ(), 0.001F);
	}

	@Test
	void virusBlastsAtItsBearerAndSpreads() // E1, I11
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 2, 64, 0);
		potion(zombie, CreeperPotion.virus);
		player.func_71059_n(zombie);
		// The blast is centred on the bearer: field_77284_b is 2, the zombie's x, with strength 3.
		// The player, standing 2 blocks away, catches the virus and takes damage.
		assertEquals(1, world.explosions.size());
		Explosion ex = world.explosions.get(0);
		assertEquals(3F, ex.field_77280_f, 0F);
		assertEquals(2D, ex.field_77284_b, 0D);
		assertFalse(zombie.func_70644_a(CreeperPotion.virus));
		assertEquals(zombie.func_110138_aP() - 16F, zombie.func_110143_aJ(), 0.001F);
		assertTrue(player.func_70644_a(CreeperPotion.virus));
		assertTrue(player.func_110143_aJ() < player.func_110138_aP());
	}

	@Test
	void tinyHitsSkipThePotionsAndBlastsSkipTheVirus() // E1, I11, I12
	{
		World world = ModFixture.world();
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 0, 64, 0);
		potion(zombie, CreeperPotion.exp);
		potion(zombie, CreeperPotion.virus);
		// The test is ammount > 0.1 (a double): 0.1F itself is just above it, 0.05F is not.
		zombie.func_70097_a(DamageSource.field_76377_j, 0.05F);
		assertTrue(zombie.func_70644_a(CreeperPotion.exp) && zombie.func_70644_a(CreeperPotion.virus));
		// A blast-type source built from func_94539_a(null). Exp still fires and is removed, but
		// virus is skipped, so no explosion is recorded.
		zombie.func_70097_a(DamageSource.func_94539_a(null), 2F);
		assertFalse(zombie.func_70644_a(CreeperPotion.exp));
		assertTrue(zombie.func_70644_a(CreeperPotion.virus));
		assertTrue(world.explosions.isEmpty());
		// Worked total: 0.05 from the tiny hit, plus 2 from the blast, plus 15 from exp, gives
		// 17.05.
		assertEquals(zombie.func_110138_aP() - 17.05F, zombie.func_110143_aJ(), 0.001F);
	}

	@Test
	void peArmourCancelsBlastsAndScalesOtherHits() // E1, I13
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 1, 64, 0);
		player.func_70062_b(4, enchanted(Items.field_151028_Y, TEnchantment.enchantmentPE.field_77352_x, 10));
		// Sets the zombie's attack attribute to 4 so the scaled loss can be checked against a
		// known base.
		zombie.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4D);
		zombie.func_70652_k(player);
		// The player starts at 20, so PE level 10 turns this hit into a loss of 7.
		assertEquals(13F, player.func_110143_aJ(), 0.001F);
		player.func_70097_a(DamageSource.func_94539_a(null), 4F);
		// Blast-type damage is cancelled entirely by PE, leaving the value at 13.
		assertEquals(13F, player.func_110143_aJ(), 0.001F);
	}

	@Test
	void ebArmourAbsorbsHitsForLevelsAndOverridesPe() // E1, I14, I13
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		player.func_70062_b(3, enchanted(Items.field_151028_Y, TEnchantment.enchantmentEB.field_77352_x, 10,
				TEnchantment.enchantmentPE.field_77352_x, 10));
		// field_71068_ca acts as the EB charge: each absorbed hit takes one away.
		player.field_71068_ca = 2;
		player.func_70097_a(DamageSource.field_76377_j, 4F);
		// The hit of 4 is fully absorbed (the value stays 20) and the charge drops from 2 to 1.
		assertEquals(1, player.field_71068_ca);
		assertEquals(20F, player.func_110143_aJ(), 0.001F);
		// At level 1 the hit lands, unscaled by PE; explosions are not cancelled either.
		player.func_70097_a(DamageSource.field_76377_j, 4F);
		player.func_70097_a(DamageSource.func_94539_a(null), 4F);
		// Absorption stops once field_71068_ca is 1, so the charge stays at 1. Both hits of 4 land
		// in full: 20 - 8 = 12. Neither PE scaling nor PE's blast cancelling applied.
		assertEquals(1, player.field_71068_ca);
		assertEquals(12F, player.func_110143_aJ(), 0.001F);
	}

	@Test
	void shieldInUseCancelsBlastsOnTheServer() // E1, I4
	{
		World server = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(server, 0, 64, 0);
		ItemStack shield = new ItemStack(BraviVanCore.CreeperShield);
		hold(player, shield);
		// Merely holding the shield does not block anything: the blast-type hit costs 4, from 20
		// to 16.
		player.func_70097_a(DamageSource.func_94539_a(null), 4F);
		assertEquals(16F, player.func_110143_aJ(), 0.001F);
		// func_77659_a on the server world puts the shield in use. After that, blast-type damage
		// is cancelled but the field_76377_j hit still costs 4.
		BraviVanCore.CreeperShield.func_77659_a(shield, server, player);
		player.func_70097_a(DamageSource.func_94539_a(null), 4F);
		assertEquals(16F, player.func_110143_aJ(), 0.001F);
		player.func_70097_a(DamageSource.field_76377_j, 4F);
		assertEquals(12F, player.func_110143_aJ(), 0.001F);
	}

	@Test
	void cannonBallRiderTakesNoFallDamage() // E1, P1
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityCannonBall_FLY ball = ModFixture.spawn(world, new EntityCannonBall_FLY(world, player), 3, 64, 0);
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 3, 64, 0);
		// The zombie is mounted on the ball via func_70078_a. Only the field_76379_h source is
		// ignored while riding; the field_76377_j hit of 5 lands normally.
		zombie.func_70078_a(ball);
		zombie.func_70097_a(DamageSource.field_76379_h, 5F);
		assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ(), 0.001F);
		zombie.func_70097_a(DamageSource.field_76377_j, 5F);
		assertEquals(zombie.func_110138_aP() - 5F, zombie.func_110143_aJ(), 0.001F);
	}

	// ---- E2 AttackEntity: I14 bolt, I15 DP ----

	@Test
	void ebArmourCallsADragonBoltOntoTheTarget() // E2, I14
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 2, 64, 1);
		// The EB enchantment is on slot 2. A hit from the player adds exactly one entity to
		// field_73007_j, placed at the target's x=2 and z=1.
		player.func_70062_b(2, enchanted(Items.field_151028_Y, TEnchantment.enchantmentEB.field_77352_x, 10));
		player.func_71059_n(zombie);
		assertEquals(1, world.field_73007_j.size());
		Entity bolt = (Entity)world.field_73007_j.get(0);
		assertTrue(bolt instanceof EntityCreeperDragonBolt);
		assertEquals(2D, bolt.field_70165_t, 0D);
		assertEquals(1D, bolt.field_70161_v, 0D);
		// Riding the target: no bolt.
		player.func_70078_a(zombie);
		player.func_71059_n(zombie);
		assertEquals(1, world.field_73007_j.size());
	}

	@Test
	void dpWeaponUnpowersAPoweredTarget() // E2, I15
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityCreeper creeper = ModFixture.spawn(world, new EntityCreeper(world), 2, 64, 0);
		// Index 17 of the data watcher is the flag the DP rule reads and clears. Setting it to 1
		// makes this creeper a valid DP target.
		creeper.func_70096_w().func_75692_b(17, (byte)1);
		hold(player, enchanted(Items.field_151040_l, TEnchantment.enchantmentDP.field_77352_x, 1));
		player.func_71059_n(creeper);
		// The flag is reset to 0, and the creeper ends at 0 or below. One strength-0 explosion is
		// recorded at the creeper's x=2.
		assertEquals(0, creeper.func_70096_w().func_75683_a(17));
		assertTrue(creeper.func_110143_aJ() <= 0F);
		assertEquals(1, world.explosions.size());
		assertEquals(0F, world.explosions.get(0).field_77280_f, 0F);
		assertEquals(2D, world.explosions.get(0).field_77284_b, 0D);
	}

	@Test
	void dpLeavesUnpoweredOrSlotlessTargetsToTheNormalHit() // E2, I15
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityCreeper creeper = ModFixture.spawn(world, new EntityCreeper(world), 2, 64, 0);
		EntityPig pig = ModFixture.spawn(world, new EntityPig(world), -2, 64, 0);
		hold(player, enchanted(Items.field_151040_l, TEnchantment.enchantmentDP.field_77352_x, 1));
		// The creeper's flag was never set and the pig has no index 17. Both take an ordinary
		// partial hit, and no explosion is recorded.
		player.func_71059_n(creeper);
		player.func_71059_n(pig);
		assertTrue(creeper.func_110143_aJ() > 0F && creeper.func_110143_aJ() < creeper.func_110138_aP());
		assertTrue(pig.func_110143_aJ() < pig.func_110138_aP());
		assertTrue(world.explosions.isEmpty());
	}

	// ---- E3 SetAttackTarget ----

	@Test
	void fullCreeperArmourHidesAnEmptyHandedPlayer() // E3
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		// Slots 4 to 1 are filled with a full set in which EmperorAC stands in for the chest
		// piece, and the hand is empty.
		player.func_70062_b(4, new ItemStack(BraviVanCore.CreeperAH));
		player.func_70062_b(3, new ItemStack(BraviVanCore.EmperorAC));
		player.func_70062_b(2, new ItemStack(BraviVanCore.CreeperAL));
		player.func_70062_b(1, new ItemStack(BraviVanCore.CreeperAB));
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 3, 64, 0);
		zombie.func_70624_b(player);
		// func_70624_b is refused, so func_70638_az stays null, and func_82150_aj is turned on for
		// the player.
		assertNull(zombie.func_70638_az());
		assertTrue(player.func_82150_aj());
	}

	@Test
	void heldItemOrMissingPieceKeepsThePlayerTargeted() // E3
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		player.func_70062_b(4, new ItemStack(BraviVanCore.CreeperAH));
		player.func_70062_b(3, new ItemStack(BraviVanCore.CreeperAC));
		player.func_70062_b(2, new ItemStack(BraviVanCore.CreeperAL));
		player.func_70062_b(1, new ItemStack(BraviVanCore.CreeperAB));
		// Same full set with CreeperAC, but with a sword in hand, so the zombie keeps the player
		// as its target.
		hold(player, new ItemStack(Items.field_151040_l));
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 3, 64, 0);
		zombie.func_70624_b(player);
		assertSame(player, zombie.func_70638_az());
		hold(player, null);
		// Hand emptied, but slot 1 now holds a vanilla item, so the set is incomplete and the
		// target is still kept.
		player.func_70062_b(1, new ItemStack(Items.field_151028_Y));
		zombie.func_70624_b(player);
		assertSame(player, zombie.func_70638_az());
		assertFalse(player.func_82150_aj());
	}

	// ---- E4 onUpdate ----

	@Test
	void aPlayerKeepsTheModDimensionThundering() // E4
	{
		// Uses BraviVanCore.ConfDimensionID. The thunder test further down uses
		// BraviVanCore.dimensionID.
		World world = new WorldServer(BraviVanCore.ConfDimensionID);
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		player.func_70071_h_();
		assertTrue(world.func_72911_I());
		// A single player update leaves func_72911_I true and func_72820_D at 15000.
		assertEquals(15000L, world.func_72820_D());
	}

	@Test
	void portalCooldownCountsUpAndEndsAfterTwenty() // E4
	{
		World world = ModFixture.world();
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 0, 64, 0);
		// loose gets an id but is never placed through ModFixture.spawn. Its data entry shows
		// whether an entity outside the world is counted.
		EntityZombie loose = new EntityZombie(world); // never added to a chunk
		PortalTripInfo info = new PortalTripInfo();
		PortalTripInfo info2 = new PortalTripInfo();
		EntityInfo.instance().set(zombie.func_145782_y(), DataType.TicksPortalCooldown, info);
		EntityInfo.instance().set(loose.func_145782_y(), DataType.TicksPortalCooldown, info2);
		for (int i = 0; i < 20; i++)
		{
			zombie.func_70071_h_();
			loose.func_70071_h_();
		}
		// Twenty updates bring ticksCooldown to 20 while the entry still exists. The 21st update
		// removes the entry, and info2 for the loose zombie never moves from 0.
		assertEquals(20, info.ticksCooldown);
		assertTrue(EntityInfo.instance().doesDataExist(zombie.func_145782_y(), DataType.TicksPortalCooldown));
		zombie.func_70071_h_();
		assertFalse(EntityInfo.instance().doesDataExist(zombie.func_145782_y(), DataType.TicksPortalCooldown));
		assertEquals(0, info2.ticksCooldown);
	}

	@Test
	void thunderOrTheModDimensionPowersCreepersButNotTheBigOne() // E4
	{
		World world = ModFixture.world();
		// Turns thunder on through func_72912_H().func_76069_a(true).
		world.func_72912_H().func_76069_a(true);
		EntityCreeper creeper = ModFixture.spawn(world, new EntityCreeper(world), 0, 64, 0);
		EntityBigCreeper big = ModFixture.spawn(world, new EntityBigCreeper(world), 30, 64, 0);
		creeper.func_70071_h_();
		big.func_70071_h_();
		assertEquals(1, creeper.func_70096_w().func_75683_a(17));
		// The big creeper is spawned 30 blocks away in the same thundering world, yet index 17
		// stays 0, so it is excluded from powering.
		assertEquals(0, big.func_70096_w().func_75683_a(17));

		World mod = new WorldServer(BraviVanCore.dimensionID);
		EntityCreeper creeper2 = ModFixture.spawn(mod, new EntityCreeper(mod), 0, 64, 0);
		creeper2.func_70071_h_();
		// No thunder was set on this world; the dimension alone makes index 17 become 1. creeper3
		// in a plain world stays 0.
		assertEquals(1, creeper2.func_70096_w().func_75683_a(17));

		World plain = ModFixture.world();
		EntityCreeper creeper3 = ModFixture.spawn(plain, new EntityCreeper(plain), 0, 64, 0);
		creeper3.func_70071_h_();
		assertEquals(0, creeper3.func_70096_w().func_75683_a(17));
	}

	// ---- E5 EntityInteractEvent ----

	@Test
	void rightClickingTheAttackBlockSetsOrShowsItsTp() // E5
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityAttackBlock ab = ModFixture.spawn(world, new EntityAttackBlock(world), 1, 64, 0);
		hold(player, new ItemStack(BraviVanCore.CreeperRod));
		player.func_70998_m(ab);
		// The rod right-click sets TP to 5001. The later setTP(7) overwrites it to check that
		// TPChecker leaves the value alone.
		assertEquals(5001, ab.getTP());
		ab.setTP(7);
		hold(player, new ItemStack(BraviVanCore.TPChecker));
		player.func_70998_m(ab);
		assertEquals(7, ab.getTP());
		// ModFixture.chat returns what the player has been sent. It is empty after the TPChecker
		// click, and the empty-hand click produces the single line with the current TP.
		assertEquals("", ModFixture.chat(player));
		hold(player, null);
		player.func_70998_m(ab);
		assertEquals("Attack Block TP: 7\n", ModFixture.chat(player));
	}

	// ---- E6 EntityDeathEvent ----

	@Test
	void aPlayerKilledCreeperGivesTpToTheFirstAttackBlock() // E6
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityAttackBlock first = ModFixture.spawn(world, new EntityAttackBlock(world), 5, 64, 0);
		EntityAttackBlock second = ModFixture.spawn(world, new EntityAttackBlock(world), 6, 64, 0);
		EntityCreeper creeper = ModFixture.spawn(world, new EntityCreeper(world), 2, 64, 0);
		// At 1 the creeper dies from one player hit, so the death rule runs in the same call.
		creeper.func_70606_j(1F);
		player.func_71059_n(creeper);
		// Only the first attack block, at x=5, receives the 25; the one at x=6 stays at 0.
		assertEquals(25, first.getTP());
		assertEquals(0, second.getTP());
		// New Year: a dying mob also drops 1-3 Shougatu.
		int shougatu = dropped(world, BraviVanCore.Shougatu);
		// The expected Shougatu count depends on BraviVanCore.TCDate(world, false) returning 1: 1
		// to 3 when it does, none otherwise.
		if (BraviVanCore.TCDate(world, false) == 1) assertTrue(shougatu >= 1 && shougatu <= 3);
		else assertEquals(0, shougatu);
	}

	@Test
	void otherCreepersOrOtherKillersGiveNoTp() // E6
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityAttackBlock ab = ModFixture.spawn(world, new EntityAttackBlock(world), 5, 64, 0);
		EntityCreeper creeper = ModFixture.spawn(world, new EntityCreeper(world), -2, 64, 0);
		// Killed by field_76380_i with 100 and no player involved, so no TP is given.
		creeper.func_70097_a(DamageSource.field_76380_i, 100F);
		assertTrue(creeper.func_110143_aJ() <= 0F);
		assertEquals(0, ab.getTP());
		// A mod creeper killed by a player: only its own death reward (10), not the rule's 25.
		EntityIceCreeper ice = ModFixture.spawn(world, new EntityIceCreeper(world), 2, 64, 0);
		ice.func_70606_j(1F);
		player.func_71059_n(ice);
		assertTrue(ice.func_110143_aJ() <= 0F);
		assertEquals(10, ab.getTP());
	}

	// ---- E7 ABAttackEvent ----

	@Test
	void spawnedMobsHuntTheAttackBlock() // E7
	{
		World world = ModFixture.world();
		EntityZombie zombie = ModFixture.spawn(world, new EntityZombie(world), 0, 64, 0);
		// Posting CheckSpawn directly on the Forge event bus runs the spawn rule without any
		// natural spawning.
		MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.CheckSpawn(zombie, world, 0F, 64F, 0F));
		assertTrue(hasTask(zombie.field_70714_bg, EntityAINearestABAttack.class, 1));
		assertTrue(hasTask(zombie.field_70714_bg, EntityAIMoveToBig.class, 1));
		// All three tasks are expected at priority 1, which hasTask checks along with the class.
		assertTrue(hasTask(zombie.field_70714_bg, EntityAIAttackOnCollide.class, 1));
	}

	@Test
	void aSpawnedFighterIsMountedAndAnimalsGetNoTasks() // E7
	{
		World world = ModFixture.world();
		EntityFighterCreeper fighter = ModFixture.spawn(world, new EntityFighterCreeper(world), 0, 64, 0);
		// A SpecialSpawn for the fighter leaves it riding an EntityHorseCreeper through
		// field_70154_o.
		MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(fighter, world, 0F, 64F, 0F));
		assertTrue(fighter.field_70154_o instanceof EntityHorseCreeper);
		EntityPig pig = ModFixture.spawn(world, new EntityPig(world), 4, 64, 0);
		// Records the pig's task count before the event so an added task of any class would be
		// caught.
		int before = pig.field_70714_bg.field_75782_a.size();
		MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.CheckSpawn(pig, world, 4F, 64F, 0F));
		assertEquals(before, pig.field_70714_bg.field_75782_a.size());
	}

	// ---- E8 OnStruckLighting ----

	@Test
	void lightningTurnsAVillagerIntoACreeper() // E8
	{
		World world = ModFixture.world();
		EntityVillager villager = ModFixture.spawn(world, new EntityVillager(world), 0, 64, 0);
		// The bolt strikes at x=1, one block from the villager at x=0. ModFixture.tick(world, 1)
		// runs one tick so the strike takes effect.
		world.func_72942_c(new EntityLightningBolt(world, 1, 64, 0));
		ModFixture.tick(world, 1);
		assertTrue(villager.field_70128_L);
		Entity made = null;
		for (Object o : world.field_72996_f)
		{
			// Either creeper type is accepted; if both were present, the last one found would be
			// checked.
			if (o instanceof EntityDestructionCreeper || o instanceof EntityCreativeCreeper) made = (Entity)o;
		}
		assertNotNull(made);
		// The new creeper takes the villager's position (0, 64), not the bolt's x=1.
		assertEquals(0D, made.field_70165_t, 0D);
		assertEquals(64D, made.field_70163_u, 0D);
	}

	@Test
	void peacefulVillagersStayVillagers() // E8
	{
		World world = ModFixture.world();
		// On field_73013_u PEACEFUL the same strike leaves the villager alive, and neither creeper
		// type is created.
		world.field_73013_u = EnumDifficulty.PEACEFUL;
		EntityVillager villager = ModFixture.spawn(world, new EntityVillager(world), 0, 64, 0);
		world.func_72942_c(new EntityLightningBolt(world, 1, 64, 0));
		ModFixture.tick(world, 1);
		assertFalse(villager.field_70128_L);
		assertEquals(0, count(world, EntityDestructionCreeper.class) + count(world, EntityCreativeCreeper.class));
	}

	// ---- E9 LivingDropsEvent ----

	@Test
	void takumiMobsDropOneEnergyCoreWhileAnAttackBlockIsLoaded() // E9
	{
		World world = ModFixture.world();
		EntityIceCreeper ice = ModFixture.spawn(world, new EntityIceCreeper(world), 2, 64, 0);
		ice.func_70097_a(DamageSource.field_76380_i, 100F);
		// With no attack block loaded, the first kill drops no EnergyCore.
		assertEquals(0, dropped(world, BraviVanCore.EnergyCore));
		ModFixture.spawn(world, new EntityAttackBlock(world), 5, 64, 0);
		ModFixture.spawn(world, new EntityAttackBlock(world), 6, 64, 0);
		EntityIceCreeper ice2 = ModFixture.spawn(world, new EntityIceCreeper(world), -2, 64, 0);
		ice2.func_70097_a(DamageSource.field_76380_i, 100F);
		// Two attack blocks are loaded, yet the second kill yields exactly 1 core, not one per
		// block.
		assertEquals(1, dropped(world, BraviVanCore.EnergyCore));
	}

	@Test
	void theKnifeCutsCookedMeatFromItsKills() // E9
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		EntityLivingBase[] mobs = { new EntityPig(world), new EntityCow(world), new EntityChicken(world), new EntityZombie(world) };
		Item[] meat = { Items.field_151157_am, Items.field_151083_be, Items.field_151077_bg, Items.field_151078_bh };
		hold(player, new ItemStack(BraviVanCore.CreeperKnife));
		for (int i = 0; i < mobs.length; i++)
		{
			// spawn returns the same mob, which is set to 1 so the knife hit kills it and the drop
			// rule runs.
			ModFixture.spawn(world, mobs[i], 2 + i, 64, 0).func_70606_j(1F);
			player.func_71059_n(mobs[i]);
			assertTrue(dropped(world, meat[i]) >= 1, "meat of " + mobs[i]);
		}
		// Another weapon cuts nothing.
		EntityPig pig = ModFixture.spawn(world, new EntityPig(world), -3, 64, 0);
		pig.func_70606_j(1F);
		hold(player, new ItemStack(Items.field_151040_l));
		player.func_71059_n(pig);
		assertTrue(pig.func_110143_aJ() <= 0F);
		// A total of exactly 1 field_151157_am across the world means the knife pig dropped one
		// and the sword-killed pig added none.
		assertEquals(1, dropped(world, Items.field_151157_am));
	}

	// ---- E10 BPlaceEvent ----

	@Test
	void aFurnacePlacedAgainstACreeperFurnaceSwapsItsLight() // E10
	{
		World world = ModFixture.world();
		// The player stands at (5, 64, 5), away from the three target blocks.
		EntityPlayerMP player = ModFixture.player(world, 5, 64, 5);
		world.func_147449_b(0, 64, 0, BraviVanCore.CreeperFurnace);
		world.func_147449_b(2, 64, 0, BraviVanCore.CreeperFurnace_L);
		world.func_147449_b(4, 64, 0, Blocks.field_150348_b);
		int[] xs = { 0, 2, 4 };
		for (int x : xs)
		{
			ItemStack stack = new ItemStack(Blocks.field_150460_al);
			hold(player, stack);
			// func_77648_a with side 1 places the new furnace at y=65, on top of the target block.
			assertTrue(stack.func_77973_b().func_77648_a(stack, player, world, x, 64, 0, 1, 0.5F, 1F, 0.5F));
		}
		// Swap: on CreeperFurnace the result is CreeperFurnace_L, on CreeperFurnace_L it is
		// CreeperFurnace, and on field_150348_b it is the plain block that was held.
		assertSame(BraviVanCore.CreeperFurnace_L, world.func_147439_a(0, 65, 0));
		assertSame(BraviVanCore.CreeperFurnace, world.func_147439_a(2, 65, 0));
		assertSame(Blocks.field_150460_al, world.func_147439_a(4, 65, 0));
		// Each creeper furnace drops itself, not the vanilla furnace.
		assertTrue(world.func_147480_a(0, 65, 0, true) && world.func_147480_a(2, 65, 0, true));
		assertEquals(1, dropped(world, Item.func_150898_a(BraviVanCore.CreeperFurnace)));
		assertEquals(1, dropped(world, Item.func_150898_a(BraviVanCore.CreeperFurnace_L)));
	}

	// ---- E11 onBreakItemEvent ----

	@Test
	void aBreakingMagicToolBlowsUpItsHolder() // E11
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		world.func_147449_b(1, 64, 0, Blocks.field_150348_b);
		ItemStack tool = new ItemStack(BraviVanCore.MagicTool);
		// Damage is set to func_77958_k so a single further point breaks the tool.
		tool.func_77964_b(tool.func_77958_k());
		hold(player, tool);
		tool.func_77972_a(1, player);
		assertNull(player.func_70694_bm());
		// Breaking leaves the hand empty and records one strength-3 blast. The block at (1, 64, 0)
		// becomes field_150350_a, and the player is left at 1.
		assertEquals(1, world.explosions.size());
		assertEquals(3F, world.explosions.get(0).field_77280_f, 0F);
		assertSame(Blocks.field_150350_a, world.func_147439_a(1, 64, 0));
		assertEquals(1F, player.func_110143_aJ(), 0.001F);
	}

	@Test
	void otherToolsBreakQuietly() // E11
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		ItemStack tool = new ItemStack(BraviVanCore.CreeperTP);
		tool.func_77964_b(tool.func_77958_k());
		hold(player, tool);
		// CreeperTP breaks the same way but records no blast, and the player stays at 20.
		tool.func_77972_a(1, player);
		assertNull(player.func_70694_bm());
		assertTrue(world.explosions.isEmpty());
		assertEquals(20F, player.func_110143_aJ(), 0.001F);
	}

	// ---- E12 onPickUpEvent ----

	@Test
	void pickingUpADCBombSetsItOff() // E12
	{
		Item[] bombs = { Item.func_150898_a(BraviVanCore.DCBomb), BraviVanCore.DCFake };
		for (Item bomb : bombs)
		{
			// A fresh world and player for each bomb, so explosions.get(0) belongs to this bomb
			// only.
			World world = ModFixture.world();
			EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
			// This block at (1, 63, 0) lies under the drop; the test expects the blast to remove
			// it.
			world.func_147449_b(1, 63, 0, Blocks.field_150346_d);
			EntityItem item = ModFixture.spawn(world, new EntityItem(world, 0.5, 64, 0.5, new ItemStack(bomb)), 0.5, 64, 0.5);
			// One player update picks up the EntityItem spawned at the player's position.
			player.func_70071_h_();
			assertTrue(item.field_70128_L);
			assertEquals(2F, world.explosions.get(0).field_77280_f, 0F);
			assertSame(Blocks.field_150350_a, world.func_147439_a(1, 63, 0), "blast breaks blocks");
			// The bomb sets off instead of being stored: every slot of field_70462_a is expected
			// to be null.
			for (ItemStack s : player.field_71071_by.field_70462_a)
			{
				assertNull(s);
			}
		}
	}

	@Test
	void otherItemsArePickedUp() // E12
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		// Same setup with a sword. It is taken in, lands in slot 0 of field_70462_a, and no
		// explosion is recorded.
		EntityItem item = ModFixture.spawn(world, new EntityItem(world, 0.5, 64, 0.5, new ItemStack(Items.field_151040_l)), 0.5, 64, 0.5);
		player.func_70071_h_();
		assertTrue(item.field_70128_L);
		assertTrue(world.explosions.isEmpty());
		assertSame(Items.field_151040_l, player.field_71071_by.field_70462_a[0].func_77973_b());
	}
}
