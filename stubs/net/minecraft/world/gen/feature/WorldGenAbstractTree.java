/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public abstract class WorldGenAbstractTree extends WorldGenerator
{
    public WorldGenAbstractTree(boolean notify)
    {
        super(notify);
    }

    /** isReplaceable: air, leaves, grass, dirt, logs */
    protected boolean func_150523_a(Block block)
    {
        // The game also counts saplings, vines and its second log block; this stub does not.
        Material m = block.func_149688_o();
        return m == Material.field_151579_a || m == Material.field_151584_j || block == Blocks.field_150349_c
            || block == Blocks.field_150346_d || block == Blocks.field_150364_r;
    }

    /** after a tree grew (nothing here) */
    public void func_150524_b(World world, Random rand, int x, int y, int z) { }
}
