/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.biome.BiomeGenBase;

/** Lists of biomes for villages, strongholds and spawning, with weighted entries. */
public class BiomeManager
{
    /** A biome with a weight. */
    public static class BiomeEntry
    {
        public final BiomeGenBase biome;
        public final int itemWeight;

        public BiomeEntry(BiomeGenBase biome, int weight)
        {
            this.biome = biome;
            this.itemWeight = weight;
        }
    }

    public static final List<BiomeGenBase> villageBiomes = new ArrayList<BiomeGenBase>();
    public static final List<BiomeGenBase> strongHoldBiomes = new ArrayList<BiomeGenBase>();
    public static final List<BiomeGenBase> strongHoldBiomesBlackList = new ArrayList<BiomeGenBase>();
    public static final List<BiomeGenBase> spawnBiomes = new ArrayList<BiomeGenBase>();
    /** Biomes added to the generator (warm list of the game), with weights. */
    public static final List<BiomeEntry> biomeEntries = new ArrayList<BiomeEntry>();

    public static void addVillageBiome(BiomeGenBase biome, boolean canSpawn)
    {
        if (!villageBiomes.contains(biome)) villageBiomes.add(biome);
    }

    public static void removeVillageBiome(BiomeGenBase biome)
    {
        villageBiomes.remove(biome);
    }

    public static void addStrongholdBiome(BiomeGenBase biome)
    {
        if (!strongHoldBiomes.contains(biome)) strongHoldBiomes.add(biome);
        strongHoldBiomesBlackList.remove(biome);
    }

    public static void removeStrongholdBiome(BiomeGenBase biome)
    {
        strongHoldBiomes.remove(biome);
        if (!strongHoldBiomesBlackList.contains(biome)) strongHoldBiomesBlackList.add(biome);
    }

    public static void addSpawnBiome(BiomeGenBase biome)
    {
        if (!spawnBiomes.contains(biome)) spawnBiomes.add(biome);
    }

    public static void removeSpawnBiome(BiomeGenBase biome)
    {
        spawnBiomes.remove(biome);
    }

    public static void addBiome(BiomeEntry entry)
    {
        biomeEntries.add(entry);
    }
}
