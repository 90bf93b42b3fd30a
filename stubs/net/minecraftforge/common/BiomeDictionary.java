/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.BiomeGenBase;

/** Biome types per biome. */
public class BiomeDictionary
{
    /**
     * A biome type. The game's Forge makes this an enum and adds types with EnumHelper; here it
     * is a class with the usual constants, and getType adds a new one by name.
     */
    public static final class Type
    {
        private static final Map<String, Type> byName = new LinkedHashMap<String, Type>();

        public static final Type HOT = new Type("HOT");
        public static final Type COLD = new Type("COLD");
        public static final Type SPARSE = new Type("SPARSE");
        public static final Type DENSE = new Type("DENSE");
        public static final Type WET = new Type("WET");
        public static final Type DRY = new Type("DRY");
        public static final Type FOREST = new Type("FOREST");
        public static final Type PLAINS = new Type("PLAINS");
        public static final Type MOUNTAIN = new Type("MOUNTAIN");
        public static final Type HILLS = new Type("HILLS");
        public static final Type SWAMP = new Type("SWAMP");
        public static final Type WATER = new Type("WATER");
        public static final Type RIVER = new Type("RIVER");
        public static final Type OCEAN = new Type("OCEAN");
        public static final Type BEACH = new Type("BEACH");
        public static final Type SANDY = new Type("SANDY");
        public static final Type SNOWY = new Type("SNOWY");
        public static final Type MESA = new Type("MESA");
        public static final Type NETHER = new Type("NETHER");
        public static final Type END = new Type("END");
        public static final Type MAGICAL = new Type("MAGICAL");

        private final String name;
        private final List<Type> subTypes = new ArrayList<Type>();

        private Type(String name, Type... subTypes)
        {
            this.name = name;
            this.subTypes.addAll(Arrays.asList(subTypes));
            byName.put(name, this);
        }

        /** The type with this name, made (with the given sub-types) if new. */
        public static Type getType(String name, Type... subTypes)
        {
            Type t = byName.get(name.toUpperCase());
            return t != null ? t : new Type(name.toUpperCase(), subTypes);
        }

        public static Type[] values()
        {
            return byName.values().toArray(new Type[byName.size()]);
        }

        public String name() { return name; }

        public String toString() { return name; }
    }

    private static final Map<BiomeGenBase, List<Type>> typesOf = new IdentityHashMap<BiomeGenBase, List<Type>>();
    private static final Map<Type, List<BiomeGenBase>> biomesOf = new HashMap<Type, List<BiomeGenBase>>();

    /** registerBiomeType: adds the types to the biome (false for a null biome). */
    public static boolean registerBiomeType(BiomeGenBase biome, Type... types)
    {
        if (biome == null) return false;
        List<Type> list = typesOf.get(biome);
        if (list == null)
        {
            list = new ArrayList<Type>();
            typesOf.put(biome, list);
        }
        // Sub-types are not added along with a type here, unlike Forge, whose registerBiomeType
        // also registers each type's sub-types.
        for (Type t : types)
        {
            if (list.contains(t)) continue;
            list.add(t);
            List<BiomeGenBase> bl = biomesOf.get(t);
            if (bl == null)
            {
                bl = new ArrayList<BiomeGenBase>();
                biomesOf.put(t, bl);
            }
            bl.add(biome);
        }
        return true;
    }

    public static boolean isBiomeOfType(BiomeGenBase biome, Type type)
    {
        List<Type> list = biome == null ? null : typesOf.get(biome);
        return list != null && list.contains(type);
    }
}
