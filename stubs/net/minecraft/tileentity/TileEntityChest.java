/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.tileentity;

/** A chest: 27 slots. */
public class TileEntityChest extends InventoryTile
{
    public TileEntityChest()
    {
        super(27, "container.chest");
    }
}
