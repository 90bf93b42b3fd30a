package bravivan.Takumi.mobs.Entity;

import net.minecraft.entity.SharedMonsterAttributes;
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
import bravivan.Takumi.mobs.ai.EntityAIGiCreeperSwell;
import bravivan.Takumi.network.Takumi;

/**
 * Creeper four times the usual size with 100 HP; it swells whenever it sees its target
 * (EntityAIGiCreeperSwell) and at full fuse makes a breaking blast of 8 [16].
 */
@Takumi
public class EntityGiantCreeper extends EntityCreeper
{
	private int timeSinceIgnited;

	public EntityGiantCreeper(World world)
	{
		super(world);
		this.func_70105_a(this.field_70130_N * 4, this.field_70131_O * 4);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIGiCreeperSwell(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
		this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	public boolean func_70650_aV()
	{
		return true;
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
					this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.func_70830_n() ? 16.0F : 8.0F, true);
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
					((EntityAttackBlock)object).addTP(100);
					break;
				}
			}
		}
	}
}
