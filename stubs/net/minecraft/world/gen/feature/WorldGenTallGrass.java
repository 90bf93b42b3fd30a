/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Tall grass on the grass or dirt found going down from the position. */
public class WorldGenTallGrass extends WorldGenerator
{
    private final Block field_150522_a;
    private final int field_149925_b;

    public WorldGenTallGrass(Block block, int meta)
    {
        field_150522_a = block;
        field_149925_b = meta;
    }

    public boolean func_76484_a(World world, Random rand, int x, int y, int z)
    {
        while (y > 0)
        {
            Material m = world.func_147439_a(x, y, z).func_149688_o();
            if (m != Material.field_151579_a && m != Material.field_151584_j) break;
            y--;
        }
        for (int i = 0; i < 128; i++)
        {
            int xx = x + rand.nextInt(8) - rand.nextInt(8);
            int yy = y + rand.nextInt(4) - rand.nextInt(4);
            int zz = z + rand.nextInt(8) - rand.nextInt(8);
            Block below = world.func_147439_a(xx, yy - 1, zz);
            // This stub only checks for grass or dirt below. The game asks the block whether it
            // can stay there, which also takes light into account.
            if (world.func_147437_c(xx, yy, zz) && (below == Blocks.field_150349_c || below == Blocks.field_150346_d))
            {
                world.func_147465_d(xx, yy, zz, field_150522_a, field_149925_b, 2);
            }
        }
        return true;
    }
}
