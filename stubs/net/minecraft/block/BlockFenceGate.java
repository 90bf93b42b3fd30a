/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Meta: bits 0-1 direction, bit 2 open. */
public class BlockFenceGate extends Block
{
    public BlockFenceGate()
    {
        super(Material.field_151575_d);
        func_149711_c(2.0F);
        func_149752_b(5.0F);
        func_149672_a(field_149766_f);
    }

    /** isFenceGateOpen */
    public static boolean func_149896_b(int meta)
    {
        return (meta & 4) != 0;
    }

    /** getDirection */
    public static int func_149895_l(int meta)
    {
        return meta & 3;
    }

    public boolean func_149662_c() { return false; }
    public boolean func_149686_d() { return false; }
}
