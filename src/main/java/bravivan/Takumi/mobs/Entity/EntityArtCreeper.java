/*
 * Defines a creeper-like mob whose fuse ends in an explosion followed by a block swap: solid,
 * breakable blocks in a cube around it are replaced with randomly chosen full-cube blocks. The
 * tick logic tracks a fuse in timeSinceIgnited. At 30 it picks radius 6, or 10 when powered,
 * explodes with that strength on the server, hands the same value to buildsand and removes itself.
 * buildsand calls getRandBlock for each replaced position and lets BraviVanCore.TCDate override
 * the choice. Slot 17 of the data watcher is the powered flag shared by the tick, NBT, lightning
 * and radius code, and a player kill credits the first EntityAttackBlock.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import net.minecraft.block.Block;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityArtCreeper extends EntityCreeper{
	/**
	 * Fuse progress in ticks, clamped to 0..30 by the update method and to at most 25 by the fall
	 * handler.
	 */
	private int timeSinceIgnited;
	private int lastActiveTime;
	/**
	 * Sets up the same tasks as a creeper plus the AB swell task and EntityAttackBlock targeting,
	 * both at priority 1.
	 */
	public EntityArtCreeper(World world) {
		super(world);
		field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
		field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this,EntityPlayer.class, 1.2D, false));
		field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
		field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
		field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));

		field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
		field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));

	}

	public boolean func_70650_aV()
	{
		return true;
	}

	@Override
	protected void func_110147_ax()
	{
        super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
	}

	@Override
	protected String func_70639_aQ()
	{
		return "mob.creeper.say";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.creeper.say";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.creeper.death";
	}

    @Override
	protected void func_145780_a(int x, int y, int z, Block block)
    {
        this.func_85030_a("mob.creeper.step", 0.15F, 1.0F);
    }


    @Override
	public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }

    protected Item func_146068_u()
    {
        return BraviVanCore.Rods;
    }

    @Override
    protected void func_70628_a(boolean recentlyHit, int lootingLevel)
    {
		// Drops one stack of BraviVanCore.Rods with count 1 and damage value 1, at height offset
		// 0; recentlyHit and lootingLevel are not used.
		this.func_70099_a(new ItemStack(this.func_146068_u(), 1, 1),0F);

	}

    @Override
	public void func_70071_h_()
    {
        if (this.func_70089_S())
        {
            if (this.field_70170_p.func_72911_I())
            {
                // func_72911_I returning true sets the powered flag, which raises the radius
                // picked below.
                this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
            }

            if (this.func_146078_ca())
            {
                this.func_70829_a(1);
            }

            this.lastActiveTime = this.timeSinceIgnited;
            // The per-tick fuse change; a negative value winds the fuse back.
            int i = this.func_70832_p();

            if (i > 0 && this.timeSinceIgnited == 0)
            {
                this.func_85030_a("random.fuse", 1.0F, 0.5F);
            }

            this.timeSinceIgnited += i;

            if (this.timeSinceIgnited < 0)
            {
                this.timeSinceIgnited = 0;
            }

            // Once the fuse reaches 30 the explosion, block swap and removal all happen in this
            // same tick.
            if (this.timeSinceIgnited >= 30)
            {
                this.timeSinceIgnited = 30;
                // Example: unpowered r is 6, so the explosion has strength 6 and buildsand covers
                // 24 blocks per side; powered gives 10 and 40.
                int r =this.func_70830_n() ? 10 : 6;

                if (!this.field_70170_p.field_72995_K)
                {
                    this.field_70170_p.func_72876_a(this ,this.field_70165_t, this.field_70163_u, this.field_70161_v,  r , false);
                    // The position is truncated with (int), which rounds toward zero, so at
                    // negative coordinates the centre sits one block nearer to 0 than the floor
                    // would give.
                    this.buildsand((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v, r, this.field_70170_p);
                }
                // Runs outside the server check, so both sides remove the creeper once the fuse is
                // full.
                func_70106_y();

            }
        }

        super.func_70071_h_();
    }

    /**
     * Replaces every non-air, breakable block within twice the given range
     * with a random full-cube block, or a seasonal block on special dates.
     */
    protected void buildsand(int ox, int oy, int oz, int size, World world)
    {
        int x;
        int y;
        int z;
        // Example: size 6 gives range 12, so x, y and z each run from -12 to 11, which is 24 *
        // 24 * 24 = 13824 positions. Size 10 gives 40 cubed = 64000 positions. The upper bound
        // is exclusive, so the positive side reaches one block less.
        int searchRange = size*2;
        for (x = -1 * searchRange; x < 1 * searchRange; x++)
        {
            for (y = -1 * searchRange; y < 1 * searchRange; y++)
            {
                for (z = -1 * searchRange; z < 1 * searchRange; z++)
                {
                    Block block = null;
                    // A position qualifies only when it is not air and its hardness is above -1,
                    // so blocks reporting -1 are left untouched.
                    if (!world.func_147439_a(x + ox , y + oy , z + oz ).isAir(this.field_70170_p, x + ox , y + oy , z + oz ) && world.func_147439_a(x + ox , y + oy , z + oz).func_149712_f(this.field_70170_p, x + ox , y + oy , z + oz ) > -1F)
                    {
                        // A fresh random block is drawn for each qualifying position, so
                        // neighbouring blocks usually differ; the date lookup also runs per
                        // position.
                        block = getRandBlock(world, ox, oy, oz);
                        int date = BraviVanCore.TCDate(this.field_70170_p, false);
                        if (date == 10)block = Blocks.field_150423_aK;
                        else if (date == 11)block = Blocks.field_150414_aQ;
                        // Placed with metadata 0 and flag 2, only on the server.
                        if (!this.field_70170_p.field_72995_K)world.func_147465_d(x + ox , y + oy , z + oz , block , 0 , 2);
                    }
                }
            }
        }
    }

    /**
     * Picks a random breakable full-cube block without a tile entity
     * and with render pass 0.
     */
    private Block getRandBlock(World world, int ox, int oy, int oz) {
		// Starts as field_150350_a only so the variable is assigned; the loop always replaces it.
		Block block = Blocks.field_150350_a;

        do
        {
            // Draws IDs from 0 to 4095, the game's block ID range. A null result (no block at that
            // ID) is rejected, and the loop only ends when some registered block passes every check.
            block = Block.func_149729_e(this.field_70146_Z.nextInt(4096));
        }
        while (block == null || !block.func_149721_r() || !(block.func_149712_f(field_70170_p, ox, oy, oz) > -1F) || block.hasTileEntity(world.func_72805_g(ox, oy, oz)) || block.func_149701_w() != 0);

		return block;
	}

	/**
     * Returns the intensity of the creeper flash (unrelated to actual light
     * level)
     */
    @Override
	public float func_70831_j(float partialTicks)
    {
        // Example: lastActiveTime 29, timeSinceIgnited 30, partialTicks 1 gives 30 / 28, about
        // 1.07.
        return (((float)this.lastActiveTime + ((float)this.timeSinceIgnited - (float)this.lastActiveTime) * partialTicks) / 28.0F);
    }

    /**
     * Advances the fuse after a fall, capped at 25.
     */
    @Override
	protected void func_70069_a(float distance)
    {
        super.func_70069_a(distance);
        // Example: a fall of 4 adds 6 ticks; the result is truncated to int before the cap of 25.
        this.timeSinceIgnited = (int)((float)this.timeSinceIgnited + distance * 1.5F);

        if (this.timeSinceIgnited > 25)
        {
            this.timeSinceIgnited = 25;
        }
    }
    /**
     * Saved as the Fuse tag; the tick code compares against the literal 30.
     */
    private int fuseTime =30;
    private float explosionRadius =3;
    /**
     * Writes subclass entity data to NBT.
     */
    @Override
	public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);

        // powered is written only when set, and reading treats a missing tag as false.
        if (this.field_70180_af.func_75683_a(17) == 1)
        {
            tag.func_74757_a("powered", true);
        }

        tag.func_74777_a("Fuse", (short)this.fuseTime);
        tag.func_74776_a("ExplosionRadius", this.explosionRadius);
    }

    /**
     * Reads subclass entity data from NBT.
     */
    @Override
	public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        // Always overwrites slot 17, so an entity loaded from a tag without powered ends up
        // unpowered.
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(tag.func_74767_n("powered") ? 1 : 0)));

        if (tag.func_74764_b("Fuse"))
        {
            this.fuseTime = tag.func_74765_d("Fuse");
        }

        if (tag.func_74764_b("ExplosionRadius"))
        {
            this.explosionRadius = tag.func_74760_g("ExplosionRadius");
        }
    }


    @Override
	public boolean func_70830_n()
    {
        return this.field_70180_af.func_75683_a(17) == 1;
    }

	@Override
	public void func_70077_a(EntityLightningBolt lightningBolt)
    {
        // Any lightning strike sets the powered flag, so the next blast uses radius 10.
        this.func_70081_e(1);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
    }

	public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source);

        // a player kill gives the first attack block 10 TP
        if (source.func_76346_g() instanceof EntityPlayer)
        {

    		// Scans the loaded entity list and stops after crediting the first EntityAttackBlock,
    		// or when the list is exhausted.
    		Iterator iterator = this.field_70170_p.field_72996_f.iterator();

            while (true)
            {
                Object entity;

                do
                {
                    if (!iterator.hasNext())
                    {
                        return;
                    }
                    entity = iterator.next();
                }
                while (!(entity instanceof EntityAttackBlock));
                if(entity instanceof EntityAttackBlock)((EntityAttackBlock)entity).addTP( 10 );
        		return;
            }
        }
    }

	@Override
	@SideOnly(Side.CLIENT)
    public int func_70070_b(float partialTicks){return 15728880;}

	@Override
	public float func_70013_c(float partialTicks){return(50F);}

}
