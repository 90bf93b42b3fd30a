/*
 * A block with hardness 7, resistance 1000000 and slipperiness 1.1 that drops no items when
 * broken.
 */
package bravivan.Takumi.Block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class CreeperIce extends Block {
	public CreeperIce(Material mat) {
		super(mat);
		this.func_149711_c(7F);
		this.func_149752_b(1000000F);
		field_149765_K = 1.1F;
	}

	@Override
	public int func_149745_a(Random par1Random) {
		return 0;
	}
	
	@Override
    public int func_149656_h() {
        return 0;
    }
}
