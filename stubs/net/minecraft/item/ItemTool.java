/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.item;

import java.util.Collections;
import java.util.Set;

import net.minecraft.block.Block;

/**
 * A tool: stack size 1, durability from the material. Digs at the material's efficiency when the
 * block is in its effective set or the block's harvest tool is this tool's class.
 */
public class ItemTool extends Item
{
    private final Set<Block> field_150914_c;
    protected float field_77864_a;
    protected Item.ToolMaterial field_77862_b;
    private final String toolClass;

    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected ItemTool(float damage, Item.ToolMaterial material, Set effectiveBlocks)
    {
        // The damage argument is dropped; the game adds it to the material's damage as the tool's
        // attack bonus.
        this.field_77862_b = material;
        this.field_150914_c = effectiveBlocks == null ? Collections.<Block>emptySet() : (Set<Block>) effectiveBlocks;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.field_77864_a = material.func_77998_b();
        if (this instanceof ItemPickaxe) toolClass = "pickaxe";
        else if (this instanceof ItemAxe) toolClass = "axe";
        else if (this instanceof ItemSpade) toolClass = "shovel";
        else toolClass = null;
        if (toolClass != null) setHarvestLevel(toolClass, material.func_77996_d());
    }

    public float func_150893_a(ItemStack stack, Block block)
    {
        if (field_150914_c.contains(block)) return field_77864_a;
        String tool = block.getHarvestTool(0);
        return tool != null && getToolClasses(stack).contains(tool) ? field_77864_a : 1.0F;
    }

    public boolean func_150897_b(Block block)
    {
        String tool = block.getHarvestTool(0);
        return tool != null && tool.equals(toolClass) && block.getHarvestLevel(0) <= field_77862_b.func_77996_d();
    }

    public String func_77861_e()
    {
        return field_77862_b.toString();
    }

    public boolean func_77662_d()
    {
        return true;
    }
}
