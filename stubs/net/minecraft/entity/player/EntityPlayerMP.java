/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.player;

import net.minecraft.stats.StatisticsFile;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
    public EntityPlayerMP(World world, String name)
    {
        super(world, name);
    }

    /** getStatFile (func_147099_x) */
    public StatisticsFile func_147099_x()
    {
        return this.stats;
    }
}
