/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A plain tree: a trunk of logs with a leaf crown, on grass or dirt with room above. */
public class WorldGenTrees extends WorldGenAbstractTree
{
    private final int field_76533_a;
    private final int field_76531_b;
    private final int field_76532_c;

    public WorldGenTrees(boolean notify)
    {
        this(notify, 4, 0, 0, false);
    }

    /**
     * The vines argument is ignored here. In the game, true adds vines and cocoa to the tree.
     */
    public WorldGenTrees(boolean notify, int minHeight, int woodMeta, int leavesMeta, boolean vines)
    {
        super(notify);
        field_76533_a = minHeight;
        field_76531_b = woodMeta;
        field_76532_c = leavesMeta;
    }

    public boolean func_76484_a(World world, Random rand, int x, int y, int z)
    {
        int h = rand.nextInt(3) + field_76533_a;
        if (y < 1 || y + h + 1 > 256) return false;
        Block soil = world.func_147439_a(x, y - 1, z);
        if (soil != Blocks.field_150349_c && soil != Blocks.field_150346_d) return false;
        for (int yy = y; yy <= y + h + 1; yy++)
        {
            int r = yy >= y + h - 2 ? 2 : 0;
            for (int xx = x - r; xx <= x + r; xx++)
                for (int zz = z - r; zz <= z + r; zz++)
                    if (!func_150523_a(world.func_147439_a(xx, yy, zz))) return false;
        }
        func_150515_a(world, x, y - 1, z, Blocks.field_150346_d);
        // This stub grows a fixed three-layer crown. The game grows four layers and drops some
        // corner leaves at random.
        for (int yy = y + h - 2; yy <= y + h; yy++)
        {
            int r = yy == y + h ? 1 : 2;
            for (int xx = x - r; xx <= x + r; xx++)
                for (int zz = z - r; zz <= z + r; zz++)
                    if (world.func_147437_c(xx, yy, zz)) func_150516_a(world, xx, yy, zz, Blocks.field_150362_t, field_76532_c);
        }
        for (int yy = y; yy < y + h; yy++) func_150516_a(world, x, yy, z, Blocks.field_150364_r, field_76531_b);
        return true;
    }
}
