package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Its blast launches living hits upward (motionY 10), each with one more small blast at the
 * creeper (Eventlist).
 */
@Takumi
public class EntityUpperCreeper extends EntityTakumiCreeper
{
	public EntityUpperCreeper(World world)
	{
		super(world, 10);
	}
}
