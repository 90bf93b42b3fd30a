/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** A list of tags of one type (the first appended tag fixes it; others are refused). */
public class NBTTagList extends NBTBase
{
    private List<NBTBase> tagList = new ArrayList<NBTBase>();
    private byte tagType = 0;

    public byte func_74732_a()
    {
        return 9;
    }

    public void func_74742_a(NBTBase tag)
    {
        if (tagType == 0)
        {
            tagType = tag.func_74732_a();
        }
        else if (tagType != tag.func_74732_a())
        {
            return;
        }
        tagList.add(tag);
    }

    public void func_150304_a(int index, NBTBase tag)
    {
        if (index >= 0 && index < tagList.size() && (tagType == 0 || tagType == tag.func_74732_a()))
        {
            tagList.set(index, tag);
        }
    }

    public NBTBase func_74744_a(int index)
    {
        return tagList.remove(index);
    }

    public NBTTagCompound func_150305_b(int index)
    {
        if (index >= 0 && index < tagList.size())
        {
            NBTBase b = tagList.get(index);
            if (b.func_74732_a() == 10) return (NBTTagCompound) b;
        }
        return new NBTTagCompound();
    }

    public int[] func_150306_c(int index)
    {
        if (index >= 0 && index < tagList.size() && tagList.get(index).func_74732_a() == 11)
        {
            return ((NBTTagIntArray) tagList.get(index)).func_150302_c();
        }
        return new int[0];
    }

    public double func_150309_d(int index)
    {
        if (index >= 0 && index < tagList.size() && tagList.get(index).func_74732_a() == 6)
        {
            return ((NBTTagDouble) tagList.get(index)).func_150286_g();
        }
        return 0.0D;
    }

    public float func_150308_e(int index)
    {
        if (index >= 0 && index < tagList.size() && tagList.get(index).func_74732_a() == 5)
        {
            return ((NBTTagFloat) tagList.get(index)).func_150288_h();
        }
        return 0.0F;
    }

    public String func_150307_f(int index)
    {
        if (index >= 0 && index < tagList.size())
        {
            NBTBase b = tagList.get(index);
            return b.func_74732_a() == 8 ? ((NBTTagString) b).func_150285_a_() : b.toString();
        }
        return "";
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
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < tagList.size(); i++)
        {
            if (i > 0) sb.append(',');
            sb.append(i).append(':').append(tagList.get(i));
        }
        return sb.append(']').toString();
    }
}
