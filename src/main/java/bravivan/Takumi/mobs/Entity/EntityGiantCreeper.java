/*
 * A creeper with its own fuse, four times the size left by the superclass constructors, with 100
 * health and speed 0.25. Its swell tasks replace the vanilla one, and blast() makes one
 * block-breaking explosion of 8, or 16 when powered.
 */
package bravivan.Takumi.mobs.Entity;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import bravivan.Takumi.mobs.ai.EntityAIGiCreeperSwell;
import bravivan.Takumi.network.Takumi;

/**
 * Creeper four times the usual size with 100 HP; it swells whenever it sees its target
 * (EntityAIGiCreeperSwell) and at full fuse makes a breaking blast of 8 [16].
 */
@Takumi
public class EntityGiantCreeper extends EntityTakumiCreeper
{
	public EntityGiantCreeper(World world)
	{
		super(world, 100, 0.8D);
		// Runs after super, so it scales the width and height that the superclass constructors
		// set.
		this.func_70105_a(this.field_70130_N * 4, this.field_70131_O * 4);
	}

	@Override
	protected void swellTasks()
	{
		// Runs inside the base constructor. The vanilla swell is removed before the giant's own
		// swell task goes in at priority 1.
		this.dropVanillaSwell();
		this.field_70714_bg.func_75776_a(1, new EntityAIGiCreeperSwell(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	protected void blast()
	{
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.func_70830_n() ? 16.0F : 8.0F, true);
	}
}
