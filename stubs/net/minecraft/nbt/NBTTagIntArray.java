/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagIntArray extends NBTBase
{
    private final int[] data;

    public NBTTagIntArray(int[] data)
    {
        this.data = data;
    }

    public byte func_74732_a()
    {
        return 11;
    }

    public NBTBase func_74737_b()
    {
        return new NBTTagIntArray(data.clone());
    }

    public int[] func_150302_c()
    {
        return data;
    }

    public String toString()
    {
        return Arrays.toString(data);
    }
}
