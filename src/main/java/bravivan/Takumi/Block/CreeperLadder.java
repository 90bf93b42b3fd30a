/*
 * A ladder that differs from the vanilla one only in its explosion resistance, 1000000.
 */
package bravivan.Takumi.Block;

import net.minecraft.block.BlockLadder;

public class CreeperLadder extends BlockLadder {

	public CreeperLadder() {
		super();
		this.func_149752_b(1000000F);
	}

}
