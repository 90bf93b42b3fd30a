/*
 * A chest owned by one player that resists explosions and cannot be mined; only its owner can open
 * it or break it with a left-click. A right-click on the server claims an unowned chest for the
 * clicker and opens it, while another player's chest answers with a refusal message. Breaking
 * spills the stored items as scattered item entities before the block is removed. On the client,
 * the textures switch to an alternate set when a date check in BraviVanCore returns 12.
 */
package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.tile.Chest.TileEntityCreeperChest;

public class CreeperChest extends BlockContainer
{
    /**
     * Random source for drop positions, pile sizes and velocities.
     */
    private final Random field_149955_b = new Random();

    public CreeperChest()
    {
        super(Material.field_151590_u);
        this.func_149752_b(1000000.0F);
        func_149722_s();
    }

    @Override
    public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
    {
        TileEntityCreeperChest tile = (TileEntityCreeperChest)world.func_147438_o(x, y, z);
        // Only an owner whose name matches case-insensitively can break the chest; breakBlock
        // below spills the items and sets the block to air, and then the chest itself drops.
        if(tile.getOwnPlayer()!=null&&tile.getOwnPlayer().equalsIgnoreCase(player.getDisplayName())){
            this.func_149749_a(world, x, y, z, world.func_147439_a(x, y, z), 0);
            this.func_149697_b(world, x, y, z, 0, 1);
        }else{
            // Others only re-apply the unbreakable hardness, so the chest stays.
            func_149722_s();
        }
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        TileEntityCreeperChest tileentitychest = (TileEntityCreeperChest)world.func_147438_o(x, y, z);

        if (tileentitychest != null)
        {
            // Walks every slot, skipping slots whose stack is null.
            for (int i1 = 0; i1 < tileentitychest.func_70302_i_(); ++i1)
            {
                ItemStack itemstack = tileentitychest.func_70301_a(i1);

                if (itemstack != null)
                {
                    // All drops from one slot appear at one random point, 0.1 to 0.9 across the
                    // block on each axis.
                    float f = this.field_149955_b.nextFloat() * 0.8F + 0.1F;
                    float f1 = this.field_149955_b.nextFloat() * 0.8F + 0.1F;
                    float f2 = this.field_149955_b.nextFloat() * 0.8F + 0.1F;

                    while (itemstack.field_77994_a > 0)
                    {
                        // Splits the stack into piles of 10 to 30 items, capped at what remains; a
                        // stack of 64 might drop as 25, 30 and 9.
                        int j1 = this.field_149955_b.nextInt(21) + 10;

                        if (j1 > itemstack.field_77994_a)
                        {
                            j1 = itemstack.field_77994_a;
                        }

                        // The slot's own stack is counted down, which ends the loop when it
                        // reaches 0.
                        itemstack.field_77994_a -= j1;
                        EntityItem entityitem = new EntityItem(world, x + f, y + f1, z + f2, new ItemStack(itemstack.func_77973_b(), j1, itemstack.func_77960_j()));
                        float f3 = 0.05F;
                        // Gaussian velocity scaled by 0.05 spreads the items, and the extra 0.2
                        // upward lifts them out of the block.
                        entityitem.field_70159_w = (float)this.field_149955_b.nextGaussian() * f3;
                        entityitem.field_70181_x = (float)this.field_149955_b.nextGaussian() * f3 + 0.2F;
                        entityitem.field_70179_y = (float)this.field_149955_b.nextGaussian() * f3;

                        if (itemstack.func_77942_o())
                        {
                            // Each pile gets its own copy of the tag compound, so the piles do not
                            // share one NBT object.
                            entityitem.func_92059_d().func_77982_d((NBTTagCompound)itemstack.func_77978_p().func_74737_b());
                        }

                        world.func_72838_d(entityitem);
                    }
                }
            }

            // notify neighbouring blocks of the change
            world.func_147453_f(x, y, z, block);
        }
        super.func_149749_a(world, x, y, z, block, meta);

        // The chest clears its own position here, which the owner's left-click path relies on to
        // remove the block.
        world.func_147468_f(x, y, z);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int meta, float hitX, float hitY, float hitZ)
    {
        if (world.field_72995_K)
        {
            return true;
        }
        else
        {
            IInventory iinventory = this.func_149951_m(world, x, y, z);

            if (iinventory != null && world.func_147438_o(x, y, z) instanceof TileEntityCreeperChest)
            {
                TileEntityCreeperChest tile = (TileEntityCreeperChest)world.func_147438_o(x, y, z);
                // A chest with a non-empty owner other than the clicker refuses, with names
                // compared case-insensitively.
                if(tile.getOwnPlayer()!=null&&
                        tile.getOwnPlayer().length()>0&&
                        !tile.getOwnPlayer().equalsIgnoreCase(player.getDisplayName())){
                    player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("tile.CreeperChest.message.1")));
                }else{
                    // The claim message shows when the rod is held or when the chest is unowned;
                    // in every case the clicker then becomes or stays the owner, and the inventory
                    // opens.
                    if(player.func_70694_bm()!=null && player.func_70694_bm().func_77973_b()==BraviVanCore.CreeperRod){
                        player.func_145747_a(new ChatComponentText(player.getDisplayName()+" "+StatCollector.func_74838_a("tile.CreeperChest.message.0")));
                    }else if(tile.getOwnPlayer()==null||tile.getOwnPlayer().length()<=0){
                        player.func_145747_a(new ChatComponentText(player.getDisplayName()+" "+StatCollector.func_74838_a("tile.CreeperChest.message.0")));
                    }
                    tile.setOwnPlayer(player.getDisplayName());
                    player.func_71007_a(iinventory);
                }


            }
            return true;
        }
    }

    public IInventory func_149951_m(World world, int x, int y, int z)
    {
        // Returns the tile entity at this position as the inventory to display.
        return (TileEntityCreeperChest)world.func_147438_o(x, y, z);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityCreeperChest();
    }

    private IIcon iconTop;
    private IIcon icon2;
    private IIcon iconTop2;

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // When BraviVanCore.TCDate returns 12, the alternate texture pair is used. Side 3 gets
        // the front texture and every other side gets the top texture.
        if(BraviVanCore.TCDate(Minecraft.func_71410_x().field_71441_e, false)==12)
        {
            if(side != 3)
                return iconTop2;
            return icon2;
        }else{
            if(side != 3)
                return iconTop;
            return this.field_149761_L;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        // The inherited icon holds the normal front texture, and cchest2 and cchest_top2 form the
        // alternate pair.
        this.field_149761_L = iconRegister.func_94245_a("creepermod:cchest");
        this.iconTop = iconRegister.func_94245_a("creepermod:cchest_top");
        this.icon2 = iconRegister.func_94245_a("creepermod:cchest2");
        this.iconTop2 = iconRegister.func_94245_a("creepermod:cchest_top2");
    }
}
