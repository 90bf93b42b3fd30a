package bravivan.Takumi.mobs.Entity.evo;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.mobs.Entity.EntityMagicalCreeper;
import bravivan.Takumi.network.Takumi;

/**
 * The evolved EntityMagicalCreeper: 40 health and a bigger fuse blast, 7 [9] with fire in a
 * 28³ [36³] cube instead of 5 [7] and 20³ [28³].
 */
@Takumi
public class EntityMagicalCreeper_Evo extends EntityMagicalCreeper
{
	public EntityMagicalCreeper_Evo(World world)
	{
		super(world);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// 40 health, set after super so it replaces the inherited value.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
	}

	/** Already evolved: a fresh one of its kind. */
	@Override
	public IEvolution getEvo()
	{
		return new EntityMagicalCreeper_Evo(this.field_70170_p);
	}

	@Override
	public void onExpEvo()
	{
		// The blast and building happen on the server only.
		if (!this.field_70170_p.field_72995_K)
		{
			// The same number sets the blast strength and the cube size.
			int size = this.func_70830_n() ? 9 : 7;
			// false: the blast breaks no blocks.
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, false);
			// (int) truncates toward zero: x = -3.4 gives -3, not -4.
			this.buildsand((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v, size, this.field_70170_p);
		}
	}

	@Override
	public boolean isEvo()
	{
		return true;
	}

	@Override
	public Item getEvoItem()
	{
		return BraviVanCore.EvoCore;
	}
}
