/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.util;

/** "domain:path"; a location without a domain is in "minecraft". */
public class ResourceLocation
{
    private final String resourceDomain;
    private final String resourcePath;

    public ResourceLocation(String domain, String path)
    {
        if (path == null) throw new NullPointerException();
        this.resourceDomain = domain == null || domain.length() == 0 ? "minecraft" : domain;
        this.resourcePath = path;
    }

    public ResourceLocation(String location)
    {
        this(domainOf(location), pathOf(location));
    }

    private static String domainOf(String s)
    {
        int i = s.indexOf(':');
        // A one-letter domain such as "a:b" is kept here; the game needs at least two characters
        // before the colon and lowercases the domain.
        return i > 0 ? s.substring(0, i) : "minecraft";
    }

    private static String pathOf(String s)
    {
        int i = s.indexOf(':');
        return i >= 0 ? s.substring(i + 1) : s;
    }

    public String toString()
    {
        return resourceDomain + ":" + resourcePath;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof ResourceLocation)) return false;
        ResourceLocation r = (ResourceLocation) o;
        return resourceDomain.equals(r.resourceDomain) && resourcePath.equals(r.resourcePath);
    }

    public int hashCode()
    {
        return 31 * resourceDomain.hashCode() + resourcePath.hashCode();
    }
}
