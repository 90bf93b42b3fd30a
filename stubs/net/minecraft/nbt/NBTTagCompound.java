/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values (boxed numbers, strings, int arrays, tags); getters give 0 / false / "" / an empty
 * tag for a missing or mistyped key.
 */
public class NBTTagCompound extends NBTBase
{
    /**
     * Keys keep insertion order here; the game's compound uses a HashMap, so iteration and
     * toString order differ.
     */
    private final Map<String, Object> tagMap = new LinkedHashMap<String, Object>();

    public byte func_74732_a()
    {
        return 10;
    }

    public void func_74782_a(String key, NBTBase tag) { tagMap.put(key, tag); }
    public void func_74774_a(String key, byte v) { tagMap.put(key, v); }
    public void func_74777_a(String key, short v) { tagMap.put(key, v); }
    public void func_74768_a(String key, int v) { tagMap.put(key, v); }
    public void func_74776_a(String key, float v) { tagMap.put(key, v); }
    public void func_74780_a(String key, double v) { tagMap.put(key, v); }
    public void func_74783_a(String key, int[] v) { tagMap.put(key, v); }
    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }

    public void func_74778_a(String key, String v)
    {
        if (v == null) throw new IllegalArgumentException("Empty string not allowed");
        tagMap.put(key, v);
    }

    /** getTagId: the type id of the value under key, 0 when there is none. */
    public byte func_150299_b(String key)
    {
        Object v = tagMap.get(key);
        if (v instanceof NBTBase) return ((NBTBase) v).func_74732_a();
        if (v instanceof Byte) return 1;
        if (v instanceof Short) return 2;
        if (v instanceof Integer) return 3;
        if (v instanceof Float) return 5;
        if (v instanceof Double) return 6;
        if (v instanceof String) return 8;
        return (byte) (v instanceof int[] ? 11 : 0);
    }

    public boolean func_74764_b(String key)
    {
        return tagMap.containsKey(key);
    }

    /** hasKey with a type; 99 matches any number type. */
    public boolean func_150297_b(String key, int type)
    {
        byte t = func_150299_b(key);
        return t == type || (type == 99 && t >= 1 && t <= 6);
    }

    private Number num(String key)
    {
        Object v = tagMap.get(key);
        return v instanceof Number ? (Number) v : 0;
    }

    public byte func_74771_c(String key) { return num(key).byteValue(); }
    public short func_74765_d(String key) { return num(key).shortValue(); }
    public int func_74762_e(String key) { return num(key).intValue(); }
    public float func_74760_g(String key) { return num(key).floatValue(); }
    public double func_74769_h(String key) { return num(key).doubleValue(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key)
    {
        Object v = tagMap.get(key);
        return v instanceof String ? (String) v : "";
    }

    public NBTTagCompound func_74775_l(String key)
    {
        Object v = tagMap.get(key);
        // A key holding another type gives an empty compound here; the game throws a crash report
        // for it.
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    /** The list under key when its elements are of the given type (an empty list counts), else a new empty list. */
    public NBTTagList func_150295_c(String key, int type)
    {
        Object v = tagMap.get(key);
        if (v instanceof NBTTagList)
        {
            NBTTagList list = (NBTTagList) v;
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) return list;
        }
        return new NBTTagList();
    }

    public NBTBase func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : tagMap.entrySet())
        {
            Object v = e.getValue();
            if (v instanceof NBTBase) v = ((NBTBase) v).func_74737_b();
            else if (v instanceof int[]) v = ((int[]) v).clone();
            copy.tagMap.put(e.getKey(), v);
        }
        return copy;
    }

    public String toString()
    {
        return tagMap.toString();
    }
}
