/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

/** A wall made of another block's material and hardness. */
public class BlockWall extends Block
{
    public BlockWall(Block source)
    {
        super(source.func_149688_o());
        func_149711_c(source.field_149782_v);
        func_149752_b(source.field_149781_w / 3.0F);
        func_149672_a(source.field_149762_H);
    }

    /** canConnectWallTo */
    public boolean func_150091_e(IBlockAccess world, int x, int y, int z)
    {
        Block b = world.func_147439_a(x, y, z);
        // Gate subclasses join too; the game accepts only its fence gate.
        if (b == this || b instanceof BlockFenceGate) return true;
        return b.func_149688_o().func_76218_k() && b.func_149686_d() && b.func_149688_o() != Material.field_151572_C;
    }

    public int func_149692_a(int meta) { return meta; }
    public boolean func_149662_c() { return false; }
    public boolean func_149686_d() { return false; }
}
