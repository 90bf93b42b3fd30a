/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

/** Keeps the mod's entity registrations and spawn entries, also in the biomes' lists (nothing spawns naturally here). */
public class EntityRegistry
{
    public static final class Registration
    {
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id;

        Registration(Class<? extends Entity> cls, String name, int id)
        {
            this.entityClass = cls;
            this.name = name;
            this.id = id;
        }
    }

    public static final class Spawn
    {
        public final Class<? extends EntityLiving> entityClass;
        public final int weight, min, max;
        public final EnumCreatureType type;
        public final BiomeGenBase[] biomes;

        Spawn(Class<? extends EntityLiving> cls, int weight, int min, int max, EnumCreatureType type, BiomeGenBase[] biomes)
        {
            this.entityClass = cls;
            this.weight = weight;
            this.min = min;
            this.max = max;
            this.type = type;
            this.biomes = biomes;
        }
    }

    public static final List<Registration> modEntities = new ArrayList<Registration>();
    public static final List<Spawn> spawns = new ArrayList<Spawn>();

    /**
     * The mod, tracking range, update frequency and velocity flag are ignored here; FML uses them
     * to set up network tracking of the entity.
     */
    public static void registerModEntity(Class<? extends Entity> cls, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        for (Registration r : modEntities)
        {
            if (r.id == id) throw new IllegalArgumentException("Mod entity id " + id + " already used by " + r.name);
        }
        modEntities.add(new Registration(cls, name, id));
    }

    public static void addSpawn(Class<? extends EntityLiving> cls, int weight, int min, int max, EnumCreatureType type, BiomeGenBase... biomes)
    {
        Spawn spawn = new Spawn(cls, weight, min, max, type, biomes);
        spawns.add(spawn);
        // As the game does, the entry joins each biome's spawn list of its type.
        for (BiomeGenBase biome : biomes) biome.func_76747_a(type.ordinal()).add(spawn);
    }
}
