package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Half of the villagers struck by lightning become this creeper (Eventlist), the other half
 * EntityCreativeCreeper.
 */
@Takumi
public class EntityDestructionCreeper extends EntityTakumiCreeper
{
	public EntityDestructionCreeper(World world)
	{
		// Same base argument as EntityCreativeCreeper, its lightning twin.
		super(world, 10);
	}
}
