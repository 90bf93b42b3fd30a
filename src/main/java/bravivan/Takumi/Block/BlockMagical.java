/*
 * Defines a stone block with high blast resistance, full light and full opacity that slows
 * entities touching it and, on the server, sometimes strikes lightning at its position.
 */
package bravivan.Takumi.Block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * 魔法的なブロック
 */
public class BlockMagical extends Block {
	private static final String __OBFID = "CL_00000210";

	public BlockMagical() {
		super(Material.field_151576_e);
		this.func_149711_c(5.0F);
		this.func_149752_b(1.0E6F);
		this.func_149715_a(1.0F);
		this.func_149713_g(255);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		float f = 0.125F;
		// The collision box stops 0.125 below the top, so an entity standing on it sinks into the
		// block space and keeps triggering the contact handler below.
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - f, z + 1);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	 {
	     Random rand=new Random();
			// A 1 in 75 chance on every server-side call, using a new Random each time.
			if(!world.field_72995_K && rand.nextInt(75) == 0) {
				EntityLightningBolt bolt=new EntityLightningBolt(world, x, y, z);
				world.func_72942_c(bolt);
			}


	     // Each contact call scales horizontal velocity to a tenth, so 0.5 becomes 0.05 and
	     // repeated calls keep it near zero; vertical motion is left alone.
	     entity.field_70159_w *= 0.1D;
	     entity.field_70179_y *= 0.1D;
	 }

}
