/*
 * A hopper owned by one player, with the owner name held in its TileEntityCreeperHopper. The block
 * is unbreakable by normal digging. Left-clicking it on its own breaks and drops it, but only for
 * the owner, compared ignoring case. On the server, a right-click with CreeperRod claims an
 * unowned hopper. An unowned hopper is claimed by whoever uses it first, and only the owner can
 * open the hopper screen. When the block is placed, the tile entity gets a custom name.
 */
package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockHopper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.tile.Hopper.TileEntityCreeperHopper;

public class CreeperHopper extends BlockHopper {

	public CreeperHopper() {
		super();
		this.func_149752_b(1000000F);
		// Unbreakable hardness stops normal mining, so the owner branch of func_149699_a is the
		// only way to break it by hand.
		this.func_149722_s();
	}
	
	@Override
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) {
		// Assumes the tile entity at this spot is the hopper's own, as func_149915_a supplies.
		TileEntityCreeperHopper tile = (TileEntityCreeperHopper) world.func_147438_o(x, y, z);
		if ((tile.getOwnPlayer() != null) && (tile.getOwnPlayer().equalsIgnoreCase(player.getDisplayName()))) {
			// Break handling runs first, while the tile entity still exists. The block is then set
			// to air and dropped as an item, with metadata 0 and chance 1.
			this.func_149749_a(world, x, y, z, world.func_147439_a(x, y, z), 0);
			world.func_147468_f(x, y, z);
			this.func_149697_b(world, x, y, z, 0, 1);
		}else{
			this.func_149722_s();
		}
	}
	
	@SideOnly(Side.CLIENT)
	public String func_149702_O() {
		// Texture name used for the hopper's item icon.
		return "creepermod:chopper";
	}
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityCreeperHopper();
	}
    
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack is){
		super.func_149689_a(world, x, y, z, entity, is);
		// A renamed stack passes its display name to the tile entity; otherwise the block's
		// localized name is used.
		if(is.func_82837_s()) {
			TileEntityCreeperHopper tileentityhopper = func_149920_e(world, x, y, z);
			tileentityhopper.func_145886_a(is.func_82833_r());
		}else{
			TileEntityCreeperHopper tileentityhopper = func_149920_e(world, x, y, z);
			tileentityhopper.func_145886_a(this.func_149732_F());
		}
	}
	
	/**
	 * Replaces the parent's lookup so that callers get the creeper hopper tile type; any other
	 * tile entity here would fail the cast.
	 */
	public static TileEntityCreeperHopper func_149920_e(IBlockAccess world, int x, int y, int z) {
  	    return (TileEntityCreeperHopper) world.func_147438_o(x, y, z);
    }
	
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int par5, float par6, float par7, float par8) {
    	// The client only reports the click as handled; ownership and opening the screen happen on
    	// the server.
    	if (world.field_72995_K) {
    		return true;
    	} else {
    		TileEntityCreeperHopper tile = func_149920_e(world, x, y, z);
    		if(tile != null) {
    			if(player.func_70694_bm() != null) {
    				// The rod claims only an unowned hopper or one's own, never another player's.
    				if(player.func_70694_bm().func_77973_b() == BraviVanCore.CreeperRod && (tile.getOwnPlayer() == null || tile.getOwnPlayer().isEmpty()
    						|| tile.getOwnPlayer().equalsIgnoreCase(player.getDisplayName()))) {
    					player.func_145747_a(new ChatComponentText(player.getDisplayName() + " " + StatCollector.func_74838_a("tile.CreeperChest.message.0")));
    					tile.setOwnPlayer(player.getDisplayName());
    				}
    			}
    			// Checked after the rod claim, so a player who has just claimed the hopper opens
    			// it in the same click. This owner check is case-sensitive.
    			if(tile.getOwnPlayer() != null && !tile.getOwnPlayer().isEmpty()) {
    				if(tile.getOwnPlayer().equals(player.getDisplayName())) {
    		    		// Opens the hopper inventory screen for the owner.
    		    		player.func_146093_a(tile);
    				} else {
    					player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("tile.CreeperChest.message.1")));
    				}
    			} else {
    				// An unowned hopper goes to its first user, who then sees its contents
    				// straight away.
    				player.func_145747_a(new ChatComponentText(player.getDisplayName() + " " + StatCollector.func_74838_a("tile.CreeperChest.message.0")));
    				tile.setOwnPlayer(player.getDisplayName());
		    		player.func_146093_a(tile);
    			}
    		}
			return true;
    	}
    }

}
