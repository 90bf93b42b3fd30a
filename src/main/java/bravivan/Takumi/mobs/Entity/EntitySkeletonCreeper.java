/*
 * Runs a creeper-based mob whose type byte (0 or 1, kept in slot 13 of field_70180_af) picks its
 * held item, drops and attack task. Type 0 raises a fuse counter each tick and, once it reaches
 * 30, fires a fan of 37 arrows at its target, choosing a player first if it has none. Saving
 * writes the type, fuse, radius and the powered byte from slot 17, and loading restores them and
 * then calls setCombatTask to swap the attack task to match the held item. A kill by a player
 * credits the first EntityAttackBlock found in the world.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAICreeperSwell;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;
import bravivan.Takumi.network.Utils;

@Takumi
public class EntitySkeletonCreeper extends EntityCreeper implements IRangedAttackMob{

    /**
     * Shared static stacks: setCombatTask compares the held item to these by identity (==), so
     * func_70694_bm must hand back these exact instances.
     */
    private static final ItemStack mainHeldItem = new ItemStack(BraviVanCore.CNomalBow, 1);
    private static final ItemStack subHeldItem  = new ItemStack(BraviVanCore.CreeperSW, 1);

    /**
     * Comparator used in the tick to order the world's player list before the first entry is taken
     * as a target.
     */
    Utils.Sorter sort = new Utils.Sorter(this);
    /**
     * Climbs by the fuse state each tick and is clamped to 0..30; lastActiveTime keeps the
     * previous tick's value for the flash interpolation.
     */
    private int timeSinceIgnited;
    private int lastActiveTime;
    /**
     * Saved and loaded and used as the flash divisor; the tick's cap is the literal 30, so a
     * loaded Fuse changes only the flash scale.
     */
    private int fuseTime = 30;
    private int field_70846_g;
    /**
     * Saved and loaded under the parent's "ExplosionRadius" key, so it holds the parent's radius
     * of 3 and a reload keeps the vanilla blast.
     */
    private float explosionRadius = 3.0f;
    public static int type;
    /**
     * One instance is kept so setCombatTask can remove it before adding it again, which stops a
     * second copy from being queued.
     */
    private EntityAIArrowAttack aiArrowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);


    /**
     * Both swell tasks share priority 1. The target tasks are a hurt-by task at 1 and 3, players
     * at 2 and EntityAttackBlock at 1.
     */
    public EntitySkeletonCreeper(World p_i1747_1_) {
        super(p_i1747_1_);
        this.field_70728_aV = 7;
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
        this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
    }

    public boolean func_70650_aV() {
        return true;
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Slot 13 must be registered before setSkeletonType writes it. A new mob gets type 0 or 1
        // at random, and loading may overwrite it.
        this.field_70180_af.func_75682_a(13, new Byte((byte)0)); // Skeleton type
        this.setSkeletonType(this.field_70146_Z.nextBoolean() ? 1 : 0);
    }

    @Override
    public void func_70014_b(NBTTagCompound p_70014_1_) {
        super.func_70014_b(p_70014_1_);

        // The powered key is written only when slot 17 is 1; on load a missing key reads as false,
        // so the slot goes back to 0.
        if(this.field_70180_af.func_75683_a(17) == 1)
        {
            p_70014_1_.func_74757_a("powered", true);
        }

        p_70014_1_.func_74777_a("Fuse", (short)fuseTime);
        p_70014_1_.func_74776_a("ExplosionRadius", explosionRadius);
        p_70014_1_.func_74774_a("SkeletonType", (byte)this.getSkeletonType());
    }

    @Override
    public void func_70037_a(NBTTagCompound p_70037_1_) {
        super.func_70037_a(p_70037_1_);
        // Slot 17 is written on every load, so a save without the key clears a powered state.
        this.field_70180_af.func_75692_b(17, (byte)(p_70037_1_.func_74767_n("powered") ? 1 : 0));
        if(p_70037_1_.func_74764_b("Fuse"))
        {
            fuseTime = p_70037_1_.func_74765_d("Fuse");
        }
        if(p_70037_1_.func_74764_b("ExplosionRadius"))
        {
            explosionRadius = p_70037_1_.func_74760_g("ExplosionRadius");
        }

        if (p_70037_1_.func_150297_b("SkeletonType", 99))
        {
            this.setSkeletonType(p_70037_1_.func_74771_c("SkeletonType"));
        }
        // Runs after the type is restored, because the held item, and so the chosen task, depends
        // on it.
        this.setCombatTask();
    }

    /**
     * Returns the item the mob drops on death.
     */
    @Override
    protected Item func_146068_u()
    {
        return this.getSkeletonType() == 0 ? BraviVanCore.CNomalBow : BraviVanCore.CreeperSW;
    }

    /**
     * Drops this mob's loot. @param p_70628_1_ - Whether this entity has recently been hit by a player. @param
     * p_70628_2_ - Level of Looting used to kill this mob.
     */
    @Override
    protected void func_70628_a(boolean p_70628_1_, int p_70628_2_)
    {
        int count;
        int k;

        if (this.getSkeletonType() == 1)
        {
            // nextInt(3 + looting) - 1 ranges from -1 to 1 + looting; with looting 0 that is
            // -1..1, so at most one drop, and a negative count drops nothing.
            int coalCount = this.field_70146_Z.nextInt(3 + p_70628_2_) - 1;
            for (count = 0; count < coalCount; ++count)
            {
                this.func_145779_a(Items.field_151044_h, 1);
            }
            // One chance in 7 of an extra CreeperSW.
            if(field_70146_Z.nextInt(7) == 0)this.func_145779_a(BraviVanCore.CreeperSW, 1);
            // Count for the shared loop below is drawn afresh in both branches.
            count = this.field_70146_Z.nextInt(3 + p_70628_2_);
        }
        else {
            count = this.field_70146_Z.nextInt(3 + p_70628_2_);

            for (k = 0; k < count; ++k)
            {
                this.func_145779_a(BraviVanCore.CAHa, 1);
            }
            this.func_145779_a(BraviVanCore.CNomalBow, 1);
            count = this.field_70146_Z.nextInt(3 + p_70628_2_);
        }
        // Each of the count drops is one of two items, chosen by a coin flip.
        for (k = 0; k < count; ++k)
        {
            if (this.field_70146_Z.nextBoolean())
            {
                this.func_145779_a(Items.field_151103_aS, 1);
            }
            else
            {
                this.func_145779_a(Items.field_151016_H, 1);
            }
        }
    }

    /**
     * Returns true if this creeper is powered.
     */
    @Override
    public boolean func_70830_n()
    {
        return this.field_70180_af.func_75683_a(17) == 1;
    }

    @Override
    @SideOnly(Side.CLIENT)

    /**
     * Params: (Float)Render tick. Returns the intensity of the creeper's flash when it is ignited.
     */
    public float func_70831_j(float p_70831_1_)
    {
        // Interpolates between last tick's and this tick's counter by the partial tick. For
        // example, last 10, current 12, partial 0.5 and fuseTime 30 give 11 / 28 ≈ 0.39.
        return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * p_70831_1_) / (float)(this.fuseTime - 2);
    }

    @Override
    public int func_70832_p()
    {
        // Fuse state is the byte in slot 18; func_70829_a writes it, and the tick adds it to the
        // counter.
        return this.field_70180_af.func_75683_a(18);
    }

    @Override
    public void func_70829_a(int p_70829_1_)
    {
        this.field_70180_af.func_75692_b(18, (byte)p_70829_1_);
    }


    /**
     * Called when a lightning bolt hits the entity.
     */
    @Override
    public void func_70077_a(EntityLightningBolt p_70077_1_)
    {
        // Marks slot 17 as powered, the flag func_70830_n reads and saving keeps.
        this.func_70081_e(1);
        this.field_70180_af.func_75692_b(17, (byte)1);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
    }

    @Override
    public void func_70071_h_()
    {
        // All custom logic is skipped when func_70089_S is false, but the parent tick below still
        // runs.
        if (this.func_70089_S())
        {
            // Sets the powered byte whenever func_72911_I is true; nothing in the tick clears it
            // again.
            if(this.field_70170_p.func_72911_I()){
                this.field_70180_af.func_75692_b(17, (byte)1);
            }
            if(this.func_146078_ca()){
                this.func_70829_a(1);
            }

            // Stored before advancing so func_70831_j can blend the old and new values.
            this.lastActiveTime = this.timeSinceIgnited;

            int fuseState = this.func_70832_p();

            // The sound plays only on the first tick of a fresh ignition, while the counter is
            // still 0.
            if (fuseState > 0 && this.timeSinceIgnited == 0)
            {
                this.func_85030_a("random.fuse", 1.0F, 0.5F);
            }

            // A negative fuse state winds the counter down, and the clamp below keeps it at 0 or
            // more.
            this.timeSinceIgnited += fuseState;

            if (this.timeSinceIgnited < 0)
            {
                this.timeSinceIgnited = 0;
            }

            // While the state stays nonnegative the counter stays at 30, so with a target the fan
            // repeats every tick.
            if (this.timeSinceIgnited >= 30)
            {
                this.timeSinceIgnited = 30;
                if(getSkeletonType() == 0) {
                    // With no target there is one chance in 10 per tick to pick one. The world's
                    // player list is sorted in place, and its first entry is used only if it is an
                    // EntityPlayer whose field_71075_bZ.field_75098_d is false.
                    if (this.func_70638_az() == null && this.field_70146_Z.nextInt(10) == 0) {
                        List players = this.field_70170_p.field_73010_i;
                        Collections.sort(players, this.sort);
                        if (!players.isEmpty() && players.get(0) != null && players.get(0) instanceof EntityPlayer && !(((EntityPlayer) players.get(0)).field_71075_bZ.field_75098_d))
                            this.func_70624_b((EntityLivingBase) players.get(0));
                    }
                    if (this.func_70638_az() != null) {
                        // Fire a fan of arrows spread around the direction to the target
                        for (int i = -18; i <= 18; i++) {
                            // Speed is 4 and the spread value is 14 minus 8 times func_151525_a(),
                            // so a result of 1 gives 6.
                            EntityArrow entityarrow = new EntityArrow(this.field_70170_p, this, this.func_70638_az(), 4F, 14 - this.field_70170_p.field_73013_u.func_151525_a() * 8);
                            entityarrow.func_70243_d(true);
                            entityarrow.func_70239_b(entityarrow.func_70242_d());
                            entityarrow.func_70240_a(10);
                            entityarrow.field_70177_z += i * 5f;
                            // The motion turns with the yaw, since an arrow takes its heading
                            // from its motion.
                            double angle = Math.toRadians(i * 5f), motionX = entityarrow.field_70159_w;
                            // Rotates the horizontal motion by the angle and leaves the speed and
                            // the y component unchanged. For example, at i = 18 (90 degrees) a
                            // motion of (x 1, z 0) becomes (x 0, z -1).
                            entityarrow.field_70159_w = motionX * Math.cos(angle) + entityarrow.field_70179_y * Math.sin(angle);
                            entityarrow.field_70179_y = entityarrow.field_70179_y * Math.cos(angle) - motionX * Math.sin(angle);
                            // Arrows are spawned only when field_72995_K is false.
                            if (!this.field_70170_p.field_72995_K) {
                                this.field_70170_p.func_72838_d(entityarrow);
                            }
                        }
                    }
                }
            }
        }
        super.func_70071_h_();
    }

    @Override
    public ItemStack func_70694_bm()
    {
        return this.getSkeletonType() == 1 ? subHeldItem : mainHeldItem;
    }

    @Override
    protected void func_82164_bB() {
        super.func_82164_bB();
        // Slot 0 is overwritten after the parent's equipment so it always shows the type's held
        // item.
        this.func_70062_b(0, this.func_70694_bm());
    }

    public void setCombatTask()
    {
        // Removed first so the task is never listed twice. A task is added only while the fuse
        // state is below 1.
        this.field_70714_bg.func_85156_a(this.aiArrowAttack);
        ItemStack itemstack = this.func_70694_bm();

        if (itemstack != null && itemstack == mainHeldItem && this.func_70832_p() < 1)
        {
            this.field_70714_bg.func_75776_a(1, this.aiArrowAttack);
        }else if (itemstack != null && itemstack == subHeldItem && this.func_70832_p() < 1)
        {
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, true));
        }
    }

    /**
     * If reading slot 13 throws, the slot is registered with 0 and read again, so the result is 0.
     */
    public int getSkeletonType() {
        try {
            return this.field_70180_af.func_75683_a(13);
        }catch(Exception unused){
            this.field_70180_af.func_75682_a(13, new Byte((byte)0));
            return this.field_70180_af.func_75683_a(13);
        }
    }

    public void setSkeletonType(int p_82201_1_)
    {
        this.field_70180_af.func_75692_b(13, (byte)p_82201_1_);
        // field_70178_ae is true only for type 1; the size is the same for both types.
        this.field_70178_ae = p_82201_1_ == 1;
        this.func_70105_a(0.6F, 1.8F);
    }

    @Override
    public void func_70645_a(DamageSource p_70645_1_) {
        super.func_70645_a(p_70645_1_);
        // Only a player killer counts, and the break means a single EntityAttackBlock, the first
        // in field_72996_f, gets the 10.
        if(p_70645_1_.func_76346_g() instanceof EntityPlayer){
            for(Object entity:field_70170_p.field_72996_f){
                if(entity instanceof EntityAttackBlock){
                    ((EntityAttackBlock)entity).addTP(10);
                    break;
                }
            }
        }
    }

    public void func_82196_d(EntityLivingBase p_82196_1_, float p_82196_2_)
    {
        // Ranged-attack callback that hands the target and distance to func_70785_a.
        this.func_70785_a(p_82196_1_, p_82196_2_);
    }
}
