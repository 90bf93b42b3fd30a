package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockFurnace;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

/**
 * A furnace in the mod's look, made unlit (CreeperFurnace) and lit (CreeperFurnace_L). A vanilla
 * furnace placed against one becomes the other (Eventlist).
 */
public class CreeperFurnace extends BlockFurnace
{
	private final boolean lit;
	private IIcon iconTop;
	private IIcon iconFront;

	public CreeperFurnace(boolean lit)
	{
		super(lit);
		this.lit = lit;
		if (lit)
		{
			this.func_149715_a(0.875F);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Top and bottom show the top texture, the side the meta faces shows the front.
		if (side == 0 || side == 1)
		{
			return this.iconTop;
		}
		return side == meta ? this.iconFront : this.field_149761_L;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("creepermod:cfurnace_side");
		this.iconTop = iconRegister.func_94245_a("creepermod:cfurnace_top");
		this.iconFront = iconRegister.func_94245_a(this.lit ? "creepermod:cfurnace_front_on" : "creepermod:cfurnace_front_off");
	}
}
