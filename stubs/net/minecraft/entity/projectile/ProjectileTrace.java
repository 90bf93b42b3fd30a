/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.projectile;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

/**
 * Stand-in helper (not in the game): what a projectile moving from its position by its motion this tick
 * hits first: the first non-air block on the segment, or the first entity (not the ignored one) that can
 * be collided with and whose box, grown by 0.3, the segment crosses.
 */
final class ProjectileTrace
{
    private ProjectileTrace()
    {
    }

    static MovingObjectPosition trace(Entity self, Entity ignore)
    {
        double x0 = self.field_70165_t, y0 = self.field_70163_u, z0 = self.field_70161_v;
        double dx = self.field_70159_w, dy = self.field_70181_x, dz = self.field_70179_y;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double blockT = 2.0D;
        MovingObjectPosition best = null;
        int steps = (int)Math.ceil(len / 0.05D) + 1;
        int px = floor(x0), py = floor(y0), pz = floor(z0);
        for (int k = 1; k <= steps; k++)
        {
            double t = (double)k / steps;
            double x = x0 + dx * t, y = y0 + dy * t, z = z0 + dz * t;
            int cx = floor(x), cy = floor(y), cz = floor(z);
            // The starting cell is never tested here, while the game's block ray trace also checks
            // the block it starts in.
            if (cx == px && cy == py && cz == pz)
            {
                continue;
            }
            // Any non-air cell stops the trace here, water and lava included. The game's ray trace
            // passes through liquids and uses each block's bounds, not the full cell.
            if (cy >= 0 && cy < 256 && self.field_70170_p.func_147439_a(cx, cy, cz) != Blocks.field_150350_a)
            {
                int side = cy < py ? 1 : cy > py ? 0 : cz < pz ? 3 : cz > pz ? 2 : cx < px ? 5 : 4;
                best = new MovingObjectPosition(cx, cy, cz, side, Vec3.func_72443_a(x, y, z));
                blockT = t;
                break;
            }
            px = cx;
            py = cy;
            pz = cz;
        }
        AxisAlignedBB area = AxisAlignedBB.func_72330_a(Math.min(x0, x0 + dx) - 1.0D, Math.min(y0, y0 + dy) - 1.0D, Math.min(z0, z0 + dz) - 1.0D,
            Math.max(x0, x0 + dx) + 1.0D, Math.max(y0, y0 + dy) + 1.0D, Math.max(z0, z0 + dz) + 1.0D);
        List<?> list = self.field_70170_p.func_72839_b(self, area);
        double nearest = blockT;
        for (Object o : list)
        {
            Entity e = (Entity)o;
            if (e == ignore || e.field_70128_L || !e.func_70067_L())
            {
                continue;
            }
            AxisAlignedBB b = e.field_70121_D;
            double t = intercept(x0, y0, z0, dx, dy, dz, b.field_72340_a - 0.3D, b.field_72338_b - 0.3D, b.field_72339_c - 0.3D,
                b.field_72336_d + 0.3D, b.field_72337_e + 0.3D, b.field_72334_f + 0.3D);
            if (t >= 0.0D && t < nearest)
            {
                nearest = t;
                best = new MovingObjectPosition(e);
                best.field_72307_f = Vec3.func_72443_a(x0 + dx * t, y0 + dy * t, z0 + dz * t);
            }
        }
        return best;
    }

    /** The first t in [0, 1] where the segment is inside the box, or -1. */
    private static double intercept(double x, double y, double z, double dx, double dy, double dz,
        double x1, double y1, double z1, double x2, double y2, double z2)
    {
        double[] o = {x, y, z}, d = {dx, dy, dz}, lo = {x1, y1, z1}, hi = {x2, y2, z2};
        double tMin = 0.0D, tMax = 1.0D;
        for (int i = 0; i < 3; i++)
        {
            if (Math.abs(d[i]) < 1.0E-9D)
            {
                if (o[i] < lo[i] || o[i] > hi[i])
                {
                    return -1.0D;
                }
                continue;
            }
            double a = (lo[i] - o[i]) / d[i], b = (hi[i] - o[i]) / d[i];
            tMin = Math.max(tMin, Math.min(a, b));
            tMax = Math.min(tMax, Math.max(a, b));
            if (tMin > tMax)
            {
                return -1.0D;
            }
        }
        return tMin;
    }

    private static int floor(double d)
    {
        int i = (int)d;
        return d < i ? i - 1 : i;
    }

    /** Sets the motion along (x, y, z) at the given speed, spread by the inaccuracy; turns the entity to face it. */
    static void heading(Entity e, Random rand, double x, double y, double z, float velocity, float inaccuracy)
    {
        double f = Math.sqrt(x * x + y * y + z * z);
        if (f < 1.0E-9D)
        {
            return;
        }
        x = x / f + rand.nextGaussian() * 0.0075D * inaccuracy;
        y = y / f + rand.nextGaussian() * 0.0075D * inaccuracy;
        z = z / f + rand.nextGaussian() * 0.0075D * inaccuracy;
        e.field_70159_w = x * velocity;
        e.field_70181_x = y * velocity;
        e.field_70179_y = z * velocity;
        double h = Math.sqrt(x * x + z * z);
        e.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        e.field_70125_A = (float)(Math.atan2(y, h) * 180.0D / Math.PI);
    }

    /** Motion of length 1 along where the entity looks. */
    static double[] look(Entity e)
    {
        double yaw = e.field_70177_z / 180.0F * Math.PI, pitch = e.field_70125_A / 180.0F * Math.PI;
        return new double[] {-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)};
    }
}
