/*
 * Defines a creeper variant that runs its own fuse. Each living tick it advances a counter, and at
 * 30 it explodes with strength 6, or 12 when powered, on the server, then removes itself. It only
 * targets attackers and EntityAttackBlock instances, and explosion damage never reaches it. A
 * player who kills it takes damage equal to their maximum health minus 1 and gets a chat message,
 * and the first loaded EntityAttackBlock gains 50 TP. Lightning or the world check func_72911_I
 * sets the powered flag at data-watcher index 17, and NBT stores that flag.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAICreeperSwell;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityLuckyCreeper extends EntityCreeper
{
    private int timeSinceIgnited;
    private int lastActiveTime;

	public EntityLuckyCreeper(World world) {
		super(world);
        // Lower numbers run first. The collide attack at priority 2 chases only a current player
        // target, and no task picks players on sight, so such a target comes only from the hurt-by
        // tasks at priorities 1 and 3.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false));
        this.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity(this, EntityOcelot.class, 6.0F, 1.0D, 1.2D));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
        this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
	}
	
	public boolean func_70650_aV(){
		return true;
	}

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Super runs first so that the attribute's base value exists before it is changed to 0.2.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
    }

    protected String func_70639_aQ()
    {
        return "mob.creeper.say";
    }

    protected String func_70621_aR()
    {
        return "mob.creeper.say";
    }

    protected String func_70673_aS()
    {
        return "mob.creeper.death";
    }

    protected void func_145780_a(int par1, int par2, int par3, Block par4)
    {
        // Footsteps play at volume 0.15, whatever block is stepped on.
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
        return Items.field_151016_H;
    }
    
    @Override
    public void func_70645_a(DamageSource source){
        super.func_70645_a(source);
        
        if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityPlayer) {
            EntityPlayer entityplayer = (EntityPlayer)source.func_76346_g();
            // A killer with a maximum health of 20 is dealt 19, from a damage source tied to this
            // creeper.
            entityplayer.func_70097_a(DamageSource.func_76358_a(this), entityplayer.func_110138_aP() - 1);

            // The message is the player's display name plus the translated text of
            // "bravivan.message.luck", sent only when field_72995_K is false, the server side.
            if(!this.field_70170_p.field_72995_K)entityplayer.func_145747_a(new ChatComponentText(entityplayer.getDisplayName() + " " + StatCollector.func_74838_a("bravivan.message.luck")));

            // The break means only the first EntityAttackBlock in the world's loaded-entity list
            // gains the 50 TP; if none is loaded, nothing is credited.
            for(Iterator iterator = this.field_70170_p.field_72996_f.iterator(); iterator.hasNext();)
            {
                Object object = iterator.next();
                if(object instanceof EntityAttackBlock){
                    ((EntityAttackBlock)object).addTP(50);
                    break;
                }
            }
        }
    }

    /**
     * Called frequently so the entity can update its state every tick as required. For example, zombies and skeletons
     * use this to react to sunlight and start to burn.
     */
    @Override
    public void func_70071_h_()
    {
        if (this.func_70089_S())
        {
            if(this.field_70170_p.func_72911_I())this.field_70180_af.func_75692_b(17, (byte) 1);

            if (this.func_146078_ca())
            {
                this.func_70829_a(1);
            }

            // Stored before the step is added so that func_70831_j can interpolate from the
            // previous tick's value.
            this.lastActiveTime = this.timeSinceIgnited;
            int i = this.func_70832_p();

            if (i > 0 && this.timeSinceIgnited == 0)
            {
                this.func_85030_a("random.fuse", 1.0F, 0.5F);
            }

            // The step i from func_70832_p is added each tick; a negative step lowers the counter,
            // but the clamp below stops it at 0.
            this.timeSinceIgnited += i;

            if (this.timeSinceIgnited < 0)
            {
                this.timeSinceIgnited = 0;
            }

            // The limit is the literal 30, not fuseTime. fuseTime defaults to 40 and is only
            // saved; func_70831_j divides by 30 - 2, so a full fuse reads 30 / 28.
            if (this.timeSinceIgnited >= 30)
            {
                this.timeSinceIgnited = 30;
                // The strength depends only on the powered flag, 6 normally or 12 when powered;
                // the saved explosionRadius is not used here.
                int j = this.func_70830_n() ? 12 : 6;

                if (!this.field_70170_p.field_72995_K)
                {
                    // The explosion is created only on the server side, centred on the creeper's
                    // position with strength j and its last flag true, while removal below runs on
                    // both sides.
                    this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, j, true);
                }

                // Once removed, func_70089_S fails on later ticks, so this branch cannot explode
                // again.
                this.func_70106_y();
            }
        }

        super.func_70071_h_();
    }    
    
    
    /**
     * Kept across saves through the "Fuse" and "ExplosionRadius" keys, and missing keys on load
     * leave these defaults.
     */
    private int fuseTime = 40;
    private float explosionRadius = 3;

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);

        if (this.field_70180_af.func_75683_a(17) == 1)
        {
            compound.func_74757_a("powered", true);
        }

        compound.func_74777_a("Fuse", (short)this.fuseTime);
        compound.func_74776_a("ExplosionRadius", this.explosionRadius);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // An absent "powered" key reads as false, so loading always overwrites the flag at index
        // 17.
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(compound.func_74767_n("powered") ? 1 : 0)));

        if (compound.func_74764_b("Fuse"))
        {
            this.fuseTime = compound.func_74765_d("Fuse");
        }

        if (compound.func_74764_b("ExplosionRadius"))
        {
            this.explosionRadius = compound.func_74760_g("ExplosionRadius");
        }
    }

    @Override
    /**
     * Returns true if the creeper is powered.
     */
    public boolean func_70830_n()
    {
        return this.field_70180_af.func_75683_a(17) == 1;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public float func_70831_j(float par1)
    {
        // Interpolates by the partial tick par1 over a fixed 28; e.g. last 20, now 21, par1 0.25
        // gives 20.25 / 28 ≈ 0.72.
        return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * par1) / (30 - 2);
    }

    /**
     * Called when a lightning bolt hits the entity.
     */
    @Override
    public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
    {
        // Takes func_70081_e(1) and sets the powered flag itself rather than calling the
        // EntityCreeper handler.
        this.func_70081_e(1);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float p_85721_2_)
    {
        // Any source for which func_94541_c holds is refused with false before reaching super, so
        // blasts, including those of nearby creepers, deal no damage.
        if (source.func_94541_c())
        {
            return false;
        }else{
        	return super.func_70097_a(source, p_85721_2_);
        }
    }

}
