/*
 * A boss-sized creeper mob that targets a player, advances a fuse counter each tick while its
 * swell state is positive, and, when the counter reaches the fuse length, drops one of five
 * randomly chosen meteor patterns from 200 blocks above before resetting. Data-watcher slot 16
 * holds the swell state, which this class and the swell AI task read and write, and slot 17 holds
 * the powered flag, which doubles the meteor count of three patterns. Falls advance the fuse and
 * explosions heal it. On death it calls addTP(500) on the first EntityAttackBlock among the loaded
 * entities.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.BigCreeperMeteor;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.EntityAIBigCreeperSwell;
import bravivan.Takumi.network.Takumi;
import bravivan.Takumi.network.Utils;

@Takumi
public class EntityBigCreeper extends EntityMob implements IBossDisplayData {
	/**
	 * Fuse count from the previous tick, kept so the flash intensity can interpolate between two
	 * ticks.
	 */
	private int lastActiveTime;
	/**
	 * Fuse progress: each tick it changes by the swell state, is clamped to 0..fuseTime, and is
	 * reset to 0 after each meteor attack.
	 */
	private int timeSinceIgnited;
	/**
	 * The constructor raises this to 250, and a saved "Fuse" value replaces it on load.
	 */
	private int fuseTime = 100;
	private float explosionRadius = 3;
	private long es;
	protected int field_70728_aV = 10000;
	/**
	 * Comparator bound to this mob, used to order the world's player list so that the first entry
	 * becomes the target.
	 */
	private Utils.Sorter sorter = new Utils.Sorter(this);
	private int r;
	protected boolean upper;

	public EntityBigCreeper(World p_i1733_1_) {
		super(p_i1733_1_);
		// Scales the inherited width by 40 and the height by 15 before the AI tasks are
		// registered.
		this.func_70105_a(this.field_70130_N * 40, this.field_70131_O * 15);
		// Lower numbers take precedence, so swimming and the swell task win over avoiding ocelots,
		// melee and wandering.
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIBigCreeperSwell(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity(this, EntityOcelot.class, 6.0F, 1.0D, 1.2D));
		this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		// Target selection: the nearest player first, then whoever hurt the mob.
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
		this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
		// Makes the mob immune to fire and overrides the initial fuse of 100 with 250 ticks.
		this.field_70178_ae = true;
		this.fuseTime = 250;
	}

	@SideOnly(Side.CLIENT)
    public int func_70070_b(float par1) { return 15728880; }

	@Override
	/**
	 * Always rendered at full brightness.
	 */
	public float func_70013_c(float p_70013_1_) {
		return 50f;
	}

	@Override
	protected boolean func_70041_e_() { return false; }

	public boolean func_70067_L() { return true;}

	protected boolean func_70610_aX() { return true; }

	/**
	 * Cannot be pushed by other entities.
	 */
	public boolean func_70104_M() {
		return false;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Movement speed 0.3 and max health 500.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500);
	}

	/**
	 * Left empty, so touching another entity applies no push to it.
	 */
	protected void func_82167_n(Entity p_82167_1_) { }

	/**
	 * Uses the newer AI task system.
	 */
	public boolean func_70650_aV() { return true; }

	/**
	 * Safe fall height grows with the remaining health while a target is set.
	 */
	public int func_82143_as() {
		// Example: with a target and health 120.5, this returns 10 + 119 = 129; with no target it
		// is always 10.
		return this.func_70638_az() == null ? 10 : 10 + (int)(this.func_110143_aJ() - 1.0F);
	}

	/**
	 * Called when the mob falls; the fall advances the fuse.
	 */
	protected void func_70069_a(float p_70069_1_) {
		super.func_70069_a(p_70069_1_);
		// A 20-block fall adds 30 ticks. The cap at fuseTime - 15 (235 with the default fuse)
		// means a fall alone never fires the attack, so at least 15 more swelling ticks are
		// needed.
		this.timeSinceIgnited = (int)(this.timeSinceIgnited + p_70069_1_ * 1.5F);

		if (this.timeSinceIgnited > this.fuseTime - 15) {
			this.timeSinceIgnited = this.fuseTime - 15;
		}
	}

	protected void func_70088_a() {
		super.func_70088_a();
		// Swell state starts at -1 (not swelling) and the powered flag at 0.
		this.field_70180_af.func_75682_a(16, (byte)-1);
		this.field_70180_af.func_75682_a(17, (byte)0);
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	public void func_70014_b(NBTTagCompound p_70014_1_) {
		super.func_70014_b(p_70014_1_);

		// "powered" is written only when set; on load a missing key reads as false.
		if (this.field_70180_af.func_75683_a(17) == 1) {
			p_70014_1_.func_74757_a("powered", true);
		}
		p_70014_1_.func_74777_a("Fuse", (short)this.fuseTime);
		p_70014_1_.func_74776_a("ExplosionRadius", this.explosionRadius);
		// Current health is saved and restored under "HP". On load, each key is applied only if it
		// is present.
		p_70014_1_.func_74776_a("HP", this.func_110143_aJ());
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	public void func_70037_a(NBTTagCompound p_70037_1_) {
		super.func_70037_a(p_70037_1_);
		this.field_70180_af.func_75692_b(17, (byte)(p_70037_1_.func_74767_n("powered") ? 1 : 0));

		if (p_70037_1_.func_74764_b("Fuse")) {
			this.fuseTime = p_70037_1_.func_74765_d("Fuse");
		}

		if (p_70037_1_.func_74764_b("ExplosionRadius")) {
			this.explosionRadius = p_70037_1_.func_74760_g("ExplosionRadius");
		}

		if (p_70037_1_.func_74764_b("HP")) {
			this.func_70606_j(p_70037_1_.func_74760_g("HP"));
		}
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	public void func_70071_h_() {
		// A dead mob skips both the fuse logic and the parent tick.
		if (this.func_70089_S()){
			if(this.func_70638_az() == null){
				// With no target, the world's own player list is sorted in place and its first
				// player is targeted. An empty list leaves the target unset.
				List list = this.field_70170_p.field_73010_i;
				if (!list.isEmpty()) {
					Collections.sort(list, sorter);
					this.func_70624_b((EntityLivingBase)list.get(0));
				}
			}

			// Once a target exists, there is a 1-in-20 chance each tick to start swelling.
			if (this.func_70638_az() != null && this.field_70146_Z.nextInt(20) == 0 && this.getCreeperState() < 1) this.setCreeperState(1);

			// Below a third of max health (under about 166.7 of 500) the mob becomes powered.
			// Nothing in this method clears the flag again.
			if ((this.func_110143_aJ() < this.func_110138_aP() / 3)) this.field_70180_af.func_75692_b(17, (byte)1);

			// The previous count must be saved before it advances, or the flash interpolation
			// would see no change.
			this.lastActiveTime = this.timeSinceIgnited;
			int i = this.getCreeperState();
			// The fuse sound plays only on the tick swelling starts from zero.
			if (i > 0 && this.timeSinceIgnited == 0) this.func_85030_a("random.fuse", 1.0F, 0.5F);
			// State 1 counts up, -1 counts down, and the clamp below keeps the count from going
			// negative.
			this.timeSinceIgnited += i;

			if (this.timeSinceIgnited < 0) this.timeSinceIgnited = 0;

			// At the threshold the count is held at fuseTime and a pattern 0–4 is chosen.
			if (this.timeSinceIgnited >= this.fuseTime) {
				this.timeSinceIgnited = this.fuseTime;
				int r = this.field_70146_Z.nextInt(5);
				switch(r){
				case 0:
					// Pattern 0: 10 meteors (20 when powered) within ±20 of the mob horizontally
					// and 200±5 above, each given a downward speed of 1 with no horizontal motion.
					for (int t = 0; t < (10 * ((this.getPowered()) ? 2 : 1)); t++) {
						double x = this.field_70165_t + MathHelper.func_82716_a(this.field_70146_Z, -20.0D, 20.0D);
						double y = this.field_70163_u + MathHelper.func_82716_a(this.field_70146_Z, -5.0D, 5.0D) + 200;
						double z = this.field_70161_v + MathHelper.func_82716_a(this.field_70146_Z, -20.0D, 20.0D);
						BigCreeperMeteor meteor = new BigCreeperMeteor(this.field_70170_p, x, y, z, this);
						meteor.field_70159_w = 0.0D;
						meteor.field_70181_x = -1.0D;
						meteor.field_70179_y = 0.0D;
						meteor.func_70107_b(x, y, z);
						meteor.setMeteorType(0);
						this.field_70170_p.func_72838_d(meteor);
						}
					break;
				case 1:
					// Pattern 1: 5 meteors (10 when powered) within ±5 of the target, so these are
					// aimed at the target rather than the mob.
					for (int t = 0; t < (5 * ((this.getPowered()) ? 2 : 1)); t++) {
						double x = this.func_70638_az().field_70165_t + MathHelper.func_82716_a(this.field_70146_Z, -5.0D, 5.0D);
						double y = this.func_70638_az().field_70163_u + MathHelper.func_82716_a(this.field_70146_Z, -5.0D, 5.0D) + 200;
						double z = this.func_70638_az().field_70161_v + MathHelper.func_82716_a(this.field_70146_Z, -5.0D, 5.0D);
						BigCreeperMeteor meteor = new BigCreeperMeteor(this.field_70170_p, x, y, z, this);
						meteor.field_70159_w = 0.0D;
						meteor.field_70181_x = -1.0D;
						meteor.field_70179_y = 0.0D;
						meteor.func_70107_b(x, y, z);
						meteor.setMeteorType(1);
						this.field_70170_p.func_72838_d(meteor);
					}
					break;
				case 2:
					// Pattern 2: a ring of radius 15 around the mob. x steps by 2 or 3, and z =
					// ±(int)sqrt(225 - x²). For example, x = -9 gives 12, so meteors land at z =
					// -12 and z = +12. At x = -15 both land at z = 0. Power does not change this
					// count.
					for (int x = -15; x < 15; x=x+2+this.field_70146_Z.nextInt(2)) {
						int minusZ = -(int) Math.sqrt(225 - x * x);
						int plusZ  =  (int) Math.sqrt(225 - x * x);
						BigCreeperMeteor meteorMinusZ = new BigCreeperMeteor(this.field_70170_p, this.field_70165_t + x, this.field_70163_u + 200.0D, this.field_70161_v + minusZ, this);
						meteorMinusZ.field_70159_w = 0.0D;
						meteorMinusZ.field_70181_x = -1.0D;
						meteorMinusZ.field_70179_y = 0.0D;
						meteorMinusZ.func_70107_b(this.field_70165_t + x, this.field_70163_u + 200.0D, this.field_70161_v + minusZ);
						meteorMinusZ.setMeteorType(2);
						this.field_70170_p.func_72838_d(meteorMinusZ);
						BigCreeperMeteor meteorPlusZ = new BigCreeperMeteor(this.field_70170_p, this.field_70165_t + x, this.field_70163_u + 200.0D, this.field_70161_v +  plusZ, this);
						meteorPlusZ.field_70159_w = 0.0D;
						meteorPlusZ.field_70181_x = -1.0D;
						meteorPlusZ.field_70179_y = 0.0D;
						meteorPlusZ.func_70107_b(this.field_70165_t + x, this.field_70163_u + 200.0D, this.field_70161_v + plusZ);
						meteorPlusZ.setMeteorType(2);
						this.field_70170_p.func_72838_d(meteorPlusZ);
					}
					break;
				case 3:
					// Pattern 3: the same spread as pattern 0 but with 5 meteors (10 when powered)
					// of type 3.
					for (int t = 0; t < (5 * ((this.getPowered()) ? 2 : 1)); t++) {
						double x = this.field_70165_t + MathHelper.func_82716_a(this.field_70146_Z, -20.0D, 20.0D);
						double y = this.field_70163_u + MathHelper.func_82716_a(this.field_70146_Z, -5.0D, 5.0D) + 200;
						double z = this.field_70161_v + MathHelper.func_82716_a(this.field_70146_Z, -20.0D, 20.0D);
						BigCreeperMeteor meteor = new BigCreeperMeteor(this.field_70170_p, x, y, z, this);
						meteor.field_70159_w = 0.0D;
						meteor.field_70181_x = -1.0D;
						meteor.field_70179_y = 0.0D;
						meteor.func_70107_b(x, y, z);
						meteor.setMeteorType(3);
						this.field_70170_p.func_72838_d(meteor);
					}
					break;
				case 4:
					// Pattern 4: a single meteor straight above the mob.
					BigCreeperMeteor meteor = new BigCreeperMeteor(this.field_70170_p, this.field_70165_t, this.field_70163_u + 200.0D, this.field_70161_v, this);
					meteor.field_70159_w = 0.0D;
					meteor.field_70181_x = -1.0D;
					meteor.field_70179_y = 0.0D;
					meteor.func_70107_b(this.field_70165_t, this.field_70163_u + 200.0D, this.field_70161_v);
					meteor.setMeteorType(4);
					this.field_70170_p.func_72838_d(meteor);
					break;
				case 5: break;
				}
				// After any pattern the target is cleared, swelling stops and the count restarts,
				// so the next tick chooses a target anew.
				this.func_70624_b(null);
				this.setCreeperState(-1);
				this.timeSinceIgnited = 0;
			}
			// The parent tick runs only after the fuse logic, and only while alive.
			super.func_70071_h_();
		}
	}

	/**
	 * Called when the entity is attacked.
	 */
	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
		// Explosion damage heals 10 and is refused. Fire and fall damage are refused outright, and
		// other sources go to the parent.
		if (p_70097_1_.func_94541_c()){
			this.func_70691_i(10);
			return false;
		}else{
			return !p_70097_1_.func_76347_k() && p_70097_1_ != DamageSource.field_76379_h && super.func_70097_a(p_70097_1_, p_70097_2_);
		}
	}

	public String func_70621_aR(){ return "mob.creeper.say"; }

	public String func_70673_aS() { return "mob.creeper.death"; }

	public boolean func_70652_k(Entity p_70652_1_) { return true; }

	public boolean getPowered() { return this.field_70180_af.func_75683_a(17) == 1; }

	@SideOnly(Side.CLIENT)
	public float getCreeperFlashIntensity(float p_70831_1_) {
		// Example: last 100, current 101, partial tick 0.5 gives 100.5 / 248 ≈ 0.405.
		return ((float)this.lastActiveTime + ((float)this.timeSinceIgnited - (float)this.lastActiveTime) * p_70831_1_) / (float)(this.fuseTime - 2);
	}

	protected Item func_146068_u() { return BraviVanCore.KingCore; }

	protected void func_70628_a(boolean p_70628_1_, int p_70628_2_) {
		// Drops 64 of the item, whatever the arguments.
		Item item = this.func_146068_u();
		this.func_145779_a(item, 64);

	}

	public int getCreeperState()
	{
		return this.field_70180_af.func_75683_a(16);
	}

	public void setCreeperState(int p_70829_1_)
	{

		// The value is stored as a byte, so only -128..127 survive.
		this.field_70180_af.func_75692_b(16, (byte)p_70829_1_);

	}

	public void func_70077_a(EntityLightningBolt p_70077_1_) {
		this.func_70081_e(1);
		// Being struck by lightning makes the mob powered.
		this.field_70180_af.func_75692_b(17, (byte)1);
	}

	/**
	 * Never despawns.
	 */
	protected boolean func_70692_ba() {
		return false;
	}

	protected int func_70693_a(EntityPlayer p_70693_1_) {
		// A base of 10000, plus 1–3 for each non-null equipment slot whose field_82174_bp value is
		// at most 1.0.
		if (this.field_70728_aV > 0){
			int i = this.field_70728_aV;
			ItemStack[] aitemstack = this.func_70035_c();
			for (int j = 0; j < aitemstack.length; j++) {
				if (aitemstack[j] != null && this.field_82174_bp[j] <= 1.0F) {
					i += 1 + this.field_70146_Z.nextInt(3);
				}
			} return i;
		} else return this.field_70728_aV;
	}

	public void func_70645_a(DamageSource p_70645_1_) {
		super.func_70645_a(p_70645_1_);
		// After the parent death handling the mob is removed at once. The loop stops at the first
		// EntityAttackBlock, so only one receives the 500.
		this.func_70106_y();

		for(Object entity : field_70170_p.field_72996_f){
			if(entity instanceof EntityAttackBlock){
				((EntityAttackBlock)entity).addTP(500);
				break;
			}
		}

	}
}
