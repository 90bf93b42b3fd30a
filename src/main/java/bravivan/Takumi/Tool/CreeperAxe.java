/*
 * Defines an axe that always shows the glint and keeps a level-1 TEnchantment.enchantmentMS on its
 * stack. When a player swings the BraviVanCore.CreeperTA item while func_71057_bx returns 0, it
 * throws an EntityKingToolBall in place of the normal swing.
 */
package bravivan.Takumi.Tool;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.enchantment.TEnchantment;
import bravivan.Takumi.item.Entity.EntityKingToolBall;

public class CreeperAxe extends ItemAxe {

	public static String Name = "axe";

	/**
	 * Static and shared, so each constructor call overwrites it and it holds the material of the
	 * last CreeperAxe built.
	 */
	public static ToolMaterial material;

	public CreeperAxe(ToolMaterial material) {
		super(material);
		CreeperAxe.material = material;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean hasEffect(ItemStack par1ItemStack, int pass) {
		return true;
	}

	@Override
	public void func_77663_a(ItemStack is, World world, Entity en, int i, boolean held) {
		// Adds the enchantment only while func_77948_v reports false, so any stack that already
		// has an enchantment is left alone.
		if (!is.func_77948_v()) {
			is.func_77966_a(TEnchantment.enchantmentMS, 1);
		}
	}

	@Override
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
		stack.func_77966_a(TEnchantment.enchantmentMS, 1);
	}

	public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
		if ((entityLiving instanceof EntityPlayer) && (stack.func_77973_b() == BraviVanCore.CreeperTA)) {
			EntityPlayer player = (EntityPlayer) entityLiving;
			float power = 1.0F;
			int j = player.func_71057_bx();
			if (j == 0) {
				EntityKingToolBall ball = new EntityKingToolBall(player.field_70170_p, player);
				if (!player.field_70170_p.field_72995_K) stack.func_77972_a(1, player);

				// The divisor runs from 1.2 to 1.6, so the pitch falls between 1/1.2+0.5 ≈ 1.33
				// and 1/1.6+0.5 = 1.125.
				player.field_70170_p.func_72956_a(player, "random.bow", 1.0F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);

				if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72838_d(ball);
				// Returning true skips the superclass swing handling.
				return true;
			}

		}
		return super.onEntitySwing(entityLiving, stack);
	}
}
