/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockCarpet extends Block
{
    protected BlockCarpet()
    {
        super(Material.field_151593_r);
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
        func_149711_c(0.1F);
        func_149672_a(field_149775_l);
    }

    public boolean func_149662_c() { return false; }
    public boolean func_149686_d() { return false; }
    public int func_149692_a(int meta) { return meta; }
}
