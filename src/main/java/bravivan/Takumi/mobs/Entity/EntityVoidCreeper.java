/*
 * Defines a creeper variant whose fuse ends with a call to the world's func_72876_a followed by
 * clearing a box of blocks above it. The class handles its own fuse counter, save data and reward.
 * func_70071_h_ advances a private counter by func_70832_p each tick. At 30 it picks r from the
 * powered flag in slot 17; when field_72995_K is false it calls func_72876_a and buildsand, then
 * calls func_70106_y. Landing via func_70069_a also pushes the counter forward, func_70831_j turns
 * it into the flash level, and a player-caused death credits 10 to one EntityAttackBlock.
 */
package bravivan.Takumi.mobs.Entity;

import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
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
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityVoidCreeper extends EntityCreeper
{
    /**
     * The amount of time since the creeper was ignited
     */
    private int timeSinceIgnited;

    /**
     * Value of timeSinceIgnited on the previous tick
     */
    private int lastActiveTime;

    /**
     * After super(world), field_70714_bg gets swimming and two swell tasks at priority 1, a
     * collide attack on players at speed 1.2, then wander and look-idle. field_70715_bh gets an
     * EntityAttackBlock target and a hurt-by entry at 1, a player target at 2 and a second hurt-by
     * entry at 3.
     */
    public EntityVoidCreeper(World world)
    {
    	super(world);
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

    /**
     * Returns true if the newer Entity AI code should be run
     */
    public boolean func_70650_aV()
    {
        return true;
    }

    /**
     * Sets the movement speed.
     */
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Runs after the parent's attribute setup, so the 0.2 written here is the value this
        // creeper starts with.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    protected String func_70639_aQ()
    {
        return "mob.creeper.say";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected String func_70621_aR()
    {
        return "mob.creeper.say";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected String func_70673_aS()
    {
        return "mob.creeper.death";
    }

    /**
     * Plays step sound at given x, y, z for the entity
     */
    protected void func_145780_a(int x, int y, int z, Block block)
    {
        // Plays the same sound at volume 0.15 whatever the block or position.
        this.func_85030_a("mob.creeper.step", 0.15F, 1.0F);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }

    /**
     * Returns the item dropped on death.
     */
    @Override
    protected Item func_146068_u()
    {
        return Items.field_151016_H;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
        if (this.func_70089_S())
        {
        	// Once the world's func_72911_I is true, the flag is set again each tick; nothing here
        	// clears it.
        	if (this.field_70170_p.func_72911_I())
            {
            	this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
            }
        	
            if (this.func_146078_ca())
            {
                this.func_70829_a(1);
            }

            // Saved before the step so that func_70831_j can interpolate between the previous and
            // the current tick.
            this.lastActiveTime = this.timeSinceIgnited;
            int i = this.func_70832_p();

            if (i > 0 && this.timeSinceIgnited == 0)
            {
                this.func_85030_a("random.fuse", 1.0F, 0.5F);
            }

            this.timeSinceIgnited += i;

            if (this.timeSinceIgnited < 0)
            {
                this.timeSinceIgnited = 0;
            }

            if (this.timeSinceIgnited >= 30)
            {
                this.timeSinceIgnited = 30;
                // r is 3, or 6 when powered. func_72876_a gets r / 1.5, so 2.0 or 4.0, and
                // buildsand gets r itself.
                int r = (this.func_70830_n() ? 6 : 3);
               
                if(!this.field_70170_p.field_72995_K){
                	this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, r/1.5F, false);
                	// Flooring keeps the block that holds the creeper, so -3.7 becomes -4, also for
                	// negative coordinates.
                	buildsand(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v), r, this.field_70170_p);
                }
                
                // Called outside the field_72995_K check, so it runs on whichever side reaches the
                // threshold.
                this.func_70106_y();
            }
        }

        super.func_70071_h_();
    }

    /**
     * Clears the blocks in a box above the creeper, sparing spawners and bedrock.
     */
    protected void buildsand(int ox, int oy, int oz, int radius, World world) {
    	// The box spans x and z from -2r to 2r - 1 and y from 0 to 2r - 1 relative to the given
    	// block. It starts at the creeper's own layer and reaches one block further on the
    	// negative x and z sides. For r 3 that is 12 by 6 by 12, or 864 positions; for r 6 it is
    	// 6912.
    	int searchRange = radius*2;
        
        int x, y, z;
        x=-1*searchRange;
    	while (x < 1*searchRange) {
                int blockX = x + ox;
                y=0;
                while (y < searchRange){
                	int blockY = y + oy;
                	 z=-1*searchRange;
                	while(z < 1*searchRange){
                		int blockZ = z + oz;

                		Block block = world.func_147439_a(blockX, blockY, blockZ);
                		// Positions holding Blocks.field_150474_ac or Blocks.field_150357_h are
                		// left as they are. Every other position, including ones already
                		// Blocks.field_150350_a, is set to Blocks.field_150350_a with metadata 0
                		// and flag 2.
                		if(block!= Blocks.field_150474_ac && block!= Blocks.field_150357_h){
                			world.func_147465_d(blockX, blockY, blockZ, Blocks.field_150350_a, 0, 2);
                		}
                		z++;
                	}
                	y++;
                }
                x++;
            }
    }

    /**
     * Params: (Float)Render tick. Returns the intensity of the creeper's flash when it is ignited.
     */
    @Override
    public float func_70831_j(float partialTicks)
    {
        // Uses the same interpolation over a fixed 28: previous 20, current 22 and partialTicks
        // 0.5 give 21 / 28 = 0.75.
        return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / (float)(30 - 2);
    }

    /**
     * Called when the mob lands after a fall; advances the fuse.
     */
    @Override
    protected void func_70069_a(float distance)
    {
        super.func_70069_a(distance);
        // Adds 1.5 per unit of fall distance and truncates. From 0, a 10-block fall gives 15, and
        // a 0.5 fall gives 0.
        this.timeSinceIgnited = (int)((float)this.timeSinceIgnited + distance * 1.5F);

        // Capped at 25, so landing alone never reaches the 30 that ends the fuse; a later positive
        // step in the tick must finish it.
        if (this.timeSinceIgnited > 30 - 5)
        {
            this.timeSinceIgnited = 30 - 5;
        }
    }

    /**
     * These fields are saved and loaded through NBT as Fuse and ExplosionRadius. The tick and the
     * flash in this class use the literal 30 instead of fuseTime.
     */
    private int fuseTime = 30;
    private float explosionRadius = 3.0F;

    @Override
    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);

        if (this.field_70180_af.func_75683_a(17) == 1)
        {
            tag.func_74757_a("powered", true);
        }

        tag.func_74777_a("Fuse", (short)this.fuseTime);
        tag.func_74776_a("ExplosionRadius", this.explosionRadius);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        // Slot 17 is rewritten on every load, set to 1 only when the saved powered key is true.
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(tag.func_74767_n("powered") ? 1 : 0)));

        if (tag.func_74764_b("Fuse"))
        {
            this.fuseTime = tag.func_74765_d("Fuse");
        }

        if (tag.func_74764_b("ExplosionRadius"))
        {
            this.explosionRadius = tag.func_74760_g("ExplosionRadius");
        }
    }

    /**
     * Returns true if the creeper is powered.
     */
    @Override
    public boolean func_70830_n()
    {
        return this.field_70180_af.func_75683_a(17) == 1;
    }

    @Override
    public void func_70077_a(EntityLightningBolt lightningBolt)
    {
         this.func_70081_e(1);
         // super is not called. The flag set here doubles the r used at the next threshold, from 3
         // to 6.
         this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
    }

        /**
         * Called when the mob's health reaches 0.
         */
    @Override
    public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source);

        if (source.func_76346_g() instanceof EntityPlayer)
        {
            // Only the first EntityAttackBlock found in field_72996_f gets the 10; with none,
            // nothing is credited.
            Iterator iterator = field_70170_p.field_72996_f.iterator();

            while (iterator.hasNext())
            {
                Object obj = iterator.next();

                if (obj instanceof EntityAttackBlock)
                {
                    ((EntityAttackBlock)obj).addTP(10);
                    return;
                }
            }
        }
    }
    }
