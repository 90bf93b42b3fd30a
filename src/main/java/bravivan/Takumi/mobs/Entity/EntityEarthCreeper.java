package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Its blast knocks living hits far back and deals them 15 more explosion damage (Eventlist).
 */
@Takumi
public class EntityEarthCreeper extends EntityTakumiCreeper
{
	public EntityEarthCreeper(World world)
	{
		// Same base argument as the acid creeper. The knockback lives in Eventlist.
		super(world, 10);
	}
}
