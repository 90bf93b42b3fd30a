/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

/** An enchantment type, kept by id in field_77331_b (256 slots; a taken id is refused). */
public abstract class Enchantment
{
    public static final Enchantment[] field_77331_b = new Enchantment[256];
    public static final Enchantment[] field_92090_c;

    public static final Enchantment field_77329_d = new Plain(1, 5, EnumEnchantmentType.armor, "protect.fire", 4);
    public static final Enchantment field_77330_e = new Plain(2, 5, EnumEnchantmentType.armor_feet, "protect.fall", 4);
    public static final Enchantment field_77328_g = new Plain(4, 5, EnumEnchantmentType.armor, "protect.projectile", 4);
    public static final Enchantment field_92091_k = new Plain(7, 1, EnumEnchantmentType.armor_torso, "thorns", 3);
    public static final Enchantment field_77347_r = new Plain(34, 5, EnumEnchantmentType.breakable, "durability", 3);
    public static final Enchantment field_77346_s = new Plain(35, 2, EnumEnchantmentType.digger, "lootBonusDigger", 3);

    static
    {
        List<Enchantment> list = new ArrayList<Enchantment>();
        for (Enchantment e : field_77331_b) if (e != null) list.add(e);
        field_92090_c = list.toArray(new Enchantment[list.size()]);
    }

    public final int field_77352_x;
    private final int field_77333_a;
    public EnumEnchantmentType field_77351_y;
    protected String field_77350_z;

    protected Enchantment(int id, int weight, EnumEnchantmentType type)
    {
        this.field_77352_x = id;
        this.field_77333_a = weight;
        this.field_77351_y = type;
        if (field_77331_b[id] != null) throw new IllegalArgumentException("Duplicate enchantment id! " + id);
        field_77331_b[id] = this;
    }

    public int func_77324_c()
    {
        return field_77333_a;
    }

    public int func_77319_d()
    {
        return 1;
    }

    public int func_77325_b()
    {
        return 1;
    }

    public int func_77321_a(int level)
    {
        return 1 + level * 10;
    }

    public int func_77317_b(int level)
    {
        return func_77321_a(level) + 5;
    }

    public boolean func_77326_a(Enchantment other)
    {
        return this != other;
    }

    public Enchantment func_77322_b(String name)
    {
        field_77350_z = name;
        return this;
    }

    public String func_77320_a()
    {
        return "enchantment." + field_77350_z;
    }

    public String func_77316_c(int level)
    {
        return StatCollector.func_74838_a(func_77320_a()) + " " + StatCollector.func_74838_a("enchantment.level." + level);
    }

    public boolean func_92089_a(ItemStack stack)
    {
        return field_77351_y.func_77557_a(stack.func_77973_b());
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        return func_92089_a(stack);
    }

    public boolean isAllowedOnBooks()
    {
        return true;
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
