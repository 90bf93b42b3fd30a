/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.gen.structure;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

import net.minecraft.world.World;

/** A structure: its pieces and their joint box. */
public abstract class StructureStart
{
    protected LinkedList field_75075_a = new LinkedList();
    protected StructureBoundingBox field_75074_b;

    public StructureStart() { }

    /**
     * The chunk coordinates are ignored in this stub; the game's class stores them.
     */
    public StructureStart(int chunkX, int chunkZ)
    {
    }

    public StructureBoundingBox func_75071_a() { return field_75074_b; }

    public LinkedList func_75073_b() { return field_75075_a; }

    /** generateStructure: each piece meeting box places its blocks; a piece answering false is dropped. */
    public void func_75068_a(World world, Random rand, StructureBoundingBox box)
    {
        for (Iterator it = field_75075_a.iterator(); it.hasNext();)
        {
            StructureComponent c = (StructureComponent)it.next();
            if (c.func_74874_b().func_78884_a(box) && !c.func_74875_a(world, rand, box)) it.remove();
        }
    }

    /** updateBoundingBox: the box around every piece. */
    protected void func_75072_c()
    {
        field_75074_b = StructureBoundingBox.func_78887_a();
        for (Object o : field_75075_a) field_75074_b.func_78888_b(((StructureComponent)o).func_74874_b());
    }

    /** isSizeableStructure */
    public boolean func_75069_d() { return true; }
}
