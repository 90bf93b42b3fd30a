/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.nbt;

/**
 * A tag. Type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte[], 8 string, 9 list,
 * 10 compound, 11 int[]; 99 in a type query means "any number".
 */
public abstract class NBTBase
{
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    public boolean equals(Object o)
    {
        return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a() && toString().equals(o.toString());
    }

    public int hashCode()
    {
        return func_74732_a() * 31 + toString().hashCode();
    }

    /** A number tag, readable as any numeric type. */
    public abstract static class NBTPrimitive extends NBTBase
    {
        public abstract long func_150291_c();

        public abstract int func_150287_d();

        public abstract short func_150289_e();

        public abstract byte func_150290_f();

        public abstract double func_150286_g();

        public abstract float func_150288_h();
    }
}
