/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.item;

import java.util.HashSet;

public class ItemAxe extends ItemTool
{
    public ItemAxe(Item.ToolMaterial material)
    {
        // The effective set is empty, unlike the game's list of wood blocks.
        super(3.0F, material, new HashSet<Object>());
    }
}
