/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

/** The crafting table screen, with what it was opened for. */
public class GuiCrafting extends GuiScreen
{
    public final InventoryPlayer inventory;
    public final World world;
    public final int x;
    public final int y;
    public final int z;

    public GuiCrafting(InventoryPlayer inventory, World world, int x, int y, int z)
    {
        this.inventory = inventory;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
