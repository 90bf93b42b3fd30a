package bravivan.Takumi.mobs.Entity;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.mobs.ai.EntityAIBlazeCreeperSwell;
import bravivan.Takumi.network.Takumi;

/**
 * Fire-immune creeper that swells only at close range (EntityAIBlazeCreeperSwell); at full fuse a
 * breaking blast of 3 [6] sets every living thing within twice the radius on fire for 8 seconds.
 */
@Takumi
public class EntityBlazeCreeper extends EntityCreeper
{
	private int timeSinceIgnited;

	public EntityBlazeCreeper(World world)
	{
		super(world);
		this.field_70178_ae = true;
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIBlazeCreeperSwell(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
		this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}

	public boolean func_70650_aV()
	{
		return true;
	}

	public int getCreeperState()
	{
		return this.func_70832_p();
	}

	public void setCreeperState(int state)
	{
		this.func_70829_a(state);
	}

	@Override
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
			this.timeSinceIgnited = Math.max(0, this.timeSinceIgnited + this.func_70832_p());
			if (this.timeSinceIgnited >= 30)
			{
				if (!this.field_70170_p.field_72995_K)
				{
					float r = this.func_70830_n() ? 6.0F : 3.0F;
					this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, r, true);
					List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(r * 2, r * 2, r * 2));
					for (Object object : list)
					{
						((EntityLivingBase)object).func_70015_d(8);
					}
				}
				this.func_70106_y();
			}
		}
		super.func_70071_h_();
	}

	@Override
	protected void func_70069_a(float distance)
	{
		super.func_70069_a(distance);
		// A fall brings this fuse forward as it does the inherited one, never past 25.
		this.timeSinceIgnited = Math.min(25, (int)(this.timeSinceIgnited + distance * 1.5F));
	}

	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		if (source.func_76364_f() instanceof EntityPlayer)
		{
			for (Object object : this.field_70170_p.field_72996_f)
			{
				if (object instanceof EntityAttackBlock)
				{
					((EntityAttackBlock)object).addTP(10);
					break;
				}
			}
		}
	}
}
