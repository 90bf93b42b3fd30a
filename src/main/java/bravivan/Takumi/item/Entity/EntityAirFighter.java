package bravivan.Takumi.item.Entity;

import net.minecraft.world.World;

/**
 * The air fighter: a player mounts it with a right-click and it turns with its rider. Its lasers
 * (EntityFighterLaser) credit their hits to the rider; the dragon and incendiary blasts spare it.
 */
public class EntityAirFighter extends TEntitySolidBase {

	public EntityAirFighter(World world) {
		super(world, 2.0F, 1.0F, true);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70153_n != null)
		{
			if (this.field_70153_n.field_70128_L)
			{
				// A dead rider is dropped, so its yaw and pitch are no longer copied.
				this.field_70153_n = null;
			}
			else
			{
				// The fighter takes the rider's facing every tick.
				this.field_70177_z = this.field_70153_n.field_70177_z;
				this.field_70125_A = this.field_70153_n.field_70125_A;
			}
		}
	}
}
