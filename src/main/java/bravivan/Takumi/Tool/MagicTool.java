/*
 * Defines a tool that reports it can harvest every block, returns field_77864_a from func_150893_a
 * for any block, always shows the glint, and carries Enchantment.field_77346_s at level 5.
 */
package bravivan.Takumi.Tool;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.world.World;

public class MagicTool extends ItemTool {

	public MagicTool(ToolMaterial toolMaterial) {
		// Passes null as the block set, so the per-block value comes only from the func_150893_a
		// override.
		super(0F, toolMaterial, null);
	}

	/**
	 * Check whether this Item can harvest the given Block
	 */
	@Override
	public boolean func_150897_b(Block par1Block) {
		return true;
	}

	@Override
	public float func_150893_a(ItemStack stack, Block block) {
		return field_77864_a;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean hasEffect(ItemStack par1ItemStack, int pass) {

		return true;

	}

	@Override
	public void func_77663_a(ItemStack is, World world, Entity en, int i, boolean held) {
		// Applied here only while func_77948_v is false, and again without a check in
		// func_77622_d.
		if (!is.func_77948_v()) {
			is.func_77966_a(Enchantment.field_77346_s, 5);
		}
	}

	@Override
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
		stack.func_77966_a(Enchantment.field_77346_s, 5);
	}
}
