package bravivan.Takumi.mobs.Entity;

import net.minecraft.entity.ai.EntityAICreeperSwell;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

/**
 * Creeper that at full fuse launches 1 [3] firework rockets from its spot and blasts 3 [6].
 */
@Takumi
public class EntityFireWorkCreeper extends EntityCreeper
{
	private int timeSinceIgnited;

	public EntityFireWorkCreeper(World world)
	{
		super(world);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAICreeperSwell(this));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
		this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}

	/**
	 * A firework rocket (flight 1) that bursts in one green creeper-shaped star (type 3).
	 */
	public static ItemStack getItemFireworks()
	{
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

	public boolean func_70650_aV()
	{
		return true;
	}

	@Override
	public void func_70071_h_()
	{
		if (this.func_70089_S())
		{
			if (this.field_70170_p.func_72911_I())
			{
				this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
			}
			if (this.func_146078_ca())
			{
				this.func_70829_a(1);
			}
			this.timeSinceIgnited = Math.max(0, this.timeSinceIgnited + this.func_70832_p());
			if (this.timeSinceIgnited >= 30)
			{
				if (!this.field_70170_p.field_72995_K)
				{
					boolean powered = this.func_70830_n();
					for (int i = 0; i < (powered ? 3 : 1); i++)
					{
						this.field_70170_p.func_72838_d(new EntityFireworkRocket(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, getItemFireworks()));
					}
					this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, powered ? 6.0F : 3.0F, true);
				}
				this.func_70106_y();
			}
		}
		super.func_70071_h_();
	}

	@Override
	protected void func_70069_a(float distance)
	{
		super.func_70069_a(distance);
		// A fall brings this fuse forward as it does the inherited one, never past 25.
		this.timeSinceIgnited = Math.min(25, (int)(this.timeSinceIgnited + distance * 1.5F));
	}

	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		if (source.func_76364_f() instanceof EntityPlayer)
		{
			for (Object object : this.field_70170_p.field_72996_f)
			{
				if (object instanceof EntityAttackBlock)
				{
					((EntityAttackBlock)object).addTP(10);
					break;
				}
			}
		}
	}
}
