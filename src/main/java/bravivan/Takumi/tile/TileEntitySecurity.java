package bravivan.Takumi.tile;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Plain owned tile (used by CreeperFenceGate); the owner is saved under "Player".
 */
public class TileEntitySecurity extends TileEntity implements ITileEntitySecurity
{
	/**
	 * Null until set; loading a tile saved without an owner leaves "" here instead.
	 */
	private String ownName;

	@Override
	public void func_145839_a(NBTTagCompound tags)
	{
		super.func_145839_a(tags);
		this.setOwnPlayer(tags.func_74779_i("Player"));
	}

	@Override
	public void func_145841_b(NBTTagCompound tags)
	{
		// The base tile fields are written first and the owner key is added after them.
		super.func_145841_b(tags);
		// An unowned tile writes no key; reading it back gives "", which counts as unowned.
		if (this.ownName != null)
		{
			tags.func_74778_a("Player", this.ownName);
		}
	}

	@Override
	public void setOwnPlayer(String name)
	{
		this.ownName = name;
	}

	@Override
	public String getOwnPlayer()
	{
		return this.ownName;
	}
}
