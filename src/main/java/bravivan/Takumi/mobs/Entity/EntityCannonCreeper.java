package bravivan.Takumi.mobs.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAICAABCreeperSwell;
import bravivan.Takumi.mobs.ai.EntityAICACreeperSwell;
import bravivan.Takumi.network.Takumi;

/**
 * Creeper that keeps swelling out to 7 blocks (EntityAICACreeperSwell) and at full fuse fires
 * itself off as a cannon: an EntityLargeFireball of power 3 [6] at its target with a 0-blast at
 * itself; without a target it blows up as a plain creeper, 3 [6]. EntityAICAABCreeperSwell is its
 * task against an EntityAttackBlock.
 */
@Takumi
public class EntityCannonCreeper extends EntityCreeper
{
	private int timeSinceIgnited;

	public EntityCannonCreeper(World world)
	{
		super(world);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAICACreeperSwell(this));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
		this.field_70714_bg.func_75776_a(1, new EntityAICAABCreeperSwell(this));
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
					this.fire();
				}
				this.func_70106_y();
			}
		}
		super.func_70071_h_();
	}

	private void fire()
	{
		int r = this.func_70830_n() ? 6 : 3;
		EntityLivingBase target = this.func_70638_az();
		if (target == null)
		{
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, r, true);
			return;
		}
		// Aimed from the creeper's middle at the target's middle, as the ghast creeper aims.
		double dx = target.field_70165_t - this.field_70165_t;
		double dy = target.field_70121_D.field_72338_b + target.field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
		double dz = target.field_70161_v - this.field_70161_v;
		EntityLargeFireball ball = new EntityLargeFireball(this.field_70170_p, this, dx, dy, dz);
		ball.field_92057_e = r;
		ball.field_70165_t = this.field_70165_t;
		ball.field_70163_u = this.field_70163_u + this.field_70131_O / 2.0F + 0.5D;
		ball.field_70161_v = this.field_70161_v;
		this.field_70170_p.func_72838_d(ball);
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false);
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
					((EntityAttackBlock)object).addTP(50);
					break;
				}
			}
		}
	}
}
