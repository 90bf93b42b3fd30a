/*
 * A ghast variant that keeps creeper-style state in its data watcher, with slot 18 as the creeper
 * state and slot 17 as the powered flag, and runs its own movement and firing loop in
 * func_70626_be. Each func_70071_h_ call sets the flag during thunder or in dimension
 * BraviVanCore.ConfDimensionID. When it has no target, it picks one, the first EntityAttackBlock
 * or sometimes the first player after sorting. It then runs func_70626_be on the side where
 * field_72995_K is false and steps timeSinceIgnited by the creeper state, clamped to 0..fuseTime.
 * When powered it fires stronger fireballs and returns fixed values from two display methods. A
 * player kill gives 50 points to the first attack block found.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.EntityAIGhastCreeperSwell;
import bravivan.Takumi.network.Takumi;
import bravivan.Takumi.network.Utils;

@Takumi
public class EntityGhastCreeper
  extends EntityGhast
{
  /**
   * Firing charge: rises by one per func_70626_be call while the target is visible, fires at 20
   * and then drops to -60, and otherwise drains toward 0. Above 10 it sets watcher slot 16 to 1.
   */
  public int field_70791_f;
  /**
   * Comparator built around this entity, used to order the world's player list in the update.
   */
  Utils.Sorter sort = new Utils.Sorter(this);
  
  public EntityGhastCreeper(World par1World)
  {
    super(par1World);
    this.field_70714_bg.func_75776_a(1, new EntityAIGhastCreeperSwell(this));
  }
  
  public boolean func_70650_aV()
  {
    return true;
  }
  
  @Override
  protected void func_70088_a()
  {
    super.func_70088_a();
    // 18: creeper state, 17: powered flag
    this.field_70180_af.func_75682_a(18, new Byte((byte)-1));
    this.field_70180_af.func_75682_a(17, new Byte((byte)0));
  }
  
  public void func_70014_b(NBTTagCompound par1NBTTagCompound)
  {
    super.func_70014_b(par1NBTTagCompound);
    // This class adds only the "powered" key to the tag.
    if (this.field_70180_af.func_75683_a(17) == 1) {
		par1NBTTagCompound.func_74757_a("powered", true);
	}
  }
  
  public void func_70037_a(NBTTagCompound par1NBTTagCompound)
  {
    super.func_70037_a(par1NBTTagCompound);
    this.field_70180_af.func_75692_b(17, (byte)(par1NBTTagCompound.func_74767_n("powered") ? 1 : 0));
  }
  
  public boolean getPowered()
  {
    return this.field_70180_af.func_75683_a(17) == 1;
  }
  
  public void func_70071_h_()
  {
	  if (func_70089_S()) {
		  // The flag is set when the world is thundering or when the dimension id equals
		  // BraviVanCore.ConfDimensionID; nothing here clears it.
		  if ((this.field_70170_p.func_72911_I()) || (this.field_70170_p.field_73011_w.field_76574_g == BraviVanCore.ConfDimensionID)) {
			  this.field_70180_af.func_75692_b(17, (byte)1);
		  }
		  // The search runs only while func_70638_az() is null. The first EntityAttackBlock found
		  // becomes the target, and state 1 starts the fuse counter later in this same update.
		  if (func_70638_az() == null) {
			  Iterator iterator = this.field_70170_p.field_72996_f.iterator();
			  while (iterator.hasNext())
			  {
				  Object entity = iterator.next();
				  if ((entity instanceof EntityAttackBlock))
				  {
					  func_70624_b((EntityLivingBase)entity);
					  setCreeperState(1);
					  break;
				  }
			  }
			  // On about one call in ten the players are checked too, and a match replaces the
			  // attack-block target just chosen. Collections.sort reorders field_73010_i in place.
			  if (field_70146_Z.nextInt(10) == 0) {
				  List list = this.field_70170_p.field_73010_i;
				  Collections.sort(list, this.sort);
				  // The isEmpty check keeps get(0) from throwing on an empty list; a player whose
				  // field_75098_d is true is skipped.
				  if ((!list.isEmpty()) && (list.get(0) != null) && ((list.get(0) instanceof EntityPlayer)) && (!((EntityPlayer)list.get(0)).field_71075_bZ.field_75098_d)) {
					  func_70624_b((EntityLivingBase)list.get(0));
				  }
			  }
		  }
		  if (!this.field_70170_p.field_72995_K) {
			  func_70626_be();
		  }
		  this.lastActiveTime = this.timeSinceIgnited;
		  int i = getCreeperState();
		  // The fuse sound plays once, on the update where a positive state meets a zero counter.
		  if ((i > 0) && (this.timeSinceIgnited == 0)) {
			  func_85030_a("random.fuse", 1.0F, 0.5F);
		  }
		  this.timeSinceIgnited += i;
		  if (this.timeSinceIgnited < 0) {
			  this.timeSinceIgnited = 0;
		  }
		  // The counter is clamped to 0..fuseTime (30); reaching the cap only pins it, and this
		  // method sets off no explosion.
		  if (this.timeSinceIgnited >= this.fuseTime) {
			  this.timeSinceIgnited = this.fuseTime;
		  }
	  }
    super.func_70071_h_();
  }

  public void func_70624_b(EntityLivingBase p_70624_1_)
  {
    super.func_70624_b(p_70624_1_);
    // Copies the new target into targetedEntity so func_70626_be can aim at it without waiting for
    // its own lookup.
    this.targetedEntity = p_70624_1_;
  }
  
  @Override
protected Item func_146068_u()
  {
    return Items.field_151016_H;
  }
  
  public int func_70641_bl()
  {
    return 5;
  }
  
  @SideOnly(Side.CLIENT)
  public int func_70070_b(float p_70070_1_)
  {
    // When powered, these two methods return the constants 15728880 and 1.0F instead of the
    // parent's values.
    return getPowered() ? 15728880 : super.func_70070_b(p_70070_1_);
  }
  
  public float func_70013_c(float p_70013_1_)
  {
    return getPowered() ? 1.0F : super.func_70013_c(p_70013_1_);
  }
  
  /**
   * Fuse counter and its value at the start of the last update, stepped in func_70071_h_.
   */
  private int timeSinceIgnited;
  private int lastActiveTime;
  
  protected void func_70626_be()
  {
    // On the server side at peaceful difficulty, the entity is removed.
    if ((!this.field_70170_p.field_72995_K) && (this.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL))
    {
      func_70106_y();
      func_70623_bb();
    }
    // A target closer than 9.0 by func_70032_d sets the creeper state to 1, which starts the fuse.
    if ((func_70638_az() != null) && (func_70032_d(func_70638_az()) < 9.0F)) {
		setCreeperState(1);
	}
    // Stores the charge value before this call changes it.
    this.field_70794_e = this.field_70791_f;
    // d0..d2 point from the current position to the waypoint field_70795_b/c/d, and d3 is the
    // squared distance.
    double d0 = this.field_70795_b - this.field_70165_t;
    double d1 = this.field_70796_c - this.field_70163_u;
    double d2 = this.field_70793_d - this.field_70161_v;
    double d3 = d0 * d0 + d1 * d1 + d2 * d2;
    // A new random waypoint up to 16 away on each axis is picked when the squared distance is
    // below 1 or above 3600 (60²). d0..d2 are not recomputed, so the push below still points at
    // the old waypoint.
    if ((d3 < 1.0D) || (d3 > 3600.0D))
    {
      this.field_70795_b = (this.field_70165_t + (this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
      this.field_70796_c = (this.field_70163_u + (this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
      this.field_70793_d = (this.field_70161_v + (this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
    }
    // The course is checked only when field_70797_a drops below 0; it is then moved up by 2 to 6
    // (nextInt(5) + 2).
    if (this.field_70797_a-- <= 0)
    {
      this.field_70797_a += this.field_70146_Z.nextInt(5) + 2;
      // After func_76133_a, d0/d3, d1/d3 and d2/d3 scale a push of 0.1 toward the waypoint. A
      // blocked course resets the waypoint to the current position, and the next call replaces it
      // because the squared distance is then below 1.
      d3 = MathHelper.func_76133_a(d3);
      if (isCourseTraversable(this.field_70795_b, this.field_70796_c, this.field_70793_d, d3))
      {
        this.field_70159_w += d0 / d3 * 0.1D;
        this.field_70181_x += d1 / d3 * 0.1D;
        this.field_70179_y += d2 / d3 * 0.1D;
      }
      else
      {
        this.field_70795_b = this.field_70165_t;
        this.field_70796_c = this.field_70163_u;
        this.field_70793_d = this.field_70161_v;
      }
    }
    // A target flagged by field_70128_L is dropped so the lookup below runs.
    if ((this.targetedEntity != null) && (this.targetedEntity.field_70128_L)) {
		this.targetedEntity = null;
	}
    // Without a target, or once the 20-tick cooldown runs out, the nearest player within 100
    // blocks is looked up again; with none found, the living target set in the tick (such as an
    // attack block) is aimed at.
    if ((this.targetedEntity == null) || (this.aggroCooldown-- <= 0))
    {
      this.targetedEntity = this.field_70170_p.func_72856_b(this, 100.0D);
      if (this.targetedEntity != null) {
		  this.aggroCooldown = 20;
	  }
      else if ((func_70638_az() != null) && (!func_70638_az().field_70128_L)) {
		  this.targetedEntity = func_70638_az();
	  }
    }
    // Aiming and charging happen only within 64, compared as the squared distance 4096.
    double d4 = 64.0D;
    if ((this.targetedEntity != null) && (this.targetedEntity.func_70068_e(this) < d4 * d4))
    {
      double d5 = this.targetedEntity.field_70165_t - this.field_70165_t;
      // d6 aims from this entity's vertical middle to the target's: the bottom of its bounding box
      // plus half its height.
      double d6 = this.targetedEntity.field_70121_D.field_72338_b + this.targetedEntity.field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
      double d7 = this.targetedEntity.field_70161_v - this.field_70161_v;
      // Yaw in degrees from atan2 of the x and z offsets, written to both yaw fields.
      this.field_70761_aq = (this.field_70177_z = -(float)Math.atan2(d5, d7) * 180.0F / 3.1415927F);
      if (func_70685_l(this.targetedEntity))
      {
        // World event 1007 plays when the charge is at 10, and event 1008 plays with the shot at
        // 20.
        if (this.field_70791_f == 10) {
			this.field_70170_p.func_72889_a(null, 1007, (int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v, 0);
		}
        this.field_70791_f += 1;
        if (this.field_70791_f == 20)
        {
          this.field_70170_p.func_72889_a(null, 1008, (int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v, 0);
          EntityLargeFireball entitylargefireball = new EntityLargeFireball(this.field_70170_p, this, d5, d6, d7);
          // field_92057_e = explosionStrength × 4, or × 5 when powered; with the default strength
          // of 1 that gives 4 or 5.
          int r = getPowered() ? 5 : 4;
          entitylargefireball.field_92057_e = (this.explosionStrength * r);
          double d8 = 4.0D;
          Vec3 vec3 = func_70676_i(1.0F);
          // The fireball starts 4 units out along the x and z parts of func_70676_i(1.0F), at half
          // this entity's height plus 0.5.
          entitylargefireball.field_70165_t = this.field_70165_t + vec3.field_72450_a * d8;
          entitylargefireball.field_70163_u = this.field_70163_u + this.field_70131_O / 2.0F + 0.5D;
          entitylargefireball.field_70161_v = this.field_70161_v + vec3.field_72449_c * d8;
          this.field_70170_p.func_72838_d(entitylargefireball);
          // Resetting to -60 means 80 visible steps (from -60 up to 20) pass before the next shot.
          this.field_70791_f = -60;
        }
      }
      else if (this.field_70791_f > 0) {
		  this.field_70791_f -= 1;
	  }
    }
    else
    {
      // With no target in range, the yaw follows the direction of motion.
      this.field_70761_aq = (this.field_70177_z = -(float)Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0F / 3.1415927F);
      if (this.field_70791_f > 0) {
		  this.field_70791_f -= 1;
	  }
    }
    if (!this.field_70170_p.field_72995_K)
    {
      // Slot 16 shows whether the charge is above 10 and is written only when that changes.
      byte b1 = this.field_70180_af.func_75683_a(16);
      byte b0 = (byte)(this.field_70791_f > 10 ? 1 : 0);
      if (b1 != b0) {
		  this.field_70180_af.func_75692_b(16, Byte.valueOf(b0));
	  }
    }
  }
  
  /**
   * Base multiplier for fireball strength.
   */
  private int explosionStrength = 1;
  
  private boolean isCourseTraversable(double p_70790_1_, double p_70790_3_, double p_70790_5_, double p_70790_7_)
  {
    // d4..d6 are the offset per unit of distance toward the waypoint fields. The box moves one
    // unit per step and fails on any collision. Example: distance 3.5 runs i = 1, 2, 3, so three
    // moves; distance 1 or less runs none and returns true.
    double d4 = (this.field_70795_b - this.field_70165_t) / p_70790_7_;
    double d5 = (this.field_70796_c - this.field_70163_u) / p_70790_7_;
    double d6 = (this.field_70793_d - this.field_70161_v) / p_70790_7_;
    AxisAlignedBB axisalignedbb = this.field_70121_D.func_72329_c();
    for (int i = 1; i < p_70790_7_; i++)
    {
      axisalignedbb.func_72317_d(d4, d5, d6);
      if (!this.field_70170_p.func_72945_a(this, axisalignedbb).isEmpty()) {
		  return false;
	  }
    }
    return true;
  }
  
  private Entity targetedEntity;
  /**
   * Counts down in func_70626_be and is set to 20 after a successful player lookup.
   */
  private int aggroCooldown;

	/**
	 * Upper bound for timeSinceIgnited.
	 */
	private int fuseTime = 30;
  
  public int getCreeperState()
  {
    // Slot 18 is registered as -1 in func_70088_a, so until a state is set the fuse counter counts
    // down and stays at 0.
    return this.field_70180_af.func_75683_a(18);
  }
  
  public void setCreeperState(int par1)
  {
    this.field_70180_af.func_75692_b(18, (byte)par1);
  }

  @Override
public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
  {
    // Lightning powers the ghast by setting slot 17, without calling the parent's handler.
    func_70081_e(1);
    this.field_70180_af.func_75692_b(17, (byte)1);
  }

  @Override
public boolean func_70097_a(DamageSource source, float damage)
  {
    // Damage named "inWall" or "drown" is refused by returning false; all other damage goes to the
    // parent.
    if (source.func_76355_l() == "inWall") {
		return false;
	}
    else if (source.func_76355_l() == "drown") {
		return false;
	}
    else {
		return super.func_70097_a(source, damage);
	}
  }
  
  @Override
public boolean func_70601_bi()
  {
    // The random roll comes first, so spawning is allowed on about one call in twenty. It also
    // needs the box to pass func_72855_b, no colliding boxes, and a difficulty other than
    // peaceful.
    return (this.field_70146_Z.nextInt(20) == 0) && (this.field_70170_p.func_72855_b(this.field_70121_D)) && (this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty()) && (this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL);
  }

	@Override
	public void func_70645_a(DamageSource source) {
		super.func_70645_a(source);
		// As with the forest creeper, only player kills reward a block, here with 50 points.
		if ((source.func_76346_g() instanceof EntityPlayer))
	      {
	      	// only the first attack block found gets the points
	      	Iterator iterator = this.field_70170_p.field_72996_f.iterator();
	      	while (iterator.hasNext())
	            {
	                Object entity = iterator.next();
	                if ((entity instanceof EntityAttackBlock)){
	                	((EntityAttackBlock) entity).addTP(50);
	                	return;
	                }
	            }
	      }
	}
}
