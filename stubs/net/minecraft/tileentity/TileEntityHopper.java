/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.tileentity;

/** A hopper: 5 slots (it moves no items here). */
public class TileEntityHopper extends InventoryTile
{
    public TileEntityHopper()
    {
        super(5, "container.hopper");
    }

    /** setCustomName */
    public void func_145886_a(String name)
    {
        customName = name;
    }
}
