package bravivan.Takumi.mobs.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;

import bravivan.Takumi.mobs.Entity.EntityBigCreeper;

/**
 * Walks a mob without an attack target toward the nearest EntityBigCreeper ("Big", as in
 * EntityAIBigCreeperSwell) within 128 blocks, until it is within 32 blocks of the boss. The
 * search runs again on every check, so the nearest boss is followed.
 */
public class EntityAIMoveToBig extends EntityAIBase
{
	private final EntityCreature theEntity;
	private final double speed;
	private EntityBigCreeper big;

	public EntityAIMoveToBig(EntityCreature creature, double speed)
	{
		this.theEntity = creature;
		// The move helper's speed can still be 0 on a fresh mob, so 1.0 stands in then.
		this.speed = speed > 0.0D ? speed : 1.0D;
		// Mutex 1, so it yields to other movement tasks with that bit.
		this.func_75248_a(1);
	}

	public boolean func_75250_a()
	{
		// The boss itself never runs it, and any attack target stops it.
		if (this.theEntity instanceof EntityBigCreeper || this.theEntity.func_70638_az() != null)
		{
			return false;
		}
		// Cleared first, so a boss that died or moved off is dropped.
		this.big = null;
		// 16384 is 128 squared: only bosses within 128 blocks qualify.
		double nearest = 16384.0D;
		for (Object object : this.theEntity.field_70170_p.field_72996_f)
		{
			if (object instanceof EntityBigCreeper && ((EntityBigCreeper)object).func_70089_S())
			{
				double distanceSq = this.theEntity.func_70068_e((EntityBigCreeper)object);
				// 1024 is 32 squared: bosses within 32 blocks are skipped, so the task ends near
				// one.
				if (distanceSq > 1024.0D && distanceSq < nearest)
				{
					nearest = distanceSq;
					this.big = (EntityBigCreeper)object;
				}
			}
		}
		return this.big != null;
	}

	public void func_75249_e()
	{
		// Starts moving on the first tick.
		this.func_75246_d();
	}

	public void func_75246_d()
	{
		// Without a path the move helper is aimed straight at the boss.
		if (!this.theEntity.func_70661_as().func_75497_a(this.big, this.speed))
		{
			this.theEntity.func_70605_aq().func_75642_a(this.big.field_70165_t, this.big.field_70163_u, this.big.field_70161_v, this.speed);
		}
	}

	public void func_75251_c()
	{
		this.big = null;
		// Clears the path so the mob stops heading to the boss.
		this.theEntity.func_70661_as().func_75499_g();
	}
}
