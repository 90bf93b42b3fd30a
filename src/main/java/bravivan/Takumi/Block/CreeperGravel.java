/*
 * Gravel with hardness 1 and resistance 1000000 that always drops item field_151145_ak. Silk touch
 * is allowed, so the block itself can be collected.
 */
package bravivan.Takumi.Block;

import java.util.Random;

import net.minecraft.block.BlockGravel;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class CreeperGravel extends BlockGravel {

	public CreeperGravel() {
		super();
		this.func_149711_c(1F);
		this.func_149752_b(1000000F);
	}
	
    @Override
    public Item func_149650_a(int par1, Random par2Random, int par3){
        return Items.field_151145_ak;
    }
    
    protected boolean func_149700_E(){
        return true;
    }
    
}
