/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** No pathfinding here: every path request answers "no path". */
public class PathNavigate
{
    /**
     * Keeps neither argument, unlike the game's, which stores both.
     */
    public PathNavigate(EntityLiving entity, World world)
    {
    }

    /** tryMoveToXYZ */
    public boolean func_75492_a(double x, double y, double z, double speed) { return false; }

    /** getPathToEntityLiving */
    public PathEntity func_75494_a(Entity target) { return null; }

    /** tryMoveToEntityLiving */
    public boolean func_75497_a(Entity target, double speed) { return false; }

    /** setPath */
    public boolean func_75484_a(PathEntity path, double speed) { return false; }

    /** getPath */
    public PathEntity func_75505_d() { return null; }

    /** onUpdateNavigation */
    public void func_75501_e() { }

    /** clearPathEntity */
    public void func_75499_g() { }
}
