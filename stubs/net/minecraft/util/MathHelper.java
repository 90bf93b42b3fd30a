/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.util;

import java.util.Random;

public class MathHelper
{
    /**
     * These give exact Math.sin and Math.cos results; the game reads a 65536-entry lookup table,
     * so its values differ slightly.
     */
    public static float func_76126_a(float a) { return (float)Math.sin(a); }
    public static float func_76134_b(float a) { return (float)Math.cos(a); }
    public static float func_76129_c(float a) { return (float)Math.sqrt(a); }
    public static float func_76133_a(double a) { return (float)Math.sqrt(a); }
    /** floor_double */
    public static int func_76128_c(double a) { return (int)Math.floor(a); }
    /** abs_int */
    public static int func_76130_a(int a) { return Math.abs(a); }
    /** ceiling_float_int */
    public static int func_76123_f(float a) { return (int)Math.ceil(a); }
    /** getRandomIntegerInRange: lo..hi inclusive */
    public static int func_76136_a(Random r, int lo, int hi) { return lo >= hi ? lo : r.nextInt(hi - lo + 1) + lo; }
    /** getRandomDoubleInRange */
    public static double func_82716_a(Random r, double lo, double hi) { return lo >= hi ? lo : r.nextDouble() * (hi - lo) + lo; }
    /** wrapAngleTo180_float */
    public static float func_76142_g(float a)
    {
        a %= 360.0F;
        if (a >= 180.0F) a -= 360.0F;
        if (a < -180.0F) a += 360.0F;
        return a;
    }
    /** wrapAngleTo180_double */
    public static double func_76138_g(double a)
    {
        a %= 360.0D;
        if (a >= 180.0D) a -= 360.0D;
        if (a < -180.0D) a += 360.0D;
        return a;
    }
}
