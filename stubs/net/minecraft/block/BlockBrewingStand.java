/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.world.World;

public class BlockBrewingStand extends BlockContainer
{
    public BlockBrewingStand()
    {
        super(Material.field_151573_f);
        func_149711_c(0.5F);
        func_149715_a(0.125F);
    }

    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityBrewingStand();
    }

    /** breakBlock: spills the contents, then drops the tile. */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        dropContents(world, x, y, z);
        super.func_149749_a(world, x, y, z, block, meta);
    }

    public boolean func_149662_c() { return false; }
    public boolean func_149686_d() { return false; }
}
