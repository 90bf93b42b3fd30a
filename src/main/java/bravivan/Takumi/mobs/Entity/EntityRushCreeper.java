package bravivan.Takumi.mobs.Entity;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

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

/**
 * Creeper variant that picks a player target itself each tick, moves straight at it, and on
 * blowing up sets off a burst of repeated explosions at its own position.
 */
@Takumi
public class EntityRushCreeper extends EntityCreeper {

	/**
	 * Fuse progress in ticks. The tick handler keeps it between 0 and 30, and a landing clamps it
	 * to 25.
	 */
	private int timeSinceIgnited;
	/**
	 * Fuse value from the previous tick. The flash brightness blends from this value to the
	 * current one.
	 */
	private int lastActiveTime;
	private int count;
	
    /**
     * Comparator handed the entity itself; the tick handler uses it to order the world's player
     * list.
     */
    private final Utils.Sorter sorter = new Utils.Sorter(this);

    public EntityRushCreeper(World world)
    {
        super(world);
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 2.0D, true));
        this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, false));
        this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
        // Added after the vanilla swell task, at the same priority 1.
        this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
        // Target task for attack blocks, sharing priority 1 with the hurt-by-target task added
        // above.
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
    }

    public boolean func_70650_aV()
    {
        return true;
    }
    
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.25D);
        // Sets the 1000 value on the attribute field_111266_c.
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1000.0D);
        // Sets the 256 value on the attribute field_111265_b.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(256.0D);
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
     * Returns the creature attribute of this mob.
     */
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }

    /**
     * Returns the item this mob drops.
     */
    protected Item func_146068_u()
    {
        return Item.func_150898_a(BraviVanCore.creeperblock);
    }

    /**
     * Drops a stack of five of this mob's drop item.
     */
    protected void func_70628_a(boolean recentlyHit, int lootingLevel)
    {
        this.func_70099_a(new ItemStack(this.func_146068_u(), 5, 0), 0.0F);
    }
    
    /**
     * Each living tick: choose or chase a target, power up in thunder, advance the fuse, and blow
     * up once it reaches 30. The parent update always runs last, dead or alive.
     */
    public void func_70071_h_()
    {	
    	if (this.func_70089_S())
        {
            // Without a target, pick the first player of the sorted list unless in creative mode
            if (this.func_70638_az() == null)
            {
                // This is the world's own list, not a copy.
                List players = field_70170_p.field_73010_i;
                if (!players.isEmpty())
                {
                    // Sorting reorders the world's player list in place.
                    Collections.sort(players, sorter);
                    EntityPlayer target = (EntityPlayer)players.get(0);
                    // Only the first player after sorting is checked. If that player is in
                    // creative mode, no target is set this tick, even when other players are
                    // present.
                    if (!target.field_71075_bZ.field_75098_d)
                    {
                        this.func_70624_b(target);
                        
                    }
                }
            }
            else
            {
                EntityLivingBase target = this.func_70638_az();
                // With a target, the move helper is aimed at its position every tick at the
                // current speed, on top of what the AI tasks do.
                func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, func_70605_aq().func_75638_b());
            }
            
        	if (this.field_70170_p.func_72911_I())
            {
            	this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
            }

            // Recorded before this tick's change so the flash can interpolate between ticks.
            this.lastActiveTime = this.timeSinceIgnited;

            if (this.func_146078_ca())
            {
                // Once ignited, the swell state is forced to 1 every tick, so the fuse cannot
                // count back down.
                this.func_70829_a(1);
            }

            int i = this.func_70832_p();

            if (i > 0 && this.timeSinceIgnited == 0)
            {
                this.func_85030_a("random.fuse", 1.0F, 0.5F);
            }

            this.timeSinceIgnited += i;

            // The swell state may be negative, which makes the fuse shrink; the count never goes
            // below 0.
            if (this.timeSinceIgnited < 0)
            {
                this.timeSinceIgnited = 0;
            }

            if (this.timeSinceIgnited >= 30)
            {
                this.timeSinceIgnited = 30;
                // The radius also sets the number of blasts: the loop runs while t < r*1.5. That
                // gives 5 explosions at radius 3, and 9 when powered at radius 6.
                int r = this.func_70830_n() ? 6 : 3;

                // Explosions run only on the server side; the entity is removed on both sides.
                if (!this.field_70170_p.field_72995_K)
                {
                	for(int t = 0;t < r*1.5;t++){
                		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, r,true);
                	}
                }

                this.func_70106_y();
            }
        }
        super.func_70071_h_();
    }

    /**
     * Params: (Float)Render tick. Returns the intensity of the creeper's flash when it is ignited.
     */
    public float func_70831_j(float partialTicks)
    {
        // Dividing by 28 lets a full fuse of 30 go slightly past 1, since 30/28 ≈ 1.07.
        return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / 28.0F;
    }

    /**
     * Called when the mob lands after a fall; the fall advances the fuse.
     */
    protected void func_70069_a(float fall)
    {
        super.func_70069_a(fall);
        // A fall of 10 adds 15 ticks. The cap of 25 keeps a landing below the blast threshold of
        // 30.
        this.timeSinceIgnited = (int)((float)this.timeSinceIgnited + fall * 1.5F);

        if (this.timeSinceIgnited > 25)
        {
            this.timeSinceIgnited = 25;
        }
    }
    
	
	
	
	/**
	 * Saved and loaded, but the tick handler never reads it; it always detonates at 30.
	 */
	private int fuseTime = 40;
	private float explosionRadius = 3;
    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_70014_b(NBTTagCompound tagCompound)
    {
        super.func_70014_b(tagCompound);

        // Watcher slot 17 holds the powered flag as a byte, where 1 means powered.
        if (this.field_70180_af.func_75683_a(17) == 1)
        {
            tagCompound.func_74757_a("powered", true);
        }

        tagCompound.func_74777_a("Fuse", (short)this.fuseTime);
        tagCompound.func_74776_a("ExplosionRadius", this.explosionRadius);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound tagCompound)
    {
        super.func_70037_a(tagCompound);
        // A tag without "powered" reads as false, so loading clears the flag.
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(tagCompound.func_74767_n("powered") ? 1 : 0)));

        if (tagCompound.func_74764_b("Fuse"))
        {
            // Fuse and radius keep their field defaults when the tag lacks them.
            this.fuseTime = tagCompound.func_74765_d("Fuse");
        }

        if (tagCompound.func_74764_b("ExplosionRadius"))
        {
            this.explosionRadius = tagCompound.func_74760_g("ExplosionRadius");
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
    public void func_70077_a(EntityLightningBolt lightningBolt)
    {
        // Fire for 1 second, then the powered flag is set.
        this.func_70081_e(1);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
    }

    /**
     * Called when the mob dies; a kill by a player adds points to the first attack block found.
     */
    public void func_70645_a(DamageSource source)
    {
    	// Credits only the first attack block found in the world's entity list, and only when the
    	// kill is credited to a player.
    	super.func_70645_a(source);

        if (source.func_76346_g() instanceof EntityPlayer)
        {
            Iterator iterator = this.field_70170_p.field_72996_f.iterator();
            do {
                if(!iterator.hasNext()){
                    return;
                }
                Object entity = iterator.next();
                if(entity instanceof EntityAttackBlock){
                    // This variant adds 50.
                    ((EntityAttackBlock)entity).addTP(50);
                    return;
                }
            }while (true);

        }
    }

}
