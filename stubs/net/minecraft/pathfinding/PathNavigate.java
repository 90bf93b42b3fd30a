/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** No pathfinding here: every path request answers "no path". */
public class PathNavigate
{
    private final EntityLiving theEntity;
    private final World worldObj;

    public PathNavigate(EntityLiving entity, World world)
    {
        this.theEntity = entity;
        this.worldObj = world;
    }

    /** getPathToXYZ */
    public PathEntity func_75488_a(double x, double y, double z) { return null; }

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

    /** noPath */
    public boolean func_75500_f() { return true; }

    /** clearPathEntity */
    public void func_75499_g() { }
}
