/*
 * A rail that differs from the vanilla one only in its explosion resistance, 1000000.
 */
package bravivan.Takumi.Block;

import net.minecraft.block.BlockRail;

public class CreeperRail extends BlockRail {

	public CreeperRail() {
		super();
		this.func_149752_b(1000000F);
	}

}
