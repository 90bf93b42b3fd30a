/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.pathfinding;

public class PathEntity
{
    private final PathPoint[] points;

    public PathEntity(PathPoint[] points) { this.points = points; }

    /** getFinalPathPoint */
    public PathPoint func_75870_c() { return this.points.length > 0 ? this.points[this.points.length - 1] : null; }
}
