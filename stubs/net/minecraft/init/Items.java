/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSword;

/** The vanilla items the mod names, registered as "minecraft:<name>" with their vanilla ids. */
public class Items
{
    /**
     * A plain Item in this stub, so using it on a block does nothing, whereas the game's flint and
     * steel sets fire.
     */
    public static final Item field_151033_d = reg(259, "flint_and_steel", new Item().func_77625_d(1).func_77656_e(64));
    public static final Item field_151032_g = reg(262, "arrow", new Item());
    public static final Item field_151044_h = reg(263, "coal", new Item().func_77627_a(true));
    public static final Item field_151045_i = reg(264, "diamond", new Item());
    public static final Item field_151040_l = reg(267, "iron_sword", new ItemSword(Item.ToolMaterial.IRON));
    public static final Item field_151041_m = reg(268, "wooden_sword", new ItemSword(Item.ToolMaterial.WOOD));
    public static final Item field_151039_o = reg(270, "wooden_pickaxe", new ItemPickaxe(Item.ToolMaterial.WOOD));
    public static final Item field_151052_q = reg(272, "stone_sword", new ItemSword(Item.ToolMaterial.STONE));
    public static final Item field_151048_u = reg(276, "diamond_sword", new ItemSword(Item.ToolMaterial.EMERALD));
    public static final Item field_151046_w = reg(278, "diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.EMERALD));
    public static final Item field_151010_B = reg(283, "golden_sword", new ItemSword(Item.ToolMaterial.GOLD));
    public static final Item field_151016_H = reg(289, "gunpowder", new Item());
    public static final Item field_151024_Q = reg(298, "leather_helmet", new ItemArmor(ArmorMaterial.CLOTH, 0, 0));
    public static final Item field_151027_R = reg(299, "leather_chestplate", new ItemArmor(ArmorMaterial.CLOTH, 0, 1));
    public static final Item field_151026_S = reg(300, "leather_leggings", new ItemArmor(ArmorMaterial.CLOTH, 0, 2));
    public static final Item field_151021_T = reg(301, "leather_boots", new ItemArmor(ArmorMaterial.CLOTH, 0, 3));
    public static final Item field_151020_U = reg(302, "chainmail_helmet", new ItemArmor(ArmorMaterial.CHAIN, 1, 0));
    public static final Item field_151023_V = reg(303, "chainmail_chestplate", new ItemArmor(ArmorMaterial.CHAIN, 1, 1));
    public static final Item field_151022_W = reg(304, "chainmail_leggings", new ItemArmor(ArmorMaterial.CHAIN, 1, 2));
    public static final Item field_151029_X = reg(305, "chainmail_boots", new ItemArmor(ArmorMaterial.CHAIN, 1, 3));
    public static final Item field_151028_Y = reg(306, "iron_helmet", new ItemArmor(ArmorMaterial.IRON, 2, 0));
    public static final Item field_151030_Z = reg(307, "iron_chestplate", new ItemArmor(ArmorMaterial.IRON, 2, 1));
    public static final Item field_151165_aa = reg(308, "iron_leggings", new ItemArmor(ArmorMaterial.IRON, 2, 2));
    public static final Item field_151167_ab = reg(309, "iron_boots", new ItemArmor(ArmorMaterial.IRON, 2, 3));
    public static final Item field_151161_ac = reg(310, "diamond_helmet", new ItemArmor(ArmorMaterial.DIAMOND, 3, 0));
    public static final Item field_151163_ad = reg(311, "diamond_chestplate", new ItemArmor(ArmorMaterial.DIAMOND, 3, 1));
    public static final Item field_151173_ae = reg(312, "diamond_leggings", new ItemArmor(ArmorMaterial.DIAMOND, 3, 2));
    public static final Item field_151175_af = reg(313, "diamond_boots", new ItemArmor(ArmorMaterial.DIAMOND, 3, 3));
    public static final Item field_151169_ag = reg(314, "golden_helmet", new ItemArmor(ArmorMaterial.GOLD, 4, 0));
    public static final Item field_151171_ah = reg(315, "golden_chestplate", new ItemArmor(ArmorMaterial.GOLD, 4, 1));
    public static final Item field_151149_ai = reg(316, "golden_leggings", new ItemArmor(ArmorMaterial.GOLD, 4, 2));
    public static final Item field_151151_aj = reg(317, "golden_boots", new ItemArmor(ArmorMaterial.GOLD, 4, 3));
    public static final Item field_151145_ak = reg(318, "flint", new Item());
    public static final Item field_151147_al = reg(319, "porkchop", new ItemFood(3, 0.3F, true));
    public static final Item field_151157_am = reg(320, "cooked_porkchop", new ItemFood(8, 0.8F, true));
    /**
     * A plain ItemFood here, without the regeneration and absorption effects the game's golden
     * apple gives when eaten.
     */
    public static final Item field_151153_ao = reg(322, "golden_apple", new ItemFood(4, 1.2F, false).func_77627_a(true));
    public static final Item field_151123_aH = reg(341, "slime_ball", new Item());
    public static final Item field_151103_aS = reg(352, "bone", new Item());
    public static final Item field_151082_bd = reg(363, "beef", new ItemFood(3, 0.3F, true));
    public static final Item field_151083_be = reg(364, "cooked_beef", new ItemFood(8, 0.8F, true));
    public static final Item field_151076_bf = reg(365, "chicken", new ItemFood(2, 0.3F, true));
    public static final Item field_151077_bg = reg(366, "cooked_chicken", new ItemFood(6, 0.6F, true));
    public static final Item field_151078_bh = reg(367, "rotten_flesh", new ItemFood(4, 0.1F, true));
    /**
     * A plain Item here, not an ItemPotion, so it cannot be drunk and carries no effects.
     */
    public static final Item field_151068_bn = reg(373, "potion", new Item().func_77625_d(1).func_77627_a(true));
    public static final Item field_151070_bp = reg(375, "spider_eye", new ItemFood(2, 0.8F, false));
    public static final Item field_151166_bC = reg(388, "emerald", new Item());
    public static final Item field_151170_bI = reg(394, "poisonous_potato", new ItemFood(2, 0.3F, false));
    public static final Item field_151144_bL = reg(397, "skull", new Item().func_77627_a(true));
    public static final Item field_151152_bP = reg(401, "fireworks", new Item());
    public static final Item field_151096_cd = reg(2256, "record_13", new Item().func_77625_d(1));

    private static Item reg(int id, String name, Item item)
    {
        item.func_77655_b(name).func_111206_d(name);
        return Item.registerItem(id, "minecraft:" + name, item);
    }
}
