/*
 * Defines a creeper variant that keeps its own ignition counter, save data and death reward
 * alongside the parent creeper. Each tick, func_70071_h_ moves the private counter by the step
 * from func_70832_p and clamps it to [0, fuseTime] before the parent update runs. func_70831_j
 * turns the counter and its previous value into the flash level. Slot 17 of field_70180_af is the
 * powered flag shared by the lightning hook, the tick, func_70830_n and the NBT pair. A death
 * caused by a player credits 50 to one EntityAttackBlock.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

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
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityVirusCreeper extends EntityCreeper
{
    /**
     * Value of timeSinceIgnited on the previous tick
     */
    private int lastActiveTime;

    /**
     * The amount of time since the creeper was close enough to the player to ignite
     */
    private int timeSinceIgnited;

    /**
     * After super(world), adds two swell tasks at priority 1 to field_70714_bg. field_70715_bh
     * gets a player target at 3, an EntityAttackBlock target at 1 and hurt-by entries at 1 and 4.
     */
    public EntityVirusCreeper(World world)
    {
    	super(world);
    	   this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
           this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
           this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
           this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
           this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
           this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, false));
           this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
           this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
           this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
    }

    /**
     * Returns true if the newer Entity AI code should be run
     */
    public boolean func_70650_aV()
    {
        return true;
    }

    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }

    /**
     * Returns the item dropped on death.
     */
    @Override
    protected Item func_146068_u()
    {
        return Item.func_150898_a(BraviVanCore.creeperblock);
    }

    /**
     * Fuse length in ticks, default 30: the tick caps the counter at it and func_70831_j divides
     * by fuseTime - 2. It and explosionRadius round-trip through NBT as Fuse and ExplosionRadius.
     */
    private int fuseTime = 30;
    private float explosionRadius = 3.0F;

    @Override
    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);

        if (this.field_70180_af.func_75683_a(17) == 1)
        {
            tag.func_74757_a("powered", true);
        }

        tag.func_74777_a("Fuse", (short)this.fuseTime);
        tag.func_74776_a("ExplosionRadius", this.explosionRadius);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        // Slot 17 is rewritten on every load: 1 when the saved powered key is true, 0 otherwise.
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(tag.func_74767_n("powered") ? 1 : 0)));

        // Absent keys leave the current values, which are the defaults 30 and 3.0 on a fresh
        // entity.
        if (tag.func_74764_b("Fuse"))
        {
            this.fuseTime = tag.func_74765_d("Fuse");
        }

        if (tag.func_74764_b("ExplosionRadius"))
        {
            this.explosionRadius = tag.func_74760_g("ExplosionRadius");
        }
    }

    /**
     * Returns true if the creeper is powered.
     */
    @Override
    public boolean func_70830_n()
    {
        return this.field_70180_af.func_75683_a(17) == 1;
    }

    /**
     * Params: (Float)Render tick. Returns the intensity of the creeper's flash when it is ignited.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public float func_70831_j(float partialTicks)
    {
        // Interpolates the counter between the last two ticks and divides by fuseTime - 2. With
        // previous 10, current 11, partialTicks 0.5 and fuse 30 this gives 10.5 / 28 = 0.375, and
        // a full counter of 30 gives about 1.07.
        return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / (float)(this.fuseTime - 2);
    }    

    @Override
    public void func_70077_a(EntityLightningBolt lightningBolt)
    {
         this.func_70081_e(1);
         // super is not called, so a strike runs only func_70081_e(1) and this flag write.
         this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
    }
    
    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
    	if(this.func_70089_S()){
            if (this.field_70170_p.func_72911_I())
            {
            	this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
            }
    	
            if (this.func_70089_S())
            {
                // Captured before the step so that func_70831_j has both the previous and the
                // current counter.
                this.lastActiveTime = this.timeSinceIgnited;

                if (this.func_146078_ca())
                {
                    this.func_70829_a(1);
                }

                int i = this.func_70832_p();

                // The primed sound fires only on the tick the counter leaves 0 with a positive
                // step.
                if (i > 0 && this.timeSinceIgnited == 0)
                {
                    this.func_85030_a("creeper.primed", 1.0F, 0.5F);
                }

                this.timeSinceIgnited += i;

                // Clamped to [0, fuseTime]: with fuse 30, 29 plus 1 becomes 30 and stays there,
                // and 0 minus 1 is reset to 0. Reaching the cap sets off nothing in this class.
                if (this.timeSinceIgnited < 0)
                {
                    this.timeSinceIgnited = 0;
                }

                if (this.timeSinceIgnited >= this.fuseTime)
                {
                    this.timeSinceIgnited = this.fuseTime;
                }
            }
    	}

        super.func_70071_h_();
    }

    /**
     * Called when the mob's health reaches 0.
     */
    @Override
    public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source);

        if (source.func_76346_g() instanceof EntityPlayer)
        {
            // Stops at the first EntityAttackBlock in field_72996_f, so with several only one gets
            // the 50, and with none nothing is credited.
            Iterator iterator = field_70170_p.field_72996_f.iterator();

            while (iterator.hasNext())
            {
                Object obj = iterator.next();

                if (obj instanceof EntityAttackBlock)
                {
                    ((EntityAttackBlock)obj).addTP(50);
                    return;
                }
            }
        }
    }
}
