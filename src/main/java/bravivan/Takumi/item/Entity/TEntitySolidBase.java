package bravivan.Takumi.item.Entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Base of the mod's solid vehicle-like entities (cannon, air fighter, cart ball): no watched
 * data, nothing saved, collidable while alive; a rideable one is mounted by a right-click.
 */
public abstract class TEntitySolidBase extends Entity {
	private final boolean rideable;

	protected TEntitySolidBase(World world, float width, float height, boolean rideable) {
		super(world);
		this.func_70105_a(width, height);
		this.rideable = rideable;
	}

	@Override
	protected void func_70088_a() {
	}

	/** A right-click mounts the player on a free rideable one. */
	@Override
	public boolean func_130002_c(EntityPlayer player) {
		if (this.rideable && this.field_70153_n == null)
		{
			// The client still returns true so the click counts on both sides. Only the server
			// does the mounting.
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
		// A dead one stops being collidable at once.
		return !this.field_70128_L;
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
	}
}
