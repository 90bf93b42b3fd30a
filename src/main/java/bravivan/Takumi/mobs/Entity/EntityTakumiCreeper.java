package bravivan.Takumi.mobs.Entity;

import java.util.Iterator;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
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
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;

/**
 * Shared base of the small creepers whose special effect lies elsewhere: in Eventlist's explosion
 * branch for their class, or in whoever summons them. The EntityCreeper fuse explodes them with
 * themselves as exploder. This class holds what they all share: AI against players and
 * EntityAttackBlock, power in thunder or from a strike, and TP for a player kill.
 * Subclasses carry @Takumi themselves, since TakumiAPI reads declared annotations only.
 */
public abstract class EntityTakumiCreeper extends EntityCreeper
{
	/** TP given to the first loaded EntityAttackBlock when a player kills this creeper. */
	private final int rewardTP;

	protected EntityTakumiCreeper(World world, int rewardTP)
	{
		super(world);
		this.rewardTP = rewardTP;
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, false));
		this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}

	public boolean func_70650_aV()
	{
		return true;
	}

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEFINED;
	}

	/**
	 * A strike sets it burning and powers it. The bolt is not read, so null is fine (the
	 * EvoCreeper's blast strikes with null).
	 */
	@Override
	public void func_70077_a(EntityLightningBolt bolt)
	{
		this.func_70081_e(1);
		this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
	}

	@Override
	public void func_70071_h_()
	{
		if (this.func_70089_S() && this.field_70170_p.func_72911_I())
		{
			this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
		}
		super.func_70071_h_();
	}

	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		if (source.func_76364_f() instanceof EntityPlayer)
		{
			for (Iterator iterator = this.field_70170_p.field_72996_f.iterator(); iterator.hasNext();)
			{
				Object object = iterator.next();
				if (object instanceof EntityAttackBlock)
				{
					((EntityAttackBlock)object).addTP(this.rewardTP);
					return;
				}
			}
		}
	}

	/**
	 * Moves the entity to a random free spot (two air blocks over a non-air block) up to size
	 * blocks away on each axis, as an enderman does; 16 tries, server only. True if it moved.
	 */
	protected static boolean teleportRandomly(EntityLivingBase entity, int size)
	{
		World world = entity.field_70170_p;
		if (world.field_72995_K)
		{
			return false;
		}
		int range = Math.max(size, 1);
		for (int i = 0; i < 16; i++)
		{
			int x = (int)Math.floor(entity.field_70165_t) + entity.field_70146_Z.nextInt(range * 2 + 1) - range;
			int y = (int)Math.floor(entity.field_70163_u) + entity.field_70146_Z.nextInt(range * 2 + 1) - range;
			int z = (int)Math.floor(entity.field_70161_v) + entity.field_70146_Z.nextInt(range * 2 + 1) - range;
			if (y > 0 && y < 255 && world.func_147437_c(x, y, z) && world.func_147437_c(x, y + 1, z)
					&& world.func_147439_a(x, y - 1, z).func_149688_o() != Material.field_151579_a)
			{
				entity.func_70634_a(x + 0.5D, y, z + 0.5D);
				entity.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
				return true;
			}
		}
		return false;
	}
}
