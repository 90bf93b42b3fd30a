package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

/**
 * 周囲を円状に爆破するクリーパー
 *
 */
@Takumi
public class EntityRoundCreeper extends EntityCreeper {

	private int timeSinceIgnited;   //現在の爆発進行度
    private int lastActiveTime;     //直前の爆発進行度（アニメーション用、描画用）

	public EntityRoundCreeper(World par1) {
		super(par1);
		//大きさ変更
        func_70105_a(0.9F, 1.3F);

        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAICreeperSwell(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this,1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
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

	/**
	 * 以下、クリーパーの音関連処理
	 */

	/**
	 * 生きているときの音
	 */
    protected String func_70639_aQ()
	{
        return "mob.creeper.say";
    }
	/**
	 * 怪我をしたときの音
	 */
    protected String func_70621_aR()
	{
        return "mob.creeper.say";
    }

	/**
	 * 死亡時の音
	 */
    protected String func_70673_aS()
	{
        return "mob.creeper.death";
    }

    protected void func_145780_a(int par1, int par2, int par3, Block par4)
    {
        this.func_85030_a("mob.creeper.step", 0.15F, 1.0F);//歩行音
    }

	@Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
     }

    /**
     * Drop 1 item of this mob's type. par1 - Whether this mob was recently killed by the player.
     */
    @Override
    protected void func_70628_a(boolean par1, int par2)
    {
        int j = 1;

        // The loop runs once, dropping a single func_146068_u item whatever the arguments.
        for (int k = 0; k < j; ++k)
        {
            this.func_145779_a(this.func_146068_u(), 1);
        }
    }

    /**
     * Called to update the entity's position/logic.
     */
	@Override
	public void func_70071_h_(){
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

            // This is saved before the counter moves so the flash can blend the two ticks.
            this.lastActiveTime = this.timeSinceIgnited;
            int ignitionState = this.func_70832_p();

            if (ignitionState > 0 && this.timeSinceIgnited == 0)
            {
                this.func_85030_a("random.fuse", 1.0F, 0.5F);
            }

            this.timeSinceIgnited += ignitionState;

            if (this.timeSinceIgnited < 0)
            {
                this.timeSinceIgnited = 0;
            }

            // Detonation follows fuseTime, so a loaded Fuse changes both the timing and the flash
            // scale.
            if (this.timeSinceIgnited >= this.fuseTime)
            {
                this.timeSinceIgnited = this.fuseTime;
                // Each blast has strength 2.5, or 4 when powered.
                float r=2.5F;			//範囲
                if(this.func_70830_n())  r=4;
				// Places blasts on a ring of radius 40 around the creeper. For each x, z =
				// floor(sqrt(1600 - x²)), so x = 24 gives z = 32. Both +z and -z get one, 162
				// blasts in all. At x = ±40 z is 0, so the same spot is hit twice. The blasts
				// run only on the server.
				if (!this.field_70170_p.field_72995_K)
				{
					for(int x=-40;x<=40;x++){
						// Spacing widens near the ends of the ring: x = 39 gives z = 8, while x = 40
						// gives 0.
						int z=(int)Math.sqrt(40*40-x*x);
						// The height comes from func_72976_f at the column that holds that point.
						field_70170_p.func_72876_a(this, field_70165_t+x, field_70170_p.func_72976_f(MathHelper.func_76128_c(field_70165_t+x),MathHelper.func_76128_c(field_70161_v+z)),field_70161_v+z, r, true);
						field_70170_p.func_72876_a(this, field_70165_t+x, field_70170_p.func_72976_f(MathHelper.func_76128_c(field_70165_t+x),MathHelper.func_76128_c(field_70161_v-z)),field_70161_v-z, r, true);
					}
				}

                this.func_70106_y();
            }
        }

        super.func_70071_h_();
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

        par1NBTTagCompound.func_74777_a("Fuse", (short)this.fuseTime);
        par1NBTTagCompound.func_74776_a("ExplosionRadius", this.explosionRadius);

    }

    @Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(par1NBTTagCompound.func_74767_n("powered") ? 1 : 0)));

        // Fuse and ExplosionRadius override the defaults only when the key is present. A loaded
        // Fuse moves the detonation point in the tick.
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

    /**
     * Params: (Float)Render tick. Returns the intensity of the creeper's flash when it is ignited.
     */
    @Override
	@SideOnly(Side.CLIENT)
    public float func_70831_j(float par1)
    {
        // With fuseTime 30 the divisor is 28, so progress 14 gives 0.5. A loaded Fuse of 2 makes
        // the divisor zero.
        return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * par1) / (float)(this.fuseTime - 2);
    }

    /**
     * Called when a lightning bolt hits the entity.
     */
    @Override
	public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
    {
        this.func_70081_e(1);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
    }

    /**
     * Called when the mob's health reaches 0.
     */
    @Override
	public void func_70645_a(DamageSource par1DamageSource)
    {
        super.func_70645_a(par1DamageSource);
        // Only a player-caused death adds 10 to the first EntityAttackBlock found.
        if (par1DamageSource.func_76346_g() instanceof EntityPlayer)
        {
        	for (Object entity:field_70170_p.field_72996_f){
				if(entity instanceof EntityAttackBlock){
					((EntityAttackBlock) entity).addTP(10);
					break;
				}
			}
        }
    }
}
