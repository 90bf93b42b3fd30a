package bravivan.Takumi.item.Entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The air fighter: a player mounts it with a right-click and it turns with its rider. Its lasers
 * (EntityFighterLaser) credit their hits to the rider; the dragon and incendiary blasts spare it.
 */
public class EntityAirFighter extends Entity {

	public EntityAirFighter(World world) {
		super(world);
		this.func_70105_a(2.0F, 1.0F);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70153_n != null)
		{
			if (this.field_70153_n.field_70128_L)
			{
				this.field_70153_n = null;
			}
			else
			{
				this.field_70177_z = this.field_70153_n.field_70177_z;
				this.field_70125_A = this.field_70153_n.field_70125_A;
			}
		}
	}

	/** A right-click mounts the player. */
	@Override
	public boolean func_130002_c(EntityPlayer player) {
		if (this.field_70153_n == null)
		{
			if (!this.field_70170_p.field_72995_K)
			{
				player.func_70078_a(this);
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
	}
}
