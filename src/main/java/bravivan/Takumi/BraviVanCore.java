/*
 * Sets up the mod when the loader starts it. preInit reads the config and then builds and
 * registers, in a fixed order, the blocks, tile entities, potions, enchantments, items, potion
 * TNTs, entities, biome type and spawns, and ends by starting the update check. init, which the
 * loader runs afterwards, hooks the two event listeners, the client renderers and the dungeon
 * chest loot. The static fields are the shared handles that other code reads, so each stays null
 * until preInit reaches its assignment. Three private helpers give a block or item its name, its
 * creepermod texture and the tab before registering it, and TCDate turns the real date into a
 * seasonal code.
 */
package bravivan.Takumi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.model.ModelSlime;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.potion.Potion;
import net.minecraft.stats.Achievement;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.util.EnumHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import bravivan.Takumi.Block.*;
import bravivan.Takumi.Event.Eventlist;
import bravivan.Takumi.Event.PlayerEventList;
import bravivan.Takumi.Potion.CreeperPotion;
import bravivan.Takumi.Tool.CreeperAxe;
import bravivan.Takumi.Tool.CreeperPic;
import bravivan.Takumi.Tool.CreeperShield;
import bravivan.Takumi.Tool.CreeperShovel;
import bravivan.Takumi.Tool.MagicTool;
import bravivan.Takumi.armor.BattleArmor;
import bravivan.Takumi.armor.CreeperArmor;
import bravivan.Takumi.armor.EmperorArmor;
import bravivan.Takumi.enchantment.TEnchantment;
import bravivan.Takumi.item.ItemCreeperKnifeGun_Knife;
import bravivan.Takumi.item.Entity.*;
import bravivan.Takumi.mobs.Entity.*;
import bravivan.Takumi.mobs.Entity.evo.EntityDC_Evo;
import bravivan.Takumi.mobs.Entity.evo.EntityEmperorCreeper;
import bravivan.Takumi.mobs.Entity.evo.EntityMagicalCreeper_Evo;
import bravivan.Takumi.mobs.Render.RenderGhastCreeper;
import bravivan.Takumi.mobs.Render.RenderSeaGuardianCreeper;
import bravivan.Takumi.mobs.Render.RenderSlimeCreeper;
import bravivan.Takumi.mobs.Render.RenderYukariCreeper;
import bravivan.Takumi.tile.TileEntitySecurity;
import bravivan.Takumi.tile.BrewingStand.TileEntityCreeperBrewingStand;
import bravivan.Takumi.tile.Chest.TileEntityCreeperChest;
import bravivan.Takumi.tile.Hopper.TileEntityCreeperHopper;
import bravivan.Takumi.world.TakumiDangeonChest;
import bravivan.Takumi.world.biome.TakumiBiomes;
import bravivan.Takumi.world.gen.tower.MapGenTT;

@Mod(modid = "TakumiMod", name = "TakumiCraft", version = "1.6-1.7.10")
public class BraviVanCore
{
	/**
	 * The loader fills this with the single instance it creates; preInit passes that instance to
	 * registerModEntity as the owning mod.
	 */
	@Mod.Instance("TakumiMod")
	public static BraviVanCore instance;

	/** A formatter logger: callers pass printf-style messages. */
	public static Logger logger = LogManager.getFormatterLogger("TakumiMod");

	/**
	 * Built first in preInit because the block, variants and item helpers all put their object
	 * into this tab, so it must exist before the first helper call.
	 */
	public static CreativeTabs tabcreeper;

	/**
	 * Each of these is assigned exactly once in preInit and reads as null before that point.
	 */
	public static Block creeperblock, CreeperTNT, DCBomb, CAcidBlock, CreeperFurnace, CreeperFurnace_L, CreeperFence_G,
			TakumiPlanks, CreeperChest, CreeperRiceBush, EPBlock, YuBlock, gunore,
			TTBlock_B, TTBlock_D, TTBlock_G, TTBlock_M, TTBlock_UM,
			TWGrass, TWDirt, TWStone, TWOres, WaterTakumiBlock, TakumiWoods, TakumiLeaves, TakumiSapling;

	/** The tower's own blocks (MapGenTT). */
	public static Block TTBlock_L, TTBlock_T, TTBlock_T2, TTBlock_T3, TTBlock_E, TTBlock_W;

	/** Blocks that no other file names: created and registered once each. */
	public static Block AttackBlock, AntiExplosionStone, MagicalBlock, TGlass, TSPGlass, TTBlock, TTClear, CreeperAltar,
			CreeperBrewingStand, CreeperBrick, CreeperCarpet, CreeperClay, CreeperCraftingTable, CreeperFence, CreeperFrame,
			CreeperGravel, CreeperHopper, CreeperIce, CreeperLadder, CreeperPotionTNT, CreeperRail, CreeperSteel;

	/**
	 * Each item is assigned once in the Items part of preInit, and each field name is also that
	 * item's registry and texture name.
	 */
	public static Item CreeperRod, CreeperShield, TPChecker, EnergyCore, Shougatu, DCFake, CreeperTP, CreeperTA, CreeperTS,
			CreeperAH, CreeperAC, CreeperAL, CreeperAB, EmperorAH, EmperorAC, EmperorAL, EmperorAB,
			DragonCore, KingCore, EvoCore, Rods, CNomalBow, CreeperSW, CAHa, KaizinZai, Onigiri, TakumiDrink,
			MagicTool, BattleAH, BattleAC, BattleAL, BattleAB, CreeperKnife;

	/**
	 * Built in preInit after the items, because DragonCore is its icon.
	 */
	public static Achievement slayCreeperDragon;

	/**
	 * Both come from the "dimension" category of the config, with 20 and 21 as defaults when the
	 * keys are missing.
	 */
	public static int ConfDimensionID, dimensionID;

	/** A food and the item it becomes (blasted or cut with the knife). */
	public static Map<Item, Item> meatMap = new HashMap<Item, Item>();

	/**
	 * Looked up after TakumiBiomes.register and then used to tag each of the mod's biomes.
	 */
	public static BiomeDictionary.Type BIOME_TYPE_TAKUMI;

	/**
	 * Holds the result of the check at the end of preInit; it is null when the check failed, so
	 * test it before calling notifyUpdate.
	 */
	public static UpdateChecker update;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// load runs before any get, so values already saved in the file replace the defaults
		// passed below.
		Configuration conf = new Configuration(event.getSuggestedConfigurationFile());
		conf.load();
		// get returns the stored value, or writes the default (20 here) into the config and
		// returns that when the key is missing.
		ConfDimensionID = conf.get("dimension", "ConfDimensionID", 20).getInt();
		dimensionID = conf.get("dimension", "dimensionID", 21).getInt();
		ModInfo.load(event.getModMetadata());
		// The metadata's URL only seeds the default, so an entry in the config file overrides it.
		String updateUrl = conf.get("general", "updateUrl", event.getModMetadata().updateUrl).getString();

		tabcreeper = new CreativeTabs("tabcreeper")
		{
			public Item func_78016_d()
			{
				// Reads creeperblock each time the tab asks for its icon, not when the tab is
				// built; at this point the field is still null and is set a few lines further
				// down.
				return Item.func_150898_a(BraviVanCore.creeperblock);
			}
		};

		// Blocks: TWStatics reads the world blocks when it loads, so they come first.
		TWGrass = block(new Block(Material.field_151577_b) {}.func_149711_c(0.6F), "TWGrass");
		TWDirt = block(new Block(Material.field_151578_c) {}.func_149711_c(0.5F), "TWDirt");
		TWStone = block(new Block(Material.field_151576_e) {}.func_149711_c(1.5F), "TWStone");
		TWOres = block(new Block(Material.field_151576_e) {}.func_149711_c(3F), "TWOres");
		WaterTakumiBlock = block(new Block(Material.field_151586_h) {}, "WaterTakumiBlock");
		TakumiWoods = block(new Block(Material.field_151575_d) {}.func_149711_c(2F), "TakumiWoods");
		TakumiLeaves = block(new Block(Material.field_151584_j) {}.func_149711_c(0.2F), "TakumiLeaves");
		TakumiSapling = block(new Block(Material.field_151585_k) {}, "TakumiSapling");
		TakumiPlanks = block(new Block(Material.field_151575_d) {}.func_149711_c(2F), "TakumiPlanks");
		// creeperblock's item is the tab icon; it is the only block here given the second setter,
		// with 1000000F.
		creeperblock = block(new Block(Material.field_151576_e) {}.func_149711_c(1.5F).func_149752_b(1000000F), "creeperblock");
		CreeperTNT = block(new Block(Material.field_151590_u) {}, "CreeperTNT");
		DCBomb = block(new Block(Material.field_151590_u) {}, "DCBomb");
		// The acid dissolves on the update that Eventlist schedules for it.
		CAcidBlock = block(new Block(Material.field_151576_e)
		{
			// Runs when the update reaches this position and removes the block there, so each acid
			// block lasts only until that update; the block adds no other behaviour.
			public void func_149674_a(World world, int x, int y, int z, Random rand)
			{
				world.func_147468_f(x, y, z);
			}
		}.func_149711_c(1F), "CAcidBlock");
		gunore = block(new Block(Material.field_151576_e) {}.func_149711_c(3F), "gunore");
		EPBlock = block(new Block(Material.field_151576_e) {}.func_149711_c(1.5F), "EPBlock");
		YuBlock = block(new Block(Material.field_151576_e) {}.func_149711_c(1.5F), "YuBlock");
		CreeperRiceBush = block(new Block(Material.field_151585_k) {}, "CreeperRiceBush");
		// Two registered blocks from one class: false gives the unlit one, and true gives the lit
		// one with light and the "on" front texture; each drops only itself.
		CreeperFurnace = block(new CreeperFurnace(false), "CreeperFurnace");
		CreeperFurnace_L = block(new CreeperFurnace(true), "CreeperFurnace_L");
		CreeperChest = block(new CreeperChest(), "CreeperChest");
		CreeperFence_G = block(new CreeperFenceGate(), "CreeperFence_G");
		// TTBlock and TTBlock_B are separate registered blocks even though both are built with 0,
		// so the constructor argument alone does not tell the blocks apart.
		TTBlock = block(new BlockTT(0), "TTBlock");
		TTBlock_B = block(new BlockTT(0), "TTBlock_B");
		TTBlock_D = block(new BlockTT(1), "TTBlock_D");
		TTBlock_G = block(new BlockTT(4), "TTBlock_G");
		TTBlock_M = block(new BlockTT(1), "TTBlock_M");
		TTBlock_UM = block(new BlockTT(4), "TTBlock_UM");
		// TTBlock_L is the only tower block given func_149715_a, the same setter CreeperFurnace
		// calls for its lit form.
		TTBlock_L = block(new BlockTT(0).func_149715_a(1.0F), "TTBlock_L");
		TTBlock_T = block(new BlockTT(0), "TTBlock_T");
		TTBlock_T2 = block(new BlockTT(0), "TTBlock_T2");
		TTBlock_T3 = block(new BlockTT(0), "TTBlock_T3");
		TTBlock_E = block(new BlockTT(4), "TTBlock_E");
		TTBlock_W = block(new BlockTT(1), "TTBlock_W");
		// Goes through variants, so the item stack's damage becomes the placed meta.
		TTClear = variants(new BlockTTClear(Material.field_151592_s), "TTClear");
		AttackBlock = block(new AttackBlock(Material.field_151576_e), "AttackBlock");
		// Built from a vanilla block that is handed to its constructor.
		AntiExplosionStone = block(new BlockAntiExplosion(Blocks.field_150348_b), "AntiExplosionStone");
		// Its registry and texture name is "BlockMagical", which differs from the field name.
		MagicalBlock = block(new BlockMagical(), "BlockMagical");
		TGlass = variants(new BlockTGlass(Material.field_151592_s), "TGlass");
		TSPGlass = variants(new BlockTSPGlass(), "TSPGlass");
		CreeperAltar = block(new CreeperAltar(Material.field_151576_e), "CreeperAltar");
		CreeperBrewingStand = block(new CreeperBrewingStand(), "CreeperBrewingStand");
		CreeperBrick = block(new CreeperBrick(Material.field_151576_e), "CreeperBrick");
		CreeperCarpet = variants(new CreeperCarpet(), "CreeperCarpet");
		CreeperClay = variants(new CreeperClay(), "CreeperClay");
		CreeperCraftingTable = block(new CreeperCraftingTable(Material.field_151575_d), "CreeperCraftingTable");
		CreeperFence = variants(new CreeperFence(), "CreeperFence");
		CreeperFrame = block(new CreeperFrame(Material.field_151573_f), "CreeperFrame");
		CreeperGravel = block(new CreeperGravel(), "CreeperGravel");
		CreeperHopper = block(new CreeperHopper(), "CreeperHopper");
		CreeperIce = block(new CreeperIce(Material.field_151588_w), "CreeperIce");
		CreeperLadder = block(new CreeperLadder(), "CreeperLadder");
		CreeperRail = block(new CreeperRail(), "CreeperRail");
		CreeperSteel = block(new CreeperSteel(Material.field_151573_f), "CreeperSteel");
		// Called only after all TT blocks, including the tower's own, have been assigned above.
		MapGenTT.init();

		// These id strings are saved with each tile entity in the world, so renaming one leaves
		// existing saves with an id that maps to nothing.
		GameRegistry.registerTileEntity(TileEntityCreeperChest.class, "TakumiCreeperChest");
		GameRegistry.registerTileEntity(TileEntityCreeperBrewingStand.class, "TakumiCreeperBrewingStand");
		GameRegistry.registerTileEntity(TileEntityCreeperHopper.class, "TakumiCreeperHopper");
		GameRegistry.registerTileEntity(TileEntitySecurity.class, "TakumiSecurity");

		// Potions and enchantments, before the items and blocks that read them.
		CreeperPotion.init();
		TEnchantment.init();

		// Items.
		ToolMaterial creeperTool = EnumHelper.addToolMaterial("CREEPER", 3, 3000, 12F, 6F, 22);
		// One material is shared by the pick, axe, shovel, shield and knife.
		CreeperTP = item(new CreeperPic(creeperTool), "CreeperTP");
		CreeperTA = item(new CreeperAxe(creeperTool), "CreeperTA");
		CreeperTS = item(new CreeperShovel(creeperTool), "CreeperTS");
		CreeperShield = item(new CreeperShield(creeperTool), "CreeperShield");
		// MagicTool alone gets its own "MST" material.
		MagicTool = item(new MagicTool(EnumHelper.addToolMaterial("MST", 3, 100, 15F, 0F, 22)), "MagicTool");
		CreeperKnife = item(new ItemCreeperKnifeGun_Knife(creeperTool), "CreeperKnife");
		// The second argument of each armour constructor runs from 0 to 3, in the same order as
		// the AH, AC, AL and AB suffixes.
		ArmorMaterial creeperArmor = EnumHelper.addArmorMaterial("CREEPER", 50, new int[] { 4, 9, 7, 4 }, 22);
		CreeperAH = item(new CreeperArmor(creeperArmor, 0), "CreeperAH");
		CreeperAC = item(new CreeperArmor(creeperArmor, 1), "CreeperAC");
		CreeperAL = item(new CreeperArmor(creeperArmor, 2), "CreeperAL");
		CreeperAB = item(new CreeperArmor(creeperArmor, 3), "CreeperAB");
		ArmorMaterial emperorArmor = EnumHelper.addArmorMaterial("EMPEROR", 100, new int[] { 5, 10, 8, 5 }, 25);
		EmperorAH = item(new EmperorArmor(emperorArmor, 0), "EmperorAH");
		EmperorAC = item(new EmperorArmor(emperorArmor, 1), "EmperorAC");
		EmperorAL = item(new EmperorArmor(emperorArmor, 2), "EmperorAL");
		EmperorAB = item(new EmperorArmor(emperorArmor, 3), "EmperorAB");
		ArmorMaterial battleArmor = EnumHelper.addArmorMaterial("BATTLE", 33, new int[] { 3, 8, 6, 3 }, 10);
		BattleAH = item(new BattleArmor(battleArmor, 0), "BattleAH");
		BattleAC = item(new BattleArmor(battleArmor, 1), "BattleAC");
		BattleAL = item(new BattleArmor(battleArmor, 2), "BattleAL");
		BattleAB = item(new BattleArmor(battleArmor, 3), "BattleAB");
		CreeperRod = item(new Item(), "CreeperRod");
		TPChecker = item(new Item(), "TPChecker");
		EnergyCore = item(new Item(), "EnergyCore");
		Shougatu = item(new Item(), "Shougatu");
		DCFake = item(new Item(), "DCFake");
		DragonCore = item(new Item(), "DragonCore");
		KingCore = item(new Item(), "KingCore");
		EvoCore = item(new Item(), "EvoCore");
		Rods = item(new Item().func_77627_a(true), "Rods");
		CNomalBow = item(new Item(), "CNomalBow");
		CreeperSW = item(new Item(), "CreeperSW");
		CAHa = item(new Item(), "CAHa");
		KaizinZai = item(new Item(), "KaizinZai");
		Onigiri = item(new Item(), "Onigiri");
		TakumiDrink = item(new Item(), "TakumiDrink");

		// A potion TNT for each potion that getPotionfromTNT maps, made from a TNT and that item (so
		// after the items); each keeps the name and texture its constructor gives. CreeperPotionTNT
		// is the harm one.
		for (int id = 1; id <= 22; id++)
		{
			// id walks the vanilla potion table from 1 to 22, and each potion gets its own block:
			// for id 5 the block is registered as "CreeperPotionTNT5".
			CreeperPotionTNT tnt = new CreeperPotionTNT(Potion.field_76425_a[id]);
			GameRegistry.registerBlock(tnt, "CreeperPotionTNT" + id);
			// The shapeless recipe is that vanilla block plus whatever item getPotionfromTNT
			// returns for this block's potion, and it yields one potion TNT.
			GameRegistry.addShapelessRecipe(new ItemStack(tnt), Blocks.field_150335_W, tnt.getPotionfromTNT());
			// Only the block whose id equals Potion.field_76433_i's id is kept in a field; the
			// others are reachable only through the registry.
			if (id == Potion.field_76433_i.field_76415_H)
			{
				CreeperPotionTNT = tnt;
			}
		}

		// The first three entries map an item to a different one, while the later entries map an
		// item to itself, so a food already in its final form comes back unchanged; an item not in
		// the map gets null from get.
		meatMap.put(Items.field_151147_al, Items.field_151157_am);
		meatMap.put(Items.field_151082_bd, Items.field_151083_be);
		meatMap.put(Items.field_151076_bf, Items.field_151077_bg);
		meatMap.put(Items.field_151078_bh, Items.field_151078_bh);
		meatMap.put(Items.field_151157_am, Items.field_151157_am);
		meatMap.put(Items.field_151083_be, Items.field_151083_be);
		meatMap.put(Items.field_151077_bg, Items.field_151077_bg);

		// DragonCore is its icon; it has no parent and sits at column 0, row 0 of the page.
		slayCreeperDragon = new Achievement("achievement.slayCreeperDragon", "slayCreeperDragon", 0, 0, DragonCore, null).func_75971_g();

		// Entities: the mobs, then the mod's own projectiles and vehicles.
		Class[] entities = { EntityArrowCreeper.class, EntityArtCreeper.class, EntityBigCreeper.class, EntityCatCreeper.class,
				EntityChankCreeper.class, EntityChestCreeper.class, EntityColorCreeper.class, EntityCreeperDragon.class,
				EntityFighterCreeper.class, EntityForestCreeper.class, EntityGhastCreeper.class, EntityGlowCreeper.class,
				EntityGorgeousCreeper.class, EntityIceCreeper.class, EntityIronCreeper.class, EntityKillerCreeper.class,
				EntityKingCreeper.class, EntityLostCreeper.class, EntityLuckyCreeper.class, EntityMagicalCreeper.class,
				EntityMusicCreeper.class, EntityNaturalCreeper.class, EntityReverseCreeper.class, EntityRewriteCreeper.class,
				EntityRoundCreeper.class, EntityRushCreeper.class, EntitySBC.class, EntitySandCreeper.class,
				EntitySkeletonCreeper.class, EntitySlimeCreeper.class, EntityVirusCreeper.class, EntityVoidCreeper.class,
				EntityWIC.class, EntityAcidCreeper.class, EntityAnivCreeper.class, EntityBedCreeper.class,
				EntityBlazeCreeper.class, EntityBoltCreeper.class, EntityCannonCreeper.class, EntityCraftsmanCreeper.class,
				EntityCreativeCreeper.class, EntityDarkCreeper.class, EntityDemonCreeper.class, EntityDestructionCreeper.class,
				EntityEarthCreeper.class, EntityEnderMiteCreeper.class, EntityEvoCreeper.class, EntityFireWorkCreeper.class,
				EntityGiantCreeper.class, EntityGuardianCreeper.class, EntityHappinessCreeper.class, EntityHorseCreeper.class,
				EntityOfalenCreeper.class, EntityOneCreeper.class, EntityRareCreeper.class, EntityTNTCreeper.class,
				EntityUpperCreeper.class, EntityYukariCreeper.class, EntityZonbieCreeper.class, EntityDC_Evo.class,
				EntityEmperorCreeper.class, EntityMagicalCreeper_Evo.class, EntityCreeperDragonBolt.class,
				EntityAttackBlock.class, EntityAirFighter.class, EntityTCannon.class, EntityAnivBall.class,
				BigCreeperMeteor.class, EntityCannonBall_ACI.class, EntityCannonBall_BOL.class, EntityCannonBall_EXP.class,
				EntityCannonBall_FLY.class, EntityCannonBall_POI.class, EntityCreeperTNT.class, EntityPotionTNT.class,
				EntityDragonBoltBall.class, EntityExplosionBall.class, EntityExplosionSnowBall.class, EntityFighterLaser.class,
				EntityHaArrow.class, EntityKantuArrow.class, EntityKingToolBall.class, EntityKnifeGunBall.class,
				EntityRetuArrow.class, EntitySaiArrow.class, EntitySanArrow.class };
		// The array index is the mod-local network id, so the array order fixes each class's id;
		// inserting a class anywhere but the end shifts every later id, and client and server must
		// run the same list.
		for (int i = 0; i < entities.length; i++)
		{
			// Each entity is registered under its class's simple name, with a tracking range of 80
			// blocks, an update interval of 3 ticks, and velocity updates sent.
			EntityRegistry.registerModEntity(entities[i], entities[i].getSimpleName(), i, this, 80, 3, true);
		}

		TakumiBiomes.register(conf);
		// getType returns the TAKUMI type, adding it to the dictionary if it does not exist yet.
		BIOME_TYPE_TAKUMI = BiomeDictionary.Type.getType("TAKUMI");
		BiomeGenBase[] takumiBiomes = { TakumiBiomes.TakumiPlains, TakumiBiomes.TakumiForest, TakumiBiomes.TakumiBuildings,
				TakumiBiomes.TakumiExtremeHills, TakumiBiomes.TakumiPlainHills, TakumiBiomes.TakumiForestHills,
				TakumiBiomes.TakumiHillsEdge, TakumiBiomes.TakumiLeekPlains, TakumiBiomes.TakumiRiver, TakumiBiomes.TakumiMt,
				TakumiBiomes.TakumiHotSpringMt, TakumiBiomes.TakumiEPMt, TakumiBiomes.TakumiRicePlains, TakumiBiomes.TakumiOcean,
				TakumiBiomes.TakumiMesa };
		for (BiomeGenBase biome : takumiBiomes)
		{
			BiomeDictionary.registerBiomeType(biome, BIOME_TYPE_TAKUMI);
		}
		// The mobs with spawn checks of their own spawn naturally in the mod's biomes, but for the
		// Ocean, whose spawn lists stay empty.
		List<BiomeGenBase> spawnBiomes = new ArrayList<BiomeGenBase>(Arrays.asList(TakumiBiomes.decorationBiomes));
		// remove drops only the first equal entry; if the Ocean is not in decorationBiomes, the
		// list stays as it was.
		spawnBiomes.remove(TakumiBiomes.TakumiOcean);
		BiomeGenBase[] spawnIn = spawnBiomes.toArray(new BiomeGenBase[spawnBiomes.size()]);
		// Weight 10, in groups of 1 to 4; the ghast creeper has weight 5 in groups of 1 to 5, and
		// the fighter has weight 5 and always spawns alone.
		EntityRegistry.addSpawn(EntitySlimeCreeper.class, 10, 1, 4, EnumCreatureType.monster, spawnIn);
		EntityRegistry.addSpawn(EntityGhastCreeper.class, 5, 1, 5, EnumCreatureType.monster, spawnIn);
		EntityRegistry.addSpawn(EntityFighterCreeper.class, 5, 1, 1, EnumCreatureType.monster, spawnIn);
		MapGenTT.registerPieces();
		// The config is saved only after every user of conf, TakumiBiomes.register included, has
		// run, so the file holds all their entries.
		conf.save();

		// Runs last in preInit. The connection has 5-second connect and read timeouts, so startup
		// can wait up to that long; any failure is logged and turned into null instead of an
		// exception.
		update = UpdateChecker.check(updateUrl, event.getModMetadata().version);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// Eventlist goes on the Forge bus and PlayerEventList on the FML bus, and each listener
		// only receives events from the bus it is registered with.
		MinecraftForge.EVENT_BUS.register(new Eventlist());
		FMLCommonHandler.instance().bus().register(new PlayerEventList());
		// Renderers are client-only classes, and this side check keeps a dedicated server from
		// loading them.
		if (event.getSide().isClient())
		{
			RenderingRegistry.registerEntityRenderingHandler(EntityGhastCreeper.class, new RenderGhastCreeper());
			RenderingRegistry.registerEntityRenderingHandler(EntityGuardianCreeper.class, new RenderSeaGuardianCreeper());
			RenderingRegistry.registerEntityRenderingHandler(EntitySlimeCreeper.class, new RenderSlimeCreeper(new ModelSlime(16), new ModelSlime(0), 0.25F));
			RenderingRegistry.registerEntityRenderingHandler(EntityYukariCreeper.class, new RenderYukariCreeper());
		}
		// getInfo returns the loot category for that name, creating an empty one the first time it
		// is asked for.
		ChestGenHooks loot = ChestGenHooks.getInfo(TakumiDangeonChest.Takumi_DANGEON);
		for (WeightedRandomChestContent content : TakumiDangeonChest.chestContent)
		{
			loot.addItem(content);
		}
		// The minimum and maximum are copied from TakumiDangeonChest's own info after all its
		// contents have been added.
		loot.setMin(TakumiDangeonChest.chestInfo.getMin());
		loot.setMax(TakumiDangeonChest.chestInfo.getMax());
	}

	/**
	 * Sets the name, the texture "creepermod:" plus the name, and the tab, then registers the
	 * block with the plain ItemBlock; for example, "TWDirt" gets the texture "creepermod:TWDirt"
	 * under the registry name "TWDirt".
	 */
	private static Block block(Block block, String name)
	{
		block.func_149663_c(name).func_149658_d("creepermod:" + name).func_149647_a(tabcreeper);
		GameRegistry.registerBlock(block, name);
		return block;
	}

	/** A block with variants: its item form has subtypes and places the stack's damage as the meta. */
	private static Block variants(Block block, String name)
	{
		block.func_149663_c(name).func_149658_d("creepermod:" + name).func_149647_a(tabcreeper);
		// Registering with a null item class adds the block without an item, so the next line can
		// register the ItemBlockWithMetadata under the same name.
		GameRegistry.registerBlock(block, null, name);
		GameRegistry.registerItem(new ItemBlockWithMetadata(block, block), name);
		return block;
	}

	private static Item item(Item item, String name)
	{
		// Items get the same "creepermod:" texture prefix and the same tab as the blocks.
		item.func_77655_b(name).func_111206_d("creepermod:" + name).func_77637_a(tabcreeper);
		GameRegistry.registerItem(item, name);
		return item;
	}

	/**
	 * A date code from the real clock: 1 New Year (1-7 January), 10 Halloween (31 October), 11 the
	 * mod's anniversary (11 November), 12 Christmas (24-25 December), else 0. flg is the caller's own
	 * forced flag, which it tests beside the code; it does not change the result.
	 */
	public static int TCDate(World world, boolean flg)
	{
		// Reads the machine's clock in its default time zone, not the world's time; the world
		// argument is never read.
		Calendar c = Calendar.getInstance();
		// Calendar.MONTH counts from 0, hence the +1: December gives 11 + 1 = 12, and each code
		// below equals the number of the month it falls in.
		int month = c.get(Calendar.MONTH) + 1, day = c.get(Calendar.DAY_OF_MONTH);
		if (month == 1 && day <= 7)
		{
			return 1;
		}
		if (month == 10 && day == 31)
		{
			return 10;
		}
		if (month == 11 && day == 11)
		{
			return 11;
		}
		// Only the 24th and 25th match, so 26 December falls through to 0.
		if (month == 12 && (day == 24 || day == 25))
		{
			return 12;
		}
		return 0;
	}
}
