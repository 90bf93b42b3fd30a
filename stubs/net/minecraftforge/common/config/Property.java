/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraftforge.common.config;

/** One config value, kept as text; typed getters fall back to their default when it does not parse. */
public class Property
{
    public enum Type
    {
        STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

        public final char id;

        Type(char id)
        {
            this.id = id;
        }

        public static Type of(char c)
        {
            for (Type t : values()) if (t.id == c) return t;
            return STRING;
        }
    }

    private final String name;
    private String value;
    private final Type type;
    public String comment;
    private boolean changed;

    public Property(String name, String value, Type type)
    {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public Type getType()
    {
        return type;
    }

    public String getString()
    {
        return value;
    }

    public int getInt()
    {
        return getInt(-1);
    }

    public int getInt(int def)
    {
        try
        {
            return Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            return def;
        }
    }

    public boolean isIntValue()
    {
        try
        {
            Integer.parseInt(value.trim());
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    public boolean getBoolean()
    {
        return getBoolean(false);
    }

    public boolean getBoolean(boolean def)
    {
        String v = value.trim();
        if ("true".equalsIgnoreCase(v)) return true;
        if ("false".equalsIgnoreCase(v)) return false;
        return def;
    }

    public double getDouble(double def)
    {
        try
        {
            return Double.parseDouble(value.trim());
        }
        catch (NumberFormatException e)
        {
            return def;
        }
    }

    public double getDouble()
    {
        return getDouble(0.0D);
    }

    public void set(String v)
    {
        // Marks the property changed only when the text actually differs, unlike Forge, where
        // every set marks it changed, so setting the same value leaves hasChanged false here.
        if (v == null ? value != null : !v.equals(value)) changed = true;
        value = v;
    }

    public void set(int v)
    {
        set(Integer.toString(v));
    }

    public void set(boolean v)
    {
        set(Boolean.toString(v));
    }

    public void set(double v)
    {
        set(Double.toString(v));
    }

    public boolean hasChanged()
    {
        return changed;
    }

    void setChanged(boolean c)
    {
        changed = c;
    }

    public String toString()
    {
        return value;
    }
}
