package bravivan.Takumi.mobs.Entity;

import java.util.Iterator;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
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
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;

/**
 * Shared base of the mod's plain creepers: AI against players and EntityAttackBlock, power in
 * thunder or from a strike, and TP for a player kill. Two kinds:
 * - those whose special effect lies elsewhere (Eventlist's explosion branch for their class, or
 *   whoever summons them): the EntityCreeper fuse explodes them with themselves as exploder;
 * - those with a blast of their own (the swelling-task constructor): a fuse of 30 ticks here
 *   calls blast() on the server and removes them.
 * Subclasses carry @Takumi themselves, since TakumiAPI reads declared annotations only.
 */
public abstract class EntityTakumiCreeper extends EntityCreeper
{
	/** TP given to the first loaded EntityAttackBlock when a player kills this creeper. */
	private final int rewardTP;
	/** Whether blast() replaces the inherited explosion at the end of this class's own fuse. */
	private final boolean ownBlast;
	/**
	 * Own fuse in ticks, kept from 0 to 30; counted only when ownBlast is set.
	 */
	private int timeSinceIgnited;

	/**
	 * Plain-fuse constructor: ownBlast stays false, so only the inherited fuse explodes it.
	 */
	protected EntityTakumiCreeper(World world, int rewardTP)
	{
		super(world);
		this.rewardTP = rewardTP;
		this.ownBlast = false;
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		// Priority 1, ahead of the vanilla swell at 2.
		this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, false));
		// Same priority as the swell above; it only starts while the target is an
		// EntityAttackBlock.
		this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
		// The block is targeted at priority 1, ahead of players at 3.
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}

	/**
	 * For the creepers with their own swell task and blast: the task lists of the swelling
	 * creepers, with swellTasks() adding the swell task (priority 1, ahead of the vanilla swell that
	 * EntityCreeper gives every creeper at 2; maybe more at 3) and
	 * abSwellTask() the one against an EntityAttackBlock. Both are called from here, before the
	 * subclass's own fields are set.
	 */
	protected EntityTakumiCreeper(World world, int rewardTP, double wanderSpeed)
	{
		super(world);
		this.rewardTP = rewardTP;
		// Set before swellTasks() runs, but subclass fields are not yet set.
		this.ownBlast = true;
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.swellTasks();
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, wanderSpeed));
		this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		// Players at priority 2, only while in sight.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
		// Overridable so special forms can swap in their own block swell.
		this.field_70714_bg.func_75776_a(1, this.abSwellTask());
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}

	/**
	 * Drops the vanilla swell that EntityCreeper's constructor adds (priority 2, mutex 1): it gives
	 * way to a mutex-1 swell task at priority 1, but runs beside one of another mutex and rests the
	 * creeper beyond its own reach.
	 */
	protected void dropVanillaSwell()
	{
		// Removing through the iterator avoids a ConcurrentModificationException while walking the
		// task list.
		for (Iterator it = this.field_70714_bg.field_75782_a.iterator(); it.hasNext();)
		{
			if (((EntityAITasks.EntityAITaskEntry) it.next()).field_75733_a.getClass() == EntityAICreeperSwell.class)
			{
				it.remove();
			}
		}
	}

	/** Adds the swell task (and any task at priority 3) of a creeper with its own blast. */
	protected void swellTasks()
	{
	}

	/**
	 * Default block swell; subclasses may return another form.
	 */
	protected EntityAIBase abSwellTask()
	{
		return new EntityAIABCreeperSwell(this);
	}

	/** The blast at the end of the own fuse, server side only (the creeper is removed after). */
	protected void blast()
	{
	}

	/**
	 * True so the task lists set up here drive the creeper.
	 */
	public boolean func_70650_aV()
	{
		return true;
	}

	/**
	 * State 1 swells, -1 rests.
	 */
	public int getCreeperState()
	{
		return this.func_70832_p();
	}

	public void setCreeperState(int state)
	{
		this.func_70829_a(state);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		// UNDEFINED, so weapons with bonuses against undead or arthropods get none.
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
		// Slot 17 is the powered flag func_70830_n reads; nothing in this class clears it.
		this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
	}

	@Override
	public void func_70071_h_()
	{
		if (this.func_70089_S())
		{
			// Thunder powers it every tick it lasts, and the flag stays after.
			if (this.field_70170_p.func_72911_I())
			{
				this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
			}
			if (this.ownBlast)
			{
				// Counted before super, so at the same count this fuse removes the creeper first.
				this.countFuse();
			}
		}
		super.func_70071_h_();
	}

	private void countFuse()
	{
		if (this.func_146078_ca())
		{
			// Ignition forces swelling, so the fuse counts up.
			this.func_70829_a(1);
		}
		// State -1 counts down, floored at 0: 20 ticks swelling then 5 resting leaves 15.
		this.timeSinceIgnited = Math.max(0, this.timeSinceIgnited + this.func_70832_p());
		if (this.timeSinceIgnited >= 30)
		{
			// The blast happens on the server only, but the creeper is removed on both sides.
			if (!this.field_70170_p.field_72995_K)
			{
				this.blast();
			}
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70069_a(float distance)
	{
		super.func_70069_a(distance);
		// A fall brings the own fuse forward as it does the inherited one, never past 25.
		this.timeSinceIgnited = Math.min(25, (int)(this.timeSinceIgnited + distance * 1.5F));
	}

	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		// Reward after the inherited death handling.
		rewardKill(this.field_70170_p, source, this.rewardTP);
	}

	/**
	 * On a kill credited to a player (an arrow kill too), gives tp to the first loaded EntityAttackBlock.
	 */
	static void rewardKill(World world, DamageSource source, int tp)
	{
		// The credited entity, so a player's arrow counts too.
		if (source.func_76346_g() instanceof EntityPlayer)
		{
			// Only the first block in load order gets TP; with none loaded nothing is given.
			for (Object object : world.field_72996_f)
			{
				if (object instanceof EntityAttackBlock)
				{
					((EntityAttackBlock)object).addTP(tp);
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
		// On the client nothing moves and the result is false.
		if (world.field_72995_K)
		{
			return false;
		}
		// Size 0 or less is treated as 1.
		int range = Math.max(size, 1);
		for (int i = 0; i < 16; i++)
		{
			// Offset from -range to range: range 8 gives nextInt(17) - 8, so -8 to 8.
			int x = (int)Math.floor(entity.field_70165_t) + entity.func_70681_au().nextInt(range * 2 + 1) - range;
			int y = (int)Math.floor(entity.field_70163_u) + entity.func_70681_au().nextInt(range * 2 + 1) - range;
			int z = (int)Math.floor(entity.field_70161_v) + entity.func_70681_au().nextInt(range * 2 + 1) - range;
			// y stays within 1 to 254, so y - 1 and y + 1 stay in the world's height.
			if (y > 0 && y < 255 && world.func_147437_c(x, y, z) && world.func_147437_c(x, y + 1, z)
					&& world.func_147439_a(x, y - 1, z).func_149688_o() != Material.field_151579_a)
			{
				// Centred on the block.
				entity.func_70634_a(x + 0.5D, y, z + 0.5D);
				// Played after the move, so it is heard at the new spot.
				entity.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
				return true;
			}
		}
		return false;
	}
}
