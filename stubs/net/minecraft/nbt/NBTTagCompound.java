/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Named tags; getters give 0 / false / "" / an empty tag for a missing or mistyped key. */
public class NBTTagCompound extends NBTBase
{
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

    public byte func_74732_a()
    {
        return 10;
    }

    public Set<String> func_150296_c()
    {
        return tagMap.keySet();
    }

    public void func_74782_a(String key, NBTBase tag)
    {
        tagMap.put(key, tag);
    }

    public void func_74774_a(String key, byte v)
    {
        tagMap.put(key, new NBTTagByte(v));
    }

    public void func_74777_a(String key, short v)
    {
        tagMap.put(key, new NBTTagShort(v));
    }

    public void func_74768_a(String key, int v)
    {
        tagMap.put(key, new NBTTagInt(v));
    }

    public void func_74772_a(String key, long v)
    {
        tagMap.put(key, new NBTTagLong(v));
    }

    public void func_74776_a(String key, float v)
    {
        tagMap.put(key, new NBTTagFloat(v));
    }

    public void func_74780_a(String key, double v)
    {
        tagMap.put(key, new NBTTagDouble(v));
    }

    public void func_74778_a(String key, String v)
    {
        tagMap.put(key, new NBTTagString(v));
    }

    public void func_74773_a(String key, byte[] v)
    {
        tagMap.put(key, new NBTTagByteArray(v));
    }

    public void func_74783_a(String key, int[] v)
    {
        tagMap.put(key, new NBTTagIntArray(v));
    }

    public void func_74757_a(String key, boolean v)
    {
        func_74774_a(key, (byte) (v ? 1 : 0));
    }

    public NBTBase func_74781_a(String key)
    {
        return tagMap.get(key);
    }

    public byte func_150299_b(String key)
    {
        NBTBase b = tagMap.get(key);
        return b == null ? 0 : b.func_74732_a();
    }

    public boolean func_74764_b(String key)
    {
        return tagMap.containsKey(key);
    }

    /** hasKey with a type; 99 matches any number type. */
    public boolean func_150297_b(String key, int type)
    {
        byte t = func_150299_b(key);
        if (t == type) return true;
        return type == 99 && t >= 1 && t <= 6;
    }

    private NBTPrimitive num(String key)
    {
        return func_150297_b(key, 99) ? (NBTPrimitive) tagMap.get(key) : null;
    }

    public byte func_74771_c(String key)
    {
        NBTPrimitive p = num(key);
        return p == null ? 0 : p.func_150290_f();
    }

    public short func_74765_d(String key)
    {
        NBTPrimitive p = num(key);
        return p == null ? 0 : p.func_150289_e();
    }

    public int func_74762_e(String key)
    {
        NBTPrimitive p = num(key);
        return p == null ? 0 : p.func_150287_d();
    }

    public long func_74763_f(String key)
    {
        NBTPrimitive p = num(key);
        return p == null ? 0L : p.func_150291_c();
    }

    public float func_74760_g(String key)
    {
        NBTPrimitive p = num(key);
        return p == null ? 0.0F : p.func_150288_h();
    }

    public double func_74769_h(String key)
    {
        NBTPrimitive p = num(key);
        return p == null ? 0.0D : p.func_150286_g();
    }

    public String func_74779_i(String key)
    {
        return func_150297_b(key, 8) ? ((NBTTagString) tagMap.get(key)).func_150285_a_() : "";
    }

    public byte[] func_74770_j(String key)
    {
        return func_150297_b(key, 7) ? ((NBTTagByteArray) tagMap.get(key)).func_150292_c() : new byte[0];
    }

    public int[] func_74759_k(String key)
    {
        return func_150297_b(key, 11) ? ((NBTTagIntArray) tagMap.get(key)).func_150302_c() : new int[0];
    }

    public NBTTagCompound func_74775_l(String key)
    {
        return func_150297_b(key, 10) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound();
    }

    /** The list under key when its elements are of the given type (an empty list counts), else a new empty list. */
    public NBTTagList func_150295_c(String key, int type)
    {
        if (func_150299_b(key) == 9)
        {
            NBTTagList list = (NBTTagList) tagMap.get(key);
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) return list;
        }
        return new NBTTagList();
    }

    public boolean func_74767_n(String key)
    {
        return func_74771_c(key) != 0;
    }

    public void func_82580_o(String key)
    {
        tagMap.remove(key);
    }

    public boolean func_82582_d()
    {
        return tagMap.isEmpty();
    }

    public NBTBase func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) copy.tagMap.put(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet())
        {
            if (!first) sb.append(',');
            first = false;
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
