/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.util;

/** A point or direction. */
public class Vec3
{
    public double field_72450_a, field_72448_b, field_72449_c;

    protected Vec3(double x, double y, double z)
    {
        field_72450_a = x; field_72448_b = y; field_72449_c = z;
    }

    /** createVectorHelper */
    public static Vec3 func_72443_a(double x, double y, double z)
    {
        return new Vec3(x, y, z);
    }

    /** normalize */
    public Vec3 func_72432_b()
    {
        double l = func_72433_c();
        return l < 1.0E-4D ? func_72443_a(0, 0, 0) : func_72443_a(field_72450_a / l, field_72448_b / l, field_72449_c / l);
    }

    /** dotProduct */
    public double func_72430_b(Vec3 o)
    {
        return field_72450_a * o.field_72450_a + field_72448_b * o.field_72448_b + field_72449_c * o.field_72449_c;
    }

    /** lengthVector */
    public double func_72433_c()
    {
        // The square root here is taken in full double precision, unlike the game, whose
        // lengthVector takes a float square root.
        return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
    }

    public String toString()
    {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
