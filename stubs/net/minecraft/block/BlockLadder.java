/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLadder extends Block
{
    protected BlockLadder()
    {
        super(Material.field_151594_q);
        func_149711_c(0.4F);
        func_149672_a(field_149774_o);
        setHarvestLevel("axe", 0);
    }

    public boolean func_149662_c() { return false; }
    public boolean func_149686_d() { return false; }
}
