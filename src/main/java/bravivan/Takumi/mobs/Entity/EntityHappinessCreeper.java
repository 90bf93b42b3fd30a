package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Its blast fully heals the mobs it hits and spares them (Eventlist).
 */
@Takumi
public class EntityHappinessCreeper extends EntityTakumiCreeper
{
	public EntityHappinessCreeper(World world)
	{
		// Plain fuse; 10 TP for a player kill.
		super(world, 10);
	}
}
