package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Its blast leaves each living hit but creative players at 1 health, with this creeper as the
 * mob damage source, and spares them the blast itself (Eventlist).
 */
@Takumi
public class EntityOneCreeper extends EntityTakumiCreeper
{
	public EntityOneCreeper(World world)
	{
		// Plain fuse; 10 TP for a player kill.
		super(world, 10);
	}
}
