/*
 * Forest variant that sets fifteen trees per chunk and 100 for the other two decoration counts,
 * and always returns one inherited tree generator; decoration is left to the superclass.
 */
package bravivan.Takumi.world.biome;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class BiomeGenTakumiForest extends BiomeGenTakumiBase {

    public BiomeGenTakumiForest(int localBiomeId, int globalId) {
        super(localBiomeId, globalId);
        this.treesPerChunk = 15;
        this.chanceOfLeeks = 100;
        this.maxGrassPerChunk = 100;
    }

    @Override
    public WorldGenAbstractTree func_150567_a(Random rand) {
        return field_76757_N;
    }

    @Override
    public void func_76728_a(World world, Random rand, int chunk_X, int chunk_Z) {
        super.func_76728_a(world, rand, chunk_X, chunk_Z);
    }
}
