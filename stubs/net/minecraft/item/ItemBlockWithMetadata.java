/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.item;

import net.minecraft.block.Block;

/**
 * The item form of a block with variants: it has subtypes, and the block it places takes the
 * stack's damage as its metadata. (The second block gives the game its icons; none are drawn here.)
 */
public class ItemBlockWithMetadata extends ItemBlock
{
    public ItemBlockWithMetadata(Block block, Block iconBlock)
    {
        super(block);
        this.func_77627_a(true);
    }

    /** getMetadata */
    public int func_77647_b(int damage)
    {
        return damage;
    }
}
