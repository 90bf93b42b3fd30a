/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.item;

import java.util.HashSet;

public class ItemSpade extends ItemTool
{
    public ItemSpade(Item.ToolMaterial material)
    {
        // The effective set is empty, unlike the game's list of dirt, sand and snow blocks.
        super(1.0F, material, new HashSet<Object>());
    }
}
