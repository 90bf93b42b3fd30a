/*
 * A creeper variant that builds a trap around a living target and moves the target into it.
 * func_70071_h_ runs its own fuse counter up to 30. When field_72995_K is false, it then makes a
 * zero-strength func_72876_a call and calls buildsand, and on every side it removes itself with
 * func_70106_y. buildsand uses func_70638_az(), or else the first player after sorting
 * field_73010_i with a Utils.Sorter built on this creeper. It lays a stepped block structure with
 * a vertical shaft at the target's column and sets the target inside it. The counters also feed
 * func_70831_j, and index 17 of field_70180_af is saved as "powered".
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAICreeperSwell;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;
import bravivan.Takumi.network.Utils;

@Takumi
public class EntityKillerCreeper extends EntityCreeper
{
	/**
	 * Blocks placed by buildsand. stone is written with func_147465_d and metadata 1; the others
	 * are written with func_147449_b.
	 */
	Block stone = Blocks.field_150417_aV;
	Block iron = Blocks.field_150411_aY;
	Block lava = Blocks.field_150353_l;
	Block web = Blocks.field_150321_G;
	/**
	 * Comparator created with this creeper. buildsand uses it to order field_73010_i when there is
	 * no attack target.
	 */
	Utils.Sorter sort = new Utils.Sorter(this);
	private int timeSinceIgnited;
	private int lastActiveTime;
	private int fuseTime = 30;
	private float explosionRadius = 3;

	public EntityKillerCreeper(World par1World)
	{
		super(par1World);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));

		// Shares priority 1 with EntityAISwimming and EntityAICreeperSwell. In field_70715_bh the
		// EntityAttackBlock targeting at 1 comes before the player targeting at 2.
		this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}

	public boolean func_70650_aV() {
		return true;
	}


	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
	}

	/**
	 * Returns the sound this mob makes while it's alive.
	 */
	protected String func_70639_aQ()
	{
		return "mob.creeper.say";
	}

	/**
	 * Returns the sound this mob makes when it is hurt.
	 */
	protected String func_70621_aR()
	{
		return "mob.creeper.say";
	}

	/**
	 * Returns the sound this mob makes on death.
	 */
	protected String func_70673_aS()
	{
		return "mob.creeper.death";
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	protected Item func_146068_u()
	{
		return Items.field_151016_H;
	}

	@Override
	public void func_70071_h_() {
		if (this.func_70089_S()) {
			// While func_72911_I() is true, index 17 is set to 1. This is the flag func_70830_n
			// reads.
			if (this.field_70170_p.func_72911_I()) {
				this.field_70180_af.func_75692_b(17, Byte.valueOf((byte) 1));
			}

			if (this.func_146078_ca()) {
				this.func_70829_a(1);
			}

			// Copied before the step is added, so func_70831_j blends from last tick's count.
			this.lastActiveTime = this.timeSinceIgnited;
			int i = this.func_70832_p();

			// The fuse sound plays only on the tick the count leaves zero.
			if (i > 0 && this.timeSinceIgnited == 0) {
				this.func_85030_a("random.fuse", 1.0F, 0.5F);
			}

			this.timeSinceIgnited += i;

			if (this.timeSinceIgnited < 0) {
				this.timeSinceIgnited = 0;
			}

			// The count is pinned at 30. Block work runs only when field_72995_K is false, and
			// func_70106_y follows either way.
			if (this.timeSinceIgnited >= 30) {
				this.timeSinceIgnited = 30;
				int r = 1;
				if (this.func_70830_n()) {
					r = 3;
				}
				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false);
					this.buildsand((int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v, r, field_70170_p);
				}

				this.func_70106_y();
			}
		}

		super.func_70071_h_();
	}

	// Builds a trap around the target (the nearest player if there is none) and teleports it inside
	protected void buildsand(int x, int y, int z, int radius, World world)
	{
		// The current func_70638_az() target is used when one is set. Otherwise field_73010_i is
		// sorted and its first entry, if it is an EntityPlayer, becomes the target here and is
		// also passed to func_70624_b.
		EntityLivingBase target = this.func_70638_az();
		if(target == null)
		{
			List l = this.field_70170_p.field_73010_i;
			// Collections.sort reorders the world's own player list l in place, not a copy.
			Collections.sort(l, this.sort);

			if(!l.isEmpty() && l.get(0) != null && l.get(0) instanceof EntityPlayer)
			{
				target = (EntityPlayer) l.get(0);
				this.func_70624_b(target);
			}
		}
		// The (int) cast truncates toward zero, so a target at x = 3.4 is built around 3 and one
		// at -3.4 around -3.
		int xs = (int) target.field_70165_t;
		int ys = (int) target.field_70163_u;
		int zs = (int) target.field_70161_v;
		// Stepped base. Row i (0..6) covers k from -1 to 8 - i along x and j from -1 to 1 along z,
		// so row 0 is 10 by 3 and row 6 is 4 by 3. Each side position (j = ±1) also gets stone one
		// above and iron two above. The next row covers that iron with stone, so iron stays only
		// at the top of each side column.
		for(int i = 0; i <= 6; i++)
		{
			for(int k = -1; k <= 8 - i; k++)
			{
				for(int j = -1; j <= 1; j++)
				{
					world.func_147465_d(xs + k, ys + i, zs + j, stone, 1, 2);
					if(j == -1 || j == 1)
					{
						world.func_147465_d(xs + k, ys + i + 1, zs + j, stone, 1, 2);
						world.func_147449_b(xs + k, ys + i + 2, zs + j, iron);
					}
				}
			}
		}
		// Shaft in column (xs, zs), overwriting the centre stones: lava at ys + 1, air at ys + 2,
		// web at ys + 3 and ys + 4, and air at ys + 5 and ys + 6. The stone at ys stays as the
		// floor, and iron flanks the shaft on both z sides at ys + 1, ys + 3 and ys + 4.
		world.func_147449_b(xs, ys + 1, zs - 1, iron);
		world.func_147449_b(xs, ys + 1, zs, lava);
		world.func_147449_b(xs, ys + 1, zs + 1, iron);
		world.func_147449_b(xs, ys + 2, zs, Blocks.field_150350_a);
		world.func_147449_b(xs, ys + 3, zs, web);
		world.func_147449_b(xs, ys + 4, zs, web);
		world.func_147449_b(xs, ys + 3, zs - 1,iron);
		world.func_147449_b(xs, ys + 4, zs - 1, iron);
		world.func_147449_b(xs, ys + 3, zs + 1,iron);
		world.func_147449_b(xs, ys + 4, zs + 1, iron);
		world.func_147449_b(xs, ys + 5, zs, Blocks.field_150350_a);
		world.func_147449_b(xs, ys + 6, zs, Blocks.field_150350_a);

		// Layer ys + 7 surrounds the shaft with stone on its x - 1 row and both z sides and leaves
		// the centre air. Layer ys + 8 is a full 3 by 3 stone cap, then field_150426_aN replaces
		// its block at (xs + 1, ys + 8, zs).
		world.func_147465_d(xs - 1, ys + 7, zs - 1, stone, 1, 2);
		world.func_147465_d(xs - 1, ys + 7, zs + 1, stone, 1, 2);
		world.func_147465_d(xs - 1, ys + 7, zs, stone, 1, 2);
		world.func_147465_d(xs, ys + 7, zs - 1, stone, 1, 2);
		world.func_147449_b(xs, ys + 7, zs, Blocks.field_150350_a);
		world.func_147465_d(xs, ys + 7, zs + 1, stone, 1, 2);

		for(int j = -1; j <= 1; j++)
		{
			for(int k = -1; k <= 1; k++)
			{
				world.func_147465_d(xs + j, ys + 8, zs + k, stone, 1, 2);
			}
		}
		world.func_147449_b(xs + 1, ys + 8, zs, Blocks.field_150426_aN);


		// The target lands centred in the column at ys + 6. That is the air gap above the two
		// webs, with the open ys + 7 above it and the stone cap at ys + 8.
		target.func_70634_a(xs + 0.5D, ys + 6D, zs + 0.5D);

	}

	@Override
	public float func_70831_j(float par1)
	{
		// Same blend as the fuse counters. For example, last 29, current 30 and par1 0.25 give
		// 29.25 / 28 ≈ 1.04.
		return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * par1) / 28;
	}

	@Override
	public void func_70069_a(float par1)
	{
		super.func_70069_a(par1);
		// par1 1.0 adds 1.5, truncated, so a count of 10 becomes 11. Results above 25 are set to
		// 25, so a fall alone stops short of 30.
		this.timeSinceIgnited = (int) (this.timeSinceIgnited + par1 * 1.5F);

		if (this.timeSinceIgnited > 25) {
			this.timeSinceIgnited = 25;
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70014_b(par1NBTTagCompound);

		// "powered" is written only when index 17 is 1. func_70037_a always rewrites index 17 on
		// load.
		if (this.field_70180_af.func_75683_a(17) == 1)
		{
			par1NBTTagCompound.func_74757_a("powered", true);
		}

		par1NBTTagCompound.func_74777_a("Fuse", (short) this.fuseTime);
		par1NBTTagCompound.func_74776_a("ExplosionRadius", this.explosionRadius);
	}

	@Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70037_a(par1NBTTagCompound);
		this.field_70180_af.func_75692_b(17,	Byte.valueOf((byte) (par1NBTTagCompound.func_74767_n("powered") ? 1	: 0)));

		// Each key is read only when present. Otherwise the initial values 30 and 3 remain.
		if (par1NBTTagCompound.func_74764_b("Fuse"))
		{
			this.fuseTime = par1NBTTagCompound.func_74765_d("Fuse");
		}

		if (par1NBTTagCompound.func_74764_b("ExplosionRadius"))
		{
			this.explosionRadius = par1NBTTagCompound.func_74760_g("ExplosionRadius");
		}
	}

	/**
	 * Returns true if the creeper is powered by a lightning bolt.
	 */
	@Override
	public boolean func_70830_n()
	{
		return this.field_70180_af.func_75683_a(17) == 1;
	}

	/**
	 * Called when a lightning bolt hits the entity.
	 */
	@Override
	public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
	{
		this.func_70081_e(1);
		this.field_70180_af.func_75692_b(17, Byte.valueOf((byte) 1));
	}

	@Override
	public void func_70645_a(DamageSource par1DamageSource) {
		super.func_70645_a(par1DamageSource);
		// Only a player-attributed source gives credit, and only the first EntityAttackBlock in
		// field_72996_f gets the 10.
		if (par1DamageSource.func_76346_g() instanceof EntityPlayer)
		{
			Iterator iterator = this.field_70170_p.field_72996_f.iterator();
			
			while (iterator.hasNext()) {
				Object entity = iterator.next();
				
				if (entity instanceof EntityAttackBlock) {
					((EntityAttackBlock) entity).addTP(10);
					
					return;
				}
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	public int func_70070_b(float par1)
	{
	    // 15 << 20 | 15 << 4 is 15728640 | 240 = 15728880, the same whatever par1 is. SideOnly
	    // limits the method to the client.
	    return 15 << 20 | 15 << 4;
	}
	
	
	
	@Override
	public float func_70013_c(float par1)
	{
		// A constant 50F whatever par1 is.
		return 50F;
	}
}
