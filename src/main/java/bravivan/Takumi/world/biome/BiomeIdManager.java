package bravivan.Takumi.world.biome;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

/**
 * Hands out biome IDs from the config category "biome". A key's stored ID is kept while it is free;
 * a missing, out-of-range or taken one is replaced by the lowest free ID and written back.
 */
public class BiomeIdManager
{
	private final Set<Integer> assigned = new HashSet<Integer>();
	private boolean completed = true;

	/**
	 * Returns the ID for the key, or -1 (and isCompleted() turns false) when none is free.
	 */
	public int assignId(String key, Configuration conf)
	{
		// A new key gets the lowest currently free ID as its default, which is then kept because
		// it is free.
		Property prop = conf.get(TakumiBiomes.CONF_CATEGORY, key, this.nextFreeId());
		int id = prop.getInt();
		// The stored ID is replaced when it is outside 0 to 255, already has a biome, or was
		// handed out earlier by this manager.
		if (!this.isFree(id))
		{
			id = this.nextFreeId();
			if (id < 0)
			{
				// Once this turns false it never goes back to true on this instance.
				this.completed = false;
				return -1;
			}
			prop.set(id);
		}
		// Recording the ID here makes later keys skip it even before a biome is registered under
		// it.
		this.assigned.add(id);
		return id;
	}

	public boolean isCompleted()
	{
		return this.completed;
	}

	/** Free: within 0 to 255, no biome registered there and not handed out before. */
	private boolean isFree(int id)
	{
		return id >= 0 && id <= 255 && BiomeGenBase.func_150568_d(id) == null && !this.assigned.contains(id);
	}

	private int nextFreeId()
	{
		for (int id = 0; id <= 255; id++)
		{
			if (this.isFree(id))
			{
				return id;
			}
		}
		return -1;
	}
}
