/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import cpw.mods.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event
{
    public final World world;
    public final Explosion explosion;

    public ExplosionEvent(World world, Explosion explosion)
    {
        this.world = world;
        this.explosion = explosion;
    }

    /** Posted once the affected blocks and entities are known; handlers may edit both lists. */
    public static class Detonate extends ExplosionEvent
    {
        private final List<Entity> entityList;

        public Detonate(World world, Explosion explosion, List<Entity> entityList)
        {
            super(world, explosion);
            this.entityList = entityList;
        }

        @SuppressWarnings("unchecked")
        public List<ChunkPosition> getAffectedBlocks()
        {
            return (List<ChunkPosition>) (List<?>) explosion.field_77281_g;
        }

        public List<Entity> getAffectedEntities()
        {
            return entityList;
        }
    }
}
