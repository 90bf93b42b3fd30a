package bravivan.Takumi.mobs.Entity.evo;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.mobs.Entity.EntityKingCreeper;
import bravivan.Takumi.network.Takumi;

/**
 * The evolved EntityKingCreeper (its getEvo, or CreeperAltar with a DragonCore): the same boss
 * and attacks with twice the health (400).
 */
@Takumi
public class EntityEmperorCreeper extends EntityKingCreeper implements IEvolution
{
	public EntityEmperorCreeper(World world)
	{
		super(world);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// 400 health, set after super so it replaces the king's value.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400.0D);
	}

	/** Already evolved: a fresh emperor. */
	@Override
	public IEvolution getEvo()
	{
		// A new, unspawned entity each call.
		return new EntityEmperorCreeper(this.field_70170_p);
	}

	/** Its blasts are the king's attacks; nothing more. */
	@Override
	public void onExpEvo()
	{
	}

	@Override
	public boolean isEvo()
	{
		// True, so it is treated as already evolved.
		return true;
	}

	@Override
	public Item getEvoItem()
	{
		// The DragonCore evolves it.
		return BraviVanCore.DragonCore;
	}
}
