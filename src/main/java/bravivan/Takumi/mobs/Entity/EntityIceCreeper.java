/*
 * A creeper variant that counts its own fuse in timeSinceIgnited inside func_70071_h_. When the
 * count reaches 30 and field_72995_K is false, it makes a zero-strength func_72876_a call, fills a
 * cube around itself with Blocks.field_150403_cj through buildsand, and then removes itself with
 * func_70106_y. func_70831_j reads the same counters to blend between the previous and the current
 * tick, and func_70069_a pushes the count forward. The flag at index 17 of field_70180_af sets the
 * cube size and goes to and from NBT as "powered". A kill by a player credits the first
 * EntityAttackBlock found in the world.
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
public class EntityIceCreeper extends EntityCreeper
{
	/**
	 * Ticks of fuse progress, held to 0..30 by func_70071_h_ and set to at most 25 by
	 * func_70069_a. lastActiveTime keeps the value from the start of the latest tick, so
	 * func_70831_j can blend between the two.
	 */
	private int timeSinceIgnited;
	private int lastActiveTime;

	public EntityIceCreeper(World par1World)
	{
		super(par1World);
		this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
		
		
		// Registered at priority 1 beside EntityAICreeperSwell. The EntityAttackBlock targeting
		// also sits at priority 1 in field_70715_bh, ahead of the player targeting at 2.
		this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}
	
    public boolean func_70650_aV()
    {
        return true;
    }

	@Override
	protected void func_110147_ax() {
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
	protected void func_145780_a(int par1, int par2, int par3, Block par4)
	{
		this.func_85030_a("mob.creeper.step", 0.15F, 1.0F);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	protected Item func_146068_u()
	{
		return Items.field_151016_H;
	}
	
	@Override
	public void func_70071_h_() {
		// All fuse work happens only while func_70089_S() is true, but super.func_70071_h_() at
		// the end runs on every call.
		if(this.func_70089_S()){
			// While func_72911_I() is true, index 17 is set to 1. This is the flag func_70830_n
			// reads, so the next burst uses radius 3. In this class only func_70037_a writes that
			// index back.
			if (this.field_70170_p.func_72911_I())
	        {
	            this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
	        }

	        // Copied before the step is added, so lastActiveTime trails timeSinceIgnited by
	        // exactly this tick's step.
	        this.lastActiveTime = this.timeSinceIgnited;

	        if (this.func_146078_ca())
	        {
	            this.func_70829_a(1);
	        }

	        // i is the per-tick step from func_70832_p. The clamp to 0 below means a negative step
	        // can lower the count.
	        int i = this.func_70832_p();

	        // The fuse sound plays only on the tick the count leaves zero, not on every rising
	        // tick.
	        if (i > 0 && this.timeSinceIgnited == 0)
	        {
	            this.func_85030_a("random.fuse", 1.0F, 0.5F);
	        }

	        this.timeSinceIgnited += i;

	        if (this.timeSinceIgnited < 0)
	        {
	            this.timeSinceIgnited = 0;
	        }

	        // With a step of 1 per tick, the count goes from 0 to 30 in 30 ticks. It is pinned at
	        // 30, so func_70831_j tops out at 30 / 28, about 1.07.
	        if (this.timeSinceIgnited >= 30)
	        {
	            this.timeSinceIgnited = 30;
	            // r becomes buildsand's radius: 1 normally, or 3 when func_70830_n() is true.
	            int r = 1;
	            if (this.func_70830_n())
	            {
	            	r = 3;
	            }
	            // Block changes happen only when field_72995_K is false. func_70106_y below runs
	            // whatever its value.
	            if (!this.field_70170_p.field_72995_K)
	            {
					this.field_70170_p.func_72876_a(this, this.field_70165_t,
							this.field_70163_u, this.field_70161_v, 0.0F,
							false);
					// Floored, so on negative coordinates too the centre is the block the creeper
					// stood in.
					this.buildsand(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v), r, field_70170_p);
	            }           	
	            
	            this.func_70106_y();
	        }
		}

        super.func_70071_h_();
	}
	
	// Replaces every breakable block in the cube around the given point, except spawners
	protected void buildsand(int x, int y, int z, int radius, World world)
	{
		// Each loop runs from -d to d - 1, so the cube is 2d wide and reaches one block further on
		// the negative side. Radius 1 gives offsets -2..1, which is 4x4x4 = 64 positions. Radius 3
		// gives -6..5, which is 12x12x12 = 1728 positions.
		int d = radius * 2;
		for(int i = -1 * d; i < 1 * d; i++)
		{
			int x2 = i + x;
			for(int j = -1 * d; j < 1 * d; j++)
			{
				int y2 = j + y;
				for(int k = -1 * d; k < 1 * d; k++)
				{
					int z2 = k + z;
					boolean isSpawner = world.func_147439_a(x2, y2, z2) == Blocks.field_150474_ac;
					if(!isSpawner)
					{
						// A func_149712_f result of -1 or lower keeps the block. Anything above
						// that, including 0, gets replaced.
						if(world.func_147439_a(x2, y2, z2).func_149712_f(this.field_70170_p, x2, y2, z2) > -1)
						{
							// Written with metadata 0 and flag 2. Positions that already hold
							// Blocks.field_150403_cj are written again.
							world.func_147465_d(x2, y2, z2, Blocks.field_150403_cj, 0, 2);
						}
					}
				}
			}
		}

	}

	@Override
	public float func_70831_j(float par1)
	{
		// Linear blend from lastActiveTime to timeSinceIgnited by par1, divided by 28. For
		// example, last 20, current 21 and par1 0.5 give 20.5 / 28 ≈ 0.73. Counts of 29 and 30
		// push the result past 1.
		return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * par1) / 28;
	}

	@Override
	protected void func_70069_a(float par1)
	{
		super.func_70069_a(par1);
		// Adds par1 * 1.5 and truncates the sum with the int cast. For example, a count of 4 with
		// par1 3.0 becomes (int) 8.5 = 8.
		this.timeSinceIgnited = (int)(this.timeSinceIgnited + par1 * 1.5F);

		// Any result above 25 becomes 25, even a count that was already above 25 before the fall.
		// So a fall alone never reaches the 30 that func_70071_h_ acts on.
		if (this.timeSinceIgnited > 25)
		{
			this.timeSinceIgnited = 25;
		}
	}

	/**
	 * Stored in NBT as a short under "Fuse" and a float under "ExplosionRadius".
	 */
	private int fuseTime = 30;
	private float explosionRadius = 3;

	@Override
	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70014_b(par1NBTTagCompound);

		// "powered" is written only when index 17 is 1. func_70037_a always overwrites index 17
		// from what func_74767_n returns for that key.
		if (this.field_70180_af.func_75683_a(17) == 1)
		{
			par1NBTTagCompound.func_74757_a("powered", true);
		}

		par1NBTTagCompound.func_74777_a("Fuse", (short)this.fuseTime);
		par1NBTTagCompound.func_74776_a("ExplosionRadius", this.explosionRadius);
	}

	@Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70037_a(par1NBTTagCompound);
		this.field_70180_af.func_75692_b(17,Byte.valueOf((byte)(par1NBTTagCompound.func_74767_n("powered") ? 1 : 0)));

		// Each key is read only if present. A compound without them keeps the initial values 30
		// and 3.
		if (par1NBTTagCompound.func_74764_b("Fuse"))
		{
			this.fuseTime = par1NBTTagCompound.func_74765_d("Fuse");
		}

		if (par1NBTTagCompound.func_74764_b("ExplosionRadius"))
		{
			this.explosionRadius = par1NBTTagCompound.func_74760_g("ExplosionRadius");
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
		this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
	}
	
	
	@Override
	public void func_70645_a(DamageSource par1DamageSource) {
		super.func_70645_a(par1DamageSource);
		// Only a source whose func_76346_g() is an EntityPlayer gives credit. The loop stops at
		// the first EntityAttackBlock in field_72996_f, so when several exist only the earliest in
		// that list gets the 10.
		if(par1DamageSource.func_76346_g() instanceof EntityPlayer)
		{
			Iterator iterator = this.field_70170_p.field_72996_f.iterator();

            while (iterator.hasNext())
            {
                Object entity = iterator.next();

                if (entity instanceof EntityAttackBlock)
                {
                	((EntityAttackBlock)entity).addTP(10);
                	
                	return;
                }
            }
		}
	}
}
