package bravivan.Takumi.mobs.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.world.World;

import bravivan.Takumi.mobs.ai.EntityAIBlCreeperSwell;
import bravivan.Takumi.network.Takumi;

/**
 * Creeper that swells at any distance while it sees its target (EntityAIBlCreeperSwell); at full
 * fuse it goes off with a 0-blast and calls a lightning bolt onto the target (powered: 3, the
 * others up to 2 blocks off), or onto itself without a target.
 */
@Takumi
public class EntityBoltCreeper extends EntityTakumiCreeper
{
	public EntityBoltCreeper(World world)
	{
		super(world, 50, 1.0D);
	}

	@Override
	protected void swellTasks()
	{
		this.dropVanillaSwell();
		this.field_70714_bg.func_75776_a(1, new EntityAIBlCreeperSwell(this));
	}

	@Override
	protected void blast()
	{
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false);
		EntityLivingBase target = this.func_70638_az();
		// The position is read once, so every bolt centres on where the target stood.
		double x = target != null ? target.field_70165_t : this.field_70165_t;
		double y = target != null ? target.field_70163_u : this.field_70163_u;
		double z = target != null ? target.field_70161_v : this.field_70161_v;
		// One bolt, or three when powered.
		int n = this.func_70830_n() ? 3 : 1;
		for (int i = 0; i < n; i++)
		{
			// The first bolt is exact. The others are offset by -2 to 2 on x and z, so nextInt 4
			// gives +2.
			double dx = i == 0 ? 0 : this.field_70146_Z.nextInt(5) - 2;
			double dz = i == 0 ? 0 : this.field_70146_Z.nextInt(5) - 2;
			this.field_70170_p.func_72942_c(new EntityLightningBolt(this.field_70170_p, x + dx, y, z + dz));
		}
	}
}
