package bravivan.Takumi.mobs.Entity.evo;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import bravivan.Takumi.mobs.Entity.EntityTakumiCreeper;
import bravivan.Takumi.network.Takumi;

/**
 * Evolved diamond creeper, summoned by a CreeperAltar on a diamond block: 40 health, its own fuse
 * (30) ends in a blast of 6 [12] that breaks blocks where mobGriefing allows; drops a diamond.
 */
@Takumi
public class EntityDC_Evo extends EntityTakumiCreeper
{
	/**
	 * Own fuse in ticks, 0 to 30.
	 */
	private int fuse;

	public EntityDC_Evo(World world)
	{
		// Plain-fuse constructor: the base's own fuse is not counted, so this class counts its
		// own.
		super(world, 100);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// 40 health, set after super so it replaces the inherited value.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
	}

	@Override
	protected Item func_146068_u()
	{
		// Drops a diamond.
		return Items.field_151045_i;
	}

	/**
	 * Counts the swell state as the base fuse does and explodes first, at the same count, so the
	 * base fuse never fires its smaller blast.
	 */
	@Override
	public void func_70071_h_()
	{
		// Counted on the server only, where the blast and removal happen.
		if (this.func_70089_S() && !this.field_70170_p.field_72995_K)
		{
			if (this.func_146078_ca())
			{
				this.func_70829_a(1);
			}
			// State -1 counts down, floored at 0.
			this.fuse = Math.max(0, this.fuse + this.func_70832_p());
			if (this.fuse >= 30)
			{
				float size = this.func_70830_n() ? 12.0F : 6.0F;
				// With mobGriefing off, the blast still hurts but breaks no blocks.
				this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size,
						this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"));
				this.func_70106_y();
			}
		}
		super.func_70071_h_();
	}
}
