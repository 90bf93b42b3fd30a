/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A sword: damage 4 + material, stack 1, blocks on right-click. */
public class ItemSword extends Item
{
    private final Item.ToolMaterial field_150933_b;

    public ItemSword(Item.ToolMaterial material)
    {
        this.field_150933_b = material;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
    }

    public float func_150931_i()
    {
        return field_150933_b.func_78000_c();
    }

    /** Attribute modifiers: "generic.attackDamage" -> the bonus (a Double here) the player's attack adds. */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public com.google.common.collect.Multimap func_111205_h()
    {
        com.google.common.collect.Multimap map = com.google.common.collect.HashMultimap.create();
        // The game adds 4 to the material's damage here and wraps it in an AttributeModifier.
        map.put("generic.attackDamage", Double.valueOf(this.func_150931_i()));
        return map;
    }

    public float func_150893_a(ItemStack stack, Block block)
    {
        return block == Blocks.field_150321_G ? 15.0F : 1.5F;
    }

    public boolean func_77662_d()
    {
        return true;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.block;
    }

    public int func_77626_a(ItemStack stack)
    {
        return 72000;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        player.func_71008_a(stack, this.func_77626_a(stack));
        return stack;
    }

    public boolean func_150897_b(Block block)
    {
        return block == Blocks.field_150321_G;
    }
}
