package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * One of the seven creepers CreeperAltar summons at random.
 */
@Takumi
public class EntityTNTCreeper extends EntityTakumiCreeper
{
	public EntityTNTCreeper(World world)
	{
		// Plain fuse; 50 TP for a player kill.
		super(world, 50);
	}
}
