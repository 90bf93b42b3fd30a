/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAICreeperSwell;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Watcher slots: 16 state (-1 idle, 1 swelling), 17 powered, 18 ignited. */
public class EntityCreeper extends EntityMob
{
    /**
     * Each tick the creeper state from slot 16 is added to the fuse count, and an ignited flag
     * forces that state to 1. When the count reaches fuseTime the creeper explodes, with double
     * the radius when powered, and dies. Unlike Minecraft's creeper, this stub has no
     * flint-and-steel ignition when a player interacts with it, and no music-disc drop when a
     * skeleton kills it.
     */
    private int lastActiveTime;
    private int timeSinceIgnited;
    private int fuseTime = 30;
    private float explosionRadius = 3.0F;

    public EntityCreeper(World world)
    {
        super(world);
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAICreeperSwell(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity(this, EntityOcelot.class, 6.0F, 1.0D, 1.2D));
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
    }

    /** isAIEnabled */
    public boolean func_70650_aV()
    {
        return true;
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte)-1));
        this.field_70180_af.func_75682_a(17, Byte.valueOf((byte)0));
        this.field_70180_af.func_75682_a(18, Byte.valueOf((byte)0));
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        if (this.func_70830_n())
        {
            tag.func_74757_a("powered", true);
        }
        tag.func_74777_a("Fuse", (short)this.fuseTime);
        // The radius is written as a float here, while Minecraft holds it as an int and writes
        // this key as a byte.
        tag.func_74776_a("ExplosionRadius", this.explosionRadius);
        tag.func_74757_a("ignited", this.func_146078_ca());
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(tag.func_74767_n("powered") ? 1 : 0)));
        if (tag.func_74764_b("Fuse"))
        {
            this.fuseTime = tag.func_74765_d("Fuse");
        }
        if (tag.func_74764_b("ExplosionRadius"))
        {
            this.explosionRadius = tag.func_74760_g("ExplosionRadius");
        }
        if (tag.func_74767_n("ignited"))
        {
            this.func_146079_cb();
        }
    }

    /** fall: a fall brings the fuse forward (at most to 5 ticks before the blast). */
    protected void func_70069_a(float distance)
    {
        super.func_70069_a(distance);
        this.timeSinceIgnited = (int)(this.timeSinceIgnited + distance * 1.5F);
        if (this.timeSinceIgnited > this.fuseTime - 5)
        {
            this.timeSinceIgnited = this.fuseTime - 5;
        }
    }

    /** onUpdate: adds the state to the fuse; at the fuse time it explodes and dies. */
    public void func_70071_h_()
    {
        if (this.func_70089_S())
        {
            this.lastActiveTime = this.timeSinceIgnited;
            if (this.func_146078_ca())
            {
                this.func_70829_a(1);
            }
            int i = this.func_70832_p();
            if (i > 0 && this.timeSinceIgnited == 0)
            {
                this.func_85030_a("creeper.primed", 1.0F, 0.5F);
            }
            this.timeSinceIgnited += i;
            if (this.timeSinceIgnited < 0)
            {
                this.timeSinceIgnited = 0;
            }
            if (this.timeSinceIgnited >= this.fuseTime)
            {
                this.timeSinceIgnited = this.fuseTime;
                this.explode();
            }
        }
        super.func_70071_h_();
    }

    private void explode()
    {
        if (!this.field_70170_p.field_72995_K)
        {
            boolean griefing = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
            float r = this.func_70830_n() ? this.explosionRadius * 2.0F : this.explosionRadius;
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, r, griefing);
            this.func_70106_y();
        }
    }

    /** getHurtSound */
    protected String func_70621_aR()
    {
        return "mob.creeper.say";
    }

    /** getDeathSound */
    protected String func_70673_aS()
    {
        return "mob.creeper.death";
    }

    /** attackEntityAsMob: a creeper does no melee damage. */
    public boolean func_70652_k(Entity target)
    {
        return true;
    }

    /** getPowered */
    public boolean func_70830_n()
    {
        return this.field_70180_af.func_75683_a(17) == 1;
    }

    /** getCreeperFlashIntensity */
    public float func_70831_j(float partialTicks)
    {
        return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / (float)(this.fuseTime - 2);
    }

    protected Item func_146068_u()
    {
        return Items.field_151016_H;
    }

    /** getCreeperState */
    public int func_70832_p()
    {
        return this.field_70180_af.func_75683_a(16);
    }

    /** setCreeperState */
    public void func_70829_a(int state)
    {
        this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)state));
    }

    /** onStruckByLightning: powered. */
    public void func_70077_a(EntityLightningBolt bolt)
    {
        super.func_70077_a(bolt);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
    }

    /** isIgnited (func_146078_ca) */
    public boolean func_146078_ca()
    {
        return this.field_70180_af.func_75683_a(18) != 0;
    }

    /** ignite */
    public void func_146079_cb()
    {
        this.field_70180_af.func_75692_b(18, Byte.valueOf((byte)1));
    }
}
