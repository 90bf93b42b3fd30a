/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.item;

/** Food: heal amount and saturation; eating takes 32 ticks and uses one of the stack. */
public class ItemFood extends Item
{
    /**
     * Heal, saturation and the wolf flag are dropped; the game's food keeps them and feeds the
     * player.
     */
    public ItemFood(int heal, float saturation, boolean wolfMeat)
    {
    }

    public ItemFood(int heal, boolean wolfMeat)
    {
        this(heal, 0.6F, wolfMeat);
    }

    public int func_77626_a(ItemStack stack)
    {
        return 32;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.eat;
    }
}
