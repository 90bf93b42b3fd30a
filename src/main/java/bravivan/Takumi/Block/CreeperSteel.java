/*
 * A plain block of the given material with hardness 2.5 and explosion resistance 1000000.
 */
package bravivan.Takumi.Block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class CreeperSteel extends Block {

	public CreeperSteel(Material mat) {
		super(mat);
		this.func_149711_c(2.5F);
		this.func_149752_b(1000000F);
	}

}
