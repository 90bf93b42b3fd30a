package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Its blast gives living hits one (powered: all) of nausea, blindness, hunger and slowness, and
 * the creeper blinks away once per entity hit (Eventlist).
 */
@Takumi
public class EntityDarkCreeper extends EntityTakumiCreeper
{
	public EntityDarkCreeper(World world)
	{
		super(world, 10);
	}

	/**
	 * Teleports the creeper to a random free spot up to size blocks away (size: the blast size).
	 */
	public static void doEntityTeleport(EntityDarkCreeper creeper, int size)
	{
		// One teleport per call. The caller repeats it for each entity hit.
		teleportRandomly(creeper, size);
	}
}
