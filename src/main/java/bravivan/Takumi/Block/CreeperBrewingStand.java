/*
 * A brewing stand that belongs to one player and cannot be mined normally. A right-click on the
 * server lets an unowned stand be claimed, or lets its owner reclaim it with the creeper rod, and
 * opens the brewing screen only for the owner; anyone else gets a refusal message. A left-click by
 * the owner breaks the stand and drops it as an item. Placing the stand copies the item's custom
 * name, or else the block's localized name, into its tile entity.
 */
package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.BlockBrewingStand;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.tile.BrewingStand.TileEntityCreeperBrewingStand;

public class CreeperBrewingStand extends BlockBrewingStand
{
    public CreeperBrewingStand()
    {
        // Resistance 1,000,000 resists explosions, and func_149722_s sets hardness to -1 so normal
        // mining fails; only the owner's left-click removes it.
        this.func_149752_b(1000000.0F);
        this.func_149722_s();
    }

    /**
     * Returns the item to drop on destruction.
     */
    @Override
    public Item func_149650_a(int meta, Random rand, int fortune)
    {
        // Drops this stand itself rather than the vanilla brewing stand item.
        return Item.func_150898_a(this);
    }

    /**
     * Returns the item form of this block.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public Item func_149694_d(World world, int x, int y, int z)
    {
        return Item.func_150898_a(this);
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
    {
        // The cast expects the tile entity here to be the creeper stand that func_149915_a
        // creates.
        if (stack.func_82837_s())
        {
            ((TileEntityCreeperBrewingStand)world.func_147438_o(x, y, z)).func_145937_a(stack.func_82833_r());
        }
        else{
            ((TileEntityCreeperBrewingStand)world.func_147438_o(x, y, z)).func_145937_a(this.func_149732_F());
        }
    }

    /**
     * returns a new instance of a block's tile entity class. Called on placing the block.
     */
    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityCreeperBrewingStand();
    }

    @Override
    public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
    {
        TileEntityCreeperBrewingStand tile = (TileEntityCreeperBrewingStand)world.func_147438_o(x, y, z);
        // Owner names are compared case-insensitively, and a null owner never matches, so an
        // unclaimed stand cannot be broken this way.
        if(tile.getOwnPlayer()!=null&&tile.getOwnPlayer().equalsIgnoreCase(player.getDisplayName())){
            // Runs breakBlock for the contents, clears the position, then drops the stand as an
            // item with metadata 0.
            this.func_149749_a(world, x, y, z, world.func_147439_a(x, y, z), 0);
            world.func_147468_f(x, y, z);
            this.func_149697_b(world, x, y, z, 0, 1);
        }else{
            // Non-owners only re-apply the unbreakable hardness, and the block stays.
            func_149722_s();
        }
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int meta, float hitX, float hitY, float hitZ)
    {

        if (world.field_72995_K)
        {
            return true;
        }else{
            TileEntityCreeperBrewingStand tile = (TileEntityCreeperBrewingStand)world.func_147438_o(x, y, z);
            if (tile != null){
                // The rod claims the stand when it is unowned or already the player's; the owned
                // branch below then opens the screen.
                if(player.func_70694_bm()!=null && player.func_70694_bm().func_77973_b()==BraviVanCore.CreeperRod
                        && (tile.getOwnPlayer()==null||tile.getOwnPlayer().length()<=0
                        ||tile.getOwnPlayer().equalsIgnoreCase(player.getDisplayName()))){
                    player.func_145747_a(new ChatComponentText(player.getDisplayName()+" "+StatCollector.func_74838_a("tile.CreeperChest.message.0")));
                    tile.setOwnPlayer(player.getDisplayName());
                }
                // An empty owner string counts as unowned, the same as null.
                if(tile.getOwnPlayer()!=null&&tile.getOwnPlayer().length()>0){
                    if(tile.getOwnPlayer().equalsIgnoreCase(player.getDisplayName()))
                        player.func_146098_a(tile);
                    else
                        player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("tile.CreeperChest.message.1")));
                }else{
                    // Any player who activates an unowned stand claims it and opens it, with or
                    // without the rod.
                    player.func_145747_a(new ChatComponentText(player.getDisplayName()+" "+StatCollector.func_74838_a("tile.CreeperChest.message.0")));
                    tile.setOwnPlayer(player.getDisplayName());
                    player.func_146098_a(tile);
                }

            }
            return true;
        }
    }
}
