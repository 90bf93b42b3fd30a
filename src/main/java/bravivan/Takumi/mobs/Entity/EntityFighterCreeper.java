/*
 * A creeper that fights mounted on a horse creeper, wears random weapon-and-armour sets and, when
 * its fuse runs out, explodes and scatters armoured zombie creepers around itself. Spawning equips
 * it, enchants the gear and mounts it, and that spawn step runs one update tick at once. Each
 * update tick thins out crowds of its own kind, buffs a full custom armour set, picks and shares a
 * target, refills empty slots and advances the fuse. The fuse counters drive both the client flash
 * and the server-side blast, whose size and spawn count grow with the held item's bonus and the
 * powered flag in data watcher slot 17, which the save methods also store.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.ai.EntityAICreeperSwell;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.enchantment.TEnchantment;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;
import bravivan.Takumi.network.Utils;

@Takumi
public class EntityFighterCreeper extends EntityCreeper {

	/**
	 * Comparator handed to Collections.sort on the world's player list when the creeper has no
	 * target; the first player after sorting becomes the target.
	 */
	private final Utils.Sorter sorter;

	/**
	 * Fuse count from the start of the current tick, kept so the flash can be interpolated between
	 * ticks.
	 */
	private int lastActiveTime;

	/**
	 * The amount of time since the creeper was close enough to the player to
	 * ignite
	 */
	private int timeSinceIgnited;
	/**
	 * Ticks of ignition needed before the blast; it is saved to and loaded from NBT as a short.
	 */
	private int fuseTime;

	/** Explosion radius for this creeper. */
	private float explosionRadius;

	/**
	 * Sets a 30-tick fuse and registers AI. Attack-block targeting shares priority 1 with
	 * retaliation, so it outranks the player search at priority 3.
	 */
	public EntityFighterCreeper(World par1World) {
		super(par1World);
		this.sorter = new Utils.Sorter(this);
		this.fuseTime = 30;
		this.explosionRadius = 3;
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1D));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, false));
		this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
		this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}

	/**
	 * Only delegates; the parent registers data watcher slot 17, which the powered flag here reads
	 * and writes.
	 */
	public void func_70088_a() {
		super.func_70088_a();
	}
	@Override
	protected void func_82164_bB()
	{
		// Draws from 0..10, so one set wins with odds of 4/11, 3/11, 2/11 and 1/11. In the last
		// case, r == 10 (1/11), a further 1-in-3 roll picks the custom set (1/33 overall),
		// otherwise the final vanilla set (2/33). Each slot is filled only if empty, and onUpdate
		// calls this every tick, so an emptied slot is refilled next tick, possibly from another
		// set.
		int r = this.field_70146_Z.nextInt(11);
		if(r< 4){
			
			if(this.func_71124_b(0) == null){
				this.func_70062_b(0, new ItemStack(Items.field_151041_m));
			}
			if(this.func_71124_b(4) == null){
				this.func_70062_b(4, new ItemStack(Items.field_151024_Q));
			}
			if(this.func_71124_b(3) == null){
				this.func_70062_b(3, new ItemStack(Items.field_151027_R));
			}
			if(this.func_71124_b(2) == null){
				this.func_70062_b(2, new ItemStack(Items.field_151026_S));
			}
			if(this.func_71124_b(1) == null){
				this.func_70062_b(1, new ItemStack(Items.field_151021_T));
			}
			
		}else if(r < 7){
			
			if(this.func_71124_b(0) == null){
				this.func_70062_b(0, new ItemStack(Items.field_151052_q));
			}
			if(this.func_71124_b(4) == null){
				this.func_70062_b(4, new ItemStack(Items.field_151020_U));
			}
			if(this.func_71124_b(3) == null){
				this.func_70062_b(3, new ItemStack(Items.field_151023_V));
			}
			if(this.func_71124_b(2) == null){
				this.func_70062_b(2, new ItemStack(Items.field_151022_W));
			}
			if(this.func_71124_b(1) == null){
				this.func_70062_b(1, new ItemStack(Items.field_151029_X));
			}
			
		}else if(r < 9){
			
			if(this.func_71124_b(0) == null){
				this.func_70062_b(0, new ItemStack(Items.field_151010_B));
			}
			if(this.func_71124_b(4) == null){
				this.func_70062_b(4, new ItemStack(Items.field_151169_ag));
			}
			if(this.func_71124_b(3) == null){
				this.func_70062_b(3, new ItemStack(Items.field_151171_ah));
			}
			if(this.func_71124_b(2) == null){
				this.func_70062_b(2, new ItemStack(Items.field_151149_ai));
			}
			if(this.func_71124_b(1) == null){
				this.func_70062_b(1, new ItemStack(Items.field_151151_aj));
			}
			
		}else if(r < 10){
			
			if(this.func_71124_b(0) == null){
				this.func_70062_b(0, new ItemStack(Items.field_151040_l));
			}
			if(this.func_71124_b(4) == null){
				this.func_70062_b(4, new ItemStack(Items.field_151028_Y));
			}
			if(this.func_71124_b(3) == null){
				this.func_70062_b(3, new ItemStack(Items.field_151030_Z));
			}
			if(this.func_71124_b(2) == null){
				this.func_70062_b(2, new ItemStack(Items.field_151165_aa));
			}
			if(this.func_71124_b(1) == null){
				this.func_70062_b(1, new ItemStack(Items.field_151167_ab));
			}
			
		}else {
			// Custom set: held sword plus the four armour items that onUpdate checks for to grant
			// its bonuses.
			if(this.field_70146_Z.nextInt(3)==0){
				if(this.func_71124_b(0) == null){
					this.func_70062_b(0, new ItemStack(BraviVanCore.CreeperSW));
				}
				if(this.func_71124_b(4) == null){
					this.func_70062_b(4, new ItemStack(BraviVanCore.CreeperAH));
				}
				if(this.func_71124_b(3) == null){
					this.func_70062_b(3, new ItemStack(BraviVanCore.CreeperAC));
				}
				if(this.func_71124_b(2) == null){
					this.func_70062_b(2, new ItemStack(BraviVanCore.CreeperAL));
				}
				if(this.func_71124_b(1) == null){
					this.func_70062_b(1, new ItemStack(BraviVanCore.CreeperAB));
				}
			}else{
				if(this.func_71124_b(0) == null){
					this.func_70062_b(0, new ItemStack(Items.field_151048_u));
				}
				if(this.func_71124_b(4) == null){
					this.func_70062_b(4, new ItemStack(Items.field_151161_ac));
				}
				if(this.func_71124_b(3) == null){
					this.func_70062_b(3, new ItemStack(Items.field_151163_ad));
				}
				if(this.func_71124_b(2) == null){
					this.func_70062_b(2, new ItemStack(Items.field_151173_ae));
				}
				if(this.func_71124_b(1) == null){
					this.func_70062_b(1, new ItemStack(Items.field_151175_af));
				}
			}
		}
		
	}
	
	

	/**
	 * Called once the mob has spawned: equips it and, if it is not already
	 * riding something, mounts it on a new horse creeper.
	 */
	public IEntityLivingData func_110161_a(IEntityLivingData par1EntityLivingData)
	{
		// The parent's result is passed back unchanged after the extra setup.
		Object par1EntityLivingData1 = super.func_110161_a(par1EntityLivingData);
		float f = this.field_70170_p.func_147462_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		// Chance to pick up loot scales with the world's tension factor at the spawn position,
		// e.g. factor 1.0 gives 55%.
		this.func_98053_h(this.field_70146_Z.nextFloat() < 0.55F * f);
		this.func_82164_bB();
		this.func_82162_bC();
		// Only a creeper that is not already riding gets a new horse creeper, placed at its own
		// position and angles before mounting.
		if (this.field_70154_o == null)
		{
			EntityHorseCreeper horse = new EntityHorseCreeper(this.field_70170_p);
			horse.func_82149_j(this);
			this.field_70170_p.func_72838_d(horse);
			this.func_70078_a(horse);
			// Runs one full update at once, so targeting, equipment refill and the crowd check all
			// happen during spawn.
			this.func_70071_h_();
		}
		return (IEntityLivingData) par1EntityLivingData1;
	}
	
	/**
	 * Returning true makes the mob use the task-based AI set up in the constructor.
	 */
	public boolean func_70650_aV()
	{
		return true;
	}

	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEFINED;
	}

	/**
	 * Drops the item form of the mod's creeper block.
	 */
	protected Item func_146068_u()
	{
		return Item.func_150898_a(BraviVanCore.creeperblock);
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70014_b(par1NBTTagCompound);
		// The key is written only when powered; reading treats an absent key as false.
		if (this.field_70180_af.func_75683_a(17) == 1)
		{
			par1NBTTagCompound.func_74757_a("powered", true);
		}
		// Fuse and radius are always written, so a saved creeper keeps its own values on reload.
		par1NBTTagCompound.func_74777_a("Fuse", (short)this.fuseTime);

		par1NBTTagCompound.func_74776_a("ExplosionRadius", this.explosionRadius);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70037_a(par1NBTTagCompound);
		// The powered flag is always reset from NBT, but fuse and radius keep their constructor
		// defaults when their keys are missing.
		this.field_70180_af.func_75692_b(17, (byte)(par1NBTTagCompound.func_74767_n("powered") ? 1 : 0));
		if (par1NBTTagCompound.func_74764_b("Fuse"))
		{
			this.fuseTime = par1NBTTagCompound.func_74765_d("Fuse");
		}
		if (par1NBTTagCompound.func_74764_b("ExplosionRadius"))
		{
			this.explosionRadius = par1NBTTagCompound.func_74760_g("ExplosionRadius");
		}
	}
	/**
	 * Returns true if the creeper is powered by a lightning bolt.
	 */
	public boolean func_70830_n()
	{
		return this.field_70180_af.func_75683_a(17) == 1;
	}

	/**
	 * Params: (Float)Render tick. Returns the intensity of the creeper's flash
	 * when it is ready to explode.
	 */
	@SideOnly(Side.CLIENT)
	public float func_70831_j(float par1)
	{
		// Interpolates between last and current fuse count by the render tick fraction and divides
		// by fuseTime - 2, so with a 30-tick fuse the value reaches 1.0 at 28 ticks and can exceed
		// 1 after that.
		return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * par1) / (this.fuseTime - 2);
	}

	/**
	 * Called when a lightning bolt hits the entity.
	 */
	public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
	{
		// Takes 1 fire damage and becomes powered; the parent's lightning handling is not called.
		this.func_70081_e(1);
		this.field_70180_af.func_75692_b(17, (byte)1);
	}

	public void func_70071_h_()
	{
		if (this.func_70089_S())
		{
			// About once per 100 ticks per creeper, it scans the loaded entities for crowding.
			if(this.field_70146_Z.nextInt(100) == 0 && !this.field_70170_p.field_72996_f.isEmpty()){
				int c = 0;
				boolean flg = false;
				// Counts fighter creepers listed before this one and stops at itself. So with 11
				// earlier ones (c > 10) this creeper is culled, while the first ones in list order
				// always survive.
				for(int i = 0;i< this.field_70170_p.field_72996_f.size();i++){
					if(this.field_70170_p.field_72996_f.get(i) != null && this.field_70170_p.field_72996_f.get(i) instanceof EntityFighterCreeper){
						if(this.field_70170_p.field_72996_f.get(i).equals(this)){
							break;
						}else{
							c++;
							if(c > 10){
								flg = true;
								break;
							}
						}
					}
				}
				// A culled creeper removes its mount too and makes a zero-strength explosion at
				// its position. The rest of this tick still runs on the dead entity.
				if(flg){
					if(this.field_70154_o != null){
						this.field_70154_o.func_70106_y();
					}
					this.func_70106_y();
					this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false);
					this.field_70170_p.func_72900_e(this);
				}
			}
			// Bonuses need slots 1 to 4 to hold exactly the custom boots-to-helmet set; any null
			// or other item skips the block.
			if(this.func_71124_b(1)!=null && this.func_71124_b(2)!=null && this.func_71124_b(3)!=null && this.func_71124_b(4)!=null){
				if(this.func_71124_b(1).func_77973_b() == BraviVanCore.CreeperAB && this.func_71124_b(2).func_77973_b() == BraviVanCore.CreeperAL && this.func_71124_b(3).func_77973_b() == BraviVanCore.CreeperAC && this.func_71124_b(4).func_77973_b() == BraviVanCore.CreeperAH){
					// A short effect renewed every tick, with the invisible flag set too, so it
					// lasts while the set is worn.
					this.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 11, 0));
					this.func_82142_c(true);
					if(!this.func_82165_m(22)){
						this.func_70690_d(new PotionEffect(22, 1200, 0));
					}
					if(!this.func_82165_m(10)){
						this.func_70690_d(new PotionEffect(10, 1200, 0));
					}
					// An enchanted item is skipped, so each piece receives its level-10
					// enchantments only once. The per-slot enchantment differs by slot index.
					for(int i = 1;i<5;i++){
						if(this.func_71124_b(i).func_77948_v() == false){
							this.func_71124_b(i).func_77966_a(TEnchantment.enchantmentPE, 10);
							switch(i){
							case 1:
								this.func_71124_b(i).func_77966_a(Enchantment.field_77330_e, 10);
								break;
							case 2:
								this.func_71124_b(i).func_77966_a(Enchantment.field_77329_d, 10);
								break;
							case 3:
								this.func_71124_b(i).func_77966_a(Enchantment.field_77328_g, 10);
								break;
							case 4:
								this.func_71124_b(i).func_77966_a(Enchantment.field_92091_k, 10);
								break;
							}
						}
					}
				}
			}
			// Thunder makes the creeper powered and stays so, which raises the blast and spawn
			// count below.
			if (this.field_70170_p.func_72911_I())
			{
				this.field_70180_af.func_75692_b(17, (byte)1);
			}
			if(this.func_70638_az() == null){
				// Sorting reorders the world's own player list in place.
				List list = this.field_70170_p.field_73010_i;
				if (!list.isEmpty())
				{
					Collections.sort(list, this.sorter);

					EntityPlayer target = (EntityPlayer)list.get(0);
					// A creative-mode player at the head of the list is not targeted, and no other
					// player is tried.
					if(!target.field_71075_bZ.field_75098_d){
						this.func_70624_b(target);
					}
				}
			}else{
				// The mount is steered at the rider's target so both attack the same entity.
				if(this.field_70154_o instanceof EntityLiving){
					EntityLiving entity  = (EntityLiving)this.field_70154_o;
					entity.func_70624_b(this.func_70638_az());
				}
			}
			// Keeps the gear topped up every tick, as described on the equip method.
			func_82164_bB();
			this.lastActiveTime = this.timeSinceIgnited;
			int ignitionState = this.func_70832_p();
			if (ignitionState > 0 && this.timeSinceIgnited == 0)
			{
				this.func_85030_a("random.fuse", 1.0F, 0.5F);
			}
			// Ignition state adds +1 or -1 per tick; the clamp below keeps the count from going
			// under 0.
			this.timeSinceIgnited += ignitionState;
			if (this.timeSinceIgnited < 0)
			{
				this.timeSinceIgnited = 0;
			}
			if (this.timeSinceIgnited >= this.fuseTime)
			{
				this.timeSinceIgnited = this.fuseTime;
				// Base size 2, or 6 when powered.
				int r = this.func_70830_n() ? 6 : 2;
				if (!this.field_70170_p.field_72995_K)
				{
					int up = 0;
					// Held item bonus: the four vanilla swords give 1, 2, 3 or 5, the custom sword
					// 10, anything else 0.
					if(this.func_70694_bm() != null){
						if(this.func_70694_bm().func_77973_b() == Items.field_151041_m){
							up = 1;
						}else if(this.func_70694_bm().func_77973_b() == Items.field_151010_B){
							up = 2;
						}else if(this.func_70694_bm().func_77973_b() == Items.field_151040_l){
							up = 3;
						}else if(this.func_70694_bm().func_77973_b() == Items.field_151048_u){
							up = 5;
						}else if(this.func_70694_bm().func_77973_b() == BraviVanCore.CreeperSW){
							up = 10;
						}
					}
					// Strength is r*2 + up/2 with integer division, e.g. unpowered with up = 3
					// gives 4 + 1 = 5, and powered with up = 10 gives 17.
					this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float)(r*2+up/2), false);
					int retries = 0;
					// Spawns r*4 + up zombies, e.g. 2*4 + 3 = 11. Each uses a random offset of
					// -6..6 on x and z and 0..6 on y.
					for(int t =0;t<(r*4+up);t++){
						Random randX = new Random();
						int sx = 0;
						sx = MathHelper.func_76136_a(randX,-6, 6);
						Random randY = new Random();
						int sy = 0;
						sy = MathHelper.func_76136_a(randY,0, 6);
						Random randZ = new Random();
						int sz = 0;
						sz = MathHelper.func_76136_a(randZ,-6, 6);
						EntityZonbieCreeper zombie = new EntityZonbieCreeper(this.field_70170_p);
						// This zero-strength explosion happens before the occupancy check, so each
						// retry still makes one at the rejected spot.
						this.field_70170_p.func_72876_a(this, this.field_70165_t+sx, this.field_70163_u+sy, this.field_70161_v+sz, 0.0F, true);
						zombie.func_70107_b(this.field_70165_t+sx, this.field_70163_u+sy, this.field_70161_v+sz);
						if(this.func_70638_az() != null){
							zombie.func_70624_b(this.func_70638_az());
						}
						// Each zombie gets a copy of every non-empty slot of this creeper, held
						// item included.
						for(int d =0;d<5;d++){
							if(this.func_71124_b(d) != null){
								zombie.func_70062_b(d, this.func_71124_b(d).func_77946_l());
							}
						}
						// retry this spawn when both the spot and the block above it are occupied
						if(this.field_70170_p.func_147439_a((int)this.field_70165_t+sx, (int)this.field_70163_u+sy, (int)this.field_70161_v+sz) != Blocks.field_150350_a && this.field_70170_p.func_147439_a((int)this.field_70165_t+sx, (int)this.field_70163_u+sy+1, (int)this.field_70161_v+sz) != Blocks.field_150350_a && retries++ < 100){
							// Retries at most 100 times in all (e.g. deep in water no spot has
							// air); past that a zombie spawns at its occupied spot.
							t--;
						}else{
							this.field_70170_p.func_72838_d(zombie);
						}
					}
				}
				// The creeper is removed on client and server once the fuse completes; only the
				// server makes the explosions and zombies.
				this.func_70106_y();
			}
		}
		super.func_70071_h_();
	}

	/**
	 * Called when the mob's health reaches 0.
	 */
	public void func_70645_a(DamageSource par1DamageSource)
	{
		super.func_70645_a(par1DamageSource);

		// Clears the mount's reference to this rider so the horse is free after the rider dies.
		if (this.field_70154_o != null)
		{
			this.field_70154_o.field_70153_n = null;
		}
		if (par1DamageSource.func_76346_g() instanceof EntityPlayer)
		{
			// On a player kill, only the first attack block found in the loaded entity list gets
			// the 50 bonus, then the method returns.
			Iterator iterator = this.field_70170_p.field_72996_f.iterator();
			while (iterator.hasNext()){
				Object entity = iterator.next();
				if(entity instanceof EntityAttackBlock){
					((EntityAttackBlock)entity).addTP(50);
					return;
				}
			}
		}
	}

	/**
	 * this updates the rider when something is set to be ridden
	 */
	public void func_70098_U()
	{
		super.func_70098_U();

		// Copies the mount's body yaw so the rider faces the same way as the horse.
		if (this.field_70154_o instanceof EntityCreature)
		{
			EntityCreature entitycreature = (EntityCreature)this.field_70154_o;
			this.field_70761_aq = entitycreature.field_70761_aq;
		}
	}
	@Override
	public boolean func_70601_bi()
	{
		boolean flg = false;
		// Spawning needs a bounding box and the world's no-colliding-entity check to pass on that
		// box grown by 100 in every direction. Then a 1-in-100 roll, a non-peaceful difficulty and
		// the parent's checks must all pass too.
		if(this.func_70046_E() != null && this.field_70170_p.func_72855_b(this.func_70046_E().func_72314_b(100D, 100D, 100D))){
			flg = true;
		}
		return flg && this.field_70146_Z.nextInt(100) == 0 && this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && super.func_70601_bi();
	}


	@Override
	public boolean func_70097_a(DamageSource damageSource,float amount){
		// Explosion damage is refused entirely, so its own blast, the zero-strength spawn
		// explosions and other creepers cannot hurt it.
		if (damageSource.func_94541_c ()) {
			return false;
		}else{
			return super.func_70097_a (damageSource, amount);
		}
	}
}
