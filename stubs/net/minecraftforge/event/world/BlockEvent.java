/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraftforge.event.world;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

public class BlockEvent extends Event
{
    public final int x;
    public final int y;
    public final int z;
    public final World world;
    public final Block block;

    /**
     * The blockMetadata argument is dropped in this stub; Forge keeps it as a public blockMetadata
     * field.
     */
    public BlockEvent(int x, int y, int z, World world, Block block, int blockMetadata)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.world = world;
        this.block = block;
    }

    /** A player placed placedBlock at (x,y,z), clicking on placedAgainst; cancel = the placing is undone. */
    @Cancelable
    public static class PlaceEvent extends BlockEvent
    {
        public final EntityPlayer player;
        public final Block placedBlock;
        public final Block placedAgainst;

        public PlaceEvent(World world, int x, int y, int z, Block placedBlock, int meta, Block placedAgainst, EntityPlayer player)
        {
            super(x, y, z, world, placedBlock, meta);
            this.player = player;
            this.placedBlock = placedBlock;
            this.placedAgainst = placedAgainst;
        }
    }
}
