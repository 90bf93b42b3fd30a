package bravivan.Takumi.mobs.Entity.evo;

import net.minecraft.item.Item;

/**
 * A mob that can evolve. Implementors are Entities; callers cast getEvo() to Entity.
 */
public interface IEvolution
{
	/**
	 * A new, unspawned entity in the same world that replaces this one (callers copy position
	 * and data, spawn it and kill this one). An evolved mob gives a fresh one of its own kind.
	 */
	IEvolution getEvo();

	/** The mob's own blast at the end of its fuse; empty where the mob has none. */
	void onExpEvo();

	/** True for an evolved form. */
	boolean isEvo();

	/** The item that evolves this mob. */
	Item getEvoItem();
}
