package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Half of the villagers struck by lightning become this creeper (Eventlist), the other half
 * EntityDestructionCreeper.
 */
@Takumi
public class EntityCreativeCreeper extends EntityTakumiCreeper
{
	public EntityCreativeCreeper(World world)
	{
		// Same base argument as EntityDestructionCreeper, its lightning twin.
		super(world, 10);
	}
}
