package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.BlockFurnace;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A furnace in the mod's look, made unlit (CreeperFurnace) and lit (CreeperFurnace_L). A vanilla
 * furnace placed against one becomes the other (Eventlist). It makes no tile entity, so it smelts
 * nothing and right-clicking it opens nothing; it drops and picks itself.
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
	public TileEntity func_149915_a(World world, int meta)
	{
		return null;
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Item.func_150898_a(this);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z)
	{
		return Item.func_150898_a(this);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Faces the placer, as the furnace does; there is no tile entity to name.
		int quarter = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		// Indexed by the quarter-turn of the placer's yaw; & 3 keeps it 0 to 3 even for negative
		// yaw. Yaw 90: 90 * 4 / 360 + 0.5 = 1.5, floored to 1, meta 5. Yaw -90: -0.5, floored to
		// -1, & 3 gives 3, meta 4.
		int[] metas = { 2, 5, 3, 4 };
		world.func_72921_c(x, y, z, metas[quarter], 2);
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
		// A meta of 0 or 1 never shows a front, since those sides return the top first.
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
