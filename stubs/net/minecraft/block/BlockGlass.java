/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;

public class BlockGlass extends Block
{
    public BlockGlass(Material material, boolean renderSides)
    {
        super(material);
        func_149711_c(0.3F);
        func_149672_a(field_149778_k);
    }

    public int func_149745_a(Random rand) { return 0; }
    public boolean func_149662_c() { return false; }
    public boolean func_149686_d() { return false; }
    protected boolean func_149700_E() { return true; }
}
