/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.gen.structure;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * One piece of a structure. Piece coordinates (x, y, z) map to the world through the bounding
 * box and coordBaseMode (field_74885_f): 0 x = minX + x, z = minZ + z; 1 x = maxX - z,
 * z = minZ + x; 2 x = minX + x, z = maxZ - z; 3 x = minX + z, z = minZ + x; y = minY + y.
 * Blocks are placed only inside the box being generated.
 */
public abstract class StructureComponent
{
    protected StructureBoundingBox field_74887_e;
    protected int field_74885_f;
    protected int field_74886_g;

    public StructureComponent() { }

    protected StructureComponent(int type)
    {
        field_74886_g = type;
        field_74885_f = -1;
    }

    /** func_143010_b: the piece's NBT (id, mode, type, then the piece's own data). */
    public NBTTagCompound func_143010_b()
    {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("id", MapGenStructureIO.func_143036_a(this));
        // The game also writes the box under BB and reads it back; here the box is never saved or
        // restored.
        tag.func_74768_a("O", field_74885_f);
        tag.func_74768_a("GD", field_74886_g);
        func_143012_a(tag);
        return tag;
    }

    /** func_143009_a: reads what func_143010_b wrote. */
    public void func_143009_a(World world, NBTTagCompound tag)
    {
        field_74885_f = tag.func_74762_e("O");
        field_74886_g = tag.func_74762_e("GD");
        func_143011_b(tag);
    }

    protected abstract void func_143012_a(NBTTagCompound tag);

    protected abstract void func_143011_b(NBTTagCompound tag);

    /** buildComponent: adds the pieces this one leads to (none by default). */
    public void func_74861_a(StructureComponent root, List list, Random rand) { }

    /** addComponentParts: places the blocks inside box; false drops the piece. */
    public abstract boolean func_74875_a(World world, Random rand, StructureBoundingBox box);

    public StructureBoundingBox func_74874_b() { return field_74887_e; }

    /** isLiquidInStructureBoundingBox: any liquid on the faces of the part inside box. */
    protected boolean func_74860_a(World world, StructureBoundingBox box)
    {
        int x1 = Math.max(field_74887_e.field_78897_a - 1, box.field_78897_a), x2 = Math.min(field_74887_e.field_78893_d + 1, box.field_78893_d);
        int y1 = Math.max(field_74887_e.field_78895_b - 1, box.field_78895_b), y2 = Math.min(field_74887_e.field_78894_e + 1, box.field_78894_e);
        int z1 = Math.max(field_74887_e.field_78896_c - 1, box.field_78896_c), z2 = Math.min(field_74887_e.field_78892_f + 1, box.field_78892_f);
        for (int x = x1; x <= x2; x++)
            for (int y = y1; y <= y2; y++)
                for (int z = z1; z <= z2; z++)
                {
                    if (x != x1 && x != x2 && y != y1 && y != y2 && z != z1 && z != z2) continue;
                    if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()) return true;
                }
        return false;
    }

    /** getXWithOffset */
    protected int func_74865_a(int x, int z)
    {
        switch (field_74885_f)
        {
            case 0: case 2: return field_74887_e.field_78897_a + x;
            case 1: return field_74887_e.field_78893_d - z;
            case 3: return field_74887_e.field_78897_a + z;
            default: return x;
        }
    }

    /** getYWithOffset */
    protected int func_74862_a(int y)
    {
        return field_74885_f == -1 ? y : y + field_74887_e.field_78895_b;
    }

    /** getZWithOffset */
    protected int func_74873_b(int x, int z)
    {
        switch (field_74885_f)
        {
            case 0: return field_74887_e.field_78896_c + z;
            case 1: case 3: return field_74887_e.field_78896_c + x;
            case 2: return field_74887_e.field_78892_f - z;
            default: return z;
        }
    }

    /** placeBlockAtCurrentPosition */
    protected void func_151550_a(World world, Block block, int meta, int x, int y, int z, StructureBoundingBox box)
    {
        int wx = func_74865_a(x, z), wy = func_74862_a(y), wz = func_74873_b(x, z);
        if (box.func_78890_b(wx, wy, wz)) world.func_147465_d(wx, wy, wz, block, meta, 2);
    }

    /** getBlockAtCurrentPosition: air outside box. */
    protected Block func_151548_a(World world, int x, int y, int z, StructureBoundingBox box)
    {
        int wx = func_74865_a(x, z), wy = func_74862_a(y), wz = func_74873_b(x, z);
        return box.func_78890_b(wx, wy, wz) ? world.func_147439_a(wx, wy, wz) : Blocks.field_150350_a;
    }

    /** fillWithAir */
    protected void func_74878_a(World world, StructureBoundingBox box, int x1, int y1, int z1, int x2, int y2, int z2)
    {
        for (int y = y1; y <= y2; y++)
            for (int x = x1; x <= x2; x++)
                for (int z = z1; z <= z2; z++)
                    func_151550_a(world, Blocks.field_150350_a, 0, x, y, z, box);
    }

    /** fillWithBlocks: edge block on the faces, inside block within; existingOnly skips air. */
    protected void func_151549_a(World world, StructureBoundingBox box, int x1, int y1, int z1, int x2, int y2, int z2, Block edge, Block inside, boolean existingOnly)
    {
        func_151556_a(world, box, x1, y1, z1, x2, y2, z2, edge, 0, inside, 0, existingOnly);
    }

    /** fillWithMetadataBlocks */
    protected void func_151556_a(World world, StructureBoundingBox box, int x1, int y1, int z1, int x2, int y2, int z2, Block edge, int edgeMeta, Block inside, int insideMeta, boolean existingOnly)
    {
        for (int y = y1; y <= y2; y++)
            for (int x = x1; x <= x2; x++)
                for (int z = z1; z <= z2; z++)
                {
                    if (existingOnly && func_151548_a(world, x, y, z, box).func_149688_o() == Material.field_151579_a) continue;
                    if (y != y1 && y != y2 && x != x1 && x != x2 && z != z1 && z != z2) func_151550_a(world, inside, insideMeta, x, y, z, box);
                    else func_151550_a(world, edge, edgeMeta, x, y, z, box);
                }
    }
}
