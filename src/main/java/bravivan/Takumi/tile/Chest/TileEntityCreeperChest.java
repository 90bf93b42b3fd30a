/*
 * Reads and writes a fixed array of item stacks for an owned tile, next to the owner name that the
 * parent class handles. Loading calls the parent first, then rebuilds the array at the size
 * func_70302_i_ reports and fills only the slots named in the saved list. Saving writes one entry
 * per non-null slot. Placing a stack clamps its size to func_70297_j_ before storing it.
 */
package bravivan.Takumi.tile.Chest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import bravivan.Takumi.tile.TileEntitySecurity;

/**
 * The owned chest's 27-slot inventory. The owner comes from TileEntitySecurity ("Player"); the
 * items are saved in the "Items" list, one compound per stack with its "Slot" byte.
 */
public class TileEntityCreeperChest extends TileEntitySecurity implements IInventory
{
	/**
	 * Slots run from 0 to 26, and null marks an empty slot.
	 */
	private ItemStack[] chestContents = new ItemStack[27];

	@Override
	public void func_145839_a(NBTTagCompound tags)
	{
		super.func_145839_a(tags);
		NBTTagList list = tags.func_150295_c("Items", 10);
		// The array is replaced, not cleared, so any slot missing from the saved list comes back
		// null.
		this.chestContents = new ItemStack[this.func_70302_i_()];
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound item = list.func_150305_b(i);
			// The mask reads the byte as unsigned, so a stored -1 becomes 255, and the bound check
			// below then drops it.
			int slot = item.func_74771_c("Slot") & 255;
			if (slot < this.chestContents.length)
			{
				this.chestContents[slot] = ItemStack.func_77949_a(item);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tags)
	{
		super.func_145841_b(tags);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.chestContents.length; i++)
		{
			if (this.chestContents[i] != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				item.func_74774_a("Slot", (byte)i);
				this.chestContents[i].func_77955_b(item);
				list.func_74742_a(item);
			}
		}
		tags.func_74782_a("Items", list);
	}

	public int func_70302_i_()
	{
		// Loading allocates this many slots, so the value must match the array the field starts
		// with.
		return 27;
	}

	public ItemStack func_70301_a(int slot)
	{
		return this.chestContents[slot];
	}

	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = this.chestContents[slot];
		if (stack == null)
		{
			return null;
		}
		// If the request is at least the stack's size, the slot is emptied and the stack itself is
		// handed over. For example, asking 10 of a stack of 6 returns all 6; otherwise the slot
		// keeps the stack and func_77979_a supplies the returned part.
		if (stack.field_77994_a <= amount)
		{
			this.chestContents[slot] = null;
			this.func_70296_d();
			return stack;
		}
		ItemStack part = stack.func_77979_a(amount);
		this.func_70296_d();
		return part;
	}

	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = this.chestContents[slot];
		this.chestContents[slot] = null;
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		// The cap is applied to the passed stack itself, so a stack of 80 is cut to 64 before it
		// is stored. A null stack just clears the slot.
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}
		this.chestContents[slot] = stack;
		this.func_70296_d();
	}

	public String func_145825_b()
	{
		return "tile.CreeperChest.name";
	}

	public boolean func_145818_k_()
	{
		return false;
	}

	public int func_70297_j_()
	{
		return 64;
	}

	public boolean func_70300_a(EntityPlayer player)
	{
		// Access is decided by the block's owner check before the chest opens.
		return true;
	}

	public void func_70295_k_()
	{
	}

	public void func_70305_f()
	{
	}

	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}
}
