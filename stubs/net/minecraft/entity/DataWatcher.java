/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity;

import java.util.Map;
import java.util.TreeMap;

/** Typed slots by id; adding a taken slot or reading/updating an absent one throws. */
public class DataWatcher
{
    private final Entity owner;
    private final Map<Integer, Object> slots = new TreeMap<Integer, Object>();

    public DataWatcher() { this(null); }

    public DataWatcher(Entity owner) { this.owner = owner; }

    public void func_75682_a(int id, Object value)
    {
        // Any value type is accepted here; the game throws for types it cannot sync.
        if (id < 0 || id > 31) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
        if (this.slots.containsKey(Integer.valueOf(id))) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        this.slots.put(Integer.valueOf(id), value);
    }

    private Object get(int id)
    {
        Object o = this.slots.get(Integer.valueOf(id));
        if (o == null && !this.slots.containsKey(Integer.valueOf(id))) throw new IllegalStateException("Getting synched entity data: no slot " + id);
        return o;
    }

    public byte func_75683_a(int id) { return ((Byte)this.get(id)).byteValue(); }

    public short func_75693_b(int id) { return ((Short)this.get(id)).shortValue(); }

    public float func_111145_d(int id) { return ((Float)this.get(id)).floatValue(); }

    public void func_75692_b(int id, Object value)
    {
        Object old = this.get(id);
        if (old == null ? value != null : !old.equals(value))
        {
            // Only stored here; the game also marks the slot changed for syncing.
            this.slots.put(Integer.valueOf(id), value);
        }
    }
}
