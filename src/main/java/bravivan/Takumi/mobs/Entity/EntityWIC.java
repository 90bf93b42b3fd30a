/*
 * Defines a creeper variant that, when its fuse runs out, calls the world's func_72876_a with 0F
 * and then fills a cube around itself, using one block for the outer shell and another inside.
 * func_70071_h_ calls the client-only addParticle and advances a private counter by func_70832_p.
 * At 30, when field_72995_K is false, it calls buildsand with radius 2, or 4 when slot 17 marks it
 * powered, and then calls func_70106_y. Falls push the counter forward and func_70831_j reads it
 * for the flash. Drowning damage is refused, and a player-caused death credits 50 to one
 * EntityAttackBlock.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAICreeperSwell;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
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
import bravivan.Takumi.item.RenderModel.EntityTakumiPortalFX;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityWIC extends EntityCreeper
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
     * No swimming task is added here. Two swell tasks share priority 1 in field_70714_bg.
     * field_70715_bh gets an EntityAttackBlock target and a hurt-by entry at 1, and a player
     * target at 2.
     */
    public EntityWIC(World world)
    {
    	super(world);
        this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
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
    	if(this.func_70089_S()){
            // addParticle is client-only by its annotation, so it is reached only when
            // field_72995_K is true.
            if (field_70170_p.field_72995_K)
            {
                this.addParticle();
            }
            
            if (this.field_70170_p.func_72911_I())
            {
            	this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
            }
        	
            if (this.func_146078_ca())
            {
                this.func_70829_a(1);
            }

            this.lastActiveTime = this.timeSinceIgnited;
            int i = this.func_70832_p();

            // The fuse sound fires only on the tick the counter leaves 0 with a positive step.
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
                int r = (this.func_70830_n() ? 4 : 2);
               
                if(!this.field_70170_p.field_72995_K){
                	// The last argument is false and the size argument is 0F; buildsand makes the
                	// block changes afterwards.
                	this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, false);
                	// Flooring centres the cube on the block that holds the creeper, also for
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
     * Replaces the breakable blocks in a cube around the creeper, using a different block for the outer shell.
     */
    protected void buildsand(int ox, int oy, int oz, int radius, World world) {
        int sr;
        // Covers -radius to radius on all three axes around the given block. Radius 2 gives 5 by 5
        // by 5, or 125 positions; radius 4 gives 9 by 9 by 9, or 729.
        int searchRange = radius;
        
        int x, y, z;
        x=-1*searchRange;
    	while (x < 1*searchRange+1) {
                int blockX = x + ox;
                y=-1*searchRange;
                while (y < 1*searchRange+1){
                	int blockY = y + oy;
                	 z=-1*searchRange;
                	while(z < 1*searchRange+1){
                		int blockZ = z + oz;

                		Block block = world.func_147439_a(blockX, blockY, blockZ);
                		// Skips Blocks.field_150474_ac and any block whose func_149712_f is -1.0
                		// or lower. The check reads this.field_70170_p while the get and set use
                		// the world argument; the tick passes the same object for both.
                		if(block!= Blocks.field_150474_ac && block.func_149712_f(this.field_70170_p, blockX, blockY, blockZ)>-1.0F)
                		{
                			// The shell distance comes from the powered flag, not from radius. For
                			// calls from the tick both give 2 or 4, so the shell lands on the
                			// cube's faces.
                			if(this.func_70830_n()){
                				sr=4;
                			}else{
                				sr=2;
                			}
                			// A position on any face, with some coordinate at plus or minus sr,
                			// becomes Blocks.field_150403_cj; the rest become
                			// Blocks.field_150355_j, all with metadata 0 and flag 2. At radius 2
                			// that is 98 shell positions and 27 inner ones.
                			if(x==-sr ||x==sr || y==-sr ||y==sr || z==-sr ||z==sr){
                				world.func_147465_d(blockX, blockY, blockZ, Blocks.field_150403_cj, 0, 2);
                			}
                			else{
                				world.func_147465_d(blockX, blockY, blockZ, Blocks.field_150355_j, 0, 2);
                			}
                		}
                		z++;
                	}
                	y++;
                }
                x++;
            }
    }
    
    @SideOnly(Side.CLIENT)
    protected void addParticle()
	{
		// Passes on about one call in ten, chosen by field_70146_Z, and spawns 4 particles each
		// time.
		if (field_70146_Z.nextInt(10) == 0 && field_70170_p.field_72995_K) {

			for (int i = 0; i < 4; i++) {
				double particleX, particleY, particleZ;
				double velX = 0, velY = 0, velZ = 0;
				// (int) truncates toward zero, so x = -3.7 gives a base of -3. Y and Z then add a
				// random 0 to 1 within that block.
				particleX = (int) field_70165_t + field_70146_Z.nextFloat();
				particleY = (int) field_70163_u + field_70146_Z.nextFloat();
				particleZ = (int) field_70161_v + field_70146_Z.nextFloat();

				// Either -1 or 1; it picks the side for the X offset and the X speed below.
				int sign = field_70146_Z.nextInt(2) * 2 - 1;

				// Each random component lies in -0.25 to 0.25. Y and Z keep theirs, while X is
				// replaced below.
				velX = (field_70146_Z.nextFloat() - 0.5D) * 0.5D;
				velY = (field_70146_Z.nextFloat() - 0.5D) * 0.5D;
				velZ = (field_70146_Z.nextFloat() - 0.5D) * 0.5D;

				// X is set 0.25 from the block centre on the chosen side. The X speed set below, from
				// 0 to 2, points the same way.
				particleX = (int) field_70165_t + 0.5D + 0.25D * sign;
				velX = field_70146_Z.nextFloat() * 2.0F * sign;
				// These three values go unchanged to EntityTakumiPortalFX as its last three
				// arguments.
				float r=256F;
				float g=256F;
				float b=256F;

				EntityTakumiPortalFX fx = new EntityTakumiPortalFX(this.field_70170_p, particleX, particleY, particleZ, velX, velY, velZ, r, g, b);
				Minecraft.func_71410_x().field_71452_i.func_78873_a(fx);

			}
		}
	}

    /**
     * Params: (Float)Render tick. Returns the intensity of the creeper's flash when it is ignited.
     */
    @Override
    public float func_70831_j(float partialTicks)
    {
        // Computes the flash level over a fixed 28: previous 14, current 15 and partialTicks 0.0
        // give 14 / 28 = 0.5.
        return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / (float)(30 - 2);
    }

    /**
     * Called when the mob lands after a fall; advances the fuse.
     */
    @Override
    protected void func_70069_a(float distance)
    {
        super.func_70069_a(distance);
        // Adds 1.5 per unit of fall and truncates: from 5, a 4-block fall gives 11. The cap of 25
        // below keeps landing alone from reaching the 30 threshold.
        this.timeSinceIgnited = (int)((float)this.timeSinceIgnited + distance * 1.5F);

        if (this.timeSinceIgnited > 30 - 5)
        {
            this.timeSinceIgnited = 30 - 5;
        }
    }

    /**
     * These fields round-trip through NBT as Fuse and ExplosionRadius. The tick, flash and fall
     * code use literals instead.
     */
    private int fuseTime = 30;
    private float explosionRadius = 3.0F;

    @Override
    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);

        // Powered is written only when slot 17 holds 1, and the loader sets slot 17 from that key
        // on every load.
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
         // super is not called. The flag set here makes the next buildsand use radius 4 instead of
         // 2.
         this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
    }

    /**
     * Called when the entity is attacked; ignores drowning damage.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // func_76355_l is compared with == to the literal drown. On a match the method returns
        // false without reaching the parent; every other source goes to super.
        if(source.func_76355_l()=="drown"){
        	return false;
        }
        
        return super.func_70097_a(source, damage);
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
            // Only the first EntityAttackBlock in field_72996_f gets the 50; with none, nothing is
            // credited.
            Iterator iterator = field_70170_p.field_72996_f.iterator();

            while (iterator.hasNext())
            {
                Object obj = iterator.next();

                if (obj instanceof EntityAttackBlock)
                {
                    ((EntityAttackBlock)obj).addTP(50);
                    return;
                }
            }
        }
    }
    }
