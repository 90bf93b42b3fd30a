/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.tileentity;

/** A brewing stand: 4 slots (3 bottles, 1 ingredient); it brews nothing here. */
public class TileEntityBrewingStand extends InventoryTile
{
    public TileEntityBrewingStand()
    {
        super(4, "container.brewing");
    }

    /** setCustomName */
    public void func_145937_a(String name)
    {
        customName = name;
    }
}
