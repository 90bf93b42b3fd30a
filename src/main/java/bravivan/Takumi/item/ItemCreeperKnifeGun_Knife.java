package bravivan.Takumi.item;

import net.minecraft.item.ItemSword;

/**
 * The knife form of the knife gun: a sword. Held by a killing player, it makes zombies, pigs, cows
 * and chickens drop meat (Eventlist).
 */
public class ItemCreeperKnifeGun_Knife extends ItemSword
{
	public ItemCreeperKnifeGun_Knife(ToolMaterial material)
	{
		// No behaviour of its own. The meat drops depend only on this class being held.
		super(material);
	}
}
