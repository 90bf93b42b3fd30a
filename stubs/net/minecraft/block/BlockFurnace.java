/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A furnace block (no smelting here: it makes no tile entity). */
public class BlockFurnace extends BlockContainer
{
    public BlockFurnace(boolean lit)
    {
        super(Material.field_151576_e);
        func_149711_c(3.5F);
        setHarvestLevel("pickaxe", 0);
    }

    public TileEntity func_149915_a(World world, int meta)
    {
        return null;
    }

    public Item func_149650_a(int meta, Random rand, int fortune) { return Item.func_150898_a(Blocks.field_150460_al); }
    public Item func_149694_d(World world, int x, int y, int z) { return Item.func_150898_a(Blocks.field_150460_al); }
}
