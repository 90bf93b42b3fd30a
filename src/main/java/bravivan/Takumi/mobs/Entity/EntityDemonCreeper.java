package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * One of the seven creepers CreeperAltar summons at random; a demon, fire does not hurt it.
 */
@Takumi
public class EntityDemonCreeper extends EntityTakumiCreeper
{
	public EntityDemonCreeper(World world)
	{
		super(world, 50);
		// Fire immunity, as the blaze creeper sets it.
		this.field_70178_ae = true;
	}
}
