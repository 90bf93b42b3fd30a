/*
 * Defines a creeper variant that keeps its own ignition counter and, when that count reaches the
 * fuse length, plays a music record at its block on the client; this class's code sets off no
 * explosion of its own. The tick method reads data slot 17 as the powered flag, advances the
 * counter from the swelling state, and then hands off to the parent's tick. Save, load, the
 * powered query and the lightning handler read and write that same slot. When a player kills it,
 * points go to one attack block found in the world.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.ai.EntityAICreeperSwell;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityMusicCreeper extends EntityCreeper {
	/**
	 * Ignition count in ticks, held between 0 and fuseTime; being private, it is separate from any
	 * counter the parent class keeps.
	 */
	private int timeSinceIgnited;
	/**
	 * Count from the previous tick: the render fraction interpolates from it, and the record check
	 * compares it to the fuse.
	 */
	private int lastActiveTime;
	
	/**
	 * Fills both task lists; the ABCreeperSwell task and the EntityAttackBlock targeting are added
	 * last, sharing priority 1 with swimming and hurt-by targeting.
	 */
	public EntityMusicCreeper(World par1World) {
		super(par1World);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAICreeperSwell(this));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, 
				EntityPlayer.class, 1, true));
		this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this,
				EntityAttackBlock.class, 1, false));
	}

	@Override
	public boolean func_70650_aV()
    {
        return true;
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
    protected void func_145780_a(int par1, int par2, int par3, Block par4)
    {
        this.func_85030_a("mob.creeper.step", 0.15F, 1.0F);
    }
    
    @Override
	public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }
    
    @Override
    protected Item func_146068_u()
    {
        return Items.field_151096_cd;
    }
    
    @Override
    protected void func_70628_a(boolean par1, int par2)
    {
        // Ignores both arguments and drops the item from func_146068_u with a count of 1.
        this.func_145779_a(this.func_146068_u(), 1);
    }
    
    @Override
    public void func_70071_h_()
    {
        if (this.func_70089_S())
        {
            // thunderstorms make the creeper powered
            if (this.field_70170_p.func_72911_I())
            {
                this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
            }

            if (this.func_146078_ca())
            {
                this.func_70829_a(1);
            }

            // Saving the old count before adding lets the fuse check below tell whether this is
            // the first tick at the limit.
            this.lastActiveTime = this.timeSinceIgnited;
            int i = this.func_70832_p();

            // The fuse sound plays only when swelling starts from a count of zero, not on every
            // swelling tick.
            if (i > 0 && this.timeSinceIgnited == 0)
            {
                this.func_85030_a("random.fuse", 1.0F, 0.5F);
            }

            // i can be negative and shrink the count; e.g. 5 plus -1 gives 4, while 0 plus -1 is
            // raised back to 0 below.
            this.timeSinceIgnited += i;

            if (this.timeSinceIgnited < 0)
            {
                this.timeSinceIgnited = 0;
            }

            if (this.timeSinceIgnited >= this.fuseTime)
            {
                this.timeSinceIgnited = this.fuseTime;
                
                // play a music disc at the creeper's position on the client, only on the tick the
                // count reaches the fuse, so the held count does not restart it
                if(FMLCommonHandler.instance().getSide().isClient() && this.lastActiveTime < this.fuseTime){
                // Flooring plays it in the block that holds the creeper, so x = -0.5 plays at -1.
                Minecraft.func_71410_x().field_71441_e.func_72934_a("records.13", MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v));
                }
            }
        }

        // The parent's tick runs after this logic on every call, alive or not.
        super.func_70071_h_();
    }
    
    /**
     * Ticks needed to reach the fuse; 30 unless a save's Fuse key replaces it.
     */
    private int fuseTime = 30;
    private float explosionRadius = 3.0F;
    
    @Override
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);

        // Slot 17 holds the powered flag as a byte; the key is written only when it is 1.
        if (this.field_70180_af.func_75683_a(17) == 1)
        {
            par1NBTTagCompound.func_74757_a("powered", true);
        }

        // Stored as a short, the same width the load path reads back.
        par1NBTTagCompound.func_74777_a("Fuse", (short)this.fuseTime);
        par1NBTTagCompound.func_74776_a("ExplosionRadius", this.explosionRadius);
    }
    
    @Override
    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(par1NBTTagCompound.func_74767_n("powered") ? 1 : 0)));

        // Both keys are optional, so a save without them keeps the field defaults of 30 and 3.0.
        if (par1NBTTagCompound.func_74764_b("Fuse"))
        {
            this.fuseTime = par1NBTTagCompound.func_74765_d("Fuse");
        }

        if (par1NBTTagCompound.func_74764_b("ExplosionRadius"))
        {
            this.explosionRadius = par1NBTTagCompound.func_74760_g("ExplosionRadius");
        }
    }
    
    @Override
	public boolean func_70830_n()
    {
        return this.field_70180_af.func_75683_a(17) == 1;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
	public float func_70831_j(float par1)
    {
        // Interpolates between last and current counts by the partial fraction, then divides by
        // fuseTime - 2; e.g. last 14, now 16, fraction 0.5 gives 15 / 28, about 0.54.
        return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * par1) / (this.fuseTime - 2);
    }
    
    @Override
    public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
    {
        // Replaces the parent's lightning response without calling super: it calls func_70081_e(1)
        // and sets the powered flag in slot 17.
        this.func_70081_e(1);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
    }
    
    @Override
    public void func_70645_a(DamageSource par1DamageSource)
    {
        super.func_70645_a(par1DamageSource);

        // reward the first attack block in the world when killed by a player
        if (par1DamageSource.func_76346_g() instanceof EntityPlayer)
        {
        	// Walks the world's entity list in order and stops at the first EntityAttackBlock, so
        	// with several only one gains 10, and with none nothing happens.
        	for(Object o : this.field_70170_p.field_72996_f){
        	 if(o instanceof EntityAttackBlock){
        		 ((EntityAttackBlock)o).addTP(10);
        		 break;
        	 }
        	}
        }
    }
}
