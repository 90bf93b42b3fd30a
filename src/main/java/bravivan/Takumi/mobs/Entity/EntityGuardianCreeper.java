package bravivan.Takumi.mobs.Entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Sea creeper: drowning never hurts it. Its blast takes 20 air from every entity hit and deals
 * 0.5 drowning damage (Eventlist).
 */
@Takumi
public class EntityGuardianCreeper extends EntityTakumiCreeper
{
	public EntityGuardianCreeper(World world)
	{
		// 10 TP for a player kill; plain fuse.
		super(world, 10);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Returning false takes no damage; every other source goes on as usual.
		if (source == DamageSource.field_76369_e)
		{
			return false;
		}
		return super.func_70097_a(source, amount);
	}
}
