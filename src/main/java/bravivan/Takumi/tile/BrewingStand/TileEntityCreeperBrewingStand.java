/*
 * A brewing stand that also keeps an owner name. The ITileEntitySecurity accessors read and write
 * it, and it is stored under "Player" after the stand's own saved data.
 */
package bravivan.Takumi.tile.BrewingStand;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityBrewingStand;

import bravivan.Takumi.tile.ITileEntitySecurity;

/**
 * Brewing stand with an owner name, saved under "Player" after the stand's own data.
 */
public class TileEntityCreeperBrewingStand extends TileEntityBrewingStand implements ITileEntitySecurity
{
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
		super.func_145841_b(tags);
		// With no owner set, the key is left out of the saved tag.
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
