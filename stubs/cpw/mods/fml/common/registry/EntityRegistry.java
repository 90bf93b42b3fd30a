/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

/** Keeps the mod's entity registrations and spawn entries (nothing spawns naturally here). */
public class EntityRegistry
{
    public static final class Registration
    {
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id;
        public final Object mod;
        public final int trackingRange;
        public final int updateFrequency;
        public final boolean sendsVelocityUpdates;

        Registration(Class<? extends Entity> cls, String name, int id, Object mod, int range, int freq, boolean vel)
        {
            this.entityClass = cls;
            this.name = name;
            this.id = id;
            this.mod = mod;
            this.trackingRange = range;
            this.updateFrequency = freq;
            this.sendsVelocityUpdates = vel;
        }

        public String toString()
        {
            return name + " (" + entityClass.getSimpleName() + ", id " + id + ")";
        }
    }

    public static final class GlobalId
    {
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id;
        public final int backgroundEggColour;
        public final int foregroundEggColour;

        GlobalId(Class<? extends Entity> cls, String name, int id, int bg, int fg)
        {
            this.entityClass = cls;
            this.name = name;
            this.id = id;
            this.backgroundEggColour = bg;
            this.foregroundEggColour = fg;
        }
    }

    public static final class Spawn
    {
        public final Class<? extends EntityLiving> entityClass;
        public final int weight;
        public final int min;
        public final int max;
        public final EnumCreatureType type;
        public final List<BiomeGenBase> biomes;

        Spawn(Class<? extends EntityLiving> cls, int weight, int min, int max, EnumCreatureType type, BiomeGenBase[] biomes)
        {
            this.entityClass = cls;
            this.weight = weight;
            this.min = min;
            this.max = max;
            this.type = type;
            this.biomes = biomes == null ? new ArrayList<BiomeGenBase>() : new ArrayList<BiomeGenBase>(Arrays.asList(biomes));
        }
    }

    public static final List<Registration> modEntities = new ArrayList<Registration>();
    public static final List<GlobalId> globalIds = new ArrayList<GlobalId>();
    public static final List<Spawn> spawns = new ArrayList<Spawn>();

    public static void registerModEntity(Class<? extends Entity> cls, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        for (Registration r : modEntities)
        {
            if (r.mod == mod && r.id == id) throw new IllegalArgumentException("Mod entity id " + id + " already used by " + r.name);
        }
        modEntities.add(new Registration(cls, name, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
    }

    public static void registerGlobalEntityID(Class<? extends Entity> cls, String name, int id)
    {
        registerGlobalEntityID(cls, name, id, 0, 0);
    }

    public static void registerGlobalEntityID(Class<? extends Entity> cls, String name, int id, int backgroundEggColour, int foregroundEggColour)
    {
        globalIds.add(new GlobalId(cls, name, id, backgroundEggColour, foregroundEggColour));
    }

    public static int findGlobalUniqueEntityId()
    {
        int id = 300;
        boolean taken = true;
        while (taken)
        {
            taken = false;
            id--;
            for (GlobalId g : globalIds) if (g.id == id) taken = true;
        }
        return id;
    }

    public static void addSpawn(Class<? extends EntityLiving> cls, int weight, int min, int max, EnumCreatureType type, BiomeGenBase... biomes)
    {
        spawns.add(new Spawn(cls, weight, min, max, type, biomes));
    }

    public static void removeSpawn(Class<? extends EntityLiving> cls, EnumCreatureType type, BiomeGenBase... biomes)
    {
        for (Spawn s : spawns)
        {
            if (s.entityClass == cls && s.type == type) s.biomes.removeAll(Arrays.asList(biomes));
        }
    }
}
