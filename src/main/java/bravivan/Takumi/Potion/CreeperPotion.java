package bravivan.Takumi.Potion;

import net.minecraft.potion.Potion;

/**
 * The mod's three harmful effects, all PotionExplosion instances: exp (a hit costs 15 more
 * explosion damage), virus (a hit sets off a blast; blasts spread it) and creepered (the bearer
 * blows up). Their rules live in Eventlist and PotionExplosion.
 */
public class CreeperPotion
{
	public static Potion exp, virus, creepered;

	/**
	 * Called once from BraviVanCore.preInit, before anything reads the fields.
	 */
	public static void init()
	{
		// Each constructor fills its slot in the table, so the next freeId call finds the
		// following one. The order of these lines therefore sets the ids.
		exp = new PotionExplosion(freeId(), true, 0x0DA70B).func_76390_b("potion.exp");
		virus = new PotionExplosion(freeId(), true, 0x6A0DAD).func_76390_b("potion.virus");
		creepered = new PotionExplosion(freeId(), true, 0x4CFF00).func_76390_b("potion.creepered");
	}

	/**
	 * The first empty slot of the potion table above the vanilla ids (1 to 23).
	 */
	private static int freeId()
	{
		for (int id = 24; id < Potion.field_76425_a.length; id++)
		{
			if (Potion.field_76425_a[id] == null)
			{
				return id;
			}
		}
		// Thrown rather than overwriting a taken slot when the table is full.
		throw new IllegalStateException("[BraviVan] No free potion id left");
	}
}
