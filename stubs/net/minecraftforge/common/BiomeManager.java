/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.biome.BiomeGenBase;

/** The village biome list. */
public class BiomeManager
{
    public static final List<BiomeGenBase> villageBiomes = new ArrayList<BiomeGenBase>();

    public static void removeVillageBiome(BiomeGenBase biome)
    {
        villageBiomes.remove(biome);
    }
}
