package bravivan.Takumi.item.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

/**
 * Primed potion TNT (Block.CreeperPotionTNT): it blasts as itself like EntityCreeperTNT, and
 * Eventlist (E-ExpEvent-PotionTNT) gives the living entities hit its potion.
 */
public class EntityPotionTNT extends EntityCreeperTNT {
	/**
	 * Not saved. A potion TNT loaded from disk, or built with the world-only constructor, has a
	 * null potion.
	 */
	private Potion potion;

	public EntityPotionTNT(World world) {
		super(world);
	}

	public EntityPotionTNT(World world, double x, double y, double z, EntityLivingBase igniter, Potion potion) {
		super(world, x, y, z, igniter);
		this.potion = potion;
	}

	/** The potion it spreads; may be null. */
	public Potion getPotion() {
		return this.potion;
	}
}
