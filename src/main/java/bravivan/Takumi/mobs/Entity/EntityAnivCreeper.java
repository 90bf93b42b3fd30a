package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Anniversary creeper, summoned by a CreeperAltar with a cake on it. Its blast harms no entity and turns
 * the blocks below the blasted spots into cake (Eventlist).
 */
@Takumi
public class EntityAnivCreeper extends EntityTakumiCreeper
{
	public EntityAnivCreeper(World world)
	{
		// Same base argument as the bolt, cannon and demon creepers.
		super(world, 50);
	}
}
