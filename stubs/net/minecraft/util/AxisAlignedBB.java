/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.util;

/** A box between two corners. */
public class AxisAlignedBB
{
    public double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    protected AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        field_72340_a = x1; field_72338_b = y1; field_72339_c = z1;
        field_72336_d = x2; field_72337_e = y2; field_72334_f = z2;
    }

    /** getBoundingBox */
    public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    /** setBounds */
    public AxisAlignedBB func_72324_b(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        field_72340_a = x1; field_72338_b = y1; field_72339_c = z1;
        field_72336_d = x2; field_72337_e = y2; field_72334_f = z2;
        return this;
    }

    /** addCoord: stretches the box toward the given motion. */
    public AxisAlignedBB func_72321_a(double x, double y, double z)
    {
        double a = field_72340_a, b = field_72338_b, c = field_72339_c, d = field_72336_d, e = field_72337_e, f = field_72334_f;
        if (x < 0) a += x; else d += x;
        if (y < 0) b += y; else e += y;
        if (z < 0) c += z; else f += z;
        return func_72330_a(a, b, c, d, e, f);
    }

    /** expand: grows on every side (a new box). */
    public AxisAlignedBB func_72314_b(double x, double y, double z)
    {
        return func_72330_a(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    /** contract (a new box). */
    public AxisAlignedBB func_72331_e(double x, double y, double z)
    {
        return func_72314_b(-x, -y, -z);
    }

    /** getOffsetBoundingBox (a new box). */
    public AxisAlignedBB func_72325_c(double x, double y, double z)
    {
        return func_72330_a(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    /** offset: moves this box. */
    public AxisAlignedBB func_72317_d(double x, double y, double z)
    {
        field_72340_a += x; field_72338_b += y; field_72339_c += z;
        field_72336_d += x; field_72337_e += y; field_72334_f += z;
        return this;
    }

    /** intersectsWith */
    public boolean func_72326_a(AxisAlignedBB o)
    {
        return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d
            && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e
            && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
    }

    /** isVecInside */
    public boolean func_72318_a(Vec3 v)
    {
        return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d
            && v.field_72448_b > field_72338_b && v.field_72448_b < field_72337_e
            && v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
    }

    /** getAverageEdgeLength */
    public double func_72320_b()
    {
        return ((field_72336_d - field_72340_a) + (field_72337_e - field_72338_b) + (field_72334_f - field_72339_c)) / 3.0D;
    }

    /** copy */
    public AxisAlignedBB func_72329_c()
    {
        return func_72330_a(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
    }

    /** setBB: copies the other box's bounds into this one. */
    public void func_72328_c(AxisAlignedBB o)
    {
        func_72324_b(o.field_72340_a, o.field_72338_b, o.field_72339_c, o.field_72336_d, o.field_72337_e, o.field_72334_f);
    }

    /** calculateIntercept: the first point where the segment a-b enters the box, or null. */
    public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b)
    {
        double dx = b.field_72450_a - a.field_72450_a, dy = b.field_72448_b - a.field_72448_b, dz = b.field_72449_c - a.field_72449_c;
        double tmin = 0.0D, tmax = 1.0D;
        int side = -1;
        double[] s = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
        double[] d = {dx, dy, dz};
        double[] lo = {field_72340_a, field_72338_b, field_72339_c};
        double[] hi = {field_72336_d, field_72337_e, field_72334_f};
        int[][] sides = {{4, 5}, {0, 1}, {2, 3}};
        for (int i = 0; i < 3; i++)
        {
            if (d[i] == 0.0D)
            {
                if (s[i] < lo[i] || s[i] > hi[i]) return null;
                continue;
            }
            double t1 = (lo[i] - s[i]) / d[i], t2 = (hi[i] - s[i]) / d[i];
            int sd = sides[i][0];
            if (t1 > t2) { double t = t1; t1 = t2; t2 = t; sd = sides[i][1]; }
            if (t1 > tmin) { tmin = t1; side = sd; }
            if (t2 < tmax) tmax = t2;
            if (tmin > tmax) return null;
        }
        if (side < 0) side = 0;
        return new MovingObjectPosition(0, 0, 0, side, Vec3.func_72443_a(s[0] + dx * tmin, s[1] + dy * tmin, s[2] + dz * tmin));
    }

    public String toString()
    {
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
    }
}
