/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.enchantment;

/** An enchantment type, kept by id in field_77331_b (256 slots; a taken id is refused). */
public abstract class Enchantment
{
    public static final Enchantment[] field_77331_b = new Enchantment[256];

    public static final Enchantment field_77329_d = new Plain(1, 5, EnumEnchantmentType.armor, "protect.fire", 4);
    public static final Enchantment field_77330_e = new Plain(2, 5, EnumEnchantmentType.armor_feet, "protect.fall", 4);
    public static final Enchantment field_77328_g = new Plain(4, 5, EnumEnchantmentType.armor, "protect.projectile", 4);
    public static final Enchantment field_92091_k = new Plain(7, 1, EnumEnchantmentType.armor_torso, "thorns", 3);
    public static final Enchantment field_77347_r = new Plain(34, 5, EnumEnchantmentType.breakable, "durability", 3);
    public static final Enchantment field_77346_s = new Plain(35, 2, EnumEnchantmentType.digger, "lootBonusDigger", 3);

    public final int field_77352_x;
    protected String field_77350_z;

    protected Enchantment(int id, int weight, EnumEnchantmentType type)
    {
        // Weight and type are dropped in this stub; Minecraft keeps both on the enchantment.
        this.field_77352_x = id;
        if (field_77331_b[id] != null) throw new IllegalArgumentException("Duplicate enchantment id! " + id);
        field_77331_b[id] = this;
    }

    public int func_77325_b()
    {
        return 1;
    }

    public Enchantment func_77322_b(String name)
    {
        field_77350_z = name;
        return this;
    }

    public String toString()
    {
        return getClass().getSimpleName() + "[" + field_77352_x + " " + field_77350_z + "]";
    }

    /** The vanilla enchantments the mod names: only id, weight, type, name and max level. */
    private static final class Plain extends Enchantment
    {
        private final int maxLevel;

        Plain(int id, int weight, EnumEnchantmentType type, String name, int maxLevel)
        {
            super(id, weight, type);
            this.maxLevel = maxLevel;
            func_77322_b(name);
        }

        public int func_77325_b()
        {
            return maxLevel;
        }
    }
}
