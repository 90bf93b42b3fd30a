/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Gravel (no falling here). */
public class BlockGravel extends Block
{
    public BlockGravel()
    {
        super(Material.field_151595_p);
        func_149711_c(0.6F);
        func_149672_a(field_149767_g);
        setHarvestLevel("shovel", 0);
    }
}
