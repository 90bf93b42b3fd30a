/*
 * Flying boss mob built from seven linked parts. It steers toward a moving point and, on the
 * server, runs a timed cycle of lightning, bolt and explosion attacks whose mode, damage points
 * and anger flag live in data watcher slots. Each living tick, func_70636_d calls attacker first,
 * then advances the wing animation and stores yaw and height in a 64-slot ring buffer; on the
 * server it also flies toward targetX/Y/Z. getMovementOffsets reads that buffer back so the head
 * and tail parts trail the body's recent path. Direct hits are refused; hits on parts go through
 * func_70965_a to func_82195_e, which adds damage points, and more than 50 points makes the dragon
 * angry and unlocks mode 4. On death, func_70609_aI spins the body, drops experience and rewards
 * nearby players.
 */
package bravivan.Takumi.mobs.Entity;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityMultiPart;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.EntityDragonPart;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.EntityAirFighter;
import bravivan.Takumi.network.Takumi;

/**
 * Part hits arrive through func_70965_a, and func_70021_al hands out the part array.
 */
@Takumi
public class EntityCreeperDragon extends EntityMob implements IBossDisplayData, IEntityMultiPart
{
    /**
     * Point the server-side flight steers toward. It follows target's X and Z each tick, is
     * replaced by setNewTarget, and is set just ahead of the dragon whenever a part is hit.
     */
    public double targetX;
    public double targetY;
    public double targetZ;
    /**
     * Recent samples of [yaw, y] indexed by ringBufferIndex. getMovementOffsets also reads the
     * third column, which nothing here writes, so it stays 0.0.
     */
    public double[][] ringBuffer = new double[64][3];
    /**
     * -1 marks an unfilled buffer. On the first flight tick every slot is filled with the current
     * yaw and y, so the trailing parts don't interpolate from zeros.
     */
    public int ringBufferIndex = -1;
    /**
     * Order is head, body, three tails, two wings; func_70021_al returns this same array.
     */
    public EntityDragonPart[] dragonPartArray;
    public EntityDragonPart dragonPartHead;
    public EntityDragonPart dragonPartBody;
    public EntityDragonPart dragonPartTail1;
    public EntityDragonPart dragonPartTail2;
    public EntityDragonPart dragonPartTail3;
    public EntityDragonPart dragonPartWing1;
    public EntityDragonPart dragonPartWing2;
    /**
     * Wing phase: the cosine of animTime times 2π completes one flap per 1.0 of animTime.
     */
    public float prevAnimTime;
    public float animTime;
    /**
     * Makes the next server flight tick call setNewTarget, which clears it again.
     */
    public boolean forceNewTarget;
    /**
     * Set on the server when the head or body box holds a block that can't be broken. It halves
     * the flap rate and scales each move by 0.8.
     */
    public boolean slowed;
    /**
     * Entity whose X, Z and box bottom become the flight point. When null, the dragon drifts, and
     * attacker falls back to mode 0.
     */
    public Entity target;
    public int deathTicks;
    /**
     * Counts down once per attacker call. Falling below 0 starts a new attack round at 120.
     */
    public int attackTick;
    private static final String __OBFID = "CL_00001659";
    /**
     * Home point used by mode 0 and by setNewTarget when no target is left. It is saved as
     * sX/sY/sZ; the one-argument constructor leaves it at 0.0 until it is set or loaded.
     */
    private double startX;
    private double startY;
    private double startZ;
    
    public EntityCreeperDragon(final World par1World) {
        super(par1World);
        // These part sizes last only until the first flight tick, which resets every part's width
        // and height.
        dragonPartArray = new EntityDragonPart[] {(dragonPartHead = new EntityDragonPart(this, "head", 6.0f, 6.0f)), (dragonPartBody = new EntityDragonPart(this, "body", 8.0f, 8.0f)), (dragonPartTail1 = new EntityDragonPart(this, "tail", 4.0f, 4.0f)), (dragonPartTail2 = new EntityDragonPart(this, "tail", 4.0f, 4.0f)), (dragonPartTail3 = new EntityDragonPart(this, "tail", 4.0f, 4.0f)), (dragonPartWing1 = new EntityDragonPart(this, "wing", 4.0f, 4.0f)), (dragonPartWing2 = new EntityDragonPart(this, "wing", 4.0f, 4.0f)) };
        this.func_70606_j(this.func_110138_aP());
        this.func_70105_a(16.0f, 8.0f);
        this.field_70145_X = true;
        this.field_70178_ae = true;
        // Initial flight height, used before any target is chosen.
        this.targetY = 100.0;
        super.field_70158_ak = true;
        // Two task lists: the first holds movement and looking tasks by priority; the second picks
        // the nearest player first, then whoever hurt it.
        super.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        super.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0, false));
        super.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8));
        super.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0f));
        super.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        super.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
        super.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
    }
    
    /**
     * Places the dragon and records the same coordinates as home, so mode 0 and losing all targets
     * bring it back here.
     */
    public EntityCreeperDragon(final World par1World, final double x, final double y, final double z) {
        this(par1World);
        this.func_70107_b(x, y, z);
        this.startX = x;
        this.startY = y;
        this.startZ = z;
    }
    
    public void setStartPosition(final double x, final double y, final double z) {
        this.startX = x;
        this.startY = y;
        this.startZ = z;
    }
    
    protected boolean func_70650_aV() {
        return true;
    }
    
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(250.0);
    }
    
    /**
     * Three byte slots, all starting at 0: 16 holds the damage points, 18 the attack mode and 19
     * the angry flag. Because they are watched, client copies read the values the server sets.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, (byte)0);
        this.field_70180_af.func_75682_a(19, (byte)0);
        this.field_70180_af.func_75682_a(18, (byte)0);
    }
    
    public void func_70014_b(final NBTTagCompound par1NBTTagCompound) {
        super.func_70014_b(par1NBTTagCompound);
        // "powered" is written only while angry. When the key is absent, func_70037_a reads false
        // and stores 0.
        if (this.field_70180_af.func_75683_a(19) == 1) {
            par1NBTTagCompound.func_74757_a("powered", true);
        }
        // Mode and damage points are stored as ints and narrowed back to bytes on load.
        par1NBTTagCompound.func_74768_a("flg", this.getAttackFlg());
        par1NBTTagCompound.func_74768_a("dpt", this.getDPT());
        par1NBTTagCompound.func_74780_a("sX", this.startX);
        par1NBTTagCompound.func_74780_a("sY", this.startY);
        par1NBTTagCompound.func_74780_a("sZ", this.startZ);
    }
    
    public void func_70037_a(final NBTTagCompound par1NBTTagCompound) {
        super.func_70037_a(par1NBTTagCompound);
        this.field_70180_af.func_75692_b(19, (byte)(par1NBTTagCompound.func_74767_n("powered") ? 1 : 0));
        this.setAttackFlg((byte)par1NBTTagCompound.func_74762_e("flg"));
        this.field_70180_af.func_75692_b(16, (byte)par1NBTTagCompound.func_74762_e("dpt"));
        this.startX = par1NBTTagCompound.func_74769_h("sX");
        this.startY = par1NBTTagCompound.func_74769_h("sY");
        this.startZ = par1NBTTagCompound.func_74769_h("sZ");
    }
    
    /**
     * Mode 0 heads home, 1 and 3 call down lightning or bolts, 4 is the charged bolt storm, and 2
     * has no case in attacker, so it does nothing.
     */
    public byte getAttackFlg() {
        return this.field_70180_af.func_75683_a(18);
    }
    
    public void setAttackFlg(final byte f) {
        this.field_70180_af.func_75692_b(18, f);
    }
    
    public boolean getAngry() {
        return this.field_70180_af.func_75683_a(19) == 1;
    }
    
    public void setAngry(final boolean angry) {
        byte b0 = 0;
        if (angry) {
            b0 = 1;
        }
        this.field_70180_af.func_75692_b(19, b0);
    }
    
    public byte getDPT() {
        return this.field_70180_af.func_75683_a(16);
    }
    
    /**
     * The sum is cast to byte, so it keeps the signed byte range. Callers pass -1 for decay or the
     * truncated hit amount.
     */
    public void addDPT(final byte dpt) {
        this.field_70180_af.func_75692_b(16, (byte)(this.field_70180_af.func_75683_a(16) + dpt));
    }
    
    /**
     * Blends the sample p_70974_1_ ticks back with the one before it. The index is masked into
     * 0..63; for example, ringBufferIndex 2 and a lag of 5 give (2-5)&63 = 61, with prevIndex 60.
     */
    public double[] getMovementOffsets(final int p_70974_1_, float p_70974_2_) {
        // The blend weight is inverted, so 1.0 returns the indexed sample exactly. A dead dragon
        // forces a weight of 0, which becomes 1 and returns the older sample outright.
        if (super.func_110143_aJ() <= 0.0f) {
            p_70974_2_ = 0.0f;
        }
        p_70974_2_ = 1.0f - p_70974_2_;
        final int index = this.ringBufferIndex - p_70974_1_ * 1 & 0x3F;
        final int prevIndex = this.ringBufferIndex - p_70974_1_ * 1 - 1 & 0x3F;
        final double[] offsets = new double[3];
        double base = this.ringBuffer[index][0];
        // The yaw gap goes through the same angle helper simplifyAngle uses before blending,
        // unlike the height gap.
        final double yawDelta = MathHelper.func_76138_g(this.ringBuffer[prevIndex][0] - base);
        offsets[0] = base + yawDelta * p_70974_2_;
        base = this.ringBuffer[index][1];
        final double yDelta = this.ringBuffer[prevIndex][1] - base;
        offsets[1] = base + yDelta * p_70974_2_;
        offsets[2] = this.ringBuffer[index][2] + (this.ringBuffer[prevIndex][2] - this.ringBuffer[index][2]) * p_70974_2_;
        return offsets;
    }
    
    /**
     * Runs the attack cycle first on the server (its mode, bolts and blasts reach the client), then
     * plays wing sounds on the client, then either shows dying particles or flies and lays out the
     * parts.
     */
    public void func_70636_d() {
        if (!this.field_70128_L && !super.field_70170_p.field_72995_K) {
            this.attacker();
        }
        if (super.field_70170_p.field_72995_K) {
            final float animCos = MathHelper.func_76134_b(this.animTime * 3.1415927f * 2.0f);
            final float prevAnimCos = MathHelper.func_76134_b(this.prevAnimTime * 3.1415927f * 2.0f);
            // Plays only on the tick the cosine rises through -0.3, so once per flap.
            if (prevAnimCos <= -0.3f && animCos >= -0.3f) {
                super.field_70170_p.func_72980_b(super.field_70165_t, super.field_70163_u, super.field_70161_v, "mob.enderdragon.wings", 5.0f, 0.8f + super.field_70146_Z.nextFloat() * 0.3f, false);
            }
        }
        this.prevAnimTime = this.animTime;
        // With no health left the dragon stops flying and sends out explosion particles each tick;
        // the parts keep their last positions.
        if (super.func_110143_aJ() <= 0.0f) {
            float offsetX = (super.field_70146_Z.nextFloat() - 0.5f) * 8.0f;
            float offsetY = (super.field_70146_Z.nextFloat() - 0.5f) * 4.0f;
            float offsetZ = (super.field_70146_Z.nextFloat() - 0.5f) * 8.0f;
            super.field_70170_p.func_72869_a("largeexplode", super.field_70165_t + offsetX, super.field_70163_u + 2.0 + offsetY, super.field_70161_v + offsetZ, 0.0, 0.0, 0.0);
        }
        else {
            // Flapping slows as horizontal speed grows and speeds up while rising. For example, at
            // rest this gives 0.2; at horizontal speed 0.5 it gives 0.2/6 ≈ 0.033; a vertical
            // motion of -1 then halves either value.
            float animSpeed = 0.2f / (MathHelper.func_76133_a(super.field_70159_w * super.field_70159_w + super.field_70179_y * super.field_70179_y) * 10.0f + 1.0f);
            animSpeed *= (float)Math.pow(2.0, super.field_70181_x);
            if (this.slowed) {
                this.animTime += animSpeed * 0.5f;
            }
            else {
                this.animTime += animSpeed;
            }
            super.field_70177_z = MathHelper.func_76142_g(super.field_70177_z);
            if (this.ringBufferIndex < 0) {
                for (int i = 0; i < this.ringBuffer.length; ++i) {
                    this.ringBuffer[i][0] = super.field_70177_z;
                    this.ringBuffer[i][1] = super.field_70163_u;
                }
            }
            // The index is advanced before writing, so it always points at the newest sample.
            if (++this.ringBufferIndex == this.ringBuffer.length) {
                this.ringBufferIndex = 0;
            }
            this.ringBuffer[this.ringBufferIndex][0] = super.field_70177_z;
            this.ringBuffer[this.ringBufferIndex][1] = super.field_70163_u;
            if (super.field_70170_p.field_72995_K) {
                // Moves 1/field_70716_bi of the remaining gap toward the stored position and
                // counts down. With 3 steps left and a gap of 6, the moves are 2, 2 and 2, landing
                // exactly.
                if (super.field_70716_bi > 0) {
                    final double newX = super.field_70165_t + (super.field_70709_bj - super.field_70165_t) / super.field_70716_bi;
                    final double newY = super.field_70163_u + (super.field_70710_bk - super.field_70163_u) / super.field_70716_bi;
                    final double newZ = super.field_70161_v + (super.field_110152_bk - super.field_70161_v) / super.field_70716_bi;
                    final double yawDelta = MathHelper.func_76138_g(super.field_70712_bm - super.field_70177_z);
                    super.field_70177_z = (float)(super.field_70177_z + yawDelta / super.field_70716_bi);
                    super.field_70125_A = (float)(super.field_70125_A + (super.field_70705_bn - super.field_70125_A) / super.field_70716_bi);
                    --super.field_70716_bi;
                    this.func_70107_b(newX, newY, newZ);
                    this.func_70101_b(super.field_70177_z, super.field_70125_A);
                }
            }
            else {
                // These deltas use the point from before this tick's retargeting. They drive the
                // climb slope and yaw, while toTarget further down uses the updated point.
                double dx = this.targetX - super.field_70165_t;
                double dy = this.targetY - super.field_70163_u;
                double dz = this.targetZ - super.field_70161_v;
                double distSq = dx * dx + dy * dy + dz * dz;
                if (this.target != null) {
                    this.targetX = this.target.field_70165_t;
                    this.targetZ = this.target.field_70161_v;
                    double targetDx = this.targetX - super.field_70165_t;
                    double targetDz = this.targetZ - super.field_70161_v;
                    double horizontalDist = Math.sqrt(targetDx * targetDx + targetDz * targetDz);
                    // Flies higher the farther the target is horizontally: -0.6 at 0 blocks, 0.4
                    // at 80, capped at 10 from about 848 blocks.
                    double heightOffset = 0.4000000059604645 + horizontalDist / 80.0 - 1.0;
                    if (heightOffset > 10.0) {
                        heightOffset = 10.0;
                    }
                    this.targetY = this.target.field_70121_D.field_72338_b + heightOffset;
                }
                else {
                    // Without a target the point random-walks with a Gaussian step of spread 2 on
                    // X and Z each tick.
                    this.targetX += super.field_70146_Z.nextGaussian() * 2.0;
                    this.targetZ += super.field_70146_Z.nextGaussian() * 2.0;
                }
                // Retargets when forced, when closer than 10 blocks (100 squared), farther than
                // 150 (22500), or when either collision flag is set.
                if (this.forceNewTarget || distSq < 100.0 || distSq > 22500.0 || super.field_70123_F || super.field_70124_G) {
                    this.setNewTarget();
                }
                // Turns the height gap into a slope, clamped to ±0.6. For example, 10 up over 5
                // across gives 2, clamped to 0.6, adding 0.06 to vertical motion.
                dy /= MathHelper.func_76133_a(dx * dx + dz * dz);
                final float maxClimb = 0.6f;
                if (dy < -maxClimb) {
                    dy = -maxClimb;
                }
                if (dy > maxClimb) {
                    dy = maxClimb;
                }
                super.field_70181_x += dy * 0.10000000149011612;
                super.field_70177_z = MathHelper.func_76142_g(super.field_70177_z);
                final double targetYaw = 180.0 - Math.atan2(dx, dz) * 180.0 / 3.141592653589793;
                // The turn demand is clamped to ±50 degrees per tick.
                double yawDiff = MathHelper.func_76138_g(targetYaw - super.field_70177_z);
                if (yawDiff > 50.0) {
                    yawDiff = 50.0;
                }
                if (yawDiff < -50.0) {
                    yawDiff = -50.0;
                }
                final Vec3 toTarget = Vec3.func_72443_a(this.targetX - super.field_70165_t, this.targetY - super.field_70163_u, this.targetZ - super.field_70161_v).func_72432_b();
                final Vec3 facing = Vec3.func_72443_a(MathHelper.func_76126_a(super.field_70177_z * 3.1415927f / 180.0f), super.field_70181_x, -MathHelper.func_76134_b(super.field_70177_z * 3.1415927f / 180.0f)).func_72432_b();
                // Maps the facing-to-target dot product from [-1,1] to about [-0.33,1]. Facing
                // straight at the target gives 1; a dot of -0.5 or below clamps to 0 and gives no
                // thrust from alignment.
                float alignment = (float)(facing.func_72430_b(toTarget) + 0.5) / 1.5f;
                if (alignment < 0.0f) {
                    alignment = 0.0f;
                }
                // The turn rate keeps 80% each tick and grows with the yaw error. At rest (speed
                // 1) and 50 degrees off, it becomes 35 and the yaw moves 3.5 degrees.
                super.field_70704_bt *= 0.8f;
                final float speedFactor = MathHelper.func_76133_a(super.field_70159_w * super.field_70159_w + super.field_70179_y * super.field_70179_y) * 1.0f + 1.0f;
                double speed = Math.sqrt(super.field_70159_w * super.field_70159_w + super.field_70179_y * super.field_70179_y) * 1.0 + 1.0;
                if (speed > 40.0) {
                    speed = 40.0;
                }
                super.field_70704_bt = (float)(super.field_70704_bt + yawDiff * (0.699999988079071 / speed / speedFactor));
                super.field_70177_z += super.field_70704_bt * 0.1f;
                // At speed 1 the factor is 1, so thrust depends fully on alignment. Faster flight
                // shrinks the factor, so more of the 0.06 thrust applies whatever the heading.
                final float turnFactor = (float)(2.0 / (speed + 1.0));
                final float accel = 0.06f;
                this.func_70060_a(0.0f, -1.0f, accel * (alignment * turnFactor + (1.0f - turnFactor)));
                if (this.slowed) {
                    this.func_70091_d(super.field_70159_w * 0.800000011920929, super.field_70181_x * 0.800000011920929, super.field_70179_y * 0.800000011920929);
                }
                else {
                    this.func_70091_d(super.field_70159_w, super.field_70181_x, super.field_70179_y);
                }
                final Vec3 motionDir = Vec3.func_72443_a(super.field_70159_w, super.field_70181_x, super.field_70179_y).func_72432_b();
                // Motion along the facing keeps 95% per tick and motion against it keeps 80%;
                // vertical motion always keeps 91%.
                float drag = (float)(motionDir.func_72430_b(facing) + 1.0) / 2.0f;
                drag = 0.8f + 0.15f * drag;
                super.field_70159_w *= drag;
                super.field_70179_y *= drag;
                super.field_70181_x *= 0.9100000262260437;
            }
            super.field_70761_aq = super.field_70177_z;
            // Part sizes are reset every flight tick, overriding the constructor's values.
            this.dragonPartHead.field_70131_O = 3.0f;
            this.dragonPartHead.field_70130_N = 3.0f;
            this.dragonPartTail1.field_70131_O = 2.0f;
            this.dragonPartTail1.field_70130_N = 2.0f;
            this.dragonPartTail2.field_70131_O = 2.0f;
            this.dragonPartTail2.field_70130_N = 2.0f;
            this.dragonPartTail3.field_70131_O = 2.0f;
            this.dragonPartTail3.field_70130_N = 2.0f;
            this.dragonPartBody.field_70131_O = 3.0f;
            this.dragonPartBody.field_70130_N = 5.0f;
            this.dragonPartWing1.field_70131_O = 2.0f;
            this.dragonPartWing1.field_70130_N = 4.0f;
            this.dragonPartWing2.field_70131_O = 3.0f;
            this.dragonPartWing2.field_70130_N = 4.0f;
            // Neck pitch comes from the height change between 5 and 10 ticks ago, at 10 degrees
            // per block. A 1-block climb gives 10 degrees.
            final float neckPitch = (float)(this.getMovementOffsets(5, 1.0f)[1] - this.getMovementOffsets(10, 1.0f)[1]) * 10.0f / 180.0f * 3.1415927f;
            final float pitchCos = MathHelper.func_76134_b(neckPitch);
            final float pitchSin = -MathHelper.func_76126_a(neckPitch);
            final float yawRad = super.field_70177_z * 3.1415927f / 180.0f;
            final float yawSin = MathHelper.func_76126_a(yawRad);
            final float yawCos = MathHelper.func_76134_b(yawRad);
            this.dragonPartBody.func_70071_h_();
            // The body sits 0.5 ahead along the facing, and the wings sit 4.5 to each side and 2
            // up.
            this.dragonPartBody.func_70012_b(super.field_70165_t + yawSin * 0.5f, super.field_70163_u, super.field_70161_v - yawCos * 0.5f, 0.0f, 0.0f);
            this.dragonPartWing1.func_70071_h_();
            this.dragonPartWing1.func_70012_b(super.field_70165_t + yawCos * 4.5f, super.field_70163_u + 2.0, super.field_70161_v + yawSin * 4.5f, 0.0f, 0.0f);
            this.dragonPartWing2.func_70071_h_();
            this.dragonPartWing2.func_70012_b(super.field_70165_t - yawCos * 4.5f, super.field_70163_u + 2.0, super.field_70161_v - yawSin * 4.5f, 0.0f, 0.0f);
            // Only the server pushes entities or explodes, and only while field_70737_aN is 0.
            // Wing boxes are grown by 4, 2, 4 and dropped 2, and the head box is grown by 1.
            if (!super.field_70170_p.field_72995_K && super.field_70737_aN == 0) {
                this.collideWithEntities(super.field_70170_p.func_72839_b(this, this.dragonPartWing1.field_70121_D.func_72314_b(4.0, 2.0, 4.0).func_72317_d(0.0, -2.0, 0.0)));
                this.collideWithEntities(super.field_70170_p.func_72839_b(this, this.dragonPartWing2.field_70121_D.func_72314_b(4.0, 2.0, 4.0).func_72317_d(0.0, -2.0, 0.0)));
                this.attackEntitiesInList(super.field_70170_p.func_72839_b(this, this.dragonPartHead.field_70121_D.func_72314_b(1.0, 1.0, 1.0)));
            }
            final double[] offsets5 = this.getMovementOffsets(5, 1.0f);
            final double[] offsets0 = this.getMovementOffsets(0, 1.0f);
            // The head yaw is offset by 1% of the turn rate, and the head sits 5.5 ahead,
            // shortened horizontally by the pitch cosine.
            final float headSin = MathHelper.func_76126_a(super.field_70177_z * 3.1415927f / 180.0f - super.field_70704_bt * 0.01f);
            final float headCos = MathHelper.func_76134_b(super.field_70177_z * 3.1415927f / 180.0f - super.field_70704_bt * 0.01f);
            this.dragonPartHead.func_70071_h_();
            this.dragonPartHead.func_70012_b(super.field_70165_t + headSin * 5.5f * pitchCos, super.field_70163_u + (offsets0[1] - offsets5[1]) * 1.0 + pitchSin * 5.5f, super.field_70161_v - headCos * 5.5f * pitchCos, 0.0f, 0.0f);
            // The three tail parts use samples 12, 14 and 16 ticks old and sit 2, 4 and 6 behind
            // plus 1.5 of spacing, so each lags farther along the path.
            for (int j = 0; j < 3; ++j) {
                EntityDragonPart part = null;
                if (j == 0) {
                    part = this.dragonPartTail1;
                }
                if (j == 1) {
                    part = this.dragonPartTail2;
                }
                if (j == 2) {
                    part = this.dragonPartTail3;
                }
                final double[] tailOffsets = this.getMovementOffsets(12 + j * 2, 1.0f);
                final float tailYaw = super.field_70177_z * 3.1415927f / 180.0f + this.simplifyAngle(tailOffsets[0] - offsets5[0]) * 3.1415927f / 180.0f * 1.0f;
                final float tailSin = MathHelper.func_76126_a(tailYaw);
                final float tailCos = MathHelper.func_76134_b(tailYaw);
                final float spacing = 1.5f;
                final float distance = (j + 1) * 2.0f;
                part.func_70071_h_();
                part.func_70012_b(super.field_70165_t - (yawSin * spacing + tailSin * distance) * pitchCos, super.field_70163_u + (tailOffsets[1] - offsets5[1]) * 1.0 - (distance + spacing) * pitchSin + 1.5, super.field_70161_v + (yawCos * spacing + tailCos * distance) * pitchCos, 0.0f, 0.0f);
            }
            if (!super.field_70170_p.field_72995_K) {
                // The non-short-circuit | always scans both boxes.
                this.slowed = (this.isBlockedInAABB(this.dragonPartHead.field_70121_D) | this.isBlockedInAABB(this.dragonPartBody.field_70121_D));
            }
        }
    }
    
    /**
     * Scans every block from the floored minimum to the floored maximum corner, inclusive. It
     * returns true if any non-air block can't be destroyed by this dragon, or if mobGriefing is
     * off, in which case any non-air block counts.
     */
    private boolean isBlockedInAABB(final AxisAlignedBB par1AxisAlignedBB) {
        final int i = MathHelper.func_76128_c(par1AxisAlignedBB.field_72340_a);
        final int j = MathHelper.func_76128_c(par1AxisAlignedBB.field_72338_b);
        final int k = MathHelper.func_76128_c(par1AxisAlignedBB.field_72339_c);
        final int l = MathHelper.func_76128_c(par1AxisAlignedBB.field_72336_d);
        final int i2 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72337_e);
        final int j2 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72334_f);
        boolean flag = false;
        boolean flag2 = false;
        for (int k2 = i; k2 <= l; ++k2) {
            for (int l2 = j; l2 <= i2; ++l2) {
                for (int i3 = k; i3 <= j2; ++i3) {
                    final Block block = super.field_70170_p.func_147439_a(k2, l2, i3);
                    if (!block.isAir(super.field_70170_p, k2, l2, i3)) {
                        if (block.canEntityDestroy(super.field_70170_p, k2, l2, i3, this) && super.field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
                            continue;
                        }
                        flag = true;
                    }
                }
            }
        }
        if (flag2) {
            final double d0 = par1AxisAlignedBB.field_72340_a + (par1AxisAlignedBB.field_72336_d - par1AxisAlignedBB.field_72340_a) * super.field_70146_Z.nextFloat();
            final double d2 = par1AxisAlignedBB.field_72338_b + (par1AxisAlignedBB.field_72337_e - par1AxisAlignedBB.field_72338_b) * super.field_70146_Z.nextFloat();
            final double d3 = par1AxisAlignedBB.field_72339_c + (par1AxisAlignedBB.field_72334_f - par1AxisAlignedBB.field_72339_c) * super.field_70146_Z.nextFloat();
            super.field_70170_p.func_72869_a("largeexplode", d0, d2, d3, 0.0, 0.0, 0.0);
        }
        return flag;
    }
    
    protected void attacker() {
        // Decay stops at 0, so the points never wrap below -128 to 127. getDPT is a signed byte, so
        // heavy damage can still wrap past 127 to negative.
        if (this.getDPT() > 0) {
            this.addDPT((byte)(-1));
        }
        // Anger sets once the points exceed 50 and is cleared only at the end of mode 4.
        if (this.getDPT() > 50) {
            this.setAngry(true);
        }
        // A round starts every 121 ticks (120 down to -1). Without anger a rolled 4 is rerolled
        // over 0..3, so mode 0 has 1/16 odds and 1, 2 and 3 have 5/16 each.
        --this.attackTick;
        if (this.attackTick < 0) {
            this.attackTick = 120;
            int mode = super.field_70146_Z.nextInt(4) + 1;
            if (this.target != null) {
                this.func_70661_as().func_75494_a(this.target);
            }
            if (!this.getAngry() && mode == 4) {
                mode = super.field_70146_Z.nextInt(4);
            }
            // Leaving any non-zero mode sets off a power-10 explosion at the dragon's own
            // position.
            if (this.getAttackFlg() != 0) {
                super.field_70170_p.func_72876_a(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, 10.0f, false);
            }
            // With no target, or one beyond 32 blocks (1024 squared), the mode is 0 and attackTick
            // is -1, so the next call rerolls again.
            if (this.target == null || this.func_70068_e(this.target) > 1024.0) {
                mode = 0;
                this.attackTick = -1;
            }
            this.setAttackFlg((byte)mode);
        }
        switch (this.getAttackFlg()) {
            case 0: {
                // Mode 0 asks the move helper to head for the home point, passing the helper's own
                // func_75638_b value.
                this.func_70605_aq().func_75642_a(this.startX, this.startY, this.startZ, this.func_70605_aq().func_75638_b());
                break;
            }
            case 1:
            case 3: {
                // A burst fires at attackTick 120, 100, …, 0, the first on the same tick the mode
                // is chosen. Offsets are -12..11 on X and Z and 0..23 below.
                if (this.attackTick % 20 == 0) {
                    if (this.getAngry()) {
                        // The loop bound draws a new random number on every pass, so the count
                        // lands between 12 and 15 rather than being fixed by one draw.
                        for (int i = 0; i < 12 + super.field_70146_Z.nextInt(4); ++i) {
                            final EntityCreeperDragonBolt dragonBolt = new EntityCreeperDragonBolt(super.field_70170_p, (int)super.field_70165_t + super.field_70146_Z.nextInt(24) - 12, (int)super.field_70163_u - super.field_70146_Z.nextInt(24), (int)super.field_70161_v + super.field_70146_Z.nextInt(24) - 12, 0.0f, 0.0f);
                            super.field_70170_p.func_72942_c(dragonBolt);
                            super.field_70170_p.func_72838_d(dragonBolt);
                        }
                        break;
                    }
                    for (int i = 0; i < 6 + super.field_70146_Z.nextInt(4); ++i) {
                        final EntityLightningBolt bolt = new EntityLightningBolt(super.field_70170_p, (int)super.field_70165_t + super.field_70146_Z.nextInt(24) - 12, (int)super.field_70163_u - super.field_70146_Z.nextInt(24), (int)super.field_70161_v + super.field_70146_Z.nextInt(24) - 12);
                        super.field_70170_p.func_72942_c(bolt);
                        super.field_70170_p.func_72838_d(bolt);
                    }
                    break;
                }
                break;
            }
            case 4: {
                // Bursts of 100 bolts fire at 120, 110 … 70 and 50 … 10, which is 11 bursts, with
                // the fuse sound at 60. At 9 the mode, anger and points reset, so the remaining
                // ticks run mode 0.
                if (this.attackTick == 60) {
                    super.func_85030_a("random.fuse", 1.0f, 0.5f);
                }
                else if (this.attackTick % 10 == 0) {
                    for (int i = 0; i < 100; ++i) {
                        final EntityCreeperDragonBolt dragonBolt = new EntityCreeperDragonBolt(super.field_70170_p, (int)super.field_70165_t + super.field_70146_Z.nextInt(24) - 12, (int)super.field_70163_u - super.field_70146_Z.nextInt(24), (int)super.field_70161_v + super.field_70146_Z.nextInt(24) - 12, 0.0f, 0.0f);
                        super.field_70170_p.func_72942_c(dragonBolt);
                        super.field_70170_p.func_72838_d(dragonBolt);
                    }
                }
                else if (this.attackTick < 10 && this.attackTick >= 5) {
                    this.setAngry(false);
                    this.field_70180_af.func_75692_b(16, (byte)0);
                    this.setAttackFlg((byte)0);
                    break;
                }
                break;
            }
        }
    }
    
    /**
     * Pushes each living entity except an EntityAirFighter away from the body centre with 0.2
     * lift. The horizontal push is 4 divided by the distance, so an entity 2 blocks away gets 2
     * and one 8 away gets 0.5.
     */
    private void collideWithEntities(final List par1List) {
        final double d0 = (this.dragonPartBody.field_70121_D.field_72340_a + this.dragonPartBody.field_70121_D.field_72336_d) / 2.0;
        final double d2 = (this.dragonPartBody.field_70121_D.field_72339_c + this.dragonPartBody.field_70121_D.field_72334_f) / 2.0;
        final Iterator iterator = par1List.iterator();
        while (iterator.hasNext()) {
            final Entity entity = (Entity)iterator.next();
            if (entity instanceof EntityLivingBase && !(entity instanceof EntityAirFighter)) {
                final double dx = entity.field_70165_t - d0;
                final double dz = entity.field_70161_v - d2;
                final double distSq = dx * dx + dz * dz;
                entity.func_70024_g(dx / distSq * 4.0, 0.20000000298023224, dz / distSq * 4.0);
            }
        }
    }
    
    /**
     * Each living entity touching the grown head box gets a power-1.5 explosion at its position;
     * unlike the mode-change blast, this one passes true.
     */
    private void attackEntitiesInList(final List par1List) {
        for (int i = 0; i < par1List.size(); ++i) {
            final Entity entity = (Entity)par1List.get(i);
            if (entity instanceof EntityLivingBase) {
                super.field_70170_p.func_72876_a(this, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.5f, true);
            }
        }
    }
    
    /**
     * If the world's player list isn't empty, a random player always replaces the target, however
     * far away. Otherwise the current target is dropped beyond about 21.2 blocks (450 squared).
     */
    private void setNewTarget() {
        this.forceNewTarget = false;
        if (!super.field_70170_p.field_73010_i.isEmpty()) {
            this.target = (Entity)super.field_70170_p.field_73010_i.get(super.field_70146_Z.nextInt(super.field_70170_p.field_73010_i.size()));
        }
        else if (this.target != null && this.target.func_70068_e(this) > 450.0) {
            this.target = null;
        }
        // With no target, the flight point goes back to home.
        if (this.target == null) {
            final boolean flag = false;
            this.target = null;
            this.targetX = this.startX;
            this.targetY = this.startY;
            this.targetZ = this.startZ;
        }
    }
    
    private float simplifyAngle(final double p_70973_1_) {
        return (float)MathHelper.func_76138_g(p_70973_1_);
    }
    
    /**
     * Hits on parts other than the head become a quarter plus 1, so 8 becomes 3. Each hit also
     * makes the dragon veer to a jittered point 5 ahead and 1 to 4 up, and drops its target.
     */
    public boolean func_70965_a(final EntityDragonPart par1EntityDragonPart, final DamageSource par2DamageSource, float par3) {
        if (par1EntityDragonPart != this.dragonPartHead) {
            par3 = par3 / 4.0f + 1.0f;
        }
        final float yawRad = super.field_70177_z * 3.1415927f / 180.0f;
        final float yawSin = MathHelper.func_76126_a(yawRad);
        final float yawCos = MathHelper.func_76134_b(yawRad);
        this.targetX = super.field_70165_t + yawSin * 5.0f + (super.field_70146_Z.nextFloat() - 0.5f) * 2.0f;
        this.targetY = super.field_70163_u + super.field_70146_Z.nextFloat() * 3.0f + 1.0;
        this.targetZ = super.field_70161_v - yawCos * 5.0f + (super.field_70146_Z.nextFloat() - 0.5f) * 2.0f;
        this.target = null;
        // Only sources whose func_76346_g is a player, or whose func_94541_c is true, are
        // forwarded. func_82195_e then rejects the latter, so only the former can lower health.
        if (par2DamageSource.func_76346_g() instanceof EntityPlayer || par2DamageSource.func_94541_c()) {
            this.func_82195_e(par2DamageSource, par3);
        }
        return true;
    }
    
    /**
     * Refuses all damage given to the dragon itself, so harm must come through the parts.
     */
    public boolean func_70097_a(final DamageSource par1DamageSource, final float par2) {
        return false;
    }
    
    protected boolean func_82195_e(final DamageSource par1DamageSource, final float par2) {
        // The amount is truncated before being added, so 7.9 adds 7 points. The parent's
        // func_70097_a is called directly, bypassing this class's refusal.
        if (!par1DamageSource.func_94541_c()) {
            this.addDPT((byte)(int)par2);
            return super.func_70097_a(par1DamageSource, par2);
        }
        return false;
    }
    
    protected void func_70609_aI() {
        ++this.deathTicks;
        if (this.deathTicks >= 180 && this.deathTicks <= 200) {
            final float offsetX = (super.field_70146_Z.nextFloat() - 0.5f) * 8.0f;
            final float offsetY = (super.field_70146_Z.nextFloat() - 0.5f) * 4.0f;
            final float offsetZ = (super.field_70146_Z.nextFloat() - 0.5f) * 8.0f;
            super.field_70170_p.func_72869_a("hugeexplosion", super.field_70165_t + offsetX, super.field_70163_u + 2.0 + offsetY, super.field_70161_v + offsetZ, 0.0, 0.0, 0.0);
        }
        if (!super.field_70170_p.field_72995_K) {
            // From tick 155 to 200, every fifth tick drops 2000 experience: 10 drops, or 20000 in
            // total, plus 4000 more at tick 200.
            if (this.deathTicks > 150 && this.deathTicks % 5 == 0) {
                int xp = 2000;
                // Each orb takes the value func_70527_a gives for what remains, and the loop ends
                // when the full amount has been handed out.
                while (xp > 0) {
                    final int orbValue = EntityXPOrb.func_70527_a(xp);
                    xp -= orbValue;
                    super.field_70170_p.func_72838_d(new EntityXPOrb(super.field_70170_p, super.field_70165_t, super.field_70163_u, super.field_70161_v, orbValue));
                }
            }
            if (this.deathTicks == 1) {
                super.field_70170_p.func_82739_e(1018, (int)super.field_70165_t, (int)super.field_70163_u, (int)super.field_70161_v, 0);
            }
        }
        // The body yaw turns 20 degrees every dying tick.
        super.field_70761_aq = super.field_70177_z += 20.0f;
        if (this.deathTicks == 200 && !super.field_70170_p.field_72995_K) {
            int xp = 4000;
            while (xp > 0) {
                final int orbValue = EntityXPOrb.func_70527_a(xp);
                xp -= orbValue;
                super.field_70170_p.func_72838_d(new EntityXPOrb(super.field_70170_p, super.field_70165_t, super.field_70163_u, super.field_70161_v, orbValue));
            }
            if (!super.field_70170_p.field_72995_K) {
                // Every player within 50 blocks across and 100 up or down gets three DragonCore
                // items (dropped at the player when they do not fit) and the achievement.
                final Iterator iterator = super.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(50.0, 100.0, 50.0)).iterator();
                while (iterator.hasNext()) {
                    final EntityPlayer player = (EntityPlayer)iterator.next();
                    final ItemStack reward = new ItemStack(BraviVanCore.DragonCore, 3, 0);
                    // What does not fit in the inventory is dropped at the player.
                    player.field_71071_by.func_70441_a(reward);
                    if (reward.field_77994_a > 0) {
                        player.func_70099_a(reward, 0.0f);
                    }
                    player.func_71029_a(BraviVanCore.slayCreeperDragon);
                }
            }
            // In the configured dimension an EntityBigCreeper takes the dragon's X and Z, at its
            // height or 300, whichever is higher.
            if (super.field_70170_p.field_73011_w.field_76574_g == BraviVanCore.ConfDimensionID) {
                final EntityBigCreeper creeper = new EntityBigCreeper(super.field_70170_p);
                creeper.func_70107_b(super.field_70165_t, (super.field_70163_u > 300.0) ? super.field_70163_u : 300.0, super.field_70161_v);
                super.field_70170_p.func_72838_d(creeper);
            }
            this.func_70106_y();
        }
    }
    
    /**
     * Left empty so the parent's func_70623_bb behaviour doesn't run.
     */
    protected void func_70623_bb() {
    }
    
    /**
     * Returns the field itself, so callers see the same part objects the dragon moves.
     */
    public Entity[] func_70021_al() {
        return this.dragonPartArray;
    }
    
    public boolean func_70067_L() {
        return true;
    }
    
    public World func_82194_d() {
        return super.field_70170_p;
    }
    
    protected String func_70639_aQ() {
        return "mob.enderdragon.growl";
    }
    
    protected String func_70621_aR() {
        return "mob.enderdragon.hit";
    }
    
    protected float func_70599_aP() {
        return 5.0f;
    }
    
    protected boolean func_70041_e_() {
        return true;
    }
}
