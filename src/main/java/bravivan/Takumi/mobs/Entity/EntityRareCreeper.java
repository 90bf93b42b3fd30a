package bravivan.Takumi.mobs.Entity;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * One of the seven creepers CreeperAltar summons at random; a rare one, it drops emeralds.
 */
@Takumi
public class EntityRareCreeper extends EntityTakumiCreeper
{
	public EntityRareCreeper(World world)
	{
		// Plain fuse; 50 TP for a player kill.
		super(world, 50);
	}

	@Override
	protected Item func_146068_u()
	{
		// Drops emeralds in place of the inherited drop.
		return Items.field_151166_bC;
	}
}
