/*
 * Defines a creeper with fixed brightness whose fuse ends in an explosion, after which a cube
 * around it is rewritten into one randomly chosen solid block. The tick method keeps its own fuse
 * counter, which the swell AI's state advances and falls push forward through func_70069_a. At 30
 * it explodes with strength 6, or 10 when powered, and on the server calls buildsand with that
 * same strength. buildsand draws a block by retrying random block ids, lets BraviVanCore.TCDate
 * swap in a fixed block, then fills every breakable non-air cell. Slot 17 holds the powered flag,
 * which lightning or thunder sets and which is saved as "powered". A player kill grants 10 TP to
 * the first EntityAttackBlock.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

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
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

/**
 *
 * 呪詛クリーパー
 */
@Takumi
public class EntityRewriteCreeper extends EntityCreeper {

	private int timeSinceIgnited;//現在の爆発進行度
    private int lastActiveTime;//直前の爆発進行度

	public EntityRewriteCreeper(World par1) {
		super(par1);

        // These tasks are added on top of the parent's, and a lower number runs first. Swimming,
        // both swell tasks and the EntityAttackBlock targeting share the top priority, 1.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
        // Chases players at 1.2 times speed, at a rank below the swell tasks.
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this,1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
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
        // Runs after super so that the movement-speed attribute already exists when it is set to
        // 0.20.
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.20D);//移動速度
    }

	/**
	 * Returns the sound this mob makes while it's alive.
	 */
    protected String func_70639_aQ()
	{
        // The living and hurt sounds both use mob.creeper.say.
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

    protected void func_145780_a(int par1, int par2, int par3, Block par4)
    {
        // Plays the step sound at volume 0.15 for every step, ignoring the block and its
        // coordinates.
        this.func_85030_a("mob.creeper.step", 0.15F, 1.0F);//歩行音
    }

	@Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
     }

	@Override
    protected Item func_146068_u()
    {
        return BraviVanCore.Rods;
    }


	@Override
    protected void func_70628_a(boolean par1, int par2)
    {
		// Drops exactly one Rods stack with damage value 1 at vertical offset 0, ignoring both
		// parameters.
		this.func_70099_a(new ItemStack(this.func_146068_u(),1,1), 0.0F);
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

            // The state is -1 while defusing, so a counter of 0 would reach -1 and is held at 0
            // below.
            this.timeSinceIgnited += ignitionState;

            if (this.timeSinceIgnited < 0)
            {
                this.timeSinceIgnited = 0;
            }

            if (this.timeSinceIgnited >= 30)
            {
                this.timeSinceIgnited = 30;

                // The strength is both the blast power and buildsand's size input: 6 gives a cube
                // 24 cells wide, and 10 gives one 40 cells wide.
                int strength=6;
                if(this.func_70830_n()){
                	strength= 10;
                }
                if (!this.field_70170_p.field_72995_K)
                {
                	// The explosion runs before buildsand, so buildsand sees the world as it
                	// stands after the blast, and air cells are left alone.
                	this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, strength, false);
                    // Flooring keeps the block that holds the creeper, so at x = -3.5 the centre
                    // column is -4.
                    this.buildsand(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v),strength,field_70170_p);
                }

                // Removing the creeper keeps the counter, pinned at 30, from repeating the blast
                // on the next tick.
                this.func_70106_y();
            }
        }

        super.func_70071_h_();
	}

	/**
	 * 周囲の空気以外の壊せるブロックをランダムなブロックに置き換える
	 */
	protected void buildsand(int bx,int by,int bz,int b,World bw){
	    // This is the cube's half-width. Strength 6 gives or = 12, so each axis runs from -12 to
	    // 11: 24 cells and 13,824 positions, with the cube one cell off-centre toward negative
	    // coordinates.
	    int or=b*2;
		Block block=Blocks.field_150350_a;
    	do{
    		// Draws ids from 0 to 9,999,998 until a block is non-null, passes func_149721_r, has
    		// hardness above -1 and no tile entity for the centre's metadata, and renders in pass
    		// 0. The hardness test uses the centre coordinates.
    		block = Block.func_149729_e(field_70146_Z.nextInt(9999999));
     		}while(block == null
     				|| !block.func_149721_r()
     				|| !(block.func_149712_f(field_70170_p, bx, by, bz)>-1)
     				|| block.hasTileEntity(bw.func_72805_g(bx,by,bz))
     				|| block.func_149701_w()!=0
     				);//Overlayブロックは出なくても良いと・・・

    	// TCDate results 10 and 11 replace the random choice with a fixed block, and any other
    	// result keeps the random one.
    	int date = BraviVanCore.TCDate(field_70170_p,false);
    	if(date==10){
    		block=Blocks.field_150423_aK;
    	}else if(date==11){
    		block=Blocks.field_150414_aQ;
    	}

    	for (int x=or*-1;(x < 1*or);x++){
        	int px=x+bx;
        	for (int y=or*-1;(y< 1*or);y++){
        		int py=y+by;
        	    for (int z=or*-1;(z< 1*or);z++){
    	        int pz=z+bz;
    	            // Only cells that are not air and have hardness above -1 are replaced. Every
    	            // replaced cell gets the same block, with metadata 0 and flag 2.
    	            if(!(bw.func_147439_a(px, py, pz).isAir(field_70170_p, px, py, pz))
    	    				&& bw.func_147439_a(px, py, pz).func_149712_f(field_70170_p, px, py, pz)>-1){
    	            	bw.func_147465_d(px, py, pz, block, 0, 2);//2つ目の引き数はメタ、3つ目は更新の有無
    	    		}

    	         }
    	    }
    	}
	}

	/**
     * Params: (Float)Render tick. Returns the intensity of the creeper's flash when it is ignited.
     */
    @Override
    public float func_70831_j(float par1)
    {
        // Uses a fixed divisor of 28 regardless of fuseTime. Counters 13 and 14 at par1 = 0.5 give
        // 13.5 / 28 ≈ 0.48, and the capped 30 gives about 1.07.
        return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * par1) / 28.0F;//爆発時間(30)
    }
    /**
     *
     * Called when the entity falls.
     */
    @Override
	protected void func_70069_a(float par1)
    {
        super.func_70069_a(par1);
        // Adds 1.5 fuse ticks per unit of fall distance, truncated, so a fall of 10 from a counter
        // of 0 gives 15.
        this.timeSinceIgnited = (int)((float) this.timeSinceIgnited + par1 * 1.5F);

        // The cap of 25 sits below the detonation point of 30, so a fall alone never finishes the
        // fuse. A counter already above 25 is pulled back to 25 by any fall.
        if (this.timeSinceIgnited > 25)
        {
            this.timeSinceIgnited = 25;
        }
    }


    private int fuseTime = 30;
    private float explosionRadius = 3;//爆発範囲
    @Override
	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);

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
        // A save without the powered key sets slot 17 to 0, which clears any flag that was set
        // before the read.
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


    @Override
	public boolean func_70830_n()
    {
        // The tick's choice of strength and the NBT saving go through this same slot.
        return this.field_70180_af.func_75683_a(17) == 1;
    }


    /**
     * Called when a lightning bolt hits the entity.
     */
    @Override
	public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
    {
        this.func_70081_e(1);
        // Lightning sets slot 17 to 1, which raises the next fuse blast from 6 to 10 and widens
        // buildsand's cube from 24 to 40 cells.
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
    }

    /**
     * Called when the mob's health reaches 0.
     */
    @Override
	public void func_70645_a(DamageSource par1DamageSource)
    {
        super.func_70645_a(par1DamageSource);

        // A player kill gives 10 TP to only the first EntityAttackBlock in the loaded list, and no
        // explosion happens on death.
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

    /**
     * Gets the brightness of the creper.
     */
	@Override
    public float func_70013_c(float par1){
        // Returns 50 for every partial tick, independent of the light around the entity.
        return 50.0F;
	}

	/**
     * Gets how bright this entity is.
     */
	@SideOnly(Side.CLIENT)
    public int func_70070_b(float par1)
    {
        // Returns a fixed packed value rather than sampling the light at the entity's position.
        return 15728880;
    }
}
