/*
 * Applies the mod's potions, enchantments, armor, items and creepers to Forge events for damage,
 * targeting, updates, deaths, spawns, lightning, block placement, tool breakage, pickups and
 * explosions. Handlers share state only through the world and entities: watcher slot 17, which
 * onUpdate sets to 1 and AttackEntity and ExpEvent clear while firing a 0F blast; the EntityInfo
 * portal cooldown counter; and the TP held by EntityAttackBlock entities. ExpEvent does the most
 * work: it converts food items, then picks effects by the explosion's exploder and edits the
 * affected entity and block lists. Several handlers start hits or blasts that come back through
 * onHurt or ExpEvent.
 */
package bravivan.Takumi.Event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFurnace;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;

import bravivan.Takumi.Block.CreeperFurnace;
import bravivan.Takumi.Potion.CreeperPotion;
import bravivan.Takumi.Potion.PotionExplosion;
import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.api.TakumiAPI;
import bravivan.Takumi.armor.CreeperArmor;
import bravivan.Takumi.database.DataType;
import bravivan.Takumi.database.EntityInfo;
import bravivan.Takumi.database.PortalTripInfo;
import bravivan.Takumi.enchantment.TEnchantment;
import bravivan.Takumi.item.Entity.EntityAirFighter;
import bravivan.Takumi.item.Entity.EntityAnivBall;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.item.Entity.EntityCannonBall_ACI;
import bravivan.Takumi.item.Entity.EntityCannonBall_BOL;
import bravivan.Takumi.item.Entity.EntityCannonBall_EXP;
import bravivan.Takumi.item.Entity.EntityCannonBall_FLY;
import bravivan.Takumi.item.Entity.EntityCannonBall_POI;
import bravivan.Takumi.item.Entity.EntityKingToolBall;
import bravivan.Takumi.item.Entity.EntityPotionTNT;
import bravivan.Takumi.item.Entity.EntityTCannon;
import bravivan.Takumi.item.ItemCreeperKnifeGun_Knife;
import bravivan.Takumi.mobs.Entity.EntityAcidCreeper;
import bravivan.Takumi.mobs.Entity.EntityAnivCreeper;
import bravivan.Takumi.mobs.Entity.EntityBedCreeper;
import bravivan.Takumi.mobs.Entity.EntityBigCreeper;
import bravivan.Takumi.mobs.Entity.EntityCraftsmanCreeper;
import bravivan.Takumi.mobs.Entity.EntityCreativeCreeper;
import bravivan.Takumi.mobs.Entity.EntityCreeperDragon;
import bravivan.Takumi.mobs.Entity.EntityCreeperDragonBolt;
import bravivan.Takumi.mobs.Entity.EntityDarkCreeper;
import bravivan.Takumi.mobs.Entity.EntityDestructionCreeper;
import bravivan.Takumi.mobs.Entity.EntityEarthCreeper;
import bravivan.Takumi.mobs.Entity.EntityEnderMiteCreeper;
import bravivan.Takumi.mobs.Entity.EntityEvoCreeper;
import bravivan.Takumi.mobs.Entity.EntityFighterCreeper;
import bravivan.Takumi.mobs.Entity.EntityGuardianCreeper;
import bravivan.Takumi.mobs.Entity.EntityHappinessCreeper;
import bravivan.Takumi.mobs.Entity.EntityLostCreeper;
import bravivan.Takumi.mobs.Entity.EntityLuckyCreeper;
import bravivan.Takumi.mobs.Entity.EntityMagicalCreeper;
import bravivan.Takumi.mobs.Entity.EntityOneCreeper;
import bravivan.Takumi.mobs.Entity.EntitySkeletonCreeper;
import bravivan.Takumi.mobs.Entity.EntityUpperCreeper;
import bravivan.Takumi.mobs.Entity.EntityVirusCreeper;
import bravivan.Takumi.mobs.Entity.EntityZonbieCreeper;
import bravivan.Takumi.mobs.Entity.evo.IEvolution;
import bravivan.Takumi.mobs.ai.AB.EntityAINearestABAttack;
import bravivan.Takumi.mobs.ai.EntityAIMoveToBig;

/**
 * Has no fields; every handler reads its state from the event, the world, BraviVanCore statics,
 * EntityInfo or entity watcher slots.
 */
public class Eventlist {


	/**
	 * Runs three independent steps in order: potion reactions, armor enchantment rules for
	 * players, and the cannon-ball fall rule. None of them returns early, so a later step still
	 * runs on an event an earlier one has canceled.
	 */
	@SubscribeEvent
	public void onHurt(LivingHurtEvent e) {


		// Both potion reactions need a hit above 0.1, so a zero or tiny hit leaves exp and virus
		// in place.
		if(e.ammount >0.1) {
			if(e.entityLiving.func_70644_a(CreeperPotion.exp)) {
				// The effect is removed before the 15F hit, so if that hit comes back through
				// onHurt the effect is already gone and cannot fire a second time.
				e.entityLiving.func_82170_o(CreeperPotion.exp.field_76415_H);
				e.entityLiving.func_70097_a(DamageSource.func_94539_a(null), 15.0F);
			}
			// Sources passing func_94541_c are skipped here, and the follow-up hit below uses the
			// new explosion as its source.
			if(e.entityLiving.func_70644_a(CreeperPotion.virus) && !e.source.func_94541_c()) {
				// The 3F blast names the hurt entity as its exploder, so ExpEvent's virus branch
				// can run for it while the entity still carries virus.
				Explosion ex = e.entityLiving.field_70170_p.func_72876_a(e.entityLiving, e.entityLiving.field_70165_t,e.entityLiving.field_70163_u, e.entityLiving.field_70161_v, 3F, false);
				e.entityLiving.func_82170_o(CreeperPotion.virus.field_76415_H);
				e.entityLiving.func_70097_a(DamageSource.func_94539_a(ex), 15.0F);
			}
		}
		// wearsPE marks enchantmentPE and wearsEB marks enchantmentEB on any armor slot. wearsEB
		// takes precedence: while it is set, neither the PE cancel, the 1.75 scaling nor the shield
		// branch applies. wearsEB can only be set for an EntityPlayerMP.
		boolean wearsPE = false;
		boolean wearsEB = false;

		// Only EntityPlayerMP instances are scanned for enchantmentEB, and the scan stops at the
		// first of the four armor slots that has it.
		if(e.entityLiving != null && e.entityLiving instanceof EntityPlayerMP) {
			for(int i = 0; i < 4; i++) {
				if(((EntityPlayer)e.entityLiving).func_82169_q(i) != null && EnchantmentHelper.func_77506_a(TEnchantment.enchantmentEB.field_77352_x,((EntityPlayer)e.entityLiving).func_82169_q(i)) > 0) {
					wearsEB = true;
					break;
				}
			}

			if(wearsEB) {
				// With field_71068_ca above 1, each hit costs one through func_82242_a(-1) and is
				// canceled; at 1 or below the hit goes through, yet wearsEB still blocks the PE
				// and shield branches.
				if(((EntityPlayerMP)e.entityLiving).field_71068_ca > 1) {
					((EntityPlayerMP)e.entityLiving).func_82242_a(-1);
					e.setCanceled(true);
				}
			}

		}

		// EntityPlayer here also covers the EntityPlayerMP handled above, so the PE scan runs on
		// both sides.
		if(e.entityLiving != null && e.entityLiving instanceof EntityPlayer) {

			for(int i = 0; i < 4; i++) {
				if(((EntityPlayer)e.entityLiving).func_82169_q(i) != null && EnchantmentHelper.func_77506_a(TEnchantment.enchantmentPE.field_77352_x,((EntityPlayer)e.entityLiving).func_82169_q(i)) > 0) {
					wearsPE = true;
					break;
				}
			}
			if(wearsPE && !wearsEB) {
				// A source passing func_94541_c is canceled while func_110143_aJ() is at most
				// func_110138_aP(); every other hit is scaled by 1.75, so a 4.0 hit becomes 7.0.
				if(e.source.func_94541_c() && (e.entityLiving.func_110143_aJ() <= e.entityLiving.func_110138_aP() || e.entityLiving.func_110143_aJ() == e.entityLiving.func_110138_aP())) {
					e.setCanceled(true);
				} else e.ammount *= 1.75F;
			} else {
				// Reached only with both flags false, only on the server (where hurt events fire), and
				// only with BraviVanCore.CreeperShield from func_71011_bu() and a source passing
				// func_94541_c().
				if(!e.entity.field_70170_p.field_72995_K && !wearsEB && ((EntityPlayer)e.entityLiving).func_71011_bu() != null &&
						((EntityPlayer)e.entityLiving).func_71011_bu().func_77973_b() != null &&
						((EntityPlayer)e.entityLiving).func_71011_bu().func_77973_b() == BraviVanCore.CreeperShield &&
						e.source.func_94541_c()) {
					e.setCanceled(true);
				}
			}

		}

		// DamageSource.field_76379_h is compared by identity, so only that shared instance is
		// canceled, and only while field_70154_o is an EntityCannonBall_FLY.
		if(e.entity.field_70154_o instanceof EntityCannonBall_FLY && e.source == DamageSource.field_76379_h) {
			e.setCanceled(true);
		}



	}

	/**
	 * Handles two independent effects of a player's attack: the enchantmentDP hit on the held
	 * stack, and the bolt from enchantmentEB armor.
	 */
	@SubscribeEvent
	public void AttackEntity(AttackEntityEvent e) {
		// Unlike the enchantmentEB and enchantmentPE checks, this one tests enchantmentDP for null
		// before reading its field.
		if(e.entityPlayer.func_70694_bm() != null && TEnchantment.enchantmentDP != null &&
				EnchantmentHelper.func_77506_a(TEnchantment.enchantmentDP.field_77352_x,e.entityPlayer.func_70694_bm()) > 0) {
			try {
				// Slot 17 is cleared before the 30-point hit, so one such hit uses it up until
				// onUpdate sets it again. The 0F explosion has no exploder, so ExpEvent skips its
				// per-exploder branches for it.
				if(e.target.func_70096_w().func_75683_a(17) == 1) {
					e.target.func_70096_w().func_75692_b(17,(byte)0);
					e.target.func_70097_a(DamageSource.func_76365_a(e.entityPlayer), 30F);
					e.target.field_70170_p.func_72876_a(null, e.target.field_70165_t, e.target.field_70163_u, e.target.field_70161_v, 0F, false);
				}
			} catch (Throwable e1) {
				// targets without watcher slot 17 are ignored
			}

		}
		// Set when any of the attacker's four armor slots has enchantmentEB at a level above 0.
		boolean callBolt = false;

		if(e.entityLiving != null && e.entityLiving instanceof EntityPlayer) {
			for(int i = 0; i < 4; i++) {
				if(((EntityPlayer)e.entityLiving).func_82169_q(i) != null && EnchantmentHelper.func_77506_a(TEnchantment.enchantmentEB.field_77352_x,((EntityPlayer)e.entityLiving).func_82169_q(i)) > 0) {
					callBolt = true;
					break;
				}
			}

			// No bolt is called when the attacker's field_70154_o is the very entity being
			// attacked.
			if(e.entityLiving.field_70154_o != null && e.entityLiving.field_70154_o == e.target) callBolt = false;

			// The bolt is made on the server and added once, as a weather effect.
			if(callBolt && !e.entityLiving.field_70170_p.field_72995_K) {
				EntityCreeperDragonBolt bolt = new EntityCreeperDragonBolt(e.entityLiving.field_70170_p);
				bolt.func_70107_b(e.target.field_70165_t, e.target.field_70163_u, e.target.field_70161_v);
				e.entityLiving.field_70170_p.func_72942_c(bolt);
			}

		}


	}

	/**
	 * Drops a mob's new target when that target is a player wearing CreeperArmor in all four
	 * slots, holding nothing, and with func_110143_aJ() at most func_110138_aP().
	 */
	@SubscribeEvent
	public void SetAttackTarget(LivingSetAttackTargetEvent e) {
		if(e.target instanceof EntityPlayer) {
			// One flag per armor slot; a single empty or non-CreeperArmor slot leaves its flag
			// false and the target stays set.
			boolean[] flg = {false,false,false,false};
			for(int i = 0; i < 4; i++) {
				if(((EntityPlayer)e.target).func_82169_q(i) != null && ((EntityPlayer)e.target).func_70694_bm() == null && ((EntityPlayer)e.target).func_82169_q(i).func_77973_b() instanceof CreeperArmor && (e.target.func_110143_aJ() <= e.target.func_110138_aP() || e.target.func_110143_aJ() == e.target.func_110138_aP())) {
					flg[i] = true;
				}

			}

			// The target can be cleared only for EntityLiving attackers; the player is then passed
			// true through func_82142_c.
			if(flg[0] && flg[1] && flg[2] && flg[3] && e.entityLiving instanceof EntityLiving) {
				((EntityLiving)e.entityLiving).func_70624_b(null);
				((EntityPlayer)e.target).func_82142_c(true);
			}
		}
	}


	/**
	 * Runs three independent steps on every living update: world info settings in ConfDimensionID,
	 * the portal cooldown count, and the reset of watcher slot 17.
	 */
	@SubscribeEvent
	public void onUpdate(LivingEvent.LivingUpdateEvent e) {

		EntityInfo pinfo = EntityInfo.instance();
		int entityId = e.entity.func_145782_y();

		Entity entity = e.entity;

		// While a player updates in ConfDimensionID, func_76069_a(true) and func_76068_b(15000)
		// are applied to the world info on each of that player's updates.
		if(entity.field_70170_p.field_73011_w.field_76574_g == BraviVanCore.ConfDimensionID
				&&entity instanceof EntityPlayer) {
			entity.field_70170_p.func_72912_H().func_76069_a(true);
			entity.field_70170_p.func_72912_H().func_76068_b(15000);
		}

		// The counter is kept only on the server, and only for entity IDs that EntityInfo already
		// holds a TicksPortalCooldown entry for.
		if(!entity.field_70170_p.field_72995_K && entity.field_70170_p instanceof WorldServer
				&& pinfo.doesDataExist(e.entity.func_145782_y(), DataType.TicksPortalCooldown)) {
			PortalTripInfo info = (PortalTripInfo) pinfo.get(entityId, DataType.TicksPortalCooldown);

			// Updates count only while field_70175_ag holds and func_72899_e accepts the truncated
			// position; other updates leave the counter paused. The int casts truncate toward
			// zero, so -0.5 becomes 0.
			if (entity.field_70175_ag && entity.field_70170_p.func_72899_e((int) entity.field_70165_t
					, (int) entity.field_70163_u, (int) entity.field_70161_v)) {

				// Starting from 0, twenty qualifying updates raise the count to 20 and the
				// twenty-first removes the entry, ending the cooldown.
				if(info.ticksCooldown >= 20) {
					pinfo.remove(entityId, DataType.TicksPortalCooldown);
				} else {
					info.ticksCooldown++;
				}
			}
		}

		// Every update sets slot 17 back to 1 for entities in worlds where func_72911_I() holds or
		// in BraviVanCore.dimensionID. The resets to 0 in AttackEntity and ExpEvent therefore last
		// only until that entity's next update in such a world. EntityCreeperDragon and
		// EntityBigCreeper are excluded.
		if((e.entity.field_70170_p.func_72911_I() || e.entityLiving.field_70170_p.field_73011_w.field_76574_g == BraviVanCore.dimensionID) &&
				!(e.entity instanceof EntityCreeperDragon) && !(e.entity instanceof EntityBigCreeper)) {
			try {
				// Only a 0 is changed; any other value in slot 17 is left alone.
				if(e.entityLiving.func_70096_w().func_75683_a(17) == 0) {
					e.entityLiving.func_70096_w().func_75692_b(17, (byte)1);
				}
			} catch (Throwable e1) {
				// entities without watcher slot 17 are ignored
			}
		}

	}

	/**
	 * On an EntityAttackBlock target, a held CreeperRod sets its TP to 5001 on the server. A held
	 * TPChecker enters the first branch but leads to no action in this handler. Any other held
	 * item, or an empty hand, reports the TP.
	 */
	@SubscribeEvent
	public void EntityInteractEvent(EntityInteractEvent event) {
		if(event.target instanceof EntityAttackBlock) {
			if(event.entityPlayer.func_70694_bm() != null && (event.entityPlayer.func_70694_bm().func_77973_b() == BraviVanCore.CreeperRod ||
					event.entityPlayer.func_70694_bm().func_77973_b() == BraviVanCore.TPChecker)) {
				if(event.entityPlayer.func_70694_bm().func_77973_b() != BraviVanCore.TPChecker && !event.target.field_70170_p.field_72995_K) {
					((EntityAttackBlock) event.target).setTP(5001);

				}
			} else {
				// The current TP is passed as the argument of the translated
				// "bravivan.message.gettp" message, sent only on the server.
				if(!event.entity.field_70170_p.field_72995_K) event.entityPlayer.func_145747_a(new ChatComponentTranslation("bravivan.message.gettp",((EntityAttackBlock) event.target).getTP()));
			}

		}

	}


	/**
	 * Two independent rewards on a death: TP for an attack block when a player kills a plain
	 * creeper, and a Shougatu drop from mobs.
	 */
	@SubscribeEvent
	public void EntityDeathEvent(LivingDeathEvent event) {
		// getClass() equality admits EntityCreeper itself and no subclass, so the mod's creepers
		// never add TP here.
		iter:
		if(event.entityLiving.getClass() == EntityCreeper.class && event.source.func_76346_g() instanceof EntityPlayer) {
			for(Object entity : event.entity.field_70170_p.field_72996_f) {
				if(entity instanceof EntityAttackBlock) {
					((EntityAttackBlock)entity).addTP(25);
					// Breaking out of the labeled if gives the 25 TP to the first
					// EntityAttackBlock found in field_72996_f only.
					break iter;
				}
			}
		}

		if(event.entityLiving instanceof EntityMob && !event.entity.field_70170_p.field_72995_K) {
			// The drop count is nextInt(3) + 1, so one to three Shougatu, given only when TCDate
			// returns 1.
			if(BraviVanCore.TCDate(event.entity.field_70170_p,false) == 1) event.entityLiving.func_145779_a(BraviVanCore.Shougatu, new Random().nextInt(3) + 1);
		}



	}

	/**
	 * Every EntityMob reaching this handler gets three extra tasks at priority 1 in
	 * field_70714_bg: finding and attacking EntityAttackBlock targets, and EntityAIMoveToBig at
	 * the speed from func_70605_aq().func_75638_b().
	 */
	@SubscribeEvent
	public void ABAttackEvent(LivingSpawnEvent event) {
		Entity entity = event.entity;
		// The cast to EntityCreature for EntityAIMoveToBig holds because EntityMob extends
		// EntityCreature.
		if(entity instanceof EntityMob) {
			((EntityMob) entity).field_70714_bg.func_75776_a(1,new EntityAINearestABAttack((EntityMob)entity,EntityAttackBlock.class,1,true));
			((EntityMob) entity).field_70714_bg.func_75776_a(1,new EntityAIAttackOnCollide((EntityMob)entity,EntityAttackBlock.class,1.2D,false));
			((EntityMob) entity).field_70714_bg.func_75776_a(1,new EntityAIMoveToBig((EntityCreature) entity,((EntityMob)entity).func_70605_aq().func_75638_b()));
		}
		if(entity instanceof EntityFighterCreeper) {
			((EntityFighterCreeper)entity).func_110161_a(null);
		}

	}

	/**
	 * Turns a villager struck by lightning into an EntityDestructionCreeper or an
	 * EntityCreativeCreeper, chosen with even odds, except on peaceful difficulty.
	 */
	@SubscribeEvent
	public void OnStruckLighting(EntityStruckByLightningEvent event) {
		if(event.entity instanceof EntityVillager && event.entity.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL) {
			EntityCreeper dest;
			if(new Random().nextBoolean())dest = new EntityDestructionCreeper(event.entity.field_70170_p);
			else dest = new EntityCreativeCreeper(event.entity.field_70170_p);
			// The creeper copies the villager's position and angles before the villager is
			// removed, so it appears in its place.
			dest.func_82149_j(event.entity);
			event.entity.func_70106_y();
			event.entity.field_70170_p.func_72900_e(event.entity);
			// The villager is removed on both sides, but the replacement is spawned only on the
			// server.
			if(!event.entity.field_70170_p.field_72995_K) {
				event.entity.field_70170_p.func_72838_d(dest);
			}
		}

	}

	/**
	 * A second LivingDeathEvent handler; EntityDeathEvent also runs for each death, and the two
	 * share no state.
	 */
	@SubscribeEvent
	public void LivingDropsEvent(LivingDeathEvent e) {
		// The death of a class that TakumiAPI.isTakumi accepts drops one EnergyCore, but only
		// while some EntityAttackBlock is in the world's entity list; the labeled break stops the
		// search at the first one.
		search:
		if(TakumiAPI.isTakumi(e.entityLiving.getClass()) && !e.entityLiving.field_70170_p.field_72995_K) {
			for(Object entity : e.entity.field_70170_p.field_72996_f) {
				if(entity instanceof EntityAttackBlock && !((EntityAttackBlock) entity).field_70170_p.field_72995_K) {
					e.entityLiving.func_145779_a(BraviVanCore.EnergyCore, 1);
					break search;
				}
			}
		}

		// A kill by a player holding ItemCreeperKnifeGun_Knife adds a drop of
		// BraviVanCore.meatMap's entry for a vanilla item chosen by the victim's type: zombie,
		// pig, cow or chicken.
		if(e.source.func_76346_g() != null && e.source.func_76346_g() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) e.source.func_76346_g();
			if(player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() != null && player.func_70694_bm().func_77973_b() instanceof ItemCreeperKnifeGun_Knife) {
				if(e.entityLiving instanceof EntityZombie) {
					e.entityLiving.func_145779_a(BraviVanCore.meatMap.get(Items.field_151078_bh), 1);
				}
				if(e.entityLiving instanceof EntityPig) {
					e.entityLiving.func_145779_a(BraviVanCore.meatMap.get(Items.field_151157_am), 1);
				}
				if(e.entityLiving instanceof EntityCow) {
					e.entityLiving.func_145779_a(BraviVanCore.meatMap.get(Items.field_151083_be), 1);
				}
				if(e.entityLiving instanceof EntityChicken) {
					e.entityLiving.func_145779_a(BraviVanCore.meatMap.get(Items.field_151077_bg), 1);
				}
			}
		}

	}

	/**
	 * Runs in two stages: item conversion on every explosion, then effects chosen by the
	 * explosion's exploder. Entities or positions removed from the affected lists are left out of
	 * the blast's own effects.
	 */
	@SubscribeEvent
	public void ExpEvent(ExplosionEvent.Detonate e) {
		//アイテム肉変換
		Iterator iteratorN = e.getAffectedEntities().iterator();

		// Entries are collected and removed after the loop so that the list is not changed while
		// its iterator walks it.
		List<Entity> remover = new ArrayList<>();

		while(iteratorN.hasNext()) {
			Object item = iteratorN.next();

			if(item instanceof EntityItem) {
				ItemStack stack = ((EntityItem)item).func_92059_d();

				try {
					// A food item whose type has a meatMap entry is replaced by one with the same
					// stack size: five of an item become five of its mapped item at the same spot.
					// The new item is spawned only on the server, while the old one is killed on
					// both sides.
					if(stack != null && (stack.func_77973_b() instanceof ItemFood) && BraviVanCore.meatMap.get(stack.func_77973_b()) != null) {
						if(!e.world.field_72995_K) {
							EntityItem newItem = new EntityItem(e.world,
									((Entity)item).field_70165_t, ((Entity)item).field_70163_u, ((Entity)item).field_70161_v, new ItemStack(BraviVanCore.meatMap.get(stack.func_77973_b()), stack.field_77994_a));
							e.world.func_72838_d(newItem);
						}
						((Entity)item).func_70106_y();
						// Pulling the old item out of the list keeps the blast from acting on an
						// entity that is already being replaced.
						remover.add((Entity)item);
					}
				} catch (Exception e1) {
					// failed conversions leave the item as it is
				}

				// DCFake items are kept out of the blast but not killed, so they stay in the
				// world.
				if(stack != null && stack.func_77973_b() == BraviVanCore.DCFake) remover.add((Entity)item);
			}

		}
		e.getAffectedEntities().removeAll(remover);

		// Explosions with no exploder skip everything below, among them the 0F blasts from the BOL
		// branch and the 2F blast from onPickUpEvent.
		if(e.explosion.field_77283_e != null) {
			Entity entity = e.explosion.field_77283_e;

			//キリングチャージ・ツールバレット

			if(entity instanceof EntityKingToolBall && ((EntityKingToolBall)entity).func_85052_h() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) ((EntityKingToolBall)entity).func_85052_h();
				if(player.func_70694_bm() != null && (player.func_70694_bm().func_77973_b() == BraviVanCore.CreeperTP || player.func_70694_bm().func_77973_b() == BraviVanCore.CreeperTA
						|| player.func_70694_bm().func_77973_b() == BraviVanCore.CreeperTS)) {
					ItemStack currentItem = player.func_70694_bm();
					List<ItemStack> drops = new ArrayList<>();

					List<ChunkPosition> delBlock = new ArrayList<>();
					for(ChunkPosition b : e.getAffectedBlocks()) {

						// Each tool harvests only blocks whose getHarvestTool(0) matches it:
						// CreeperTP takes pickaxe blocks, CreeperTA axe blocks and CreeperTS
						// shovel blocks. Metadata 0 is always the one asked.
						if(((e.world.func_147439_a(b.field_151329_a, b.field_151327_b, b.field_151328_c).getHarvestTool(0) == "pickaxe" && currentItem.func_77973_b() == BraviVanCore.CreeperTP)) ||
								(e.world.func_147439_a(b.field_151329_a, b.field_151327_b, b.field_151328_c).getHarvestTool(0) == "axe" && currentItem.func_77973_b() == BraviVanCore.CreeperTA )||
								(e.world.func_147439_a(b.field_151329_a, b.field_151327_b, b.field_151328_c).getHarvestTool(0) == "shovel" && currentItem.func_77973_b() == BraviVanCore.CreeperTS)) {

							// The block and metadata are read before the calls below change the
							// position.
							Block block = e.world.func_147439_a(b.field_151329_a, b.field_151327_b, b.field_151328_c);
							int meta = e.world.func_72805_g(b.field_151329_a, b.field_151327_b, b.field_151328_c);
							// func_149681_a is called with the metadata read above and the player,
							// before the drop stack is built and the position is cleared.
							e.world.func_147439_a(b.field_151329_a, b.field_151327_b, b.field_151328_c).func_149681_a(e.world, b.field_151329_a, b.field_151327_b, b.field_151328_c, meta, player);
							// The drop stack takes its item from func_149650_a, its count from
							// func_149745_a and its damage from func_149692_a, all using the block
							// and metadata read above.
							drops.add(	new ItemStack(block.func_149650_a(meta, e.world.field_73012_v, 1),
									block.func_149745_a(e.world.field_73012_v), block.func_149692_a(meta)) );

							delBlock.add(b);
							e.world.func_147468_f(b.field_151329_a, b.field_151327_b, b.field_151328_c);
						}
					}
					// All drops are spawned at the player's position rather than at the blocks,
					// and only on the server.
					if(!e.world.field_72995_K) {
						for(ItemStack drop : drops) {
							EntityItem item = new EntityItem(e.world, player.field_70165_t, player.field_70163_u, player.field_70161_v, drop);
							e.world.func_72838_d(item);
						}
					}
					// Removing the player and the ball spares both from this blast's effects.
					e.getAffectedEntities().remove(player);
					e.getAffectedEntities().remove(entity);

				}
			}



			// This check also stands outside the else-if chain, so a virus-carrying exploder gets
			// its own type's branch as well. Each living entity in the list receives virus for
			// PotionExplosion.sec * 60 + 1 ticks at level 0.
			if((entity instanceof EntityLivingBase && ((EntityLivingBase)entity).func_70644_a(CreeperPotion.virus)) || entity instanceof EntityVirusCreeper) {

				Iterator iterator = e.getAffectedEntities().iterator();
				while(iterator.hasNext()) {
					Entity target = (Entity) iterator.next();
					if(target instanceof EntityLivingBase) {
						((EntityLivingBase)target).func_70690_d(new PotionEffect(CreeperPotion.virus.field_76415_H,PotionExplosion.sec * 60 + 1,0));
					}
				}

			}

			// From here on, at most one branch runs, chosen by the exploder's type. For a BOL
			// ball, each affected entity with slot 17 at 1 is reset to 0 and gets a 0F blast with
			// no exploder, as in AttackEntity; onUpdate restores the slot later.
			if(entity instanceof EntityCannonBall_BOL) {
				for(Entity hit : e.getAffectedEntities()) {
					try {
						if(hit.func_70096_w().func_75683_a(17) == 1) {
							hit.func_70096_w().func_75692_b(17,(byte)0);
							hit.field_70170_p.func_72876_a(null, hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, 0F, false);
						}
					} catch (Throwable e1) {
						// entities without watcher slot 17 are ignored
					}

				}

			} else if(entity instanceof EntityCannonBall_POI) {
				// Each living entity gets one of four effects at random: 1200 ticks at level 1,
				// 480 ticks at level 1, 1200 ticks at level 3, or CreeperPotion.exp for 1200 ticks
				// at level 0.
				for(Entity entityliving : e.getAffectedEntities()) {
					if(entityliving instanceof EntityLivingBase) {
						Random rand = new Random();
						switch (rand.nextInt(4)) {
						case 0:
							((EntityLivingBase)entityliving).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 1200, 1));
							break;
						case 1:
							((EntityLivingBase)entityliving).func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 480, 1));
							break;
						case 2:
							((EntityLivingBase)entityliving).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 1200, 3));
							break;
						case 3:
							((EntityLivingBase)entityliving).func_70690_d(new PotionEffect(CreeperPotion.exp.field_76415_H, 1200, 0));
							break;
						// nextInt(4) yields only 0 to 3, so the default case never applies an
						// effect.
						default:
							break;
						}
					}
				}

			} else if(entity instanceof EntityCannonBall_EXP) {
				for(Entity hit : e.getAffectedEntities()) {
					// func_70015_d(10000) reaches every affected entity, living or not, except
					// EntityTCannon and EntityAirFighter.
					if(!(hit instanceof EntityTCannon) && !(hit instanceof EntityAirFighter)) hit.func_70015_d(10000);
				}
			} else if(entity instanceof EntityPotionTNT) {

				Potion potion = ((EntityPotionTNT) entity).getPotion();
				if(potion != null) {
					for(Entity hit : e.getAffectedEntities()) {
						if(hit instanceof EntityLivingBase) {
							// Potion.field_76432_h and Potion.field_76433_i are given for 20
							// ticks; any other potion lasts 600 ticks, all at level 1.
							if(potion == Potion.field_76432_h || potion == Potion.field_76433_i) ((EntityLivingBase)hit).func_70690_d(new PotionEffect(potion.field_76415_H, 20, 1));
							else ((EntityLivingBase)hit).func_70690_d(new PotionEffect(potion.field_76415_H, 600, 1));
						}
					}
				}

			} else if(entity instanceof EntityEvoCreeper) {
				// On the server, each IEvolution entity is replaced by its getEvo() result, which
				// takes its state and position and is spawned before the old entity dies. Other
				// living entities get func_70077_a(null).
				for(Entity hit : e.getAffectedEntities()) {
					if(hit instanceof EntityLivingBase && !hit.field_70170_p.field_72995_K) {
						if(hit instanceof IEvolution) {
							Entity newEntity = (Entity) ((IEvolution)hit).getEvo();
							newEntity.func_82141_a(hit, true);
							newEntity.func_82149_j(hit);
							hit.field_70170_p.func_72838_d(newEntity);
							hit.func_70106_y();
						} else hit.func_70077_a(null);
					}
				}
				// Clearing the list spares every entity, living or not, from the blast itself.
				e.getAffectedEntities().clear();
			} else if(entity instanceof EntityAcidCreeper && ((EntityAcidCreeper)entity).func_70638_az() != null || entity instanceof EntityCannonBall_ACI) {
				List<ChunkPosition> list = new ArrayList<>();
				for(ChunkPosition pos : e.getAffectedBlocks()) {

					int x = pos.field_151329_a, y = pos.field_151327_b, z = pos.field_151328_c;

					Block block = entity.field_70170_p.func_147439_a(x, y, z);

					// Air is skipped, as is any block whose func_149712_f value is not above -1.
					// Each other block becomes CAcidBlock with an update scheduled 40 to 49 ticks
					// ahead.
					if(block != Blocks.field_150350_a && block.func_149712_f(entity.field_70170_p, x, y, z) > -1) {
						entity.field_70170_p.func_147449_b(x, y, z, BraviVanCore.CAcidBlock);
						entity.field_70170_p.func_147464_a(x, y, z, entity.field_70170_p.func_147439_a(x, y, z),
								40 + entity.field_70170_p.field_73012_v.nextInt(10));
						list.add(pos);
					}
				}
				// The converted positions leave the block list, so the blast does not destroy the
				// fresh CAcidBlock.
				e.getAffectedBlocks().removeAll(list);

			} else if(entity instanceof EntityEarthCreeper) {
				// Living targets get knockback and 15F from the explosion, and stay in the list
				// for the blast's normal effects too.
				for(Entity hit : e.getAffectedEntities()) {

					if(hit instanceof EntityLivingBase) {
						double distX = entity.field_70165_t - hit.field_70165_t;
						double distZ = entity.field_70161_v - hit.field_70161_v;

						((EntityLivingBase)hit).func_70653_a(entity, 100F, 1500 / distX, 1500 / distZ);
						hit.func_70097_a(DamageSource.func_94539_a(e.explosion), 15.0F);
					}

				}
			} else if(entity instanceof EntityMagicalCreeper) {
				// Uses the same knockback as the earth branch and builds ice at each target's
				// truncated position, then removes living targets so the blast itself spares them.
				List<Entity> list = new ArrayList<Entity>();
				for(Entity hit : e.getAffectedEntities()) {
					if(hit instanceof EntityLivingBase) {
						double distX = entity.field_70165_t - hit.field_70165_t;
						double distZ = entity.field_70161_v - hit.field_70161_v;

						((EntityLivingBase)hit).func_70653_a(entity, 100F, 1500 / distX, 1500 / distZ);
						((EntityMagicalCreeper)entity).buildIce(hit.field_70170_p, (int)hit.field_70165_t,(int)hit.field_70163_u,(int)hit.field_70161_v);
						list.add(hit);
					}
				}
				e.getAffectedEntities().removeAll(list);

			} else if(entity instanceof EntityBedCreeper) {
				// With field_82755_b set, beds and blocks directly below a bed leave the block
				// list and survive. Otherwise each player hit has their bed blasted.
				if(e.explosion.field_82755_b) {
					List<ChunkPosition> list = new ArrayList<>();
					for(ChunkPosition hit : e.getAffectedBlocks()) {

						if(e.world.func_147439_a(hit.field_151329_a, hit.field_151327_b, hit.field_151328_c) == Blocks.field_150324_C
								|| e.world.func_147439_a(hit.field_151329_a, hit.field_151327_b + 1, hit.field_151328_c) == Blocks.field_150324_C) {
							list.add(hit);
						}
					}
					e.getAffectedBlocks().removeAll(list);
				} else {
					for(Entity hit : e.getAffectedEntities()) {
						if(hit instanceof EntityPlayer && ((EntityPlayer)hit).func_70997_bJ() != null) {
							int x = ((EntityPlayer)hit).getBedLocation(hit.field_70170_p.field_73011_w.field_76574_g).field_71574_a;
							int y = ((EntityPlayer)hit).getBedLocation(hit.field_70170_p.field_73011_w.field_76574_g).field_71572_b;
							int z = ((EntityPlayer)hit).getBedLocation(hit.field_70170_p.field_73011_w.field_76574_g).field_71573_c;
							// A bed location of 0, 0, 0 is treated as no bed, and a blast happens
							// only when a bed block still stands there.
							if(x != 0 || y != 0 || z != 0) {
								if(hit.field_70170_p.func_147439_a(x, y, z) == Blocks.field_150324_C) {
									// This 10F blast names the same creeper as exploder, so its
									// Detonate event re-enters this branch and takes whichever
									// path its field_82755_b selects.
									hit.field_70170_p.func_72876_a(entity, x, y, z, 10F, true);
								}
							}
						}
					}
				}
			} else if(entity instanceof EntitySkeletonCreeper) {
				// Type 1 gives living targets Potion.field_82731_v for 480 ticks at level 1. Any
				// other type only removes arrows from the list.
				if(((EntitySkeletonCreeper) entity).getSkeletonType() == 1) {
					for(Entity hit : e.getAffectedEntities()) {

						if(hit instanceof EntityLivingBase) {
							((EntityLivingBase)hit).func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 480, 1));
						}

					}
				} else {
					List list = new ArrayList<>();
					for(Entity hit : e.getAffectedEntities()) {

						if(hit instanceof EntityArrow) {
							list.add(hit);
						}
					}
					e.getAffectedEntities().removeAll(list);
				}
			} else if(entity instanceof EntityAnivBall || entity instanceof EntityAnivCreeper) {
				// No entity is affected at all. For each affected position whose lower neighbour
				// is not air and has a func_149712_f value above -1, the position is cleared and
				// that neighbour is replaced, by the ball's getBlock() or by
				// Blocks.field_150414_aQ for the creeper.
				e.getAffectedEntities().clear();
				for(ChunkPosition pos : e.getAffectedBlocks()) {

					int x = pos.field_151329_a, y = pos.field_151327_b, z = pos.field_151328_c;

					Block block = entity.field_70170_p.func_147439_a(x, y - 1, z);

					if(block != Blocks.field_150350_a && block.func_149712_f(entity.field_70170_p, x, y - 1, z) > -1) {
						e.world.func_147468_f(x, y, z);
						entity.field_70170_p.func_147449_b(x, y - 1, z, entity instanceof EntityAnivBall ? ((EntityAnivBall)entity).getBlock() : Blocks.field_150414_aQ);
					}
				}
			} else if(entity instanceof EntityDarkCreeper) {

				// The four effects last 1200 ticks at level 1. While func_70830_n() is false, each
				// living target gets one at random; otherwise each gets all four.
				PotionEffect[] potion = new PotionEffect[4];
				potion[0] = new PotionEffect(Potion.field_76431_k.field_76415_H, 1200, 1);
				potion[1] = new PotionEffect(Potion.field_76440_q.field_76415_H, 1200, 1);
				potion[2] = new PotionEffect(Potion.field_76438_s.field_76415_H, 1200, 1);
				potion[3] = new PotionEffect(Potion.field_76421_d.field_76415_H, 1200, 1);

				for(Entity hit : e.getAffectedEntities()) {
					int r = new Random().nextInt(4);
					if(!((EntityDarkCreeper)entity).func_70830_n() && hit instanceof EntityLivingBase) {
						((EntityLivingBase) hit).func_70690_d(potion[r]);
					} else {
						if(hit instanceof EntityLivingBase) {
							for(PotionEffect effect : potion) {
								((EntityLivingBase) hit).func_70690_d(effect);
							}
						}
					}
					// The teleport runs once per affected entity, living or not, with the
					// truncated explosion field_77280_f.
					EntityDarkCreeper.doEntityTeleport((EntityDarkCreeper) entity, (int)e.explosion.field_77280_f);
				}
			} else if(entity instanceof EntityUpperCreeper) {
				// Each living target gets field_70181_x set to 10.0.
				Iterator iterator = e.getAffectedEntities().iterator();
				while(iterator.hasNext()) {
					Entity target = (Entity) iterator.next();
					if(target instanceof EntityLivingBase) {
						((EntityLivingBase)target).field_70181_x = 10.0D;
						// One 1.5 explosion is made per living target, at the creeper rather than
						// at the target. Its exploder is null, so the exploder check above keeps
						// the new Detonate event from reaching this branch again.
						e.world.func_72876_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.5F, false);
					}
				}
			} else if(entity instanceof EntityHappinessCreeper) {
				// Mobs are healed by their full func_110138_aP() and removed from the list, so
				// only other entities take the blast.
				Iterator iterator = e.getAffectedEntities().iterator();
				List<Entity> list = new ArrayList<>();
				while(iterator.hasNext()) {
					Entity target = (Entity) iterator.next();
					if(target instanceof EntityMob) {
						((EntityMob)target).func_70691_i(((EntityMob)target).func_110138_aP());
						list.add(target);
					}
				}
				e.getAffectedEntities().removeAll(list);

			} else if(entity instanceof EntityOneCreeper) {
				// Living targets, except players whose field_71075_bZ.field_75098_d is set, take
				// func_110138_aP() - 1 from the creeper and are removed from the list. A target
				// with 20 max takes 19, leaving 1 from full health if the hit lands unreduced.
				Iterator iterator = e.getAffectedEntities().iterator();
				List<Entity> list = new ArrayList<>();
				while(iterator.hasNext()) {
					Entity target = (Entity) iterator.next();
					if(target instanceof EntityLivingBase
							&& (!(target instanceof EntityPlayer) ||
									(target instanceof EntityPlayer && !((EntityPlayer)target).field_71075_bZ.field_75098_d))) {
						target.func_70097_a(DamageSource.func_76358_a((EntityOneCreeper)entity), ((EntityLivingBase)target).func_110138_aP() - 1F);
						list.add(target);

					}
				}
				e.getAffectedEntities().removeAll(list);
			} else if(entity instanceof EntityLuckyCreeper) {
				// Every living target is healed by its full func_110138_aP() and spared from the
				// blast.
				Iterator iterator = e.getAffectedEntities().iterator();
				List<Entity> list = new ArrayList<>();
				while(iterator.hasNext()) {
					Entity target = (Entity) iterator.next();
					if(target instanceof EntityLivingBase) {
						((EntityLivingBase)target).func_70691_i(((EntityLivingBase)target).func_110138_aP());
						list.add(target);
					}
				}
				e.getAffectedEntities().removeAll(list);
			} else if(entity instanceof EntityZonbieCreeper) {
				// Each villager in the list is replaced by an EntityZonbieCreeper that copies its
				// position and follows the villager's func_70631_g_ in func_82227_f. Slot 17 of
				// the new creeper is set to 1 when the exploder's getPowered() is true. These
				// steps have no server check.
				Iterator iterator = e.getAffectedEntities().iterator();
				while(iterator.hasNext()) {
					Entity target = (Entity) iterator.next();
					if(target instanceof EntityVillager) {
						EntityZonbieCreeper zombie = new EntityZonbieCreeper(e.world);
						zombie.func_82149_j(target);
						e.world.func_72900_e(target);
						zombie.func_110161_a(null);
						zombie.func_82229_g(true);


						if(((EntityVillager)target).func_70631_g_()) {
							zombie.func_82227_f(true);
						} else {
							zombie.func_82227_f(false);
						}

						if(((EntityZonbieCreeper)entity).getPowered()) {
							zombie.func_70096_w().func_75692_b(17,(byte)1);
						}
						e.world.func_72838_d(zombie);
						// func_72889_a is called once per converted villager, at the exploding
						// creeper's position rather than the villager's.
						e.world.func_72889_a(null, 1016, (int)entity.field_70165_t, (int)entity.field_70163_u, (int)entity.field_70161_v, 0);
					}
				}
			} else if(entity instanceof EntityLostCreeper) {
				// Each living target holding a stack loses one from it, then one of slots 1 to 4,
				// picked with the creeper's own random, is cleared if filled.
				Iterator iterator = e.getAffectedEntities().iterator();
				while(iterator.hasNext()) {
					Entity target = (Entity) iterator.next();
					if(target instanceof EntityLivingBase) {
						if(((EntityLivingBase)target).func_70694_bm() != null) {
							((EntityLivingBase)target).func_70694_bm().field_77994_a--;
							int r = ((EntityLostCreeper)entity).func_70681_au().nextInt(4) + 1;
							if(((EntityLivingBase)target).func_71124_b(r) != null) {
								target.func_70062_b(r, null);
							}
						}
					}
				}
				// Every EntityItem in the world's entity list is killed, not only those within the
				// blast.
				Iterator iterator2 = e.world.field_72996_f.iterator();
				while(iterator2.hasNext()) {
					Entity target = (Entity) iterator2.next();
					if(target instanceof EntityItem) {
						target.func_70106_y();
					}
				}
			} else if(entity instanceof EntityCraftsmanCreeper) {
				// Living targets get CreeperPotion.creepered for 600 ticks at level 0.
				for(Entity target : e.getAffectedEntities()) {
					if(target != null && target instanceof EntityLivingBase) ((EntityLivingBase)target).func_70690_d(new PotionEffect(CreeperPotion.creepered.field_76415_H,600,0));
				}
			} else if(entity instanceof EntityGuardianCreeper) {
				// Every affected entity, living or not, gets func_70050_g(-20) and 0.5F from
				// DamageSource.field_76369_e, then one immediate extra func_70071_h_ call.
				Iterator iterator = e.getAffectedEntities().iterator();
				while(iterator.hasNext()) {
					Entity target = (Entity) iterator.next();
					target.func_70050_g(-20);
					target.func_70097_a((DamageSource.field_76369_e), 0.5F);
					target.func_70071_h_();
				}
			} else if(entity instanceof EntityEnderMiteCreeper) {
				// The teleport acts on the creeper with the truncated field_77280_f and runs once
				// per living target.
				Iterator iterator = e.getAffectedEntities().iterator();
				while(iterator.hasNext()) {
					Entity target = (Entity) iterator.next();
					if(target instanceof EntityLivingBase) {
						EntityEnderMiteCreeper.doEntityTeleport((EntityEnderMiteCreeper)entity,(int)e.explosion.field_77280_f);
					}
				}
			}

		}


	}

	/**
	 * Placing a plain BlockFurnace against BraviVanCore.CreeperFurnace puts CreeperFurnace_L in
	 * its place, and against CreeperFurnace_L puts CreeperFurnace. Any other CreeperFurnace
	 * instance leaves the placed block unchanged.
	 */
	@SubscribeEvent
	public void BPlaceEvent(BlockEvent.PlaceEvent e) {
		if(e.placedAgainst != null && e.placedBlock != null) {
			if(e.placedAgainst instanceof CreeperFurnace && e.placedBlock.getClass() == BlockFurnace.class) {
				if(e.placedAgainst == BraviVanCore.CreeperFurnace) {
					e.world.func_147449_b(e.x, e.y, e.z, BraviVanCore.CreeperFurnace_L);
				}
				if(e.placedAgainst == BraviVanCore.CreeperFurnace_L) {
					e.world.func_147449_b(e.x, e.y, e.z,BraviVanCore.CreeperFurnace);
				}
			}

		}

	}

	/**
	 * Breaking a tool whose func_77861_e() equals "MST" sets off a 3F blast at the owner with the
	 * owner as exploder. The last argument is true on the server and false on the client.
	 */
	@SubscribeEvent
	public void onBreakItemEvent(PlayerDestroyItemEvent e) {
		if(e.entityLiving != null && e.original != null) {
			Item item = e.original.func_77973_b();
			if(item instanceof ItemTool && ((ItemTool) item).func_77861_e().equals("MST")) {
				Explosion explosion;
				if(!e.entityLiving.field_70170_p.field_72995_K) {
					explosion = e.entityLiving.field_70170_p.func_72876_a(e.entityLiving, e.entityLiving.field_70165_t, e.entityLiving.field_70163_u, e.entityLiving.field_70161_v, 3F, true);
				} else {
					explosion = e.entityLiving.field_70170_p.func_72876_a(e.entityLiving, e.entityLiving.field_70165_t, e.entityLiving.field_70163_u, e.entityLiving.field_70161_v, 3F, false);
				}
				e.entityLiving.func_110138_aP();
				// Health is read before the hit, which deals all of it except 1: at 14 health the
				// hit is 13.
				float hp = e.entityLiving.func_110143_aJ();
				e.entityLiving.func_70097_a(DamageSource.func_94539_a(explosion), hp - 1F);
			}
		}
	}

	/**
	 * Picking up a DCBomb item or a DCFake item sets off a 2F blast with no exploder at the item,
	 * kills the item and cancels the pickup. With no exploder, ExpEvent applies only its item
	 * filtering to this blast.
	 */
	@SubscribeEvent
	public void onPickUpEvent(EntityItemPickupEvent e) {
		if(e.item.func_92059_d() != null) {
			if(e.item.func_92059_d().func_77973_b() == Item.func_150898_a(BraviVanCore.DCBomb) ||
					e.item.func_92059_d().func_77973_b() == BraviVanCore.DCFake){
				e.item.field_70170_p.func_72876_a(null, e.item.field_70165_t, e.item.field_70163_u, e.item.field_70161_v, 2F, true);
				e.item.func_70106_y();
				e.setCanceled(true);
			}
		}
	}

}
