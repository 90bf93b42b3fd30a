/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockRail extends Block
{
    protected BlockRail()
    {
        super(Material.field_151594_q);
        func_149711_c(0.7F);
        func_149672_a(field_149777_j);
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
    }

    public boolean func_149662_c() { return false; }
    public boolean func_149686_d() { return false; }
}
