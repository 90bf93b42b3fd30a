package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Its blast, while it has an attack target, turns the blocks it would break into CAcidBlock
 * (Eventlist).
 */
@Takumi
public class EntityAcidCreeper extends EntityTakumiCreeper
{
	public EntityAcidCreeper(World world)
	{
		// Same base argument as the bed, craftsman and earth creepers. Only Eventlist tells them
		// apart.
		super(world, 10);
	}
}
