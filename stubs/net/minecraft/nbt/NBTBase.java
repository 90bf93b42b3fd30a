/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.nbt;

/**
 * A tag that can be put into a compound or a list (here: a compound or a list). Type ids: 1 byte,
 * 2 short, 3 int, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int[]; 99 in a type query
 * means "any number".
 */
public abstract class NBTBase
{
    /**
     * Only compounds and lists extend this here; the game has a tag class for each type.
     */
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();
}
