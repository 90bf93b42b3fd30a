/*
 * A sturdy block that opens the ordinary crafting screen when right-clicked and draws three
 * textures: one for top and bottom, one for the front face (side 2) and one for the other sides.
 * Hardness is 5 and explosion resistance 1000000, and it can be harvested by axe at tool level 0.
 */
package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiCrafting;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class CreeperCraftingTable extends Block {
    private IIcon iconTop;
    private IIcon iconSide;
	private IIcon defaultIcon;
	private IIcon clearIcon;
    public CreeperCraftingTable(Material mat) {
        super(mat);
    	this.func_149711_c(5F);
    	this.func_149752_b(1000000F);
    	this.setHarvestLevel("axe", 0);
    }
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int par5, float par6, float par7, float par8){
    	// The screen is the client's own; a server has no Minecraft client to show it.
    	if (world.field_72995_K) {
    		Minecraft mc = Minecraft.func_71410_x();
    		mc.func_147108_a(new GuiCrafting(player.field_71071_by, world, x, y, z));
    	}
        // Returns true on both sides, so the click counts as handled and the held item is not used
        // afterwards.
        return true;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Sides 0 and 1 (bottom, top) share one icon, and side 2 uses the block's default icon
        // field as its front. For example, side 4 falls through to iconSide.
        return side == 1 || side == 0 ? this.iconTop : (side == 2 ? this.field_149761_L : this.iconSide);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg) {
        // All three icons are built from the block's texture name plus a suffix. They must be set
        // here before func_149691_a can return them.
        this.field_149761_L = reg.func_94245_a(this.func_149641_N() + "_front");
        this.iconTop = reg.func_94245_a(this.func_149641_N() + "_top");
        this.iconSide = reg.func_94245_a(this.func_149641_N() + "_side");
    }
    
	public TileEntity createNewTileEntity(World world, int metadata) {
		 return null;
    }

}
