/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent
{
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args)
    {
        this.key = key;
        this.args = args;
    }

    /** The translated text, with the arguments filled in where the translation has format marks. */
    public String func_150260_c()
    {
        String s = StatCollector.func_74838_a(this.key);
        if (this.args.length == 0)
        {
            return s;
        }
        try
        {
            return String.format(s, this.args);
        }
        catch (RuntimeException e)
        {
            return s;
        }
    }

    public String toString()
    {
        return this.func_150260_c();
    }
}
