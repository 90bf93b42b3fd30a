/*
 * Loads the mod once for the whole class and then checks what that startup left behind: the config
 * file, the mod metadata, registered blocks, items, potions, enchantments, tile entities,
 * entities, spawns, structure names, renderers and event handlers. Most tests only read static
 * state on BraviVanCore and the registries, so they depend on the single ModFixture.load call
 * having run first. The update tests drive UpdateChecker against the fixture's local HTTP server
 * and against a port with nothing listening. They put BraviVanCore.update back afterwards, because
 * the login test reads it.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStart;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.example.ExampleStart;
import cpw.mods.fml.relauncher.Side;

import bravivan.Takumi.Event.Eventlist;
import bravivan.Takumi.Event.PlayerEventList;
import bravivan.Takumi.Potion.CreeperPotion;
import bravivan.Takumi.api.TakumiAPI;
import bravivan.Takumi.enchantment.TEnchantment;
import bravivan.Takumi.mobs.Entity.EntityIceCreeper;
import bravivan.Takumi.mobs.Entity.EntityKingCreeper;
import bravivan.Takumi.tile.Chest.TileEntityCreeperChest;
import bravivan.Takumi.world.TWStatics;
import bravivan.Takumi.world.gen.tower.MapGenTT;

class StartTest
{
	@BeforeAll
	static void start()
	{
		// Runs once before any test in the class; every assertion below reads the static
		// registrations this call makes.
		ModFixture.load();
	}

	@Test
	void configIsWrittenWithTheDimensionIds() // S1
	{
		// A fresh Configuration reads the file from disk, so this checks that the IDs were saved
		// and not only held in memory; the default -1 makes a missing key fail unless the stored
		// ID is itself -1.
		Configuration conf = new Configuration(new File(ModFixture.CONFIG_DIR, "TakumiMod.cfg"));
		conf.load();
		assertEquals(BraviVanCore.ConfDimensionID, conf.get("dimension", "ConfDimensionID", -1).getInt());
		assertEquals(BraviVanCore.dimensionID, conf.get("dimension", "dimensionID", -1).getInt());
		assertTrue(conf.hasCategory("biome"));
	}

	@Test
	void metadataComesFromModInfo() // S2
	{
		assertEquals("TakumiMod", ExampleStart.metadata.modId);
		assertEquals("匠Craft [ Takumi Craft ]", ExampleStart.metadata.name);
		assertEquals("1.6-1.7.10", ExampleStart.metadata.version);
		assertEquals("BraviVan", ExampleStart.metadata.credits);
		assertEquals("assets/creepermod/logo.png", ExampleStart.metadata.logoFile);
		assertFalse(ExampleStart.metadata.description.equals("BraviVan"));
	}

	@Test
	void blocksAndItemsAreRegisteredInTheTab() // S3
	{
		// Each of these four blocks must be in the block registry and must report tabcreeper as
		// its creative tab.
		for (Block b : new Block[] { BraviVanCore.creeperblock, BraviVanCore.CreeperChest, BraviVanCore.TTBlock_B, BraviVanCore.CreeperAltar })
		{
			assertTrue(GameRegistry.blocks.containsValue(b));
			assertSame(BraviVanCore.tabcreeper, b.func_149708_J());
		}
		// func_150898_a maps a block to its item form, so a non-null result means the block also
		// has an item.
		for (Block b : new Block[] { BraviVanCore.creeperblock, BraviVanCore.CreeperTNT, BraviVanCore.DCBomb })
		{
			assertNotNull(Item.func_150898_a(b));
		}
		assertTrue(GameRegistry.items.containsValue(BraviVanCore.CreeperTP));
		assertNotNull(BraviVanCore.CNomalBow);
		// The world-gen statics must hold the very same block instances that were registered, not
		// equal copies.
		assertSame(BraviVanCore.TWGrass, TWStatics.top);
		assertSame(BraviVanCore.TakumiSapling, TWStatics.sap);
	}

	@Test
	void potionsEnchantmentsTilesAndAchievementAreRegistered() // S4
	{
		// The potion array is indexed by potion id, so finding the same object at its own id shows
		// it holds that slot.
		assertSame(CreeperPotion.creepered, Potion.field_76425_a[CreeperPotion.creepered.field_76415_H]);
		assertNotNull(CreeperPotion.exp);
		assertNotNull(CreeperPotion.virus);
		// Same slot check for the enchantment array, using the enchantment's own id.
		assertSame(TEnchantment.enchantmentPE, Enchantment.field_77331_b[TEnchantment.enchantmentPE.field_77352_x]);
		assertNotNull(TEnchantment.enchantmentDP);
		assertTrue(GameRegistry.tileEntities.containsValue(TileEntityCreeperChest.class));
		assertNotNull(BraviVanCore.slayCreeperDragon);
		assertNotNull(BraviVanCore.meatMap.get(net.minecraft.init.Items.field_151083_be));
		assertTrue(net.minecraftforge.common.BiomeDictionary.isBiomeOfType(bravivan.Takumi.world.biome.TakumiBiomes.TakumiRiver, BraviVanCore.BIOME_TYPE_TAKUMI));
	}

	@Test
	void entitiesAndRenderersAreRegistered() throws Exception // S5
	{
		boolean king = false;
		World world = ModFixture.world();
		// Each registered mod entity must be buildable through a public (World) constructor, and
		// that constructor must yield exactly its registered class.
		for (EntityRegistry.Registration r : EntityRegistry.modEntities)
		{
			king |= r.name.equals("EntityKingCreeper");
			// as the game makes a registered entity for a spawn packet or a saved chunk
			assertSame(r.entityClass, r.entityClass.getConstructor(World.class).newInstance(world).getClass());
		}
		assertTrue(king);
		boolean slime = false;
		for (EntityRegistry.Spawn s : EntityRegistry.spawns)
		{
			// Only the first biome of each spawn entry is compared, so the slime creeper's spawn
			// must list TakumiPlains first.
			slime |= s.entityClass == bravivan.Takumi.mobs.Entity.EntitySlimeCreeper.class && s.biomes[0] == bravivan.Takumi.world.biome.TakumiBiomes.TakumiPlains;
		}
		assertTrue(slime);
		// Building a real tower start checks that MapGenStructureIO knows a name for the start
		// class and for every piece class, which saving needs.
		StructureStart tower = new MapGenTT().buildStart(ModFixture.world(), 0, 0);
		assertEquals("TakumiTower", MapGenStructureIO.func_143033_a(tower));
		for (Object piece : tower.func_75073_b())
		{
			assertNotNull(MapGenStructureIO.func_143036_a((StructureComponent) piece));
		}
		assertNotNull(cpw.mods.fml.client.registry.RenderingRegistry.getRenderers().get(bravivan.Takumi.mobs.Entity.EntityYukariCreeper.class));
	}

	@Test
	void handlersAreOnTheirBuses() // S6
	{
		boolean forge = false, fml = false;
		// Both flags must end true: Eventlist on the Forge bus and PlayerEventList on the FML bus,
		// each found by type.
		for (Object h : MinecraftForge.EVENT_BUS.handlers)
		{
			forge |= h instanceof Eventlist;
		}
		for (Object h : FMLCommonHandler.instance().bus().handlers)
		{
			fml |= h instanceof PlayerEventList;
		}
		assertTrue(forge && fml);
	}

	@Test
	void loginGivesTheUpdateNotice() // S7
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		ModFixture.login(player);
		// The second argument prints the recorded chat when the assertion fails.
		assertTrue(ModFixture.chat(player).contains(ExampleStart.EXAMPLE_NEWEST_VERSION), ModFixture.chat(player));
	}

	@Test
	void noNoticeWithoutUpdateOrWhenNotNewer() throws Exception
	{
		World world = ModFixture.world();
		EntityPlayerMP player = ModFixture.player(world, 0, 64, 0);
		// Held so the finally block can restore the global checker for other tests.
		UpdateChecker saved = BraviVanCore.update;
		int port;
		// Binding port 0 gets a free port; closing the socket leaves nothing listening there, so
		// the check below cannot connect and returns null.
		ServerSocket socket = new ServerSocket(0);
		port = socket.getLocalPort();
		socket.close();
		try
		{
			BraviVanCore.update = UpdateChecker.check("http://127.0.0.1:" + port + "/update.json", "1.6-1.7.10");
			assertNull(BraviVanCore.update);
			// A login with no checker at all must add nothing to chat.
			ModFixture.login(player);
			String base = "http://127.0.0.1:" + ModFixture.updateServer.getAddress().getPort() + "/update.json";
			// Current version equal to the newest one still yields a checker, but the next login
			// must give no notice.
			BraviVanCore.update = UpdateChecker.check(base, ExampleStart.EXAMPLE_NEWEST_VERSION);
			assertNotNull(BraviVanCore.update);
			ModFixture.login(player);
			// The three logins (no checker, same version, and this version) must together leave
			// the chat empty.
			BraviVanCore.update = UpdateChecker.check(base, "1.10-1.7.10");
			ModFixture.login(player);
			assertEquals("", ModFixture.chat(player));
			// a version that can't be read makes the JSON unreadable
			final byte[] bad = "{\"promos\": {\"1.7.10-latest\": \"v1.7-1.7.10\"}}".getBytes("UTF-8");
			// A second path on the same server returns a fixed body; the status line gives its
			// exact byte length.
			ModFixture.updateServer.createContext("/bad.json", new HttpHandler()
			{
				public void handle(HttpExchange ex) throws IOException
				{
					ex.sendResponseHeaders(200, bad.length);
					ex.getResponseBody().write(bad);
					ex.close();
				}
			});
			// Only the path changes, so a null here comes from the body's content, not from the
			// connection.
			assertNull(UpdateChecker.check(base.replace("update.json", "bad.json"), "1.6-1.7.10"));
		}
		finally
		{
			// Runs even when an assertion fails, so a broken checker never reaches later tests.
			BraviVanCore.update = saved;
		}
	}

	@Test
	void onlyAnnotatedClassesAreTakumi()
	{
		// isTakumi is true for two mod creeper classes and false for the vanilla creeper and the
		// base TileEntity class.
		assertTrue(TakumiAPI.isTakumi(EntityIceCreeper.class));
		assertTrue(TakumiAPI.isTakumi(EntityKingCreeper.class));
		assertFalse(TakumiAPI.isTakumi(net.minecraft.entity.monster.EntityCreeper.class));
		assertFalse(TakumiAPI.isTakumi(TileEntity.class));
	}
}
