package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Endermite-sized creeper; its blast makes it blink away once per living entity hit (Eventlist).
 */
@Takumi
public class EntityEnderMiteCreeper extends EntityTakumiCreeper
{
	public EntityEnderMiteCreeper(World world)
	{
		super(world, 10);
		// Set after super, so this box replaces any size set there.
		this.func_70105_a(0.4F, 0.3F);
	}

	/**
	 * Teleports the creeper to a random free spot up to size blocks away (size: the blast size).
	 */
	public static void doEntityTeleport(EntityEnderMiteCreeper creeper, int size)
	{
		// One teleport per call. The caller repeats it for each living entity hit.
		teleportRandomly(creeper, size);
	}
}
