/*
 * Defines a creeper variant that, once its own ignition counter reaches 30, explodes with radius 6
 * when powered or 2 otherwise, removes itself, and grows a small tree of gunpowder ore and creeper
 * blocks where it stood. The tick method drives the counter from the swelling state and reads data
 * slot 17 as the powered flag. The explosion and the tree are made only where the world's
 * field_72995_K flag is false. Falling adds to the same counter; save, load and the lightning
 * handler share slot 17; and a player kill gives points to one attack block in the world.
 */
package bravivan.Takumi.mobs.Entity;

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
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityNaturalCreeper extends EntityCreeper {
	/**
	 * Ignition count in ticks, kept between 0 and 30 by the tick method and capped at 25 whenever
	 * a fall adds to it.
	 */
	private int timeSinceIgnited;
	private int lastActiveTime;
	
	/**
	 * Registers tasks on both lists with shared priorities: swimming and both swell tasks at 1,
	 * and in the second list two hurt-by target tasks at 1 and 3 beside the EntityAttackBlock
	 * target at 1.
	 */
	public EntityNaturalCreeper(World par1World) {
		super(par1World);
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this,
        		EntityPlayer.class, 1.2D, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, 
        		EntityPlayer.class, 1, true));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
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
	protected void func_110147_ax()
    {
        // super runs first so the parent's attributes are set up before this one's base value is
        // changed to 0.2.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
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
        return Items.field_151016_H;
    }
    
    @Override
    public void func_70071_h_(){
    	 if (this.func_70089_S()){
             // thunderstorms make the creeper powered
             if (this.field_70170_p.func_72911_I()){
                 this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
             }
             if (this.func_146078_ca()){
                 this.func_70829_a(1);
             }

             // Keeping the previous count lets the render fraction interpolate between ticks.
             this.lastActiveTime = this.timeSinceIgnited;
             int j = this.func_70832_p();
             // The fuse sound plays only on a swell that starts from zero.
             if (j > 0 && this.timeSinceIgnited == 0){
                 this.func_85030_a("random.fuse", 1.0F, 0.5F);
             }
             // j can be negative; e.g. a count of 3 with j = -1 drops to 2, and 0 with j = -1 is
             // raised back to 0.
             this.timeSinceIgnited += j;
             if (this.timeSinceIgnited < 0){
                 this.timeSinceIgnited = 0;
             }
             // The limit here is the fixed 30, not fuseTime, so a loaded Fuse value does not
             // change when this branch fires.
             if (this.timeSinceIgnited >= 30){
                 this.timeSinceIgnited = 30;
                 // Powered creepers, with slot 17 at 1, get radius 6; the rest get 2.
                 int radius = this.func_70830_n() ? 6 : 2;
                 // The blast is made only where field_72995_K is false, while func_70106_y below
                 // runs on both sides.
                 if (!this.field_70170_p.field_72995_K){
                	 this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, radius, false);
                 }
                 this.func_70106_y();
                 // The tree is built after the explosion, so the blast cannot remove its blocks.
                 if(!this.field_70170_p.field_72995_K){
                 // Flooring keeps the block that holds the creeper, so x = -3.7 builds at -4.
                 buildtree(MathHelper.func_76128_c(this.field_70165_t),MathHelper.func_76128_c(this.field_70163_u),MathHelper.func_76128_c(this.field_70161_v),this.field_70170_p);
                 }
                 
             }

         }
    	 // The parent's tick still runs, even on the tick that removed this creeper.
    	 super.func_70071_h_();
    }
    
    // grows a small tree with a gunpowder ore trunk and creeper block leaves
	protected void buildtree(int ox, int oy, int oz,World world){
    	// Sets 34 blocks without checking what is already there: a trunk from oy to oy+4, a plus
    	// of 4 leaves at oy+3, a 5x5 layer minus its corners and trunk (20 leaves) at oy+4, and a
    	// plus of 5 leaves at oy+5; e.g. origin (-4, 64, 10) tops out at (-4, 69, 10).
    	Block powerblockid = BraviVanCore.gunore;
    	Block creeperblockid = BraviVanCore.creeperblock;
    	int bloX = ox;
    	int bloY = oy;
    	int bloZ = oz;
    	
    	// The trunk's first four ore blocks run from oy to oy+3; the fifth, at oy+4, is placed
    	// after the oy+3 leaves.
    	world
    	.func_147449_b(bloX, bloY, bloZ, powerblockid);
    	world
    	.func_147449_b(bloX, bloY+1, bloZ, powerblockid);
    	world
    	.func_147449_b(bloX, bloY+2, bloZ, powerblockid);
    	world
    	.func_147449_b(bloX, bloY+3, bloZ, powerblockid);
    	// Leaves at oy+3 touch the trunk on its four sides.
    	world
    	.func_147449_b(bloX - 1, bloY+3, bloZ, creeperblockid);
    	world
    	.func_147449_b(bloX , bloY+3, bloZ - 1, creeperblockid);
    	world
    	.func_147449_b(bloX + 1, bloY+3, bloZ, creeperblockid);
    	world
    	.func_147449_b(bloX , bloY+3, bloZ + 1, creeperblockid);
    	world
    	.func_147449_b(bloX, bloY+4, bloZ, powerblockid);
    	// Layer oy+4 spans columns x-2 to x+2; the outer columns skip z-2 and z+2, so the four
    	// corners stay open.
    	world
    	.func_147449_b(bloX - 2, bloY+4, bloZ - 1, creeperblockid);
    	world
    	.func_147449_b(bloX - 2, bloY+4, bloZ, creeperblockid);
    	world
    	.func_147449_b(bloX - 2, bloY+4, bloZ + 1, creeperblockid);
    	world
    	.func_147449_b(bloX - 1, bloY+4, bloZ - 2, creeperblockid);
    	world
    	.func_147449_b(bloX - 1, bloY+4, bloZ - 1, creeperblockid);
    	world
    	.func_147449_b(bloX - 1, bloY+4, bloZ, creeperblockid);
    	world
    	.func_147449_b(bloX - 1, bloY+4, bloZ + 1, creeperblockid);
    	world
    	.func_147449_b(bloX - 1, bloY+4, bloZ + 2, creeperblockid);
    	world
    	.func_147449_b(bloX, bloY+4, bloZ - 2, creeperblockid);
    	world
    	.func_147449_b(bloX, bloY+4, bloZ - 1, creeperblockid);
    	world
    	.func_147449_b(bloX, bloY+4, bloZ + 1, creeperblockid);
    	world
    	.func_147449_b(bloX, bloY+4, bloZ + 2, creeperblockid);
    	world
    	.func_147449_b(bloX + 1, bloY+4, bloZ - 2, creeperblockid);
    	world
    	.func_147449_b(bloX + 1, bloY+4, bloZ - 1, creeperblockid);
    	world
    	.func_147449_b(bloX + 1, bloY+4, bloZ, creeperblockid);
    	world
    	.func_147449_b(bloX + 1, bloY+4, bloZ + 1, creeperblockid);
    	world
    	.func_147449_b(bloX + 1, bloY+4, bloZ + 2, creeperblockid);
    	world
    	.func_147449_b(bloX + 2, bloY+4, bloZ - 1, creeperblockid);
    	world
    	.func_147449_b(bloX + 2, bloY+4, bloZ, creeperblockid);
    	world
    	.func_147449_b(bloX + 2, bloY+4, bloZ + 1, creeperblockid);
    	// The top plus of five sits directly over the trunk.
    	world
    	.func_147449_b(bloX, bloY+5, bloZ, creeperblockid);
    	world
    	.func_147449_b(bloX - 1, bloY+5, bloZ, creeperblockid);
    	world
    	.func_147449_b(bloX, bloY+5, bloZ - 1, creeperblockid);
    	world
    	.func_147449_b(bloX + 1, bloY+5, bloZ, creeperblockid);
    	world
    	.func_147449_b(bloX, bloY+5, bloZ + 1, creeperblockid);
    }
    
    @Override
	public float func_70831_j(float par1)
    {
        // Same interpolation as the tick count, divided by a fixed 28; e.g. last 27, now 29,
        // fraction 0.5 gives 28 / 28 = 1.0.
        return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * par1) / (float)(30 - 2);
    }
    
    @Override
    protected void func_70069_a(float par1)
    {
        super.func_70069_a(par1);
        // Adds 1.5 times the argument and truncates, then caps at 25; e.g. 10 + 4 × 1.5 = 16,
        // while 20 + 6 × 1.5 = 29 is cut to 25.
        this.timeSinceIgnited = (int)((float)this.timeSinceIgnited + par1 * 1.5F);

        if (this.timeSinceIgnited > 25)
        {
            this.timeSinceIgnited = 25;
        }
    }
    
    /**
     * Default 40 unless a save's Fuse key replaces it.
     */
    private int fuseTime = 40;
    private float explosionRadius = 3.0F;
    
    @Override
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);

        // Writes the powered key only when slot 17 is 1.
        if (this.field_70180_af.func_75683_a(17) == 1)
        {
            par1NBTTagCompound.func_74757_a("powered", true);
        }

        par1NBTTagCompound.func_74777_a("Fuse", (short)this.fuseTime);
        par1NBTTagCompound.func_74776_a("ExplosionRadius", this.explosionRadius);
    }
    
    @Override
    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(par1NBTTagCompound.func_74767_n("powered") ? 1 : 0)));

        // Missing keys leave the defaults of 40 and 3.0 in place.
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
    
    @Override
    public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
    {
        // Overrides the parent's response without calling super: calls func_70081_e(1) and marks
        // the creeper powered in slot 17.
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
        	// Only the first EntityAttackBlock in the world's list gets the 50 points; if there is
        	// none, the kill gives nothing.
        	for(Object o : this.field_70170_p.field_72996_f){
        	 if(o instanceof EntityAttackBlock){
        		 ((EntityAttackBlock)o).addTP(50);
        		 break;
        	 }
        	}
        	
        }
    }
}
