/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** A list of tags of one type (the first appended tag fixes it; others are refused). */
public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tagList = new ArrayList<NBTBase>();
    private byte tagType = 0;

    public byte func_74732_a()
    {
        return 9;
    }

    public void func_74742_a(NBTBase tag)
    {
        if (tagType == 0) tagType = tag.func_74732_a();
        // A mismatched tag is dropped silently here; the game also prints a warning.
        if (tagType == tag.func_74732_a()) tagList.add(tag);
    }

    public NBTTagCompound func_150305_b(int index)
    {
        NBTBase b = index >= 0 && index < tagList.size() ? tagList.get(index) : null;
        return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound();
    }

    public int func_74745_c()
    {
        return tagList.size();
    }

    public int func_150303_d()
    {
        return tagType;
    }

    public NBTBase func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase b : tagList) copy.tagList.add(b.func_74737_b());
        return copy;
    }

    public String toString()
    {
        return tagList.toString();
    }
}
