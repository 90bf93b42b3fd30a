package bravivan.Takumi.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;

/**
 * The mod's enchantments. They only mark a stack; their effects are run elsewhere:
 * MS (tools, I): the creeper tools carry it; PE (armour, X): explosion hits cancelled, others x1.75;
 * EB (armour, X): hits absorbed for XP levels, melee hits call a dragon bolt;
 * DP (weapons, I): hitting a powered mob unpowers it for 30 damage.
 */
public class TEnchantment extends Enchantment
{
	public static Enchantment enchantmentMS, enchantmentPE, enchantmentEB, enchantmentDP;

	private final int maxLevel;

	private TEnchantment(int id, EnumEnchantmentType type, int maxLevel, String name)
	{
		// Weight 1, so the enchanting table rarely offers them.
		super(id, 1, type);
		this.maxLevel = maxLevel;
		this.func_77322_b(name);
	}

	@Override
	public int func_77325_b()
	{
		return this.maxLevel;
	}

	/**
	 * Called once from BraviVanCore.preInit, before the tools and armour read the fields.
	 */
	public static void init()
	{
		// Each constructor takes its slot in the table, so the next freeId finds the following
		// one. The ids depend on what is free at load, and stacks store the id.
		enchantmentMS = new TEnchantment(freeId(), EnumEnchantmentType.digger, 1, "MS");
		enchantmentPE = new TEnchantment(freeId(), EnumEnchantmentType.armor, 10, "PE");
		enchantmentEB = new TEnchantment(freeId(), EnumEnchantmentType.armor, 10, "EB");
		enchantmentDP = new TEnchantment(freeId(), EnumEnchantmentType.weapon, 1, "DP");
	}

	/**
	 * The first empty slot of the enchantment table from 64 up (vanilla stays below 64).
	 */
	private static int freeId()
	{
		for (int id = 64; id < Enchantment.field_77331_b.length; id++)
		{
			if (Enchantment.field_77331_b[id] == null)
			{
				return id;
			}
		}
		// Thrown rather than overwriting another enchantment when every slot is taken.
		throw new IllegalStateException("[BraviVan] No free enchantment id left");
	}
}
