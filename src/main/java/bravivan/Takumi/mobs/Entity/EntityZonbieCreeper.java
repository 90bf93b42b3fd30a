/*
 * A zombie with a creeper-style fuse, counted in its own update rather than by EntityCreeper. On
 * each tick while alive, it becomes powered during thunder and moves the fuse up or down depending
 * on its target's distance and visibility. At 30 it explodes on the server and is removed. Slot 17
 * of the data watcher holds the powered flag, which lightning or thunder sets; it is saved as
 * "powered" and read back on load. A kill credited to a player gives 10 TP through
 * EntityTakumiCreeper.rewardKill.
 */
package bravivan.Takumi.mobs.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.network.Takumi;

/**
 * Zombie that swells like a creeper: within 3 blocks of a target it sees its fuse counts up, else
 * down, and at 30 it blasts 3 [6] with itself as exploder (villagers hit become zonbie creepers in
 * Eventlist). Watcher slot 17 is its powered flag, as on the creepers.
 */
@Takumi
public class EntityZonbieCreeper extends EntityZombie
{
	/**
	 * Fuse ticks, kept at 0 or above. This count is not written to NBT, so it starts from 0 after
	 * a load.
	 */
	private int timeSinceIgnited;

	public EntityZonbieCreeper(World world)
	{
		super(world);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityVillager.class, 1.0D, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, 0, false));
		// The EntityAttackBlock search sits at priority 1, ahead of the player and villager
		// searches at priority 2.
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}

	@Override
	public void func_70088_a()
	{
		super.func_70088_a();
		// Registered here because the entity constructor calls this before this class's own
		// constructor runs, and every later read or write of slot 17 needs the entry.
		this.field_70180_af.func_75682_a(17, Byte.valueOf((byte)0));
	}

	public boolean getPowered()
	{
		return this.field_70180_af.func_75683_a(17) == 1;
	}

	@Override
	public void func_70077_a(EntityLightningBolt bolt)
	{
		this.func_70081_e(1);
		this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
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
			EntityLivingBase target = this.func_70638_az();
			// The reach check uses a squared distance, so 9 means within 3 blocks.
			boolean swell = target != null && this.func_70068_e(target) < 9.0D && this.func_70635_at().func_75522_a(target);
			// Example: 20 ticks in reach and then 5 out leaves 15, so 15 more ticks in reach are
			// needed. Out of reach at 0, it stays at 0.
			this.timeSinceIgnited = Math.max(0, this.timeSinceIgnited + (swell ? 1 : -1));
			if (this.timeSinceIgnited >= 30)
			{
				if (!this.field_70170_p.field_72995_K)
				{
					this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.getPowered() ? 6.0F : 3.0F, true);
				}
				// The entity is removed on both sides, but the blast happens only on the server.
				this.func_70106_y();
			}
		}
		super.func_70071_h_();
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74757_a("powered", this.getPowered());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		// A tag without the key reads as false, so the flag is stored as 0.
		this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(tag.func_74767_n("powered") ? 1 : 0)));
	}

	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		EntityTakumiCreeper.rewardKill(this.field_70170_p, source, 10);
	}
}
