/*
 * Defines a block that, when right-clicked on the server in dimension 0, turns itself to air, sets
 * off a zero-strength explosion at its spot, spawns an EntityAttackBlock there and sends the
 * clicking player a translated chat message.
 */
package bravivan.Takumi.Block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;

public class AttackBlock extends Block{

	public AttackBlock(Material material) {
		super(material);
		// Hardness -1 makes the block unbreakable by mining, and resistance 1.0E6 keeps explosions
		// from removing it, so only a click clears it.
		this.func_149711_c(-1.0F);
		this.func_149752_b(1.0E6F);
		this.func_149715_a(1.0F);
	}

    @Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int meta, float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K)
	    {
			 if (world.field_73011_w.field_76574_g == 0)	{
				 world.func_147468_f(x, y, z);
					world.func_72876_a(null, x, y, z, 0.0F, false);
					EntityAttackBlock ab= new EntityAttackBlock(world);
					ab.func_70107_b(x,y,z);
					world.func_72838_d(ab);
				  player.func_145747_a(new ChatComponentTranslation( "bravivan.message.startattack"));

			 }
		}
			// Returns true on both sides and in every dimension, so the click always counts as
			// handled.
			return true;

	}
}
