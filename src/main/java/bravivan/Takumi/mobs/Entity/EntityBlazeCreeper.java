package bravivan.Takumi.mobs.Entity;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import bravivan.Takumi.mobs.ai.EntityAIBlazeCreeperSwell;
import bravivan.Takumi.network.Takumi;

/**
 * Fire-immune creeper that swells only at close range (EntityAIBlazeCreeperSwell); at full fuse a
 * breaking blast of 3 [6] sets every living thing within twice the radius on fire for 8 seconds.
 */
@Takumi
public class EntityBlazeCreeper extends EntityTakumiCreeper
{
	public EntityBlazeCreeper(World world)
	{
		super(world, 10, 1.0D);
		this.field_70178_ae = true;
	}

	@Override
	protected void swellTasks()
	{
		this.field_70714_bg.func_75776_a(1, new EntityAIBlazeCreeperSwell(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false));
	}

	@Override
	protected void blast()
	{
		// The radius doubles when powered.
		float r = this.func_70830_n() ? 6.0F : 3.0F;
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, r, true);
		// The creeper's own box is grown by twice the radius on every side, 6 blocks or 12 when
		// powered. The creeper itself is listed too.
		List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(r * 2, r * 2, r * 2));
		for (Object object : list)
		{
			((EntityLivingBase)object).func_70015_d(8);
		}
	}
}
