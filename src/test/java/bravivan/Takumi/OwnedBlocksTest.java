/*
 * Checks the mod's owned containers and fence gate against their ownership rules. The first player
 * to use one claims it and is told so. A matching owner opens it and may break it, while anyone
 * else is refused, cannot break it and cannot take it with the rod. Each test takes a fresh world
 * from ModFixture, places one block at (0, 64, 0) and drives it only through the helpers here,
 * which all aim at that spot. Results are read from the players' gathered chat, their last opened
 * screen, the block left standing and the item entities counted in the world.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegisterStub;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import bravivan.Takumi.tile.ITileEntitySecurity;
import bravivan.Takumi.tile.BrewingStand.TileEntityCreeperBrewingStand;
import bravivan.Takumi.tile.Chest.TileEntityCreeperChest;
import bravivan.Takumi.tile.Hopper.TileEntityCreeperHopper;

/** Jobs B9-B12: the owned brewing stand, chest, fence gate and hopper, and the ownership rules. */
class OwnedBlocksTest
{
	/**
	 * Expected chat for the fixture's player named Player. chat() ends every message with a
	 * newline, so exactly one message makes up the whole string.
	 */
	private static final String CLAIMED = "Player now owns this.\n";
	private static final String REFUSED = "This belongs to another player.\n";

	@BeforeAll
	static void start()
	{
		// Loads the mod and its config before any test reads the BraviVanCore blocks; later
		// ModFixture calls return at once.
		ModFixture.load();
	}

	/**
	 * Spawns an extra player with the given name at the fixed spot (1, 64, 1), next to the block
	 * under test.
	 */
	private static EntityPlayerMP other(World world, String name)
	{
		EntityPlayerMP p = new EntityPlayerMP(world, name);
		p.func_70107_b(1, 64, 1);
		world.func_72838_d(p);
		return p;
	}

	private static void hold(EntityPlayerMP player, Item item)
	{
		// Replaces the stack in the selected hotbar slot: null empties the hand, and any item
		// becomes a one-item stack.
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = item == null ? null : new ItemStack(item);
	}

	/** Places the block as a player does: set it, then the block's placed callback with its stack. */
	private static TileEntity place(World world, Block block, EntityPlayerMP player, ItemStack stack)
	{
		world.func_147449_b(0, 64, 0, block);
		block.func_149689_a(world, 0, 64, 0, player, stack);
		// Returns the tile entity after the callback has run, so callers see any name the callback
		// copied in.
		return world.func_147438_o(0, 64, 0);
	}

	private static void use(World world, EntityPlayerMP player)
	{
		// Asserts that activation reports the use as handled, so even a refused use must return
		// true. Tests then tell the outcomes apart by chat and by the opened screen.
		assertTrue(world.func_147439_a(0, 64, 0).func_149727_a(world, 0, 64, 0, player, 0, 0.5F, 0.5F, 0.5F));
	}

	private static void hit(World world, EntityPlayerMP player)
	{
		// Unlike use, the result is ignored; whether the block broke is read back from the world
		// afterwards.
		world.func_147439_a(0, 64, 0).func_149699_a(world, 0, 64, 0, player);
	}

	private static int dropped(World world, Item item)
	{
		int n = 0;
		// Sums stack sizes over every loaded entity, not entity counts, so a stack of 5 counts 5.
		// Earlier drops in the same world count too.
		for (Object o : world.field_72996_f)
		{
			if (o instanceof EntityItem && ((EntityItem)o).func_92059_d().func_77973_b() == item)
			{
				n += ((EntityItem)o).func_92059_d().field_77994_a;
			}
		}
		return n;
	}

	// B9
	@Test
	void brewingStandIsClaimedOpenedAndBrokenByItsOwnerOnly()
	{
		World world = ModFixture.world();
		EntityPlayerMP owner = ModFixture.player(world, 0, 64, 1);
		EntityPlayerMP stranger = other(world, "Other");
		Block block = BraviVanCore.CreeperBrewingStand;
		TileEntityCreeperBrewingStand stand = (TileEntityCreeperBrewingStand)place(world, block, owner, new ItemStack(block));
		assertEquals("Creeper Brewing Stand", stand.func_145825_b());
		// The placer's first use prints the claim and sets the stand itself as the opened screen.
		use(world, owner);
		assertEquals(CLAIMED, ModFixture.chat(owner));
		assertSame(stand, owner.lastOpenedGui);
		use(world, stranger);
		assertEquals(REFUSED, ModFixture.chat(stranger));
		assertNull(stranger.lastOpenedGui);
		// Puts 5 items in slot 3 so the owner's break below can be checked for spilling them.
		stand.func_70299_a(3, new ItemStack(Items.field_151016_H, 5));
		hit(world, stranger);
		assertSame(block, world.func_147439_a(0, 64, 0));
		hit(world, owner);
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		// After the owner's break, both the 5 items from slot 3 and one stand item must lie on the
		// ground.
		assertEquals(5, dropped(world, Items.field_151016_H));
		assertEquals(1, dropped(world, Item.func_150898_a(block)));
	}

	@Test
	void rodDoesNotTakeAStandFromItsOwnerAndARenamedStandKeepsItsName()
	{
		World world = ModFixture.world();
		EntityPlayerMP owner = ModFixture.player(world, 0, 64, 1);
		EntityPlayerMP stranger = other(world, "Other");
		ItemStack named = new ItemStack(BraviVanCore.CreeperBrewingStand);
		// Names the stack Lab so the placed callback gives the stand that name instead of Creeper
		// Brewing Stand.
		named.func_151001_c("Lab");
		TileEntityCreeperBrewingStand stand = (TileEntityCreeperBrewingStand)place(world, BraviVanCore.CreeperBrewingStand, owner, named);
		assertEquals("Lab", stand.func_145825_b());
		// Sets a lower-case owner while the player is named Player; the owner still opens the
		// stand, so the match ignores case.
		stand.setOwnPlayer("player");
		use(world, owner);
		assertSame(stand, owner.lastOpenedGui);
		// The rod does not help a stranger: the reply is still a refusal and the owner stays
		// player.
		hold(stranger, BraviVanCore.CreeperRod);
		use(world, stranger);
		assertEquals(REFUSED, ModFixture.chat(stranger));
		assertEquals("player", stand.getOwnPlayer());
	}

	// B10
	@Test
	void chestOpensForItsOwnerAndSpillsWhenTheOwnerBreaksIt()
	{
		World world = ModFixture.world();
		EntityPlayerMP owner = ModFixture.player(world, 0, 64, 1);
		TileEntityCreeperChest chest = (TileEntityCreeperChest)place(world, BraviVanCore.CreeperChest, owner, new ItemStack(BraviVanCore.CreeperChest));
		// The chest's name is a translation key, so it goes through StatCollector before the
		// comparison.
		assertEquals("Creeper Chest", StatCollector.func_74838_a(chest.func_145825_b()));
		use(world, owner);
		assertEquals(CLAIMED, ModFixture.chat(owner));
		assertSame(chest, owner.lastOpenedGui);
		// A second use by the owner adds no chat line, so without the rod the claim message
		// appears only once.
		use(world, owner);
		assertEquals(CLAIMED, ModFixture.chat(owner));
		// Fills slots 0 and 26 so the break is shown to spill both ends of that range.
		chest.func_70299_a(0, new ItemStack(Items.field_151016_H, 64));
		chest.func_70299_a(26, new ItemStack(Items.field_151045_i, 3));
		hit(world, owner);
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		// The owner's break removes the tile entity as well as the block.
		assertNull(world.func_147438_o(0, 64, 0));
		assertEquals(64, dropped(world, Items.field_151016_H));
		assertEquals(3, dropped(world, Items.field_151045_i));
		assertEquals(1, dropped(world, Item.func_150898_a(BraviVanCore.CreeperChest)));
	}

	@Test
	void chestShowsTheChristmasFaceOnlyOnChristmas()
	{
		ModFixture.world();
		BraviVanCore.CreeperChest.func_149651_a(new IconRegisterStub());
		// Expected names are picked by the same TCDate(null, false) == 12 check, so the assertions
		// hold on any day the test runs.
		boolean christmas = BraviVanCore.TCDate(null, false) == 12;
		assertEquals(christmas ? "creepermod:cchest2" : "creepermod:cchest", BraviVanCore.CreeperChest.func_149691_a(3, 0).func_94215_i());
		assertEquals(christmas ? "creepermod:cchest_top2" : "creepermod:cchest_top", BraviVanCore.CreeperChest.func_149691_a(1, 0).func_94215_i());
	}

	// Ownership: a non-owner is refused and cannot break an owned chest, whatever they hold.
	@Test
	void strangerIsRefusedAndCannotBreakAnOwnedChest()
	{
		World world = ModFixture.world();
		EntityPlayerMP owner = ModFixture.player(world, 0, 64, 1);
		EntityPlayerMP stranger = other(world, "Other");
		TileEntityCreeperChest chest = (TileEntityCreeperChest)place(world, BraviVanCore.CreeperChest, owner, new ItemStack(BraviVanCore.CreeperChest));
		// Sets an upper-case owner: the stranger named Other still fails to match it, while the
		// owner Player matches it further down.
		chest.setOwnPlayer("PLAYER");
		chest.func_70299_a(0, new ItemStack(Items.field_151016_H, 4));
		hold(stranger, BraviVanCore.CreeperRod);
		use(world, stranger);
		assertEquals(REFUSED, ModFixture.chat(stranger));
		assertNull(stranger.lastOpenedGui);
		hit(world, stranger);
		// A strength-6 blast just above the chest must neither remove it nor spill its 4 items.
		world.func_72876_a(null, 0.5D, 65.5D, 0.5D, 6.0F, true);
		assertSame(BraviVanCore.CreeperChest, world.func_147439_a(0, 64, 0));
		assertEquals("PLAYER", chest.getOwnPlayer());
		assertEquals(0, dropped(world, Items.field_151016_H));
		// The chest matches the owner's name whatever its case.
		use(world, owner);
		assertSame(chest, owner.lastOpenedGui);
		// The owner's use prints nothing at all, so a matching owner gets no claim message.
		assertEquals("", ModFixture.chat(owner));
	}

	// Ownership: the rod claims an unowned chest (and an own one again), saying so each time.
	@Test
	void rodClaimsAnUnownedChestAndOwnerIsSaved()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 1);
		TileEntityCreeperChest chest = (TileEntityCreeperChest)place(world, BraviVanCore.CreeperChest, player, new ItemStack(BraviVanCore.CreeperChest));
		chest.setOwnPlayer("");
		hold(player, BraviVanCore.CreeperRod);
		use(world, player);
		assertEquals(CLAIMED, ModFixture.chat(player));
		assertSame(chest, player.lastOpenedGui);
		NBTTagCompound tag = new NBTTagCompound();
		// Writes the chest to NBT and builds a new tile entity from that tag, so the claimed owner
		// must survive a save and load.
		chest.func_145841_b(tag);
		TileEntityCreeperChest loaded = (TileEntityCreeperChest)TileEntity.func_145827_c(tag);
		assertEquals("Player", loaded.getOwnPlayer());
	}

	// B11
	@Test
	void fenceGateOpensTowardItsOwnerAndShutsAgain()
	{
		World world = ModFixture.world();
		EntityPlayerMP owner = ModFixture.player(world, 0, 64, 1);
		EntityPlayerMP stranger = other(world, "Other");
		// The gate is set directly, without the placed callback, so it starts with no owner, shut
		// and facing 0.
		world.func_147449_b(0, 64, 0, BraviVanCore.CreeperFence_G);
		ITileEntitySecurity tile = (ITileEntitySecurity)world.func_147438_o(0, 64, 0);
		// Shut and facing 0; the owner looks the other way (yaw 180, facing 2), so it swings to 2.
		owner.field_70177_z = 180.0F;
		use(world, owner);
		assertEquals(CLAIMED, ModFixture.chat(owner));
		assertEquals("Player", tile.getOwnPlayer());
		// State 6: the 4 bit marks the gate open and 2 is its facing.
		assertEquals(4 | 2, world.func_72805_g(0, 64, 0));
		assertTrue(world.auxEffects.contains("1003@0,64,0"));
		use(world, stranger);
		assertEquals(REFUSED, ModFixture.chat(stranger));
		// The stranger's refused use leaves the gate open at 6.
		assertEquals(6, world.func_72805_g(0, 64, 0));
		use(world, owner);
		// The owner's second use clears the 4 bit and keeps facing 2, so 6 becomes 2; the
		// aux-effect count of 2 then means one entry for opening and one for shutting.
		assertEquals(2, world.func_72805_g(0, 64, 0));
		assertEquals(2, world.auxEffects.size());
	}

	@Test
	void fenceGateOwnerMustMatchExactlyButTheRodReclaimsItsOwn()
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 1);
		world.func_147449_b(0, 64, 0, BraviVanCore.CreeperFence_G);
		ITileEntitySecurity tile = (ITileEntitySecurity)world.func_147438_o(0, 64, 0);
		// Sets a lower-case owner; unlike the chest, the gate refuses Player for it and stays shut
		// at 0.
		tile.setOwnPlayer("player");
		use(world, player);
		assertEquals(REFUSED, ModFixture.chat(player));
		assertEquals(0, world.func_72805_g(0, 64, 0));
		// Clears the refusal so the next chat check sees only the claim.
		player.chatMessages.clear();
		hold(player, BraviVanCore.CreeperRod);
		use(world, player);
		assertEquals(CLAIMED, ModFixture.chat(player));
		assertEquals("Player", tile.getOwnPlayer());
		// The gate is claimed and opened in one use; its facing stays 0, so only the open bit 4 is
		// set.
		assertEquals(4, world.func_72805_g(0, 64, 0));
		// func_149638_a is expected to give 1000000 * 3 / 5 = 600000.
		assertEquals(1000000F * 3 / 5, BraviVanCore.CreeperFence_G.func_149638_a(null));
	}

	@Test
	void rodDoesNotTakeAGateOrHopperFromItsOwner()
	{
		// Both blocks are set without the placed callback and given the owner Player by hand, so
		// the stranger holding the rod meets a block that is already owned.
		for (Block block : new Block[] {BraviVanCore.CreeperFence_G, BraviVanCore.CreeperHopper})
		{
			World world = ModFixture.world();
			EntityPlayerMP stranger = other(world, "Other");
			world.func_147449_b(0, 64, 0, block);
			ITileEntitySecurity tile = (ITileEntitySecurity)world.func_147438_o(0, 64, 0);
			tile.setOwnPlayer("Player");
			hold(stranger, BraviVanCore.CreeperRod);
			use(world, stranger);
			assertEquals(REFUSED, ModFixture.chat(stranger));
			assertEquals("Player", tile.getOwnPlayer());
			assertEquals(0, world.func_72805_g(0, 64, 0));
			assertNull(stranger.lastOpenedGui);
		}
	}

	// B12
	@Test
	void hopperIsNamedClaimedOpenedAndBrokenByItsOwner()
	{
		World world = ModFixture.world();
		EntityPlayerMP owner = ModFixture.player(world, 0, 64, 1);
		EntityPlayerMP stranger = other(world, "Other");
		Block block = BraviVanCore.CreeperHopper;
		TileEntityCreeperHopper hopper = (TileEntityCreeperHopper)place(world, block, owner, new ItemStack(block));
		// Placing an unnamed stack leaves the default name Creeper Hopper.
		assertEquals("Creeper Hopper", hopper.func_145825_b());
		use(world, owner);
		assertEquals(CLAIMED, ModFixture.chat(owner));
		assertSame(hopper, owner.lastOpenedGui);
		use(world, stranger);
		assertEquals(REFUSED, ModFixture.chat(stranger));
		assertNull(stranger.lastOpenedGui);
		hopper.func_70299_a(2, new ItemStack(Items.field_151045_i, 7));
		hit(world, stranger);
		assertSame(block, world.func_147439_a(0, 64, 0));
		hit(world, owner);
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		assertEquals(7, dropped(world, Items.field_151045_i));
		assertEquals(1, dropped(world, Item.func_150898_a(block)));
	}

	@Test
	void hopperOwnerIsKeptInNbtUnderPlayer()
	{
		World world = ModFixture.world();
		EntityPlayerMP owner = ModFixture.player(world, 0, 64, 1);
		TileEntityCreeperHopper hopper = (TileEntityCreeperHopper)place(world, BraviVanCore.CreeperHopper, owner, new ItemStack(BraviVanCore.CreeperHopper));
		NBTTagCompound unclaimed = new NBTTagCompound();
		hopper.func_145841_b(unclaimed);
		// Before the first use the tag has no Player key, so an unclaimed hopper writes no owner.
		assertFalse(unclaimed.func_74764_b("Player"));
		use(world, owner);
		NBTTagCompound tag = new NBTTagCompound();
		hopper.func_145841_b(tag);
		assertEquals("Player", tag.func_74779_i("Player"));
		TileEntityCreeperHopper loaded = (TileEntityCreeperHopper)TileEntity.func_145827_c(tag);
		assertEquals("Player", loaded.getOwnPlayer());
		// Puts the reloaded hopper into the world so the stranger below meets the loaded owner
		// rather than the first tile.
		world.func_147455_a(0, 64, 0, loaded);
		EntityPlayerMP stranger = other(world, "Other");
		use(world, stranger);
		assertEquals(REFUSED, ModFixture.chat(stranger));
	}

	// Ownership: a container nobody owns is claimed by whoever uses it first; the next user is refused.
	@Test
	void firstUseClaimsEveryUnownedContainer()
	{
		Block[] blocks = { BraviVanCore.CreeperChest, BraviVanCore.CreeperBrewingStand, BraviVanCore.CreeperHopper };
		for (Block block : blocks)
		{
			World world = ModFixture.world();
			EntityPlayerMP first = other(world, "First");
			EntityPlayerMP second = other(world, "Second");
			// The block is set without the placed callback, so nobody owns it, and both users come
			// from other(), so neither is the fixture's Player.
			world.func_147449_b(0, 64, 0, block);
			use(world, first);
			// The block's toString is the failure message, so it names which of the three blocks
			// failed.
			assertEquals("First now owns this.\n", ModFixture.chat(first), block.toString());
			assertEquals("First", ((ITileEntitySecurity)world.func_147438_o(0, 64, 0)).getOwnPlayer());
			assertTrue(first.lastOpenedGui instanceof IInventory);
			use(world, second);
			assertEquals(REFUSED, ModFixture.chat(second));
		}
	}
}
