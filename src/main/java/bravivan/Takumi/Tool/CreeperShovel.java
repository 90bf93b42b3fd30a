/*
 * Defines a shovel that always shows the glint and keeps a level-1 TEnchantment.enchantmentMS on
 * its stack. Swung by a player holding BraviVanCore.CreeperTS while func_71057_bx returns 0, it
 * launches an EntityKingToolBall instead of the normal swing.
 */
package bravivan.Takumi.Tool;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.enchantment.TEnchantment;
import bravivan.Takumi.item.Entity.EntityKingToolBall;

public class CreeperShovel extends ItemSpade {

	public static String Name = "shovel";

	/**
	 * One static slot for all instances, overwritten by each constructor call, so it holds the
	 * material of the last CreeperShovel constructed.
	 */
	public static ToolMaterial material;

	public CreeperShovel(ToolMaterial material) {
		super(material);
		CreeperShovel.material = material;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean hasEffect(ItemStack par1ItemStack, int pass) {
		return true;
	}

	@Override
	public void func_77663_a(ItemStack is, World world, Entity en, int i, boolean held) {
		// The enchantment is added only while func_77948_v returns false.
		if (!is.func_77948_v()) {
			is.func_77966_a(TEnchantment.enchantmentMS, 1);
		}
	}

	@Override
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
		stack.func_77966_a(TEnchantment.enchantmentMS, 1);
	}

	public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
		if ((entityLiving instanceof EntityPlayer) && (stack.func_77973_b() == BraviVanCore.CreeperTS)) {
			EntityPlayer player = (EntityPlayer) entityLiving;
			float power = 1.0F;
			int j = player.func_71057_bx();
			if (j == 0) {
				EntityKingToolBall ball = new EntityKingToolBall(player.field_70170_p, player);
				if (!player.field_70170_p.field_72995_K) stack.func_77972_a(1, player);

				player.field_70170_p.func_72956_a(player, "random.bow", 1.0F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);

				// Only the side where field_72995_K is false spawns the ball; the sound plays on
				// both sides.
				if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72838_d(ball);
				// True is returned so that the superclass swing handling is skipped.
				return true;
			}
		}
		return super.onEntitySwing(entityLiving, stack);
	}

}
