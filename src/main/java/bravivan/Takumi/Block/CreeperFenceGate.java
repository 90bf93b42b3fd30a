/*
 * A fence gate guarded by an owner name kept in its TileEntitySecurity. All decisions are made on
 * the server. Holding CreeperRod lets a player claim an unowned gate, and any player who uses an
 * unowned gate also becomes its owner. Only the owner can toggle it; others get a chat message.
 * Toggling flips metadata bit 4 and picks the facing from the player's yaw, and block events are
 * forwarded to the tile entity.
 */
package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.tile.TileEntitySecurity;

public class CreeperFenceGate extends BlockFenceGate implements ITileEntityProvider{

	public CreeperFenceGate() {
		super();
        // Also gives the gate resistance 1000000 on the next line, so explosions leave it
        // standing.
        this.func_149647_a(BraviVanCore.tabcreeper);
        this.func_149752_b(1000000F);
	}
	
    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Borrows TakumiPlanks' icon for each side, so metadata does not change the look.
        return BraviVanCore.TakumiPlanks.func_149733_h(side);
    }
    
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int par1, float par2, float par3, float par4){
    	// The client does nothing and only reports the click as handled; the server changes
    	// ownership and state.
    	if (world.field_72995_K) {
    		return true;
    	} else {
    		// Expects the TileEntitySecurity that func_149915_a creates for every gate.
    		TileEntitySecurity tile = (TileEntitySecurity)world.func_147438_o(x, y, z);
    		if(tile != null) {
    			if(player.func_70694_bm() != null) {
    				// The rod claims only an unowned gate or one's own, never another player's.
    				if(player.func_70694_bm().func_77973_b() == BraviVanCore.CreeperRod && (tile.getOwnPlayer() == null || tile.getOwnPlayer().isEmpty()
    						|| tile.getOwnPlayer().equalsIgnoreCase(player.getDisplayName()))) {
    					player.func_145747_a(new ChatComponentText(player.getDisplayName() + " " + StatCollector.func_74838_a("tile.CreeperChest.message.0")));
    					tile.setOwnPlayer(player.getDisplayName());
    				}
    			}
    			// Ownership is checked again after any rod claim, so a player who has just claimed
    			// the gate opens it in the same click.
    			if(tile.getOwnPlayer() != null && !tile.getOwnPlayer().isEmpty()) {
    				if(tile.getOwnPlayer().equals(player.getDisplayName())) {
    		    		this.activate(world, x, y, z, player);
    				} else {
    					player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("tile.CreeperChest.message.1")));
    				}
    			} else {
    				// For an unowned gate, the first user becomes its owner and the gate toggles
    				// at once.
    				player.func_145747_a(new ChatComponentText(player.getDisplayName() + " " + StatCollector.func_74838_a("tile.CreeperChest.message.0")));
    				tile.setOwnPlayer(player.getDisplayName());
		    		this.activate(world, x, y, z, player);
    			}
    		}
			return true;
    	}
    }
    
    /**
     * If the open bit (4) is set, clearing it closes the gate and keeps the facing bits. If not,
     * the facing comes from yaw: yaw 270 gives floor(270*4/360+0.5)=3. If the stored facing is the
     * opposite one, (3+2)%4=1, the facing becomes 3, so the gate swings away from the player. The
     * new metadata then becomes 3|4=7.
     */
    protected void activate(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer)  {
		int i1 = par1World.func_72805_g(par2, par3, par4);

		if (this.func_149896_b(i1)) {
			par1World.func_72921_c(par2, par3, par4, i1 & -5, 2);
		} else {
			int j1 = (MathHelper.func_76128_c(par5EntityPlayer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3) % 4;
			int k1 = func_149895_l(i1);

			if (k1 == (j1 + 2) % 4) {
				i1 = j1;
			}

			par1World.func_72921_c(par2, par3, par4, i1 | 4, 2);
		}
		// Sends world event 1003 at the gate, tied to the player.
		par1World.func_72889_a(par5EntityPlayer, 1003, par2, par3, par4, 0);
	}
    
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntitySecurity();
    }
	
	@Override
    public void func_149749_a(World world, int x, int y, int z, Block oldblock, int oldMeta) {
        super.func_149749_a(world, x, y, z, oldblock, oldMeta);
        world.func_147475_p(x, y, z);
    }
	
	@Override
    public boolean func_149696_a(World world, int x, int y, int z, int id, int par6) {
        // Block events go on to the tile entity; with no tile entity there, the event is reported
        // as unhandled.
        super.func_149696_a(world, x, y, z, id, par6);
        TileEntity tileentity = world.func_147438_o(x, y, z);
        return tileentity != null ? tileentity.func_145842_c(id, par6) : false;
    }

}
