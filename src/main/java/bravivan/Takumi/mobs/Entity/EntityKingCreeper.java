/*
 * Defines a boss creeper that swells on a fuse like a vanilla creeper but, at detonation, picks
 * one of eighteen outcomes at random. The outcomes include explosions, block placement, minion
 * spawning, fireballs, teleporting, lightning and a hand-rolled ray-cast blast. The per-tick
 * update drives everything: it picks the fuse length, advances the ignition counter from the swell
 * state in data-watcher slot 16, and fires the outcome when the counter reaches the fuse. The
 * outcome index is kept in `limit`, which also decides a smaller pre-blast effect early in the
 * next fuse. Damage filtering, drops, experience and the evolution hooks sit around that loop.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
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
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import bravivan.Takumi.Potion.CreeperPotion;
import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.api.TakumiAPI;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.Entity.evo.EntityEmperorCreeper;
import bravivan.Takumi.mobs.Entity.evo.IEvolution;
import bravivan.Takumi.mobs.ai.EntityAIKingCreeperSwell;
import bravivan.Takumi.network.Takumi;
import bravivan.Takumi.network.Utils;

/**
 * Boss creeper entity: it shows a boss health bar through IBossDisplayData and evolves into
 * EntityEmperorCreeper through IEvolution.
 */
@Takumi
public class EntityKingCreeper extends EntityMob implements IBossDisplayData,IEvolution {

    /**
     * Base experience reward read by func_70693_a; at 5000 it dwarfs the small per-equipment bonus
     * added there.
     */
    protected int field_70728_aV = 5000;
    protected boolean upper;
    
    /**
     * Comparator built around this entity; case 16 of the detonation uses it to order every loaded
     * entity.
     */
    Utils.Sorter sort = new Utils.Sorter(this);

    /**
     * Registers movement tasks (lower number runs first; the two look tasks share priority 6) and
     * two targeting tasks: nearest visible player first, then whoever last hurt it.
     */
    public EntityKingCreeper(World world) {
	super(world);
	field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
	field_70714_bg.func_75776_a(2, new EntityAIKingCreeperSwell(this));
	field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity(this, EntityOcelot.class, 6.0F, 1.0D, 1.2D));
	field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, false));
	field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
	field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
	field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
	// Target chance 0 and the sight flag true are passed straight to the vanilla nearest-target
	// task.
	field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
    }

    /**
     * Base stats: movement speed 0.3, 200 maximum health, and knockback resistance 100, far above
     * the 1.0 that already cancels all knockback.
     */
    @Override
    protected void func_110147_ax() {
	super.func_110147_ax();
	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
	this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100.0D);
    }

    /**
     * Returning true makes the entity run the task-based AI registered in the constructor.
     */
    @Override
    public boolean func_70650_aV() {
	return true;
    }

    /**
     * Value of timeSinceIgnited at the start of the current tick, kept so the client flash can
     * interpolate between ticks.
     */
    private int lastActiveTime;
    /**
     * Ignition counter: it rises by the swell state each tick, is floored at 0 and triggers
     * detonation once it reaches fuseTime.
     */
    private int timeSinceIgnited;
    /**
     * Detonation threshold in ticks; the update resets it every tick to 30 when enraged or 60
     * otherwise.
     */
    private int fuseTime = 100;
    /**
     * Saved to and loaded from NBT under "ExplosionRadius".
     */
    private float explosionRadius = 3.0F;

    /**
     * Returns 10 with no target; with a target it returns 10 plus health minus one, so at 200
     * health this is 209.
     */
    @Override
    public int func_82143_as() {
	return this.func_70638_az() == null ? 10 : 10 + (int) (this.func_110143_aJ() - 1.0F);
    }

    /**
     * Falling shortens the fuse: each block fallen adds 1.5 ticks of ignition. The total is capped
     * at fuseTime - 15, so a fall alone never detonates. Example: fuse 60 and a 40-block fall
     * gives +60, clamped to 45.
     */
    @Override
    protected void func_70069_a(float fallDistance) {
	super.func_70069_a(fallDistance);
	this.timeSinceIgnited = (int) (this.timeSinceIgnited + fallDistance * 1.5F);

	if (this.timeSinceIgnited > this.fuseTime - 15) {
	    this.timeSinceIgnited = this.fuseTime - 15;
	}
    }

    /**
     * Slot 16 holds the swell state and starts at -1, meaning idle. Slot 17 holds the powered flag
     * and starts at 0.
     */
    @Override
    protected void func_70088_a() {
	super.func_70088_a();
	this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) -1));
	this.field_70180_af.func_75682_a(17, Byte.valueOf((byte) 0));
    }

    /**
     * Writes the powered key only when set; when the key is missing, reading it back gives false,
     * which the loader stores as 0.
     */
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
	super.func_70014_b(nbt);

	if (this.field_70180_af.func_75683_a(17) == 1) {
	    nbt.func_74757_a("powered", true);
	}

	nbt.func_74777_a("Fuse", (short) this.fuseTime);
	nbt.func_74776_a("ExplosionRadius", this.explosionRadius);
	// Health is stored as a float so a reload restores damage already taken.
	nbt.func_74776_a("HP", this.func_110143_aJ());
    }

    /**
     * Each key is applied only if present, so the defaults set at construction survive for older
     * saves.
     */
    @Override
    public void func_70037_a(NBTTagCompound nbt) {
	super.func_70037_a(nbt);
	// Restores the powered flag into data-watcher slot 17 as 1 or 0.
	this.field_70180_af.func_75692_b(17, Byte.valueOf((byte) (nbt.func_74767_n("powered") ? 1 : 0)));

	if (nbt.func_74764_b("Fuse")) {
	    this.fuseTime = nbt.func_74765_d("Fuse");
	}

	if (nbt.func_74764_b("ExplosionRadius")) {
	    this.explosionRadius = nbt.func_74760_g("ExplosionRadius");
	}

	if (nbt.func_74764_b("HP")) {
	    this.func_70606_j(nbt.func_74760_g("HP"));
	}
    }

    /**
     * Per-tick driver, server and client alike: it chooses the fuse, advances ignition, fires a
     * pre-blast at one fifth of the fuse and the main attack at the full fuse, then resets. The
     * parent update runs last, even when the entity is dead.
     */
    @Override
    public void func_70071_h_() {
	if (this.func_70089_S()) {
	    boolean lightningStruck = false;

	    // Enraged when the world is thundering, health is below half of maximum, the date check
	    // returns 1, or the custom name starts with the localized new-year text or "Kimono".
	    if (this.field_70170_p.func_72911_I() ||this.func_110143_aJ() < this.func_110138_aP() / 2 || BraviVanCore.TCDate(this.field_70170_p, false) == 1 || func_94057_bL().startsWith(StatCollector.func_74838_a("BraviVan.newYear")) || func_94057_bL().startsWith("Kimono")) {
		// Enraged: the fuse is halved to 30, the boss heals 0.025 per tick (0.5 per second) and
		// the powered flag is set, which doubles p in the attacks below.
		this.fuseTime = 30;
		this.func_70691_i(0.025F);
		this.field_70180_af.func_75692_b(17, Byte.valueOf((byte) 1));

	    } else {
	    	// Not enraged: only the fuse changes, so a powered flag set earlier stays on until the
	    	// reset after a detonation clears it.
	    	this.fuseTime = 60;
	    }
	    // Snapshot taken before the counter moves, giving the flash interpolation its
	    // previous-tick value.
	    this.lastActiveTime = this.timeSinceIgnited;
	    int i = this.getCreeperState();

	    // On the first tick of a swell it re-paths toward the target and plays the fuse sound once
	    // at pitch 0.5.
	    if (i > 0 && this.timeSinceIgnited == 0) {
		if (this.func_70638_az() != null) {
		    this.func_70661_as().func_75497_a(this.func_70638_az(), this.func_70605_aq().func_75638_b());
		}

		this.func_85030_a("random.fuse", 1.0F, 0.5F);
	    }

	    // The state from slot 16 is added as is: positive values advance the fuse and -1 rewinds
	    // it, floored at 0 below.
	    this.timeSinceIgnited += i;

	    // Pre-blast at one fifth of the fuse (tick 12 of 60, or 6 of 30), keyed on `limit` from
	    // the previous detonation; it starts at 0, so the first fuse has none.
	    if (timeSinceIgnited == fuseTime / 5) {
		// After case 10 last time, a strength-3 explosion goes off at the boss.
		if (limit == 10) {

		    if (!this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3F, true);
		    }
		}
		else if (limit == 17) {

		    // After roll 17 last time, four lightning bolts land within ±6 horizontally and 0..6
		    // above, each with a 1.5 explosion. A strength-5 blast with the block-breaking flag
		    // off follows.
		    for (int t = 0; t < 4; ++t) {

			Random randX = new Random();
			int sx = MathHelper.func_76136_a(randX, -6, 6);

			Random randY = new Random();
			int sy = MathHelper.func_76136_a(randY, 0, 6);

			Random randZ = new Random();
			int sz = MathHelper.func_76136_a(randZ, -6, 6);

			EntityLightningBolt bolt = new EntityLightningBolt(this.field_70170_p, this.field_70165_t + sx, this.field_70163_u + sy, this.field_70161_v + sz);

			this.field_70170_p.func_72942_c(bolt);

			if (!this.field_70170_p.field_72995_K) {
			    this.field_70170_p.func_72876_a(this, this.field_70165_t + sx, this.field_70163_u + sy, this.field_70161_v + sz, 1.5F, true);
			}
			lightningStruck = true;
		    }
		    if (!this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 5.0F, false);
		    }
		}
	    }

	    // A rewinding swell (state -1) would drive the counter negative, so it is floored here.
	    if (this.timeSinceIgnited < 0) {
		this.timeSinceIgnited = 0;
	    }

	    // When idle the counter sits at 0, so this re-paths and re-aims at the target every tick.
	    // While swelling it happens every 20 ticks of ignition.
	    if (timeSinceIgnited % 20 == 0 && this.func_70638_az() != null) {
		this.func_70661_as().func_75497_a(this.func_70638_az(), this.func_70605_aq().func_75638_b());
		this.func_70605_aq().func_75642_a(this.func_70638_az().field_70165_t, this.func_70638_az().field_70163_u, this.func_70638_az().field_70161_v, this.func_70605_aq().func_75638_b());
	    }

	    // Detonation: clamp to the fuse, run one randomly chosen attack, then reset state below.
	    if (this.timeSinceIgnited >= this.fuseTime) {
		this.timeSinceIgnited = this.fuseTime;

		// cases 0-11 skip the closing lightning strikes
		attack:
		if (!this.field_70170_p.field_72995_K) {
		    // The roll is stored in the field `limit` rather than a local, so the next fuse's
		    // pre-blast can read it.
		    Random rand = new Random();
		    limit = rand.nextInt(18);
		    // p scales almost every attack: 2 normally, 4 when powered.
		    int p = this.getPowered() ? 4 : 2;


		    switch (limit) {
			// Single blast at the boss: strength 12, or 24 when powered.
			case 0:
			    if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 6 * p, true);
			    }
			    break attack;
			// 3p blasts (6 or 12) of strength 2.5p at random offsets; func_76136_a includes both
			// bounds, so each axis spans -4..4.
			case 1:
			    for (int t = 0; t < 3 * p; t++) {
				this.field_70170_p.func_72876_a(this, this.field_70165_t + MathHelper.func_76136_a(field_70146_Z, -4, 4), this.field_70163_u + MathHelper.func_76136_a(field_70146_Z, -4, 4), this.field_70161_v + MathHelper.func_76136_a(field_70146_Z, -4, 4), 2.5F * p, true);
			    }
			    break attack;
			// For each of 10p passes, if there is a target, one gunore block goes 2 to 5 blocks on
			// the negative x/z side of it and one on the positive side. A zero-strength explosion
			// at each spot adds effects only. Without a target, random blasts of strength 2p go
			// off around the boss instead.
			case 2:
			    for (int t = 0; t < 10 * p; t++) {
				EntityLivingBase entity = this.func_70638_az();

				if (entity != null) {
				    // Offsets are added before the int cast, which truncates toward zero rather
				    // than flooring, so negative coordinates land one block off from a floor.
				    int MpX = (int) (entity.field_70165_t + MathHelper.func_76136_a(field_70146_Z, -5, -2));
				    int MpY = (int) entity.field_70163_u;
				    int MpZ = (int) (entity.field_70161_v + MathHelper.func_76136_a(field_70146_Z, -5, -2));
				    int PpX = (int) (entity.field_70165_t + MathHelper.func_76136_a(field_70146_Z, 2, 5));
				    int PpY = (int) entity.field_70163_u;
				    int PpZ = (int) (entity.field_70161_v + MathHelper.func_76136_a(field_70146_Z, 2, 5));

				    // Placement replaces whatever block is there, not just air.
				    this.field_70170_p.func_147449_b(MpX, MpY, MpZ, BraviVanCore.gunore);
				    this.field_70170_p.func_147449_b(PpX, PpY, PpZ, BraviVanCore.gunore);
				    this.field_70170_p.func_72876_a(null, MpX, MpY, MpZ, 0.0F, false);
				    this.field_70170_p.func_72876_a(null, PpX, PpY, PpZ, 0.0F, false);
				} else {
				    this.field_70170_p.func_72876_a(this, this.field_70165_t + MathHelper.func_76136_a(field_70146_Z, -4, 4), this.field_70163_u + MathHelper.func_76136_a(field_70146_Z, -4, 4), this.field_70161_v + MathHelper.func_76136_a(field_70146_Z, -4, 4), 2 * p, true);
				}
			    }
			    break attack;
			// Spawns charged, 1-health vanilla creepers at the boss's position, each aimed at the
			// boss's target.
			case 3:
			    // The upper bound is drawn again at every loop check, so the spawn count varies
			    // and is at most p.
			    for (int count = 0; count < MathHelper.func_76136_a(field_70146_Z, 1, p); count++) {
				if (!this.field_70170_p.field_72995_K) {
				    this.field_70170_p.func_72876_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false);
				    EntityLivingBase entity = this.func_70638_az();
				    EntityCreeper creeper = new EntityCreeper(this.field_70170_p);
				    // Copies the boss's position and rotation, then sets the minion's slot 17 to
				    // 1, the powered flag in vanilla creepers.
				    creeper.func_82149_j(this);
				    creeper.func_70096_w().func_75692_b(17, (byte) 1);
				    creeper.func_70624_b(entity);
				    creeper.func_70606_j(1.0F);
				    this.field_70170_p.func_72838_d(creeper);
				}
			    }
			    break attack;
			// Here limit equals 4, which sets both the blast strength (1*4/2 = 2, integer math)
			// and the ±4 block range below.
			case 4:
			    float health = this.func_110143_aJ();

			    // Below 50 health the case only heals 100 and shows a harmless zero-strength
			    // explosion.
			    if (health < 50.0F) {
				this.func_70691_i(100.0F);

				if (!this.field_70170_p.field_72995_K) {
				    this.field_70170_p.func_72876_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, false);
				}
			    } else {
				// Otherwise: seven rounds, each with a strength-2 blast at the boss and some
				// EPBlock placements within ±4. A heal of 25 follows the rounds.
				for (int tt = 0; tt < 7; tt++) {
				    if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1*limit/2, true);
				    }

				    // The bound nextInt(5)+1 is drawn again at every check, so a round places a
				    // varying number of blocks, at least one.
				    for (int t = 0; t < rand.nextInt(5) + 1; t++) {
					int x = (int) (this.field_70165_t + MathHelper.func_76136_a(rand, -limit, limit));
					int y = (int) (this.field_70163_u + MathHelper.func_76136_a(rand, -limit, limit));
					int z = (int) (this.field_70161_v + MathHelper.func_76136_a(rand, -limit, limit));

					if (!this.field_70170_p.field_72995_K) {
					    this.field_70170_p.func_147449_b(x, y, z, BraviVanCore.EPBlock);
					}
				    }
				}
				this.func_70691_i(25.0F);
			    }
			    break attack;
			// Plus-shaped barrage: nine blasts along x and nine along z, strength 2p; the center
			// is hit twice.
			case 5:
			    if (!field_70170_p.field_72995_K) {
				for (int x = -4; x <= 4; ++x) {
				    this.field_70170_p.func_72876_a(this, this.field_70165_t + x, this.field_70163_u, this.field_70161_v, 2.0F * p, true);
				}

				for (int z = -4; z <= 4; ++z) {
				    this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v + z, 2.0F * p, true);
				}
			    }
			    break attack;
			// Powered gives strength 24 (6p with p = 4); unpowered gives 3 (1.5p with p = 2).
			case 6:
			    if (!this.field_70170_p.field_72995_K) {
				if (this.getPowered()) {
				    this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 6 * p, true);
				} else {
				    this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.5F * p, true);
				}
			    }
			    break attack;
			// Scatter of 1.5p blasts at offsets from -5 to 5 on each axis (nextInt(11) - 5).
			case 7:
			    // The bound 2 + nextInt(3)*p is drawn again on every check; with p = 2 a single
			    // draw allows 3, 5 or 7 blasts.
			    for (int t = 0; t <= 2 + rand.nextInt(3) * p; t++) {
				int x = rand.nextInt(5 * 2 + 1) - 5;
				int y = rand.nextInt(5 * 2 + 1) - 5;
				int z = rand.nextInt(5 * 2 + 1) - 5;

				if (!this.field_70170_p.field_72995_K) {
				    this.field_70170_p.func_72876_a(this, this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z, 1.5F * p, true);
				}
			    }
			    break attack;
			// Builds 11 gunore columns at random ±4 x/z offsets, up to six blocks tall from the
			// boss's y.
			case 8:
			    if (!field_70170_p.field_72995_K) {
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;

				for (int t = 0; t <= 10; t++) {
				    int v = MathHelper.func_76136_a(rand, -4, 4);
				    int w = MathHelper.func_76136_a(rand, -4, 4);

				    for (int ty = 0; ty < 6; ty++) {
					// Only air is replaced, so existing terrain inside a column stays.
					if (this.field_70170_p.func_147439_a((int) (this.field_70165_t + v), (int) (this.field_70163_u + ty), (int) (this.field_70161_v + w)) == Blocks.field_150350_a) {
					    this.field_70170_p.func_147449_b((int) (this.field_70165_t + v), (int) (this.field_70163_u + ty), (int) (this.field_70161_v + w), BraviVanCore.gunore);
					}
				    }
				}
			    }
			    break attack;
			// With a target, six blasts of strength 3p step from the boss to the target. Example:
			// a target 10 blocks east gives blasts at 0, 2, 4, 6, 8 and 10. With no target there
			// is one strength-4p blast at the boss.
			case 9:
			    if (!this.field_70170_p.field_72995_K) {
				Entity entity = this.func_70638_az();

				if (entity != null) {
				    for (int t = 0; t <= 5; t++) {
					double x = this.field_70165_t + this.func_70681_au().nextInt(4) - 2.0D;
					double y = this.field_70163_u + this.func_70681_au().nextInt(4) - 2.0D;
					double z = this.field_70161_v + this.func_70681_au().nextInt(4) - 2.0D;

					if (this.func_70638_az() != null) {
					    x = this.func_70638_az().field_70165_t - this.field_70165_t;
					    y = this.func_70638_az().field_70163_u - this.field_70163_u;
					    z = this.func_70638_az().field_70161_v - this.field_70161_v;
					}
					// t/5 runs 0..1, so the first blast is on the boss and the last is on the
					// target.
					this.field_70170_p.func_72876_a(this, this.field_70165_t + x * t / 5.0D, this.field_70163_u + y * t / 5.0D, this.field_70161_v + z * t / 5.0D, 3 * p, true);
				    }
				} else {
				    this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4.0F * p, true);
				}
			    }
			    break attack;
			// Strength-3p blast at the boss, then a heal of 25.
			case 10:
			    if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3.0F * p, true);
			    }

			    this.func_70691_i(25.0F);
			    break attack;

			// Fires p large fireballs (two, or four when powered) at the target; without one, a
			// single strength-6p blast goes off at the boss.
			case 11:
			    if (!field_70170_p.field_72995_K) {

				final Entity victim = this.func_70638_az();

				if (victim != null) {
				    for (int t = 0; t < p; t++) {
					// Aim spread grows with distance: Gaussian noise scaled by half the square
					// root of the distance; at 16 blocks the scale is 2.
					float f1 = MathHelper.func_76129_c(this.func_70032_d(victim)) * 0.5F;
					double d0 = victim.field_70165_t - this.field_70165_t;
					double d1 = victim.field_70121_D.field_72338_b + victim.field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
					double d2 = victim.field_70161_v - this.field_70161_v;

					// The velocity passed in is the offset to the target's mid-height plus the x/z
					// noise.
					EntityLargeFireball entityLargefireball = new EntityLargeFireball(field_70170_p, this, d0 + this.field_70146_Z.nextGaussian() * f1, d1, d2 + field_70146_Z.nextGaussian() * f1);
					entityLargefireball.field_70163_u = this.field_70163_u + this.field_70131_O / 2.0F + 0.5D;
					// Explosion power of each fireball on impact, raised to 6.
					entityLargefireball.field_92057_e =  6;
					this.field_70170_p.func_72838_d(entityLargefireball);
				    }
				} else {
				    this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 6.0F * p, true);
				}
			    }
			    break attack;

			// 2p lightning bolts within ±6 horizontally and 0..6 above, each with a strength-1.5
			// blast. A strength-2p blast with the block-breaking flag off closes the case.
			case 12:
			    // Setting lightningStruck keeps the powered flag from being cleared after this
			    // detonation.
			    for (int t = 0; t < (p*2); t++) {

				Random randX = new Random();
				int sx = MathHelper.func_76136_a(randX, -6, 6);

				Random randY = new Random();
				int sy = MathHelper.func_76136_a(randY, 0, 6);

				Random randZ = new Random();
				int sz = MathHelper.func_76136_a(randZ, -6, 6);

				EntityLightningBolt bolt = new EntityLightningBolt(this.field_70170_p, this.field_70165_t + sx, this.field_70163_u + sy, this.field_70161_v + sz);

				this.field_70170_p.func_72942_c(bolt);

				if (!this.field_70170_p.field_72995_K) {
				    this.field_70170_p.func_72876_a(this, this.field_70165_t + sx, this.field_70163_u + sy, this.field_70161_v + sz, 1.5F, true);
				}
				lightningStruck = true;
			    }
			    if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, p*2, false);
			    }
			    
			// With no break above, a roll of 12 continues through cases 13 to 16 and then into the
			// closing lightning after the switch.
			case 13:

			    //Teleport
			    if (!this.field_70170_p.field_72995_K) {

				// Teleports to within ±3 blocks horizontally and 0..3 above the target, if there
				// is one, and marks the arrival with a zero-strength blast.
				Random randX = new Random();
				int sx = MathHelper.func_76136_a(randX, -3, 3);

				Random randY = new Random();
				int sy = MathHelper.func_76136_a(randY, 0, 3);

				Random randZ = new Random();
				int sz = MathHelper.func_76136_a(randZ, -3, 3);
				if(this.func_70638_az()!=null)
				this.func_70107_b(this.func_70638_az().field_70165_t+sx, this.func_70638_az().field_70163_u+sy, this.func_70638_az().field_70161_v+sz);
				this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false);

				// Scans a cube from -p to p-1 on each axis around the new position (4³ = 64 blocks
				// normally, 8³ = 512 powered).
				float searchRange = p;
				for (int x = (int) (searchRange * -1.0F); x < searchRange * 1.0F; x++) {
				    int blockX = (int) (x + this.field_70165_t);

				    for (int y = (int) (searchRange * -1.0F); y < searchRange * 1.0F; y++) {
					int blockY = (int) (y + this.field_70163_u);

					for (int z = (int) (searchRange * -1.0F); z < searchRange * 1.0F; z++) {
					    int blockZ = (int) (z + this.field_70161_v);
					    World world = this.field_70170_p;

					    // Blocks with explosion resistance of 400 or more are blasted and removed,
					    // unless they are air or have hardness 0 or below.
					    if (world.func_147439_a(blockX, blockY, blockZ).func_149638_a((Entity)null) >= 400.0F) {
						if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_147439_a(blockX, blockY, blockZ) != Blocks.field_150350_a && world.func_147439_a(blockX, blockY, blockZ).func_149712_f(this.field_70170_p, blockX, blockY, blockZ) > 0.0F) {
						    world.func_72876_a(this, blockX, blockY, blockZ, 1F, true);
						    world.func_147468_f(blockX, blockY, blockZ);
						}
					    }
					}
				    }
				}

			    }

			// 5p blasts stacked at the boss's position, strength 1.5p each.
			case 14:

			    if (!this.field_70170_p.field_72995_K) {
				// The inner server check repeats the outer one, so its condition is always true
				// here.
				for (int t = 0; t <(5*p); t++) {

				    if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, p*1.5F, true);
				    }
				}
			    }

			    

			// A ring of 36 large fireballs aimed at the target; without a target, a strength-6p
			// blast.
			case 15:
			    
			    final Entity victim = this.func_70638_az();

			    if (victim != null) {
				// t runs from -18 to 17, and each fireball's yaw is shifted by t*10 degrees,
				// spreading the 36 across a full 360.
				for (int t = -18; t < 18; t++) {
				    float f1 = MathHelper.func_76129_c(this.func_70032_d(victim)) * 0.5F;
				    double d0 = victim.field_70165_t - this.field_70165_t;
				    double d1 = victim.field_70121_D.field_72338_b + victim.field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
				    double d2 = victim.field_70161_v - this.field_70161_v;

				    EntityLargeFireball entityLargefireball = new EntityLargeFireball(field_70170_p, this, d0 + this.field_70146_Z.nextGaussian() * f1, d1, d2 + field_70146_Z.nextGaussian() * f1);
				    // Only the yaw field changes; the velocity from the constructor is left as set
				    // there.
				    entityLargefireball.field_70177_z = entityLargefireball.field_70177_z+(t*10);
				    entityLargefireball.field_70163_u = this.field_70163_u + this.field_70131_O / 2.0F + 0.5D;
				    // Each ring fireball explodes with power 2, weaker than the aimed ones in case
				    // 11.
				    entityLargefireball.field_92057_e =  2;
				    this.field_70170_p.func_72838_d(entityLargefireball);
				}
			    } else {
				if (!this.field_70170_p.field_72995_K) {
				    this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 6.0F * p, true);
				}
			    }
			// Vanilla explosion of strength 3p, then a second ray-cast blast of size 6p. Nearby
			// living entities get a debuff and have their attack target replaced before any blocks
			// are broken.
			case 16:

			    
			    // The returned Explosion object is passed to the resistance and destroy checks
			    // below.
			    Explosion exp = this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3.0F*p, true);
			    
			    int explosionSize = 6*p;
                    
                    	// Bounds are the position ± (explosionSize + 1), floored; with p = 2 that
                    	// is a cube 13 blocks out on each side.
                    	int i2 = MathHelper.func_76128_c(this.field_70165_t - explosionSize - 1.0D);
                    	int j = MathHelper.func_76128_c(this.field_70165_t + explosionSize + 1.0D);
                    	int k = MathHelper.func_76128_c(this.field_70163_u - explosionSize - 1.0D);
                    	int l = MathHelper.func_76128_c(this.field_70163_u + explosionSize + 1.0D);
                    	int i1 = MathHelper.func_76128_c(this.field_70161_v - explosionSize - 1.0D);
                    	int j1 = MathHelper.func_76128_c(this.field_70161_v + explosionSize + 1.0D);
                    	// Entities in the box, excluding the boss.
                    	java.util.List list = this.field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(i2, k, i1, j, l, j1));

                    	EntityLivingBase target = null;

                    	for (Object entity : list) {

                    		// Every living entity in range gets the creepered effect for 600 ticks
                    		// (30 seconds at 20 ticks per second) at amplifier 0.
                    		if (entity instanceof EntityLivingBase && !entity.equals(this)) {
                    		        
                    		        ((EntityLivingBase) entity).func_70690_d(new PotionEffect(CreeperPotion.creepered.func_76396_c(), 600, 0));
                    		    

                    			// Mobs with AI also get their attack target replaced by the first
                    			// entry of the sorted list; the first mob sets it and later mobs
                    			// reuse the same target.
                    			if (entity instanceof EntityLiving) {
	                    		        // Copies the world's loaded-entity list before sorting, so
	                    		        // the sort does not reorder the world's own list.
	                    		        List targlist = new java.util.ArrayList(this.field_70170_p.field_72996_f);


                    				Collections.sort(targlist,sort);

                    				// Nearest first, so the first entry is the boss itself (distance 0).
                    				if (!targlist.isEmpty()) {
                    				    int c = 0;
                    				
							if (target == null) {
							    if (targlist.get(c) != null && targlist.get(c) instanceof EntityLivingBase && !TakumiAPI.isTakumi(targlist.get(c).getClass())){}
		    						target = (EntityLivingBase) targlist.get(c);
							}
                    				}
                    				((EntityLiving) entity).func_70624_b(target);
                    			}
                    		}
                    	}

                    	// Positions chosen for destruction; a set, so a block reached by several
                    	// rays is handled once.
                    	HashSet hashset = new HashSet();
                    	int j3;
                    	int k3;
                    	double d0;
                    	double d1;
                    	double d2;
                    	double d3;

                    	// Rays start only from the surface cells of a 16×16×16 grid (16³ − 14³ =
                    	// 1352 rays), each normalized to a unit direction.
                    	for (int k2 = 0; k2 < 16; ++k2) {
                    		for (int l2 = 0; l2 < 16; ++l2) {
                    			for (int i3 = 0; i3 < 16; ++i3) {
                    				if (k2 == 0 || k2 == 15 || l2 == 0 || l2 == 15 || i3 == 0 || i3 == 15) {
                    					d0 = k2 / 15.0F * 2.0F - 1.0F;
                    					d1 = l2 / 15.0F * 2.0F - 1.0F;
                    					d2 = i3 / 15.0F * 2.0F - 1.0F;
                    					d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                    					d0 /= d3;
                    					d1 /= d3;
                    					d2 /= d3;
                    					// Starting power is explosionSize times a random factor
                    					// from 0.7 to 1.3, for example 12 × 1.0 = 12 with p = 2.
                    					float f1 = explosionSize * (0.7F + this.field_70170_p.field_73012_v.nextFloat() * 0.6F);
                    					double d5 = this.field_70165_t;
                    					double d6 = this.field_70163_u;
                    					double d7 = this.field_70161_v;
                    					float f2 = 0.3F;

                    					// Each 0.3-block step costs 0.225 power. Solid blocks cost
                    					// (resistance + 0.3) × 0.3 more, so the ray stops once
                    					// power runs out.
                    					for (; f1 > 0.0F; f1 -= f2 * 0.75F) {
                    						j3 = MathHelper.func_76128_c(d5);
                    						k3 = MathHelper.func_76128_c(d6);
                    						int l3 = MathHelper.func_76128_c(d7);
                    						Block block = this.field_70170_p.func_147439_a(j3, k3, l3);

                    						// Air costs nothing extra.
                    						if (block.func_149688_o() != Material.field_151579_a) {
                    							float f3 = this.func_145772_a(exp,this.field_70170_p, j3, k3, l3, block);
                    								
                    							f1 -= (f3 + 0.3F) * f2;
                    						}

                    						// A block is marked only while power remains and the
                    						// entity-level destroy check allows it.
                    						if (f1 > 0.0F && this.func_145774_a(exp,this.field_70170_p, j3, k3, l3, block, f1)) {
                    							hashset.add(new ChunkPosition(j3, k3, l3));
                    						}

                    						d5 += d0 * f2;
                    						d6 += d1 * f2;
                    						d7 += d2 * f2;
                    					}
                    				}
                    			}
                    		}
                    	}

                    	// Each marked block with positive hardness is removed and hit with a
                    	// strength-2 blast, so the blast also damages entities near every broken
                    	// block.
                    	for (Object obj : hashset) {
                    		if (obj instanceof ChunkPosition) {

                    			int px = ((ChunkPosition) obj).field_151329_a;
                    			int py = ((ChunkPosition) obj).field_151327_b;
                    			int pz = ((ChunkPosition) obj).field_151328_c;
                    			// Blocks with hardness 0 or below are kept, even when marked.
                    			if (this.field_70170_p.func_147439_a(px, py, pz).func_149712_f(this.field_70170_p,px, py, pz) > 0.0F) {
                    				this.field_70170_p.func_147468_f(px, py, pz);
                    				this.field_70170_p.func_72876_a(this, px, py, pz, 2.0F, true);
                    			}

                    		}
                    	}
			}

	                    // Closing strike: p lightning bolts within ±6 horizontally and 0..6 above,
	                    // each with a 1.5 blast, and then a strength-2p blast with the
	                    // block-breaking flag off. Roll 17 has no case label and comes straight
	                    // here.
	                    for (int t = 0; t < p; t++) {

	                        Random randX = new Random();
	                        int sx = MathHelper.func_76136_a(randX, -6, 6);

	                        Random randY = new Random();
	                        int sy = MathHelper.func_76136_a(randY, 0, 6);

	                        Random randZ = new Random();
	                        int sz = MathHelper.func_76136_a(randZ, -6, 6);

	                        EntityLightningBolt bolt = new EntityLightningBolt(this.field_70170_p, this.field_70165_t + sx, this.field_70163_u + sy, this.field_70161_v + sz);

	                        this.field_70170_p.func_72942_c(bolt);

	                        if (!this.field_70170_p.field_72995_K) {
	                            this.field_70170_p.func_72876_a(this, this.field_70165_t + sx, this.field_70163_u + sy, this.field_70161_v + sz, 1.5F, true);
	                        }
	                        lightningStruck = true;
	                    }
	                    if (!this.field_70170_p.field_72995_K) {
	                        this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, p*2, false);
	                    }
		}

		// The reset runs on both sides; the attack itself ran only on the server.
		this.timeSinceIgnited = 0;

		if (this.func_70638_az() != null) {
		    this.func_70661_as().func_75497_a(this.func_70638_az(), this.func_70605_aq().func_75638_b());
		}

		// Target is cleared after the re-path, so the targeting tasks must pick one again.
		this.func_70624_b(null);
		this.setCreeperState(-1);

		// The powered flag drops only when health is above half and no lightning fired this
		// detonation. The enraged check next tick may set it again.
		if (this.func_110143_aJ() > this.func_110138_aP() / 2 && !lightningStruck) {
		    this.field_70180_af.func_75692_b(17, Byte.valueOf((byte) 0));
		}
	    }
	}
	super.func_70071_h_();
    }

    /**
     * Drops 1 to 3 of the item from func_146068_u, then whatever the parent adds.
     */
    @Override
    protected void func_70628_a(boolean p_70628_1_, int p_70628_2_) {
	//Drop
	this.func_145779_a(this.func_146068_u(), 1 + field_70146_Z.nextInt(3));

	super.func_70628_a(p_70628_1_, p_70628_2_);
    }
    
    /**
     * Damage filter: it re-paths toward the target first, then rejects several damage types before
     * the parent applies the rest.
     */
    public boolean func_70097_a(DamageSource source, float damage) {
	if (this.func_70638_az() != null) {
	    this.func_70661_as().func_75497_a(this.func_70638_az(), this.func_70605_aq().func_75638_b());
	}

	// Explosion damage is ignored, so its own blasts never hurt it.
	if (source.func_94541_c()){
	    
	    return false;
	}

	// Projectiles return true without reaching super, so health is unchanged. When powered, the
	// hit is rejected outright.
	if (source.func_76352_a()) {
		if (this.getPowered()) return false;
		return true;
	    
	}

	// Fire damage is ignored.
	if (source.func_76347_k()) {

	    return false;
	}

	if (source.func_76355_l()=="fall") return false;

	// When suffocating on the server: a strength-6 block-breaking blast, then the blocks at foot
	// and head height are removed to free it. The damage still goes through below.
	if (source.func_76355_l() == "inWall" && !this.field_70170_p.field_72995_K) {
	    this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 6F, true);
	    this.field_70170_p.func_147468_f(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v));
	    this.field_70170_p.func_147468_f(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u) + 1, MathHelper.func_76128_c(this.field_70161_v));
	}
	return super.func_70097_a(source, damage);
    }

    /**
     * Sound keys for the living and death sounds, reused from the vanilla creeper.
     */
    @Override
    public String func_70621_aR() {
	return "mob.creeper.say";
    }

    @Override
    public String func_70673_aS() {
	return "mob.creeper.death";
    }

    /**
     * Reports every melee hit as landed without touching the target, so contact deals no damage of
     * its own.
     */
    public boolean func_70652_k(Entity p_70652_1_) {
	return true;
    }

    /**
     * True when data-watcher slot 17 holds 1; this choice is what doubles p in the attacks.
     */
    public boolean getPowered() {
	return this.field_70180_af.func_75683_a(17) == 1;
    }

    /**
     * Client-only flash level: the counter interpolated between ticks, divided by fuseTime − 2.
     * Example: last 29, now 30, partial 0.5, fuse 60 gives 29.5 / 58 ≈ 0.51.
     */
    @SideOnly(Side.CLIENT)
    public float getCreeperFlashIntensity(float partialTicks) {
	return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / (this.fuseTime - 2);
    }

    /**
     * KingCore is both the item dropped above and the value reported through this method.
     */
    @Override
    protected Item func_146068_u() {
	return BraviVanCore.KingCore;
    }

    /**
     * Swell state from slot 16: -1 is idle and positive values advance the fuse.
     */
    public int getCreeperState() {
	return this.field_70180_af.func_75683_a(16);
    }

    /**
     * The value is stored as a byte in slot 16.
     */
    public void setCreeperState(int state) {
	this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) state));
    }

    /**
     * Lightning deals 1 through func_70081_e and sets the powered flag, but not the
     * lightningStruck flag that the update uses.
     */
    @Override
    public void func_70077_a(EntityLightningBolt bolt) {
	this.func_70081_e(1);
	this.field_70180_af.func_75692_b(17, Byte.valueOf((byte) 1));
    }

    /**
     * Returning false keeps the boss from despawning.
     */
    @Override
    protected boolean func_70692_ba() {
	return false;
    }

    /**
     * Get the experience points the entity currently has.
     */
    protected int func_70693_a(EntityPlayer p_70693_1_) {
	// Adds 1 to 3 for each equipment slot holding an item whose drop chance is at most 1.0; a
	// value of 0 or below is returned as is.
	if (this.field_70728_aV > 0) {
	    int i = this.field_70728_aV;
	    ItemStack[] aitemstack = this.func_70035_c();

	    for (int j = 0; j < aitemstack.length; ++j) {
		if (aitemstack[j] != null && this.field_82174_bp[j] <= 1.0F) {
		    i += 1 + this.field_70146_Z.nextInt(3);
		}
	    }

	    return i;
	} else {
	    return this.field_70728_aV;
	}
    }

    /**
     * Last detonation roll, 0..17; it also picks the next fuse's pre-blast (10 or 17) and sets
     * case 4's strength and range.
     */
    private int limit;
    private long es;

    /**
     * After the parent death handling, it walks the world's loaded entities and gives 500 to the
     * first EntityAttackBlock found, stopping there.
     */
    @Override
    public void func_70645_a(DamageSource damageSource) {

	super.func_70645_a(damageSource);

	// AttackBlock対応
	Iterator iterator = this.field_70170_p.field_72996_f.iterator();
	// At most one attack block is credited, whatever its distance.
	while (iterator.hasNext()) {
	    Object entity = iterator.next();
	    if (entity instanceof EntityAttackBlock) {
		((EntityAttackBlock)entity).addTP(500);
		break;
	    }
	}
    }

	/**
	 * Evolution target: a new EntityEmperorCreeper in the same world. Its position is not set
	 * here.
	 */
	public IEvolution getEvo() {
		return new EntityEmperorCreeper(field_70170_p);
	}

	/**
	 * Leaves the hook empty, so evolution by experience changes nothing for this entity.
	 */
	public void onExpEvo() {
	}

	/**
	 * Returns false: this entity never reports itself as already evolved.
	 */
	public boolean isEvo() {
		return false;
	}

	/**
	 * The item tied to evolving this boss is DragonCore, not the KingCore it drops.
	 */
	public Item getEvoItem() {
		return BraviVanCore.DragonCore;
	}
}
