/*
 * Defines a 16-colour stained-glass pane with blast resistance 1E6 and glass sounds. Each metadata
 * value 0-15 gets its own texture, creative-tab stack and matching dropped damage, with textures
 * filled at registration into the array that the icon lookup reads.
 */
package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockStainedGlassPane;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * 色付きガラス：ガラス板
 */
public class BlockTSPGlass extends BlockStainedGlassPane {

	private static final String __OBFID = "CL_00000313";

	public BlockTSPGlass() {
		super();
		this.func_149752_b(1E6F);
		this.func_149672_a(field_149778_k);
	}


	/**
	 * One slot per metadata value, covering the full 0-15 metadata range.
	 */
	public IIcon[] iicon = new IIcon[16];

    @Override
	 @SideOnly(Side.CLIENT)
	 public void func_149651_a(IIconRegister register)
	 {
		for (int meta = 0; meta < 16; ++meta) {
		    // The texture name is the block's texture name plus a dot and the number: "x" with
		    // metadata 7 gives "x.7".
		    this.iicon[meta] = register.func_94245_a(this.func_149641_N() + "." + meta);
		}
	 }

	 @Override
	 @SideOnly(Side.CLIENT)
	 public IIcon func_149691_a(int side, int meta)
	 {
		return this.iicon[meta];
	 }

	 @Override
	 @SideOnly(Side.CLIENT)
	 public void func_149666_a(Item item,CreativeTabs tab,List list){
		 for (int color = 0; color < 16; ++color) {
			 list.add(new ItemStack(item, 1, color));
		 }
	 }

	 @Override
	public int func_149692_a(int meta) {
		// Returning the metadata unchanged keeps the colour when the damage value is used for a
		// dropped stack.
		return meta;
	}

}
