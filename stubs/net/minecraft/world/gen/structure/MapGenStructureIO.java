/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.gen.structure;

import java.util.HashMap;
import java.util.Map;

/** Names for structure starts and pieces (kept in maps). */
public class MapGenStructureIO
{
    private static final Map<Class, String> startNames = new HashMap<Class, String>();
    private static final Map<Class, String> pieceNames = new HashMap<Class, String>();

    /** registerStructure */
    public static void func_143034_b(Class cls, String name)
    {
        // Only class to name is kept; the game also maps name to class.
        startNames.put(cls, name);
    }

    /** registerStructureComponent */
    public static void func_143031_a(Class cls, String name)
    {
        pieceNames.put(cls, name);
    }

    /** getStructureStartName */
    public static String func_143033_a(StructureStart start)
    {
        return startNames.get(start.getClass());
    }

    /** getStructureComponentName */
    public static String func_143036_a(StructureComponent piece)
    {
        return pieceNames.get(piece.getClass());
    }
}
