package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Its blast evolves each IEvolution mob it hits (getEvo) and strikes the other living hits as
 * lightning does; it harms no entity itself (Eventlist).
 */
@Takumi
public class EntityEvoCreeper extends EntityTakumiCreeper
{
	public EntityEvoCreeper(World world)
	{
		// Same base argument as the acid creeper. Its effects all live in Eventlist.
		super(world, 10);
	}
}
