/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive
{
    private final short data;

    public NBTTagShort(short data)
    {
        this.data = data;
    }

    public byte func_74732_a()
    {
        return 2;
    }

    public NBTBase func_74737_b()
    {
        return new NBTTagShort(data);
    }

    public long func_150291_c()
    {
        return (long) data;
    }

    public int func_150287_d()
    {
        return (int) data;
    }

    public short func_150289_e()
    {
        return (short) data;
    }

    public byte func_150290_f()
    {
        return (byte) data;
    }

    public double func_150286_g()
    {
        return (double) data;
    }

    public float func_150288_h()
    {
        return (float) data;
    }

    public String toString()
    {
        return "" + data + "s";
    }
}
