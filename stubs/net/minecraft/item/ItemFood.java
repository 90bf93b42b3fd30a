/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Food: heal amount and saturation; eating takes 32 ticks and uses one of the stack. */
public class ItemFood extends Item
{
    public final int field_77855_a;
    private final int field_77853_b;
    private final float field_77854_c;
    private final boolean field_77856_bY;

    public ItemFood(int heal, float saturation, boolean wolfMeat)
    {
        this.field_77855_a = 32;
        this.field_77853_b = heal;
        this.field_77854_c = saturation;
        this.field_77856_bY = wolfMeat;
    }

    public ItemFood(int heal, boolean wolfMeat)
    {
        this(heal, 0.6F, wolfMeat);
    }

    public int func_150905_g(ItemStack stack)
    {
        return field_77853_b;
    }

    public float func_150906_h(ItemStack stack)
    {
        return field_77854_c;
    }

    public boolean func_77845_h()
    {
        return field_77856_bY;
    }

    public int func_77626_a(ItemStack stack)
    {
        return 32;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.eat;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
    {
        --stack.field_77994_a;
        return stack;
    }
}
