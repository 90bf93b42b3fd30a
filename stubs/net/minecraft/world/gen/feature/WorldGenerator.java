/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Places a feature at a position. */
public abstract class WorldGenerator
{
    private final boolean field_76488_a;

    public WorldGenerator()
    {
        this(false);
    }

    public WorldGenerator(boolean notify)
    {
        field_76488_a = notify;
    }

    /** generate */
    public abstract boolean func_76484_a(World world, Random rand, int x, int y, int z);

    /** setBlockAndNotifyAdequately (meta 0) */
    protected void func_150515_a(World world, int x, int y, int z, Block block)
    {
        func_150516_a(world, x, y, z, block, 0);
    }

    /** setBlockAndNotifyAdequately with a meta (stand-in convenience overload) */
    protected void func_150515_a(World world, int x, int y, int z, Block block, int meta)
    {
        func_150516_a(world, x, y, z, block, meta);
    }

    /** setBlockAndNotifyAdequately */
    protected void func_150516_a(World world, int x, int y, int z, Block block, int meta)
    {
        world.func_147465_d(x, y, z, block, meta, field_76488_a ? 3 : 2);
    }
}
