package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Its blast spares beds when it breaks blocks; otherwise it sets off the standing bed of each
 * player it hits (Eventlist).
 */
@Takumi
public class EntityBedCreeper extends EntityTakumiCreeper
{
	public EntityBedCreeper(World world)
	{
		// Same base argument as the acid creeper. Its bed behaviour lives in Eventlist.
		super(world, 10);
	}
}
