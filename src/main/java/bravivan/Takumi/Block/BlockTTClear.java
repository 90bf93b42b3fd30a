/*
 * Defines an unbreakable glass block with blast resistance 1E6 and no collision box, so entities
 * pass through it. It comes in two variants, metadata 0 and 1, each with its own texture and
 * creative-tab stack, and it reports its metadata as the dropped damage value.
 */
package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockGlass;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * 防御ブロック・概念
 */
public class BlockTTClear extends BlockGlass {
	/**
	 * Slot 0 and slot 1 hold the textures for metadata 0 and 1.
	 */
	private IIcon[] iicon = new IIcon[2];

	public BlockTTClear(Material material) {
		super(material, false);
		this.func_149722_s();
		this.func_149752_b(1E6F);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// Returning null removes collision, so players and mobs walk straight through the block.
		return null;
	}

    @Override
    @SideOnly(Side.CLIENT)
	 public void func_149651_a(IIconRegister register)
	 {
	        iicon[0] = register.func_94245_a("creepermod:TWB");
	        iicon[1] = register.func_94245_a("creepermod:EP");
	 }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // The face side is ignored; the metadata alone chooses between the two registered
        // textures.
        return iicon[meta];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
        // Lists exactly the two variants, metadata 0 and 1, matching the two icon slots.
        for (int i = 0; i < 2; ++i)
        {
            list.add(new ItemStack(item, 1, i));
        }
    }

	 @Override
	public int func_149692_a(int meta) {
		return meta;
	}
}
