package bravivan.Takumi.network;

import java.util.Comparator;

import net.minecraft.entity.Entity;

public class Utils
{
	/**
	 * Sorts entities by squared distance from the given entity, nearest first.
	 */
	public static class Sorter implements Comparator
	{
		private final Entity origin;

		public Sorter(Entity origin)
		{
			this.origin = origin;
		}

		@Override
		public int compare(Object first, Object second)
		{
			// Squared distance sorts the same as distance and avoids a square root; elements that
			// are not Entities throw ClassCastException.
			return Double.compare(this.origin.func_70068_e((Entity)first), this.origin.func_70068_e((Entity)second));
		}
	}
}
