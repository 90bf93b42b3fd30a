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

/**
 * Creeper variant that, on detonating, makes a harmless explosion effect and fills a cube around
 * itself with sand.
 */
@Takumi
public class EntitySandCreeper extends EntityCreeper {

	/**
	 * Fuse progress in ticks, kept between 0 and 30 while the entity is alive.
	 */
	private int timeSinceIgnited;
	private int lastActiveTime;
	
	public EntitySandCreeper(World world) {
		super(world);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false));
	    this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
	    this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
	    this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
	    this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
	    this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
	    // Added after the vanilla swell task, at the same priority 1.
	    this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}
	
	@Override
	public boolean func_70650_aV()
    {
        return true;
    }
	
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
        return Items.field_151016_H;
    }
    
    /**
     * Same fuse cycle as the other variants. Here the swell state is set before lastActiveTime is
     * recorded, which does not change the interpolation.
     */
    public void func_70071_h_()
    {	
    	if (this.func_70089_S())
        {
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
                // This value is doubled inside buildsand: 1 gives a cube 4 blocks wide, and 3 when
                // powered gives one 12 wide.
                int r = this.func_70830_n() ? 3 : 1;

                // The block fill and the explosion run only on the server side.
                if (!this.field_70170_p.field_72995_K)
                {
                	// A strength of 0 gives the explosion effect without breaking blocks.
                	this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F,false);
                	buildsand(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v),r, field_70170_p);
                }

                this.func_70106_y();
            }
        }
        super.func_70071_h_();
    }

	/**
	 * Fills a cube around the given point with sand; bedrock and unbreakable blocks are kept.
	 */
	protected void buildsand(int ox, int oy, int oz,int radius, World world) {
		// The loops run from -2h up to 2h-1, so the cube is off-centre by one block toward
		// negative x, y and z. With h=1 that is -2..1, or 4×4×4 = 64 blocks.
		int searchRange = radius*2;
		for (int x = -1 * searchRange; x < 1 * searchRange; x++) {
			int blockX = x + ox;
			for (int y = -1 * searchRange; y < 1 * searchRange; y++) {
				int blockY = y + oy;
				for (int z = -1 * searchRange; z < 1 * searchRange; z++) {
					int blockZ = z + oz;
					if (world.func_147439_a(blockX, blockY,
							blockZ) != Blocks.field_150474_ac) {
						// Blocks with hardness -1 cannot be broken and are skipped.
						if (world.func_147439_a(blockX, blockY,
								blockZ).func_149712_f(
								this.field_70170_p, blockX, blockY,
								blockZ) > -1.0F) {
							// Flag 2 sends the change to clients. Every block that passes the
							// checks, air included, becomes sand.
							world.func_147465_d(blockX, blockY,
									blockZ, Blocks.field_150354_m, 0, 2);
						}
					}
				}
			}
		}
	}
    
    /**
     * Params: (Float)Render tick. Returns the intensity of the creeper's flash when it is ignited.
     */
    public float func_70831_j(float partialTicks)
    {
        // A full fuse of 30 gives 30/28 ≈ 1.07.
        return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / 28.0F;
    }

    /**
     * Called when the mob lands after a fall; the fall advances the fuse.
     */
    protected void func_70069_a(float fall)
    {
        super.func_70069_a(fall);
        // A fall of 10 adds 15 ticks, and the result is capped at 25, below the threshold of 30.
        this.timeSinceIgnited = (int)((float)this.timeSinceIgnited + fall * 1.5F);

        if (this.timeSinceIgnited > 25)
        {
            this.timeSinceIgnited = 25;
        }
    }
    
	
	
	
	/**
	 * Stored in NBT only; the tick handler always uses 30.
	 */
	private int fuseTime = 30;
	private float explosionRadius = 3;
    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_70014_b(NBTTagCompound tagCompound)
    {
        super.func_70014_b(tagCompound);

        // Watcher slot 17 is the powered flag, where byte 1 means powered.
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
        // A missing "powered" tag reads as false.
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(tagCompound.func_74767_n("powered") ? 1 : 0)));

        if (tagCompound.func_74764_b("Fuse"))
        {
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
        this.func_70081_e(1);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
    }
    
    /**
     * Called when the mob dies; a kill by a player adds points to the first attack block found.
     */
    public void func_70645_a(DamageSource source)
    {
    	// Only the first attack block found is credited, and only when a player is credited with
    	// the kill.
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
                    // This variant adds 10, where the other two add 50.
                    ((EntityAttackBlock)entity).addTP(10);
                    return;
                }
            }while (true);

        }
    }
	
}
