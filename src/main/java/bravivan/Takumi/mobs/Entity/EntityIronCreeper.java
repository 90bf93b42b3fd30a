/*
 * A smaller creeper variant whose func_70071_h_ only sets the flag at index 17 of field_70180_af
 * while func_72911_I() is true, then defers all other per-tick work to EntityCreeper. The
 * constructor halves its size and registers goals next to an EntityAttackBlock-targeting goal.
 * func_110147_ax sets two base attribute values. Fuse, radius and the index-17 flag go through
 * NBT. A kill by a player gives 50 to one EntityAttackBlock.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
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
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityIronCreeper extends EntityCreeper
{
	private int lastActiveTime;
	private int timeSinceIgnited;

	public EntityIronCreeper(World par1World)
	{
		super(par1World);
		// Each of field_70130_N and field_70131_O, as set by super(par1World), is halved.
		this.func_70105_a(this.field_70130_N / 2, this.field_70131_O / 2);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		// EntityAIHurtByTarget is registered twice in field_70715_bh: with true at priority 1 and
		// with false at 4. The EntityAttackBlock targeting also sits at priority 1, ahead of the
		// player targeting at 3.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, false));
		this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
		
		// Joins EntityAISwimming and EntityAICreeperSwell, giving three goals at priority 1 in
		// field_70714_bg.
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
		// Sets base values of 0.75 for field_111263_d and 10 for field_111267_a. No other
		// attribute is touched here.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.75D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}
	
	@Override
	protected Item func_146068_u() {
		return Item.func_150898_a(Blocks.field_150339_S);
	}
	
    @Override
	protected void func_70628_a(boolean par1, int par2)
    {
        // Drops exactly one of func_146068_u()'s item, whatever par1 and par2 are.
        this.func_145779_a(this.func_146068_u(), 1);
    }
    
    /**
     * These are stored as short and float in NBT.
     */
    private int fuseTime = 15;
	private float explosionRadius = 2;
	
	
	@Override
	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70014_b(par1NBTTagCompound);

		// "powered" appears only when index 17 is 1. func_70037_a overwrites index 17 from
		// func_74767_n on every load.
		if (this.field_70180_af.func_75683_a(17) == 1)
		{
			par1NBTTagCompound.func_74757_a("powered", true);
		}

		par1NBTTagCompound.func_74777_a("Fuse", (short) this.fuseTime);
		par1NBTTagCompound.func_74776_a("ExplosionRadius", this.explosionRadius);
	}

	@Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70037_a(par1NBTTagCompound);
		this.field_70180_af.func_75692_b(17,	Byte.valueOf((byte) (par1NBTTagCompound.func_74767_n("powered") ? 1	: 0)));

		// Each key is read only when present. Otherwise the initial values 15 and 2 remain.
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
	public void func_70071_h_() {
		// Index 17 becomes 1 only while the entity is alive and func_72911_I() holds.
		// super.func_70071_h_() runs on every call, alive or not.
		if (this.func_70089_S())
		{
			if (this.field_70170_p.func_72911_I())
			{
				this.field_70180_af.func_75692_b(17, Byte.valueOf((byte) 1));
			}
			
		}
		
		super.func_70071_h_();
	}
    @Override
    public void func_70645_a(DamageSource par1DamageSource) {
    	super.func_70645_a(par1DamageSource);
    	// Credit goes only to a source whose func_76346_g() is an EntityPlayer. The early return
    	// means only the first EntityAttackBlock in field_72996_f receives the 50.
    	if(par1DamageSource.func_76346_g() instanceof EntityPlayer)
    	{
    		Iterator iterator = this.field_70170_p.field_72996_f.iterator();

    		while (iterator.hasNext())
    		{
    			Object entity = iterator.next();

    			if (entity instanceof EntityAttackBlock)
    			{
    				((EntityAttackBlock)entity).addTP(50);

    				return;
    			}
    		}
    	}
    }
    
	@Override
	@SideOnly(Side.CLIENT)
	public float func_70831_j(float par1)
	{
		// The superclass keeps the fuse, so its counters and fuse time give the flash. SideOnly
		// removes this method outside the client.
		return super.func_70831_j(par1);
	}
}
