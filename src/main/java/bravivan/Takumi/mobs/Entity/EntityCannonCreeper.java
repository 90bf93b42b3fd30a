package bravivan.Takumi.mobs.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.world.World;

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
public class EntityCannonCreeper extends EntityTakumiCreeper
{
	public EntityCannonCreeper(World world)
	{
		super(world, 50, 1.0D);
	}

	@Override
	protected void swellTasks()
	{
		this.field_70714_bg.func_75776_a(1, new EntityAICACreeperSwell(this));
	}

	@Override
	protected EntityAIBase abSwellTask()
	{
		return new EntityAICAABCreeperSwell(this);
	}

	@Override
	protected void blast()
	{
		// The same value becomes the fireball's power, so a powered creeper fires power 6.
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
		// Set after the constructor, so this power replaces the ball's own default.
		ball.field_92057_e = r;
		ball.field_70165_t = this.field_70165_t;
		// Starts half a block above the creeper's middle, while the aim was taken from the middle.
		ball.field_70163_u = this.field_70163_u + this.field_70131_O / 2.0F + 0.5D;
		ball.field_70161_v = this.field_70161_v;
		this.field_70170_p.func_72838_d(ball);
		// The 0-blast comes after the fireball is spawned, at the creeper's own position.
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false);
	}
}
