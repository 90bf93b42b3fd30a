/*
 * Defines a creeper variant that keeps its own fuse counter and fuse length, saves them with its
 * powered flag in NBT, and uses them for the client-side swelling value. Each living tick updates
 * the counter before handing over to the EntityCreeper update, so the counter func_70831_j reads
 * stays between 0 and fuseTime. Lightning or the world check func_72911_I sets the powered flag at
 * data-watcher index 17. When a player kills it, 10 TP go to the first EntityAttackBlock among the
 * world's loaded entities.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import net.minecraft.entity.EnumCreatureAttribute;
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityLostCreeper extends EntityCreeper{
	private int lastActiveTime;
	private int timeSinceIgnited;

	public EntityLostCreeper(World world)
	{
		super(world);
		// Lower priority numbers run first: the vanilla swell task and EntityAIABCreeperSwell
		// share priority 1, and targets come from attackers, nearby players and EntityAttackBlock
		// instances.
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, false));
		this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
		this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));

	}

	/**
	 * Returning true makes the entity run the task lists filled in the constructor.
	 */
	public boolean func_70650_aV()
	{
		return true;
	}

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEFINED;
	}

	@Override
	protected Item func_146068_u()
	{
		return Item.func_150898_a(BraviVanCore.creeperblock);
	}

	/**
	 * Fuse length in ticks: it caps timeSinceIgnited, sets the divisor in func_70831_j, and is
	 * replaced by a saved "Fuse" value on load.
	 */
	private int fuseTime = 30;
	private float explosionRadius = 3;

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);

		// The "powered" key is written only when the flag is set, and a missing key reads back as
		// false on load.
		if (this.field_70180_af.func_75683_a(17) == 1)
		{
			compound.func_74757_a("powered", true);
		}

		compound.func_74777_a("Fuse", (short)this.fuseTime);
		compound.func_74776_a("ExplosionRadius", this.explosionRadius);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(compound.func_74767_n("powered") ? 1 : 0)));

		// Compounds without these keys load with the defaults 30 and 3.
		if (compound.func_74764_b("Fuse"))
		{
			this.fuseTime = compound.func_74765_d("Fuse");
		}

		if (compound.func_74764_b("ExplosionRadius"))
		{
			this.explosionRadius = compound.func_74760_g("ExplosionRadius");
		}
	}

	@Override
	/**
	 * Returns true if the creeper is powered.
	 */
	public boolean func_70830_n()
	{
		return this.field_70180_af.func_75683_a(17) == 1;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public float func_70831_j(float par1)
	{
		// Interpolates between the previous and current counter by the partial tick par1, then
		// divides by fuseTime - 2; e.g. last 10, now 11, par1 0.5 gives 10.5 / 28 = 0.375.
		return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * par1) / (this.fuseTime - 2);
	}

	/**
	 * Called when a lightning bolt hits the entity.
	 */
	@Override
	public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
	{
		// Takes func_70081_e(1) and sets the powered flag itself, without calling the
		// EntityCreeper handler.
		this.func_70081_e(1);
		this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));

	}

	/**
	 * Called frequently so the entity can update its state every tick as required. For example, zombies and skeletons
	 * use this to react to sunlight and start to burn.
	 */
	@Override
	public void func_70071_h_()
	{
		if (this.func_70089_S())
		{
			if (this.field_70170_p.func_72911_I()){
				this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
			}

			// The old value is saved before the step so that func_70831_j can interpolate across
			// the tick.
			this.lastActiveTime = this.timeSinceIgnited;

			if (this.func_146078_ca())
			{
				this.func_70829_a(1);
			}

			int i = this.func_70832_p();

			if (i > 0 && this.timeSinceIgnited == 0)
			{
				this.func_85030_a("creeper.primed", 1.0F, 0.5F);
			}

			// The step i from func_70832_p is added each tick, and the clamps keep the counter
			// within 0..fuseTime.
			this.timeSinceIgnited += i;

			if (this.timeSinceIgnited < 0)
			{
				this.timeSinceIgnited = 0;
			}

			if (this.timeSinceIgnited >= this.fuseTime)
			{
				this.timeSinceIgnited = this.fuseTime;
			}
		}

		super.func_70071_h_();
	}

	@Override
	 public void func_70645_a(DamageSource source) {
		super.func_70645_a(source);
		
		if(source.func_76346_g() instanceof EntityPlayer){
			// Because of the break, only the first EntityAttackBlock found gets the TP; if none is
			// loaded, no TP is given.
			for(Iterator iterator = this.field_70170_p.field_72996_f.iterator(); iterator.hasNext();)
			{
				Object object = iterator.next();
				if(object instanceof EntityAttackBlock){
					((EntityAttackBlock)object).addTP(10);
					break;
				}
			}
		}
	}
}
