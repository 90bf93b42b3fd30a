package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAICreeperSwell;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityCatCreeper extends EntityCreeper {
	public EntityCatCreeper(World world) {
		super(world);

		this.func_70105_a(0.6F, 0.8F);

		// Both swell tasks share priority 1 on this list, and on the target list the
		// EntityAttackBlock target shares priority 1 with the hurt-by target, so neither outranks
		// the other.
		field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
		field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
		field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, false));
		field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
		this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}

	public boolean func_70650_aV()
	{
		return true;
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		// Sets the base value to 0.5, replacing whatever super.func_110147_ax() assigned for this
		// attribute.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
	}

	/**
	 * Returns the sound this mob makes while it's alive.
	 */
	protected String func_70639_aQ()
	{
		return "mob.cat.meow";
	}

	/**
	 * Returns the sound this mob makes when it is hurt.
	 */
	protected String func_70621_aR()
	{
		return "mob.cat.hitt";
	}

	/**
	 * Returns the sound this mob makes on death.
	 */
	protected String func_70673_aS()
	{
		return "mob.cat.hitt";
	}

	/**
	 * Returns the volume for the sounds this mob makes.
	 */
	protected float func_70599_aP()
	{
		return 0.4F;
	}


	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEFINED;
	}

	protected Item func_146068_u()
	{
		return Items.field_151016_H;
	}

	/** Time when this creeper was last in an active state */
	private int lastActiveTime;

	private int timeSinceIgnited;
	/** The fuse time for this creeper. */
	private int fuseTime = 30;
	/** The explosion radius of this creeper. */
	private float explosionRadius = 3;

	/**
	 * Writes a creeper to NBT.
	 */
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);

		// "powered" is written only when slot 17 holds 1; a 0 is saved as an absent key.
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

		// Slot 17 is always overwritten, so a save without "powered" loads as 0.
		this.field_70180_af.func_75692_b(17, (byte)(tag.func_74767_n("powered") ? 1 : 0));

		// Absent keys leave the field defaults, fuse 30 and radius 3.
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

	/**
	 * Returns the percentage of the fuse used (from 0.0 to 1.0).
	 */
	@SideOnly(Side.CLIENT)
	public float func_70831_j(float p_70831_1_)
	{
		// The fuse is the superclass's (its tick counts it), so its counters give the fraction; the
		// divisor is fuseTime - 2, which is 28 at the default fuse; a counter of 14 gives 0.5.
		return super.func_70831_j(p_70831_1_);
	}

	/**
	 * Called when a lightning bolt hits the entity.
	 */
	public void func_70077_a(EntityLightningBolt p_70077_1_)
	{
		this.func_70081_e(1);
		// Uses the same slot 17 that the NBT methods save, so the strike survives a reload.
		this.field_70180_af.func_75692_b(17, (byte)1);
	}

	public void func_70071_h_() {
		// Runs before the alive check, so it also runs on ticks where func_70089_S() is false.
		gather();
		if (this.func_70089_S())
		{
			// Nothing in this class writes 0 back to slot 17, so once set it stays set here.
			if (this.field_70170_p.func_72911_I())
			{
				this.field_70180_af.func_75692_b(17, (byte)1);
			}

			if (this.func_70830_n())
			{
				if (this.func_70832_p() == 1)
				{
					this.func_82142_c(true);
				}
				else
				{
					this.func_82142_c(false);
				}
			}
		}
		// Called last so the superclass tick sees the flags set above.
		super.func_70071_h_();
	}

	/**
	 * Makes every living entity with an avoid-entity task move towards this creeper.
	 */
	public void gather() {
		// Scans every loaded entity on each call, so cost grows with the entity count. Each
		// EntityLiving gets its move target set to this creeper's position at this creeper's own
		// speed, once per EntityAIAvoidEntity task it holds.
		if(field_70170_p.field_72996_f != null){ 	
			for(int i=0;i<field_70170_p.field_72996_f.size();i++){
				Object entity = field_70170_p.field_72996_f.get(i);			
				if(entity instanceof EntityLiving){
					EntityLiving e = (EntityLiving) entity;
					Iterator iterator = e.field_70714_bg.field_75782_a.iterator();

					while (iterator.hasNext())
					{
						EntityAITasks.EntityAITaskEntry entityaitaskentry = (EntityAITasks.EntityAITaskEntry)iterator.next();
						EntityAIBase entityaibase1 = entityaitaskentry.field_75733_a;

						if(entityaibase1 instanceof EntityAIAvoidEntity){
							e.func_70605_aq().func_75642_a(field_70165_t,field_70163_u,field_70161_v,func_70605_aq().func_75638_b());
						}
					}
				}
			}
		}
	}


	/**
	 * Causes this entity to do an upwards motion (jumping).
	 */
	protected void func_70664_aZ()
	{
		// Example: with the effect at amplifier 1, (1 + 1) * 0.1 adds 0.2, for 0.9 in total.
		this.field_70181_x = 0.7D;

		if (this.func_70644_a(Potion.field_76430_j))
		{
			this.field_70181_x += (double)((float)(this.func_70660_b(Potion.field_76430_j).func_76458_c() + 1) * 0.1F);
		}

		if (this.func_70051_ag())
		{
			// Converts degrees to radians; the push is 0.2 along the facing direction.
			float f = this.field_70177_z * 0.017453292F;
			this.field_70159_w -= (double)(MathHelper.func_76126_a(f) * 0.2F);
			this.field_70179_y += (double)(MathHelper.func_76134_b(f) * 0.2F);
		}

		this.field_70160_al = true;
		net.minecraftforge.common.ForgeHooks.onLivingJump(this);
	}

	public void func_70645_a(DamageSource source) {
		super.func_70645_a(source);
		// Only a player-caused death counts, and the break gives the 50 to the first
		// EntityAttackBlock found, never to more than one.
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
	/**
	 * The empty body skips super's version, so this call does nothing here.
	 */
	protected void func_70069_a(float p_70069_1_){}
}
