/*
 * A plain block of the given material with explosion resistance 1000000.
 */
package bravivan.Takumi.Block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class CreeperFrame extends Block {

	public CreeperFrame(Material mat) {
		super(mat);
		this.func_149752_b(1000000F);
	}

}
