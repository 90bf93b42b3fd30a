/*
 * A creeper variant that runs its own fuse count each tick. When the count reaches 30, it makes a
 * zero-strength func_72876_a call at its position, replaces a cube of blocks around it with
 * Blocks.field_150426_aN and removes itself. func_70071_h_ advances timeSinceIgnited by
 * func_70832_p() and keeps lastActiveTime one tick behind for the flash blend in func_70831_j,
 * while func_70069_a can push the count forward up to 25. A flag in slot 17 of field_70180_af
 * widens the cube; it is set when func_72911_I() is true, by func_70077_a, and by the NBT
 * "powered" tag. A player kill hands 10 to the first EntityAttackBlock in the world's entity list.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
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
public class EntityGlowCreeper extends EntityCreeper {
    /**
     * Number of ticks the fuse has been burning
     */
    private int timeSinceIgnited;

    /**
     * Value of timeSinceIgnited on the previous tick
     */
    private int lastActiveTime;

    /**
     * field_70714_bg receives the swimming, swell, attack, wander and look tasks, and
     * field_70715_bh receives target tasks aimed at EntityPlayer and EntityAttackBlock. The first
     * func_75776_a argument is the slot each task is filed under, and several tasks share slot 1
     * in each list.
     */
    public EntityGlowCreeper(World w)
    {
        super(w);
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
    
    public boolean func_70650_aV()
    {
        return true;
    }
    
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Runs after super.func_110147_ax(), so this 0.20 replaces whatever base value the
        // superclass gave field_111263_d.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.20D);
    }
    
    protected String func_70639_aQ()
    {
        return "mob.creeper.say";
    }
    
    protected String func_70621_aR()
    {
        return "mob.creeper.say";
    }
    
    protected String func_70673_aS()
    {
        return "mob.creeper.death";
    }
    
    protected void func_145780_a(int par1, int par2, int par3, Block par4)
    {
        this.func_85030_a("mob.creeper.step", 0.15F, 1.0F);
    }
    
    @Override
	public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
	}

    @Override
    protected Item func_146068_u() {
        return Items.field_151016_H;
    }

    /**
     * Called frequently so the entity can update its state every tick as required. For example, zombies and skeletons
     * use this to react to sunlight and start to burn.
     */
    public void func_70071_h_()
    {
        // All fuse logic is skipped while func_70089_S() is false, but super.func_70071_h_() below
        // still runs.
        if (this.func_70089_S())
        {
            // Slot 17 is only ever set to 1 here and in func_70077_a. Within this class only
            // func_70037_a can set it back to 0, when loading a tag.
            if (this.field_70170_p.func_72911_I())
            {
                this.field_70180_af.func_75692_b(17, (byte)1);
            }
            
            if (this.func_146078_ca())
            {
                this.func_70829_a(1);
            }
            
            // Saved before the step is added, so func_70831_j can blend the previous and current
            // counts within a frame.
            lastActiveTime = timeSinceIgnited;
            int i = func_70832_p();

            // The fuse sound plays only when a positive step starts from a count of exactly 0, so
            // a burning fuse does not replay it every tick.
            if (i > 0 && timeSinceIgnited == 0)
            {
                this.func_85030_a("random.fuse", 1.0F, 0.5F);
            }

            timeSinceIgnited += i;

            // A negative step can drive the count below zero, so it is floored at 0; together with
            // the clamp below, this keeps the count between 0 and 30.
            if (timeSinceIgnited < 0)
            {
                timeSinceIgnited = 0;
            }
            
            // Clamped to 30, so func_70831_j sees at most 30 here. Powered creepers get radius 3
            // and others radius 1, which buildsand doubles into its search range.
            if (timeSinceIgnited >= 30)
            {
                timeSinceIgnited = 30;
                int r;
                if(this.func_70830_n()){
                	r=3;
                }else{
                	r=1;
                }
                // The blast call and the block change happen only when field_72995_K is false,
                // while func_70106_y below runs in both cases.
                if (!this.field_70170_p.field_72995_K)
                {
                    this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 0.0F, false);
                    // Floored, so an x of -3.5 gives block -4, the block the creeper stood in.
                    this.buildsand(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v), r, field_70170_p);
                }
                this.func_70106_y();
            }
        }
        // Runs every tick, including the one in which func_70106_y was just called.
        super.func_70071_h_();
    }    
    
    /**
     * Turns every breakable block around the origin into glowstone, sparing mob spawners.
     */
    protected void buildsand(int ox,int oy,int oz,int radius,World world){
    	int searchRange;
    	// The loops run from -searchRange to searchRange - 1 on each axis, so the cube reaches one
    	// block further on the negative side. Radius 1 gives offsets -2 to 1, which is 4 per axis
    	// and 64 positions; radius 3 gives -6 to 5, which is 12 per axis and 1728 positions.
    	searchRange=radius*2;
    	for(int x=-1*searchRange;x<1*searchRange;x++){
    		int i=x+ox;
    		for(int y=-1*searchRange;y<1*searchRange;y++){
    			int j=y+oy;
    			for(int z=-1*searchRange;z<1*searchRange;z++){
    				int k=z+oz;
    				// Positions holding Blocks.field_150474_ac are skipped, and so is any block
    				// whose func_149712_f value is -1 or lower. Every other position is set to
    				// Blocks.field_150426_aN with metadata 0 and flag 2.
    				if(world.func_147439_a(i, j, k)!=Blocks.field_150474_ac){
    					if(world.func_147439_a(i, j, k).func_149712_f(this.field_70170_p, i, j, k)>-1){
    					world.func_147465_d(i, j, k, Blocks.field_150426_aN, 0, 2);
    					}
    				}
    			}
    		}
    	}
    }
    
    /**
     * Params: (Float)Render tick. Returns the intensity of the creeper's flash when it is ignited.
     */
    @Override
    public float func_70831_j(float par1)
    {
        // The last two counts are blended linearly by the partial tick par1, then divided by 28.
        // For example, lastActiveTime 10, timeSinceIgnited 11 and par1 0.5 give 10.5 / 28 = 0.375,
        // and a full count of 30 gives about 1.07.
        return (lastActiveTime + (timeSinceIgnited - lastActiveTime) * par1) / (30 - 2);
    }
    

    protected void func_70069_a(float par1)
    {
        super.func_70069_a(par1);
        // Adds 1.5 times par1 and truncates the sum toward zero, so a count of 10 with par1 4
        // becomes 16. The cap of 25 is below the trigger value of 30, so this alone never sets off
        // the blast; func_70071_h_ must add the rest.
        this.timeSinceIgnited = (int)(this.timeSinceIgnited + par1 * 1.5F);

        if (this.timeSinceIgnited > 25)
        {
            this.timeSinceIgnited = 25;
        }
    }

    /**
     * Written to NBT as "Fuse" and "ExplosionRadius" and read back. When a loaded tag lacks either
     * key, the field keeps its initial value.
     */
    private int fuseTime = 30;
    private float explosionRadius = 3.0F;
    
    public void func_70014_b(NBTTagCompound p_70014_1_)
    {
        super.func_70014_b(p_70014_1_);

        // The "powered" key is written only when slot 17 holds 1.
        if (this.field_70180_af.func_75683_a(17) == 1)
        {
            p_70014_1_.func_74757_a("powered", true);
        }

        p_70014_1_.func_74777_a("Fuse", (short)this.fuseTime);
        p_70014_1_.func_74776_a("ExplosionRadius", this.explosionRadius);

    }
    
    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound p_70037_1_)
    {
        super.func_70037_a(p_70037_1_);
        // Slot 17 is rewritten on every load, so unless func_74767_n("powered") returns true, the
        // creeper comes back unpowered.
        this.field_70180_af.func_75692_b(17, (byte)(p_70037_1_.func_74767_n("powered") ? 1 : 0));
        if (p_70037_1_.func_74764_b("Fuse")) {
        	this.fuseTime = p_70037_1_.func_74765_d("Fuse");
        }

        if (p_70037_1_.func_74764_b("ExplosionRadius"))
        {
            this.explosionRadius = p_70037_1_.func_74760_g("ExplosionRadius");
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
     * Called when a lightning bolt hits the entity.
     */
    public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
    {
        this.func_70081_e(1);
        // This is the same slot-17 flag that func_70830_n reads, so the next blast uses radius 3.
        this.field_70180_af.func_75692_b(17, (byte)1);
    }



    /**
     * Called when the mob's health reaches 0.
     */
    @Override
    public void func_70645_a(DamageSource p_70645_1_)
    {
        super.func_70645_a(p_70645_1_);

        // Only a kill whose func_76346_g() is an EntityPlayer counts. The loop stops at the first
        // EntityAttackBlock in field_72996_f, so at most one of them receives the 10.
        if (p_70645_1_.func_76346_g() instanceof EntityPlayer)
        {
        	Iterator iterator=field_70170_p.field_72996_f.iterator();
        	Entity entity;
        	while (iterator.hasNext()) {
        		entity=(Entity) iterator.next();
        		if(entity instanceof EntityAttackBlock){
        			((EntityAttackBlock)entity).addTP(10);
        			break;
        		}
        	}
        }
    }


    /**
     * Returns the packed light value used for rendering (always full brightness).
     */
    
    @SideOnly(Side.CLIENT)
    @Override
    public int func_70070_b(float par1)
    {
        // 15 << 20 is 15728640 and 15 << 4 is 240, so the method returns 15728880 whatever par1
        // is.
        return (15 << 20) | (15 << 4);
    }

    @Override
    public float func_70013_c(float par1)
    {
        // (8 - 20) / 16 is -0.75, which the clamp below turns into 0. The return is therefore (1 -
        // 50) * 0 + 50 = 50.0F for every par1.
        float f1 = (8 - 20.0F) / 16.0F;
        f1 = f1 < 0.0F ? 0.0F : (f1 > 1.0F ? 1.0F : f1);
        return (1.0F - 50.0F) * f1 + 50.0F;
    }
}
