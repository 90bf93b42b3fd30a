/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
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
}
