package bravivan.Takumi.mobs.Entity;

import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * One of the seven creepers CreeperAltar summons at random; drawn by RenderYukariCreeper, which
 * reads the fuse flash, power, invisibility and custom name.
 */
@Takumi
public class EntityYukariCreeper extends EntityTakumiCreeper
{
	public EntityYukariCreeper(World world)
	{
		super(world, 50);
	}
}
