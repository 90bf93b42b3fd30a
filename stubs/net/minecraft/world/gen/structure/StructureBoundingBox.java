/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.gen.structure;

/** An inclusive box of block positions. */
public class StructureBoundingBox
{
    public int field_78897_a;
    public int field_78895_b;
    public int field_78896_c;
    public int field_78893_d;
    public int field_78894_e;
    public int field_78892_f;

    public StructureBoundingBox() { }

    public StructureBoundingBox(int[] c)
    {
        if (c.length == 6)
        {
            field_78897_a = c[0]; field_78895_b = c[1]; field_78896_c = c[2];
            field_78893_d = c[3]; field_78894_e = c[4]; field_78892_f = c[5];
        }
    }

    public StructureBoundingBox(StructureBoundingBox o)
    {
        this(o.field_78897_a, o.field_78895_b, o.field_78896_c, o.field_78893_d, o.field_78894_e, o.field_78892_f);
    }

    public StructureBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2)
    {
        field_78897_a = x1; field_78895_b = y1; field_78896_c = z1;
        field_78893_d = x2; field_78894_e = y2; field_78892_f = z2;
    }

    /** A column box from y 1 to 512. */
    public StructureBoundingBox(int x1, int z1, int x2, int z2)
    {
        this(x1, 1, z1, x2, 512, z2);
    }

    /** getNewBoundingBox: an empty (inverted) box to expand from. */
    public static StructureBoundingBox func_78887_a()
    {
        return new StructureBoundingBox(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /** intersectsWith */
    public boolean func_78884_a(StructureBoundingBox o)
    {
        return field_78893_d >= o.field_78897_a && field_78897_a <= o.field_78893_d && field_78892_f >= o.field_78896_c
            && field_78896_c <= o.field_78892_f && field_78894_e >= o.field_78895_b && field_78895_b <= o.field_78894_e;
    }

    /** intersectsWith an x/z rectangle */
    public boolean func_78885_a(int x1, int z1, int x2, int z2)
    {
        return field_78893_d >= x1 && field_78897_a <= x2 && field_78892_f >= z1 && field_78896_c <= z2;
    }

    /** expandTo */
    public void func_78888_b(StructureBoundingBox o)
    {
        field_78897_a = Math.min(field_78897_a, o.field_78897_a);
        field_78895_b = Math.min(field_78895_b, o.field_78895_b);
        field_78896_c = Math.min(field_78896_c, o.field_78896_c);
        field_78893_d = Math.max(field_78893_d, o.field_78893_d);
        field_78894_e = Math.max(field_78894_e, o.field_78894_e);
        field_78892_f = Math.max(field_78892_f, o.field_78892_f);
    }

    /** isVecInside */
    public boolean func_78890_b(int x, int y, int z)
    {
        return x >= field_78897_a && x <= field_78893_d && z >= field_78896_c && z <= field_78892_f && y >= field_78895_b && y <= field_78894_e;
    }

    /** getCenterX */
    public int func_78881_e() { return field_78897_a + (field_78893_d - field_78897_a + 1) / 2; }
    /** getCenterZ */
    public int func_78891_g() { return field_78896_c + (field_78892_f - field_78896_c + 1) / 2; }

    /** func_151535_h: the six bounds as an array */
    public int[] func_151535_h()
    {
        // This stub returns a bare int array. The game wraps the six bounds in an NBT int array
        // tag.
        return new int[] {field_78897_a, field_78895_b, field_78896_c, field_78893_d, field_78894_e, field_78892_f};
    }

    public String toString()
    {
        return "(" + field_78897_a + ", " + field_78895_b + ", " + field_78896_c + "; " + field_78893_d + ", " + field_78894_e + ", " + field_78892_f + ")";
    }
}
