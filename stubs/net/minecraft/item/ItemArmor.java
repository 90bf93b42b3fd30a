/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

/** Armour piece; armorType 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
public class ItemArmor extends Item
{
    private static final int[] MAX_DAMAGE_ARRAY = new int[] { 11, 16, 15, 13 };

    public final int field_77881_a;

    /**
     * The render index is ignored and no damage reduction is kept on the item in this stub, unlike
     * Minecraft, which stores both.
     */
    public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType)
    {
        this.field_77881_a = armorType;
        this.func_77656_e(material.func_78046_a(armorType));
        this.field_77777_bU = 1;
    }

    /** An armour material; a plain class so EnumHelper can add materials. */
    public static final class ArmorMaterial
    {
        private static final List<ArmorMaterial> VALUES = new ArrayList<ArmorMaterial>();

        public static final ArmorMaterial CLOTH = create("CLOTH", 5, new int[] { 1, 3, 2, 1 }, 15);
        public static final ArmorMaterial CHAIN = create("CHAIN", 15, new int[] { 2, 5, 4, 1 }, 12);
        public static final ArmorMaterial IRON = create("IRON", 15, new int[] { 2, 6, 5, 2 }, 9);
        public static final ArmorMaterial GOLD = create("GOLD", 7, new int[] { 2, 5, 3, 1 }, 25);
        public static final ArmorMaterial DIAMOND = create("DIAMOND", 33, new int[] { 3, 8, 6, 3 }, 10);

        private final String name;
        private final int maxDamageFactor;

        /**
         * The reduction array and enchantability are dropped in this stub, unlike Minecraft, which
         * keeps them for the material's reduction and enchantability getters.
         */
        private ArmorMaterial(String name, int durability, int[] reduction, int enchantability)
        {
            this.name = name;
            this.maxDamageFactor = durability;
        }

        /** Used by EnumHelper.addArmorMaterial. */
        public static synchronized ArmorMaterial create(String name, int durability, int[] reduction, int enchantability)
        {
            ArmorMaterial m = new ArmorMaterial(name, durability, reduction, enchantability);
            VALUES.add(m);
            return m;
        }

        public static synchronized ArmorMaterial[] values()
        {
            return VALUES.toArray(new ArmorMaterial[VALUES.size()]);
        }

        public static synchronized ArmorMaterial valueOf(String name)
        {
            for (ArmorMaterial m : VALUES) if (m.name.equals(name)) return m;
            throw new IllegalArgumentException("No armor material " + name);
        }

        /** Durability of a piece: base per type × factor. */
        public int func_78046_a(int armorType)
        {
            return MAX_DAMAGE_ARRAY[armorType] * maxDamageFactor;
        }

        public String name()
        {
            return name;
        }

        public int ordinal()
        {
            return VALUES.indexOf(this);
        }

        public String toString()
        {
            return name;
        }
    }
}
