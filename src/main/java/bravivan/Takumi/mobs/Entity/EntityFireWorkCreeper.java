/*
 * A creeper with its own fuse, from EntityTakumiCreeper's three-argument constructor, which ends
 * in blast(). blast() spawns one firework rocket at its position, or three when powered, then
 * explodes with strength 3, or 6 when powered. getItemFireworks builds the item tag that each
 * rocket is given.
 */
package bravivan.Takumi.mobs.Entity;

import net.minecraft.entity.ai.EntityAICreeperSwell;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import bravivan.Takumi.network.Takumi;

/**
 * Creeper that at full fuse launches 1 [3] firework rockets from its spot and blasts 3 [6].
 */
@Takumi
public class EntityFireWorkCreeper extends EntityTakumiCreeper
{
	public EntityFireWorkCreeper(World world)
	{
		super(world, 10, 1.0D);
	}

	@Override
	protected void swellTasks()
	{
		// Runs inside the base constructor, before any field of this class is set, and adds the
		// vanilla swell task at priority 2.
		this.field_70714_bg.func_75776_a(2, new EntityAICreeperSwell(this));
	}

	/**
	 * A firework rocket (flight 1) that bursts in one green creeper-shaped star (type 3).
	 */
	public static ItemStack getItemFireworks()
	{
		// The tags nest as follows: the stack's tag holds Fireworks, which holds Flight and an
		// Explosions list with one star compound.
		NBTTagCompound star = new NBTTagCompound();
		star.func_74774_a("Type", (byte)3);
		star.func_74783_a("Colors", new int[] {0x41CD34});
		NBTTagList explosions = new NBTTagList();
		explosions.func_74742_a(star);
		NBTTagCompound fireworks = new NBTTagCompound();
		fireworks.func_74774_a("Flight", (byte)1);
		fireworks.func_74782_a("Explosions", explosions);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74782_a("Fireworks", fireworks);
		ItemStack stack = new ItemStack(Items.field_151152_bP);
		stack.func_77982_d(tag);
		return stack;
	}

	@Override
	protected void blast()
	{
		boolean powered = this.func_70830_n();
		// Example: unpowered, the loop runs once and spawns one rocket; powered, it runs three
		// times, and each rocket gets its own new stack.
		for (int i = 0; i < (powered ? 3 : 1); i++)
		{
			this.field_70170_p.func_72838_d(new EntityFireworkRocket(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, getItemFireworks()));
		}
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, powered ? 6.0F : 3.0F, true);
	}
}
