/*
 * A creeper variant that explodes once its own fuse counter reaches 30, with a three times larger
 * blast when slot 17 of its data watcher holds 1. On the side where field_72995_K is false, it
 * then builds a small tree of Takumi wood and leaves where it stood. The constructor stacks
 * vanilla and mod AI tasks. func_70071_h_ drives the fuse with the private timeSinceIgnited and
 * lastActiveTime pair, and func_70831_j blends those two for the swell amount. Slot 17 is the one
 * powered flag shared by the lightning handler, the NBT write/read pair and func_70830_n. A player
 * kill gives 10 points to the first EntityAttackBlock in the world's entity list.
 */
package bravivan.Takumi.mobs.Entity;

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
public class EntityForestCreeper
  extends EntityCreeper
{
  /**
   * Fuse counter: grows by func_70832_p() on each func_70071_h_ call and is held within 0..30;
   * reaching 30 sets off the explosion.
   */
  private int timeSinceIgnited;
  /**
   * Value of timeSinceIgnited at the start of the latest update, used as the starting point of the
   * blend in func_70831_j.
   */
  private int lastActiveTime;
  
  public EntityForestCreeper(World par1World)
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
    // A second swell task shares priority 1 with the vanilla one, and the target list gains an
    // EntityAttackBlock targeter at priority 1, so attack blocks can be chosen as well as players.
    this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
    this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));
  }
  
  public boolean func_70650_aV()
  {
    return true;
  }
  
  protected void func_110147_ax()
  {
    super.func_110147_ax();
    func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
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
  
  @Override
	protected void func_145780_a(int x, int y, int z, Block block)
  {
    func_85030_a("mob.creeper.step", 0.15F, 1.0F);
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
public void func_70071_h_()
  {
    // Fuse logic runs only while func_70089_S() is true; the parent update at the end runs either
    // way.
    if (func_70089_S()) {
		// watcher slot 17 is the powered flag
		if (this.field_70170_p.func_72911_I()) {
			// Nothing in the update clears this flag, so a single thundering check keeps the
			// creeper powered until NBT without "powered" is loaded.
			func_70096_w().func_75692_b(17, (byte)1);
		}
		if (func_146078_ca()) {
			func_70829_a(1);
		}
		// Saved before the counter moves so func_70831_j can blend the old and new values.
		this.lastActiveTime = this.timeSinceIgnited;
		int i = func_70832_p();
		// The fuse sound plays only when a positive state meets a counter of zero, so it sounds
		// once per ignition rather than on every update.
		if ((i > 0) && (this.timeSinceIgnited == 0)) {
			func_85030_a("random.fuse", 1.0F, 0.5F);
		}
		// A negative func_70832_p() lowers the counter, and the clamp below stops it at 0.
		// Example: counter 2 with state -1 gives 1, then 0, then stays at 0.
		this.timeSinceIgnited += i;
		if (this.timeSinceIgnited < 0) {
			this.timeSinceIgnited = 0;
		}
		// At 30 the counter is pinned and the explosion happens in this same update; the fuseTime
		// field plays no part in this check.
		if (this.timeSinceIgnited >= 30) {
			this.timeSinceIgnited = 30;
			// Blast size is 1.5 times this multiplier. Example: powered gives 1.5 × 3 = 4.5,
			// unpowered gives 1.5.
			int r = func_70830_n() ? 3 : 1;
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.5F * r, false);
			}
			// func_70106_y() runs on both sides before the tree is built; the position fields are
			// still read afterwards to place it.
			func_70106_y();
			if (!this.field_70170_p.field_72995_K) {
				// The tree stands in the block column the creeper stood in.
				buildtree(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v), this.field_70170_p);
			}
		}
	}
    super.func_70071_h_();
  }
  
  // places a small tree of Takumi wood and leaves at the given position
  protected void buildtree(int ox, int oy, int oz, World W) {
	  // Layout relative to (ox, oy, oz): a trunk from oy to oy+4; a plus of four leaves around it
	  // at oy+3; at oy+4 a 5x5 leaf layer with the four corners left out and the trunk in the
	  // centre; and a plus of five leaves at oy+5. No cell is checked before it is set.
	  int bloX = ox, bloY = oy, bloZ = oz;
	  W.func_147449_b(bloX,bloY,bloZ, BraviVanCore.TakumiWoods);
	  W.func_147449_b(bloX,bloY+1,bloZ, BraviVanCore.TakumiWoods);
	  W.func_147449_b(bloX,bloY+2,bloZ, BraviVanCore.TakumiWoods);
	  W.func_147449_b(bloX,bloY+3,bloZ, BraviVanCore.TakumiWoods);
	  W.func_147449_b(bloX-1,bloY+3,bloZ, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX,bloY+3,bloZ-1, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX+1,bloY+3,bloZ, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX,bloY+3,bloZ+1, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX,bloY+4,bloZ, BraviVanCore.TakumiWoods);
	  W.func_147449_b(bloX-2,bloY+4,bloZ-1, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX-2,bloY+4,bloZ, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX-2,bloY+4,bloZ+1, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX-1,bloY+4,bloZ-2, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX-1,bloY+4,bloZ-1, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX-1,bloY+4,bloZ, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX-1,bloY+4,bloZ+1, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX-1,bloY+4,bloZ+2, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX,bloY+4,bloZ-2, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX,bloY+4,bloZ-1, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX,bloY+4,bloZ+1, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX,bloY+4,bloZ+2, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX+1,bloY+4,bloZ-2, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX+1,bloY+4,bloZ-1, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX+1,bloY+4,bloZ, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX+1,bloY+4,bloZ+1, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX+1,bloY+4,bloZ+2, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX+2,bloY+4,bloZ-1, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX+2,bloY+4,bloZ, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX+2,bloY+4,bloZ+1, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX,bloY+5,bloZ, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX-1,bloY+5,bloZ, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX,bloY+5,bloZ-1, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX+1,bloY+5,bloZ, BraviVanCore.TakumiLeaves);
	  W.func_147449_b(bloX,bloY+5,bloZ+1, BraviVanCore.TakumiLeaves);
  }
  
  @Override
  public float func_70831_j(float par1)
  {
    // Linear blend from lastActiveTime to timeSinceIgnited by par1, divided by 28. Example: last
    // 10, now 11 and par1 0.5 give 10.5 / 28 ≈ 0.375. At the cap of 30 the result is 30 / 28 ≈
    // 1.07.
    return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * par1) / 28.0F;
  }
  
  @Override
  protected void func_70069_a(float par1)
  {
    super.func_70069_a(par1);
    // A fall adds par1 × 1.5 to the counter, truncated to int; par1 4.2 takes 0 to 6. The cap of
    // 25 keeps the fall itself below the 30 that triggers the explosion.
    this.timeSinceIgnited = ((int)(this.timeSinceIgnited + par1 * 1.5F));
    if (this.timeSinceIgnited > 25) {
		this.timeSinceIgnited = 25;
	}
  }
  
    /**
     * Both fields are written to and read from NBT as "Fuse" and "ExplosionRadius". The update
     * uses its fixed 30 and the powered multiplier instead of them.
     */
    private int fuseTime = 40;
    private float explosionRadius = 3.0F;
    
    @Override
	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);

        // Only a set flag is written; func_70037_a writes 0 to slot 17 whenever "powered" does not
        // read true.
        if (this.func_70096_w().func_75683_a(17) == 1)
        {
            par1NBTTagCompound.func_74757_a("powered", true);
        }

        // fuseTime is narrowed to short for storage.
        par1NBTTagCompound.func_74777_a("Fuse", (short)this.fuseTime);
        par1NBTTagCompound.func_74776_a("ExplosionRadius", this.explosionRadius);
    }

    @Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
        this.func_70096_w().func_75692_b(17, (byte)(par1NBTTagCompound.func_74767_n("powered") ? 1 : 0));

        // When these keys are absent, the defaults of 40 and 3.0 are kept.
        if (par1NBTTagCompound.func_74764_b("Fuse"))
        {
            this.fuseTime = par1NBTTagCompound.func_74765_d("Fuse");
        }

        if (par1NBTTagCompound.func_74764_b("ExplosionRadius"))
        {
            this.explosionRadius = par1NBTTagCompound.func_74760_g("ExplosionRadius");
        }

    }
  
  public boolean func_70830_n()
  {
    // True only when slot 17 holds exactly 1.
    return this.field_70180_af.func_75683_a(17) == 1;
  }
  
  @Override
  public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
  {
    // Lightning sets slot 17 to 1 without calling the parent's handler.
    func_70081_e(1);
    this.field_70180_af.func_75692_b(17, (byte)1);
  }

	@Override
	public void func_70645_a(DamageSource source) {
		super.func_70645_a(source);
		// The reward is given only when func_76346_g() of the source is a player; the parent's
		// death handling runs first in every case.
		if ((source.func_76346_g() instanceof EntityPlayer))
	      {
	      	// only the first attack block found gets the points
	      	Iterator iterator = this.field_70170_p.field_72996_f.iterator();
	      	while (iterator.hasNext())
	            {
	                Object entity = iterator.next();
	                if ((entity instanceof EntityAttackBlock)){
	                	((EntityAttackBlock) entity).addTP(10);
	                	// Returning here stops the scan, so at most one block gains 10, and none
	                	// does if field_72996_f holds no EntityAttackBlock.
	                	return;
	                }
	            }
	      }
	}
}
