package bravivan.Takumi.Tool;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

/**
 * A sword subclass used as a blocking item: right-click holds the block action, and it adds no
 * attack damage.
 */
public class CreeperShield extends ItemSword {
	private float field_150934_a;
	private final ToolMaterial field_150933_b;
	private static final String __OBFID = "CL_00000072";

	public CreeperShield(ToolMaterial p_i45356_1_) {
		super(p_i45356_1_);
		this.field_150933_b = p_i45356_1_;
		// A shield never stacks.
		this.field_77777_bU = 1;
		// Durability equals the material's max uses.
		this.func_77656_e(p_i45356_1_.func_77997_a());
		this.field_150934_a = 0.0F;
	}

	public float func_150931_i() {
		return this.field_150933_b.func_78000_c();
	}
 
	@SideOnly(Side.CLIENT)
	public boolean hasEffect(ItemStack par1ItemStack, int pass) {
		return true;
	}

	/**
	 * Returns True is the item is renderer in full 3D when hold.
	 */
	@SideOnly(Side.CLIENT)
	public boolean func_77662_d() {
		return false;
	}

	/**
	 * Returns the action that specifies what animation to play when the items
	 * is being used.
	 */
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.block;
	}

	/**
	 * How long it takes to use or consume an item
	 */
	@Override
	public int func_77626_a(ItemStack stack) {
		// 720000 ticks is ten hours at 20 ticks per second, so blocking in practice lasts as long
		// as the button is held.
		return 720000;
	}

	/**
	 * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Using the item starts the long block action set above.
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}

	/**
	 * Gets a map of item attribute modifiers, used by ItemSword to increase hit damage.
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Multimap func_111205_h() {
		// An empty map drops the attack damage modifier that ItemSword would add.
		return HashMultimap.create();
	}
}
