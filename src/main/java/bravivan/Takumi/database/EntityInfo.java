/*
 * Keeps values per entity id and DataType in one shared instance. set creates an entity's inner
 * map on first use, and remove deletes that map once its last type is gone, so doesDataExist and
 * get see only entries that are still set.
 */
package bravivan.Takumi.database;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * One shared store of data per entity id and DataType.
 */
public class EntityInfo
{
	private static final EntityInfo INSTANCE = new EntityInfo();

	/**
	 * The outer key is the bare entity id, and an entry stays until remove clears it.
	 */
	private final Map<Integer, Map<DataType, Object>> data = new HashMap<Integer, Map<DataType, Object>>();

	public static EntityInfo instance()
	{
		return INSTANCE;
	}

	public boolean doesDataExist(int entityId, DataType type)
	{
		Map<DataType, Object> entry = this.data.get(entityId);
		return entry != null && entry.containsKey(type);
	}

	public Object get(int entityId, DataType type)
	{
		Map<DataType, Object> entry = this.data.get(entityId);
		return entry == null ? null : entry.get(type);
	}

	public void set(int entityId, DataType type, Object value)
	{
		Map<DataType, Object> entry = this.data.get(entityId);
		if (entry == null)
		{
			// An EnumMap keyed by DataType holds one slot per kind of data for this entity.
			entry = new EnumMap<DataType, Object>(DataType.class);
			this.data.put(entityId, entry);
		}
		entry.put(type, value);
	}

	public void remove(int entityId, DataType type)
	{
		Map<DataType, Object> entry = this.data.get(entityId);
		if (entry != null)
		{
			entry.remove(type);
			// Dropping the emptied inner map keeps the outer map from holding ids that have
			// nothing left.
			if (entry.isEmpty())
			{
				this.data.remove(entityId);
			}
		}
	}
}
