package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Its blast gives living hits CreeperPotion.creepered for 600 ticks (Eventlist).
 */
@Takumi
public class EntityCraftsmanCreeper extends EntityTakumiCreeper
{
	public EntityCraftsmanCreeper(World world)
	{
		// Same base argument as the acid creeper. Its potion effect lives in Eventlist.
		super(world, 10);
	}
}
