/*
 * A creeper variant that keeps its own fuse counter: each living tick the creeper state is added
 * to timeSinceIgnited, and at 30 the server side makes a zero-strength explosion, clears a cube of
 * blocks through buildsand, and the entity is removed. The same counter drives the client flash
 * fraction, and falls push it forward. Thunder or lightning sets data watcher index 17, which
 * doubles the clearing size and is saved to NBT along with the fuse and radius values. A player
 * kill credits the first EntityAttackBlock found in the world with 50 through addTP.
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;

public class EntityChankCreeper extends EntityCreeper {

    /**
     * These counters are separate from the superclass's. lastActiveTime holds the previous tick's
     * count so func_70831_j can interpolate between ticks.
     */
    private int timeSinceIgnited;
    private int lastActiveTime;

	public EntityChankCreeper(World world) {
		super(world);
		  
		  this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
          this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
          this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false));
          this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
          this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
          this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
          this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
          this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
          // These are added after the tasks above, so they share priority 1 with the swimming,
          // swell and hurt-by tasks. The second one also targets EntityAttackBlock entities.
          this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
          this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}
	
	public boolean func_70650_aV()
    {
        return true;
    }
	
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Calling super first registers the inherited attributes before this one's base value is
		// set to 0.2.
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
		    protected void func_145780_a(int p_145780_1_, int p_145780_2_, int p_145780_3_, Block p_145780_4_)
		    {
				this.func_85030_a("mob.creeper.step", 0.15F, 1.0F);
			}


	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	@Override
	public void func_70071_h_() {
		if (this.func_70089_S())
        {
            if (this.field_70170_p.func_72911_I())
            {
                this.field_70180_af.func_75692_b(17, (byte)1);
            }
            
            // When ignited, creeper state is forced to 1 so the counter below rises every tick.
            if (this.func_146078_ca())
            {
                this.func_70829_a(1);
            }

            // Last tick's count is saved before it changes. The fuse sound plays only on the tick
            // the count leaves zero.
            this.lastActiveTime = this.timeSinceIgnited;
            int i = this.func_70832_p();

            if (i > 0 && this.timeSinceIgnited == 0)
            {
                this.func_85030_a("random.fuse", 1.0F, 0.5F);
            }

            this.timeSinceIgnited += i;

            // A negative state counts down; this floor keeps the counter at 0 or above.
            if (this.timeSinceIgnited < 0)
            {
                this.timeSinceIgnited = 0;
            }

            // The limit is the literal 30, so a creeper counting up from zero at one per tick
            // detonates 30 ticks later.
            if (this.timeSinceIgnited >= 30)
            {
                this.timeSinceIgnited = 30;
            int r = this.func_70830_n() ? 16 : 8;

                if (!this.field_70170_p.field_72995_K)
                {
                	// The explosion gets strength 0, so the block removal comes from buildsand.
                	this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 0.0F, false);
                	
                	// The casts truncate toward zero, giving the block position that buildsand
                	// centres on.
                	int x = (int) this.field_70165_t;
                	int y = (int) this.field_70163_u;
                	int z = (int) this.field_70161_v;
             	   // A size of 8 (16 when powered) gives r = 16 (32) in buildsand.
             	   buildsand(x,y,z,r,field_70170_p);

                }

                this.func_70106_y();

                
            }
        }

        super.func_70071_h_();
		}
	
	   /**
	    * Removes every non-air block above y 0 within a cube of twice the given size around the origin.
	    */
	   protected void buildsand(int ox, int oy, int oz, int h, World world) {
		      // Each loop runs from -r to r - 1: h = 8 gives r = 16, offsets -16..15, and 32 × 32
		      // × 32 = 32768 positions. The ry > 0 check leaves layer 0 and below untouched.
		      int r = h * 2;
		      int rx = ox;
		      int ry = oy;
		      int rz = oz;
		      for(int a = -1*r; a < 1*r; a++){
		         rx = a + ox;
		         for(int b = -1*r; b < 1*r; b++){
		            ry = b + oy;
		            for(int c = -1*r; c < 1*r; c++){
		               rz = c + oz;
		               if(!world.func_147439_a(rx, ry, rz).isAir(this.field_70170_p,rx, ry, rz)) {
		            	   if(ry>0) {
		                  world.func_147468_f(rx, ry, rz);
		               }
		            }
		         }
		      }
		   }
		}
		
		
		public float func_70831_j(float p_70831_1_)
		{
	        // This interpolates between last tick's and this tick's count by the partial tick,
	        // then divides by 28. For example, last 10, now 12 and partial 0.5 give 11/28 ≈ 0.39,
	        // while a count of 30 gives about 1.07.
	        return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * p_70831_1_) / 28;
		}
	
		protected void func_70069_a(float p_70069_1_){
			super.func_70069_a(p_70069_1_);
			// A fall adds one and a half times its distance, truncated, so a 10-block fall adds
			// 15. The cap of 25 keeps a fall by itself below the 30 that detonates.
			this.timeSinceIgnited = (int)(this.timeSinceIgnited + p_70069_1_ * 1.5F);

	        if (this.timeSinceIgnited > 25)
	        {
	            this.timeSinceIgnited = 25;
	        }
		}

		
		
		/**
		 * These defaults are written to and read from NBT; keys missing on load leave them in
		 * place.
		 */
		private int fuseTime = 30;
		/** The explosion radius of this creeper. */
		private float explosionRadius = 3;

		/**
		 * Writes a creeper to NBT.
		 */
		public void func_70014_b(NBTTagCompound tag)
		{
			super.func_70014_b(tag);

			// The powered tag is written only when index 17 is 1. On load, an absent tag reads as
			// false and stores 0.
			if (this.field_70180_af.func_75683_a(17) == 1)
			{
				tag.func_74757_a("powered", true);
			}

			tag.func_74777_a("Fuse", (short)this.fuseTime);
			tag.func_74776_a("ExplosionRadius", this.explosionRadius);
		}

		/**
		 * Reads a creeper from NBT.
		 */
		public void func_70037_a(NBTTagCompound tag)
		{
			super.func_70037_a(tag);
			
			this.field_70180_af.func_75692_b(17, (byte)(tag.func_74767_n("powered") ? 1 : 0));
			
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
		     * Returns true if this creeper is powered.
		     */
		    public boolean func_70830_n()
		    {
		    	return this.field_70180_af.func_75683_a(17) == 1;
		    }
		    
		    public void func_70077_a(EntityLightningBolt p_70077_1_)
		    {
		    	this.func_70081_e(1);
		    	// Setting index 17 to 1 makes func_70830_n true, which the tick uses to raise the
		    	// clearing size from 8 to 16.
		    	this.field_70180_af.func_75692_b(17, (byte)1);
		    }
		    
		    
		    
		    public void func_70645_a(DamageSource source) {
				super.func_70645_a(source);
				// Only player kills count. The loop stops at the first EntityAttackBlock, so at
				// most one receives the 50.
				if(source.func_76346_g() instanceof EntityPlayer) {
					Iterator iterator = field_70170_p.field_72996_f.iterator();
					while(iterator.hasNext()){
						Object entity = iterator.next();
						if(entity instanceof EntityAttackBlock) {
							EntityAttackBlock e = (EntityAttackBlock) entity;
							e.addTP(50);
							break;
						}
					}			
				}
			}
}
