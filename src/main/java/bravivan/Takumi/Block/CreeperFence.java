/*
 * A wall-shaped block based on stone with four metadata variants, 0 to 3, each drawn with its own
 * icon. It also joins visually to CreeperFence_G as well as to whatever the vanilla wall joins.
 */
package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockWall;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import bravivan.Takumi.BraviVanCore;

public class CreeperFence extends BlockWall{
	
	/**
	 * Indexed directly by block metadata, so it holds exactly the four variants registered below.
	 */
	protected IIcon[] iicon = new IIcon[4];

	public CreeperFence() {
		super(Blocks.field_150348_b);
		this.func_149752_b(1000000.0F);
	}
	
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Metadata is used as the array index, so only values 0 to 3 have an icon.
        return this.iicon[meta];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
		// Lists one stack for each metadata value 0 to 3, matching the four icons.
		for (int i = 0; i < 4; ++i) {
			list.add(new ItemStack(item, 1, i));
		}
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg) {
			this.iicon[0] = reg.func_94245_a("creepermod:tplank");
			this.iicon[1] = reg.func_94245_a("creepermod:cstone");
			this.iicon[2] = reg.func_94245_a("creepermod:cbrick");
			this.iicon[3] = reg.func_94245_a("creepermod:csteel");
	}
	
	@Override
	public boolean func_150091_e(IBlockAccess world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		// Treats the fence gate as a connectable neighbour before falling back to the wall's usual
		// rules.
		if(block == BraviVanCore.CreeperFence_G) {
			return true;
		}
		return super.func_150091_e(world, x, y, z);
	}

}
