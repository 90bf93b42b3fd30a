/*
 * Defines a creeper-like mob whose fuse ends not in a block-breaking blast but in a rain of
 * arrows. Each tick the update method advances timeSinceIgnited by the swell state. At 30 the
 * server side creates a zero-strength explosion and calls superJump, which spawns the arrows and
 * removes the entity. lastActiveTime and timeSinceIgnited are shared with the flash-intensity
 * method and the fall handler. Data-watcher slot 17 acts as the powered flag, read by the tick,
 * NBT, lightning and arrow code, and a player kill credits the first EntityAttackBlock found in
 * the world.
 */
package bravivan.Takumi.mobs.Entity;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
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
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityArrowCreeper extends EntityCreeper{
	/**
	 * Fuse progress in ticks, kept between 0 and 30 by the update method; the fall handler can
	 * raise it to at most 25.
	 */
	private int timeSinceIgnited;
	/**
	 * Value of timeSinceIgnited at the start of the current tick, used only to interpolate the
	 * flash.
	 */
	private int lastActiveTime;
	private int tick;

	/**
	 * Fills the movement and target task lists; the AB swell task and EntityAttackBlock targeting
	 * are added at priority 1, level with swimming, the plain swell task and hurt-by targeting, so
	 * attack blocks are picked as targets ahead of players found by the priority 2 search.
	 */
	public EntityArrowCreeper(World world) {
		super(world);
		field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
		field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this,EntityPlayer.class, 1.2D, false));
		field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
		field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
		field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));

		field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
		field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));

	}

	public boolean func_70650_aV()
	{
		return true;
	}

	@Override
	protected void func_110147_ax()
	{
        super.func_110147_ax();
		// super runs first so the parent's attributes exist before field_111263_d gets its base
		// value of 0.2.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
	}

	@Override
	protected String func_70639_aQ()
	{
		return "mob.creeper.say";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.creeper.say";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.creeper.death";
	}

    @Override
	protected void func_145780_a(int x, int y, int z, Block block)
    {
        this.func_85030_a("mob.creeper.step", 0.15F, 1.0F);
    }


    @Override
	public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }

    protected Item func_146068_u()
    {
        return Items.field_151032_g;
    }

	@Override
    protected void func_70628_a(boolean recentlyHit, int lootingLevel)
    {
            Item item = this.func_146068_u();

            if (item != null)
            {
                int k;

                // drops a full stack of arrows, one item at a time
                for (k = 0; k < 64; ++k)
                {
                    // Each call drops a stack of size 1, so 64 separate item entities appear;
                    // recentlyHit and lootingLevel do not change the count.
                    this.func_145779_a(item, 1);
                }
            }
    }

    @Override
	public void func_70071_h_()
    {
        // Only a living creeper advances its fuse; super is still called after this block either
        // way.
        if (this.func_70089_S())
        {
            if (this.field_70170_p.func_72911_I())
            {
                // When func_72911_I reports true the powered flag in slot 17 is set, the same slot
                // func_70830_n reads.
                this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
            }

            if (this.func_146078_ca())
            {
                this.func_70829_a(1);
            }

            // Saved before the increment so the flash can interpolate from last tick's value to
            // this one.
            this.lastActiveTime = this.timeSinceIgnited;
            int i = this.func_70832_p();

            // The fuse sound plays only on the tick the fuse starts from 0, not on every tick
            // while swelling.
            if (i > 0 && this.timeSinceIgnited == 0)
            {
                this.func_85030_a("random.fuse", 1.0F, 0.5F);
            }

            // func_70832_p gives the per-tick change; a negative value winds the fuse back, and
            // the clamp below stops it at 0.
            this.timeSinceIgnited += i;

            if (this.timeSinceIgnited < 0)
            {
                this.timeSinceIgnited = 0;
            }

            // Example: swelling by 1 per tick from 0 reaches 30 after 30 ticks; the clamp holds it
            // there, so the flash tops out at 30 / 28.
            if (this.timeSinceIgnited >= 30)
            {
                this.timeSinceIgnited = 30;
                int r =this.func_70830_n() ? 3 : 1;

	                if (!this.field_70170_p.field_72995_K)
	                {
	                    // The explosion is created with strength 0.0F; the arrows spawned by
	                    // superJump are the actual attack, and both run only on the server.
	                    this.field_70170_p.func_72876_a(this ,this.field_70165_t, this.field_70163_u, this.field_70161_v,  0.0F , false);
	                    superJump();
	                }

            }
        }

        super.func_70071_h_();
    }

    /**
     * Returns the intensity of the creeper flash (unrelated to actual light
     * level)
     */
    @Override
	public float func_70831_j(float partialTicks)
    {
        // Example: lastActiveTime 10, timeSinceIgnited 12, partialTicks 0.5 gives (10 + 2 * 0.5) /
        // 28 = 11 / 28, about 0.39.
        return (((float)this.lastActiveTime + ((float)this.timeSinceIgnited - (float)this.lastActiveTime) * partialTicks) / 28.0F);
    }

    /**
     * Advances the fuse after a fall, capped at 25.
     */
    @Override
	protected void func_70069_a(float distance)
    {
        super.func_70069_a(distance);
        // Example: a fall of 10 adds 15 ticks; the cap of 25 keeps a fall alone below the 30 that
        // triggers the burst.
        this.timeSinceIgnited = (int)((float)this.timeSinceIgnited + distance * 1.5F);

        if (this.timeSinceIgnited > 25)
        {
            this.timeSinceIgnited = 25;
        }
    }
    /**
     * Round-trips through the Fuse tag; the tick code compares against the literal 30.
     */
    private int fuseTime =30;
    private float explosionRadius =3;
    /**
     * Writes subclass entity data to NBT.
     */
    @Override
	public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);

        // The powered tag is written only when the flag is set.
        if (this.field_70180_af.func_75683_a(17) == 1)
        {
            tag.func_74757_a("powered", true);
        }

        tag.func_74777_a("Fuse", (short)this.fuseTime);
        tag.func_74776_a("ExplosionRadius", this.explosionRadius);
    }

    /**
     * Reads subclass entity data from NBT.
     */
    @Override
	public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        // Slot 17 is always overwritten, so a tag without powered loads as unpowered.
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(tag.func_74767_n("powered") ? 1 : 0)));

        // Fuse and ExplosionRadius keep their field defaults when the tag lacks them.
        if (tag.func_74764_b("Fuse"))
        {
            this.fuseTime = tag.func_74765_d("Fuse");
        }

        if (tag.func_74764_b("ExplosionRadius"))
        {
            this.explosionRadius = tag.func_74760_g("ExplosionRadius");
        }
    }


    @Override
	public boolean func_70830_n()
    {
        return this.field_70180_af.func_75683_a(17) == 1;
    }

	@Override
	public void func_70077_a(EntityLightningBolt lightningBolt)
    {
        // Any lightning strike sets the powered flag, which doubles the arrow count and makes
        // superJump call func_70015_d(100) on each arrow.
        this.func_70081_e(1);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
    }

	public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source);

        // a player kill gives the first attack block 10 TP
        if (	source.func_76346_g() instanceof EntityPlayer )
        {
    		// Walks the world's loaded entity list; the inner loop skips everything that is not an
    		// EntityAttackBlock and returns when the list runs out.
    		Iterator iterator = this.field_70170_p.field_72996_f.iterator();

            while (true)
            {
                Object entity;

                do
                {
                    if (!iterator.hasNext())
                    {
                        return;
                    }
                    entity = iterator.next();
                }
                while (!(entity instanceof EntityAttackBlock));
                // Only the first matching block is credited; the method returns right after.
                if(entity instanceof EntityAttackBlock)((EntityAttackBlock)entity).addTP( 10 );
        		return;
            }
        }
    }


    /**
     * Launches the creeper upward, rains arrows around it and removes it.
     */
    protected void superJump()
    {

    	// Vertical motion is assigned 75 outright rather than added to, before the jump-boost
    	// bonus.
    	this.field_70181_x =75;

        ++this.tick;
        if (this.func_70644_a(Potion.field_76430_j))
        {
            // Example: a jump-boost amplifier of 1 adds (1 + 1) * 0.1 = 0.2.
            this.field_70181_x += (double)((float)(this.func_70660_b(Potion.field_76430_j).func_76458_c() + 1) *0.1F);
        }

        if (this.func_70051_ag())
        {
            // Yaw in degrees is converted to radians so sprinting adds a 0.2 push along the facing
            // direction.
            float f = this.field_70177_z * 0.017453292F;
            this.field_70159_w -= (double)(MathHelper.func_76126_a(f) * 0.2F);
            this.field_70179_y += (double)(MathHelper.func_76134_b(f) * 0.2F);
        }

        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70160_al = true;
        ForgeHooks.onLivingJump(this);

		// 1000 arrows, or 2000 when powered.
		for (int t =0; t < 1000 *  (this.func_70830_n() ? 2 : 1) ;t++)
        {
        	Random rand = new Random();
    	    // Each arrow is placed in a box 20 wide, 10 tall and 20 deep centred on the creeper.
    	    double x = field_70165_t+(MathHelper.func_82716_a(rand, -10D , 10D)),
    	    	   y = field_70163_u+(MathHelper.func_82716_a(rand, -5D , 5D)),
    	           z = field_70161_v+(MathHelper.func_82716_a(rand, -10D , 10D));

                EntityLivingBase target =  this.func_70638_az();

                if(target==null)
                {
                	// With no target this takes element 0 of field_73010_i, or the creeper itself
                	// while that list is empty; the arrows' motion and position are set below anyway.
                	target =  field_70170_p.field_73010_i.isEmpty() ? this : (EntityLivingBase)field_70170_p.field_73010_i.get(0) ;
                }

            	// Inaccuracy is 14 minus 8 times func_151525_a's value, so a value of 1 gives 6.
            	EntityArrow  entityarrow = new EntityArrow(this.field_70170_p, this ,target ,  4.0F, 14 - this.field_70170_p.field_73013_u.func_151525_a() * 8);

                entityarrow.func_70243_d( true);
                entityarrow.func_70239_b(entityarrow.func_70242_d());
                entityarrow.func_70240_a(10);

                if (this.func_70830_n())
                {
                    entityarrow.func_70015_d(100);
                }

                entityarrow.field_70251_a = 2;

                // arrows fall straight down
                entityarrow.field_70159_w = 0;
                entityarrow.field_70181_x =-5D;
                entityarrow.field_70179_y = 0;
                entityarrow.func_70107_b(x, y, z);

                if (!this.field_70170_p.field_72995_K)
                {
                	// Arrows join the world only on the server.
                	this.field_70170_p.func_72838_d(entityarrow);
                }
        }

            // Pitch runs from about 1.33 when the random float is 0 down toward 1.125 as it nears
            // 1.
            this.field_70170_p.func_72956_a(this, "random.bow", 1.0F, 1.0F / (field_70146_Z.nextFloat() * 0.4F + 1.2F) + 0.5F);
            // Marking the creeper dead means func_70089_S fails on later ticks, so the burst
            // cannot trigger again.
            func_70106_y();

    }
}
