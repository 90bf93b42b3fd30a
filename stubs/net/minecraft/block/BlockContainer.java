/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A block with a tile entity; the world creates it when the block is set. */
public abstract class BlockContainer extends Block implements ITileEntityProvider
{
    protected BlockContainer(Material material)
    {
        super(material);
    }

    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        super.func_149749_a(world, x, y, z, block, meta);
        world.func_147475_p(x, y, z);
    }

    /** Stand-in helper (the game's hopper and brewing stand do this in breakBlock): spills the inventory. */
    static void dropContents(World world, int x, int y, int z)
    {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (!(tile instanceof IInventory)) return;
        IInventory inv = (IInventory)tile;
        for (int i = 0; i < inv.func_70302_i_(); i++)
        {
            ItemStack stack = inv.func_70304_b(i);
            // Whole stack at the block centre here; the game's hopper scatters random-sized parts
            // at random offsets.
            if (stack != null) world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
        }
    }

    public boolean func_149696_a(World world, int x, int y, int z, int id, int param)
    {
        super.func_149696_a(world, x, y, z, id, param);
        TileEntity tile = world.func_147438_o(x, y, z);
        return tile != null && tile.func_145842_c(id, param);
    }
}
