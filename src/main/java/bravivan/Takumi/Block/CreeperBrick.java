/*
 * A plain building block with hardness 1 and blast resistance 1,000,000, so explosions cannot
 * destroy it.
 */
package bravivan.Takumi.Block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class CreeperBrick extends Block{

    public CreeperBrick(Material material) {
        super(material);
        this.func_149711_c(1.0F);

        this.func_149752_b(1000000.0F);

    }

}
