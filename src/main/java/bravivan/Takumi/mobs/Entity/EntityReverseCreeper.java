/*
 * Defines a creeper whose own fuse ends by dropping 32 to 63 creeperblock items, giving 50 TP to
 * the first EntityAttackBlock in the loaded entity list, and removing itself. The tick method
 * keeps its own fuse counter in private fields and advances it by the state the swell AI sets. It
 * also remembers the previous tick's counter so that func_70831_j can blend the two into a smooth
 * client flash. Data-watcher slot 17 holds the powered flag, which lightning or a thundering world
 * sets and which is saved as "powered" and read back on load. When a player kills it, it explodes
 * with strength 10, or 15 when powered.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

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

/**
 * 反転したクリーパー
 *
 */
@Takumi
public class EntityReverseCreeper extends EntityCreeper {

	private int lastActiveTime;//直前の爆発進行度
    private int timeSinceIgnited;//現在の爆発進行度

	public EntityReverseCreeper(World par1) {
		super(par1);

        // Tasks go into field_70714_bg and targets into field_70715_bh, and a lower number runs
        // first. Swimming, both swell tasks and the EntityAttackBlock targeting therefore share
        // the top priority, 1.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIWander(this,1.0D));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        // Players are targeted only at priority 3, below the EntityAttackBlock targeting added at
        // priority 1.
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, false));
        this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
        this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}

    /**
     * Returns true if the newer Entity AI code should be run//AIを新版にする
     */
    public boolean func_70650_aV()
	{
        return true;
    }

	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
    }


	@Override
    public EnumCreatureAttribute func_70668_bt()
    {
        // UNDEFINED keeps attribute-specific weapon bonuses, such as those against undead or
        // arthropods, from applying to it.
        return EnumCreatureAttribute.UNDEFINED;
     }

	@Override
    protected Item func_146068_u()
    {
        // The fuse-end drop in the tick also calls this, so changing the item changes both drops.
        return Item.func_150898_a(BraviVanCore.creeperblock);//設置
    }





    private int fuseTime = 30;
    private float explosionRadius = 3;//爆発範囲
    @Override
	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);

        // The key is written only when powered. On load a missing key restores slot 17 to 0.
        if (this.field_70180_af.func_75683_a(17) == 1)
        {
            par1NBTTagCompound.func_74757_a("powered",true);
        }

        // Fuse is cast to short, so a fuseTime above 32767 would wrap when it is saved.
        par1NBTTagCompound.func_74777_a("Fuse", (short)this.fuseTime);
        par1NBTTagCompound.func_74776_a("ExplosionRadius", this.explosionRadius);

    }

    @Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(par1NBTTagCompound.func_74767_n("powered") ? 1 : 0)));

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
     * 元のサブクラスでの処理(EntityCreeper)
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
    public float func_70831_j(float par1)
    {
        // Interpolates between the previous and current counters by the partial tick and divides
        // by fuseTime - 2. With counters 10 and 11, par1 = 0.5 and the default fuse of 30, this
        // gives 10.5 / 28 = 0.375. The counter is capped at 30, so the value tops out near 30 / 28
        // ≈ 1.07.
        return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * par1) / (float)(this.fuseTime - 2);
    }

    /**
     * Called when a lightning bolt hits the entity.
     */
    @Override
	public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
    {
        this.func_70081_e(1);
        // Lightning sets slot 17 to 1, which raises the death explosion's strength from 10 to 15.
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
    }

    /**
     * Called to update the entity's position/logic.
     */
	@Override
	public void func_70071_h_(){
		 // The fuse step is skipped once func_70089_S is false, but the inherited update at the
		 // end still runs every tick.
		 if (this.func_70089_S())
        {
            if (this.field_70170_p.func_72911_I())
            {
                // A thundering world powers the creeper again on every tick. Nothing in this class
                // clears the flag except loading NBT that lacks the key.
                this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
            }

            if (this.func_146078_ca())
            {
                // Forces the state to 1, so the counter keeps rising even when the swell AI is not
                // driving it.
                this.func_70829_a(1);
            }

            // This is saved before the counter moves so the flash can blend the two ticks.
            this.lastActiveTime = this.timeSinceIgnited;
            int ignitionState = this.func_70832_p();

            // The fuse sound plays only on the first step up from 0, so a counter that falls back
            // to 0 and restarts hisses again.
            if (ignitionState > 0 && this.timeSinceIgnited == 0)
            {
                this.func_85030_a("random.fuse", 1.0F, 0.5F);
            }

            this.timeSinceIgnited += ignitionState;

            // The state is negative while defusing, so from 0 a state of -1 would give -1, which
            // is held at 0.
            if (this.timeSinceIgnited < 0)
            {
                this.timeSinceIgnited = 0;
            }

            // Detonation checks the fixed 30, not fuseTime, so a Fuse loaded from NBT changes only
            // the flash scale.
            if (this.timeSinceIgnited >= 30)
            {
                this.timeSinceIgnited = 30;
                if (!this.field_70170_p.field_72995_K)
                {
                    // The drop runs only on the server, and nextInt(32) + 32 gives a count from 32
                    // to 63.
                    this.func_145779_a(this.func_146068_u(),field_70146_Z.nextInt(32)+32);
                }

				// Only the first EntityAttackBlock found gets the 50 TP, and this loop runs on
				// both sides.
				for(Object entity:field_70170_p.field_72996_f){
					if(entity instanceof EntityAttackBlock){
						((EntityAttackBlock) entity).addTP(50);
						break;
					}
				}

                // Without this removal, the counter, pinned at 30, would repeat the drop on the
                // next tick.
                this.func_70106_y();
            }
        }

        super.func_70071_h_();
	}

    /**
     * Called when the mob's health reaches 0.
     */
    @Override
	public void func_70645_a(DamageSource par1DamageSource)
    {
        super.func_70645_a(par1DamageSource);

        // The explosion happens only when the damage source's entity is a player. The parent's
        // death handling has already run by this point.
        if (par1DamageSource.func_76346_g() instanceof EntityPlayer)
        {
            int strength=10;
            if(this.func_70830_n()){
            	strength=15;
            }
            if (!this.field_70170_p.field_72995_K)
            {
            	this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, strength, true);
            }

            this.func_70106_y();
        }
    }

}
