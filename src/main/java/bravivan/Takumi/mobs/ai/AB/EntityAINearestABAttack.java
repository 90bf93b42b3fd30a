/*
 * Chooses the nearest EntityAttackBlock around a creature as an EntityAITarget task. func_75250_a
 * passes a random gate and collects candidates in a box sized by func_111175_f. It filters them
 * through targetEntitySelector and sorts them with Sorter by distance from the owner. func_75249_e
 * then sets the chosen targetEntity as the target and sends the owner toward it.
 */
package bravivan.Takumi.mobs.ai.AB;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

import bravivan.Takumi.item.Entity.EntityAttackBlock;

public class EntityAINearestABAttack extends EntityAITarget {
	/**
	 * Always EntityAttackBlock, because the targetType constructor argument is never stored.
	 */
	private final Class targetClass;
	/**
	 * With a positive n, a check proceeds only when nextInt(n) == 0, so n = 10 passes about one
	 * check in ten. Zero or less skips the gate.
	 */
	private final int targetChance;
	private final EntityAINearestABAttack.Sorter theNearestAttackableTargetSorter;
	 private final IEntitySelector targetEntitySelector;
	 private EntityLivingBase targetEntity;
	private final boolean checkSight;
	 private static final String __OBFID = "CL_00001620";
	 public EntityAINearestABAttack(EntityCreature owner, Class targetType, int chance, boolean checkSight){
		  // Defaults onlyNearby to false.
		  this(owner, targetType, chance, checkSight, false);
		 }
	 public EntityAINearestABAttack(EntityCreature owner, Class targetType, int chance, boolean checkSight, boolean onlyNearby){
		  // Defaults to no extra selector.
		  this(owner, targetType, chance, checkSight, onlyNearby, null);
		 }
	 public EntityAINearestABAttack(EntityCreature owner, Class targetType, int chance, boolean checkSight, boolean onlyNearby,
			   final IEntitySelector selector){
		  super(owner, checkSight, onlyNearby);
		  this.checkSight = checkSight;
		this.targetClass = EntityAttackBlock.class;
		  this.targetChance = chance;
		  this.theNearestAttackableTargetSorter = new EntityAINearestABAttack.Sorter(owner);
		  // Mutex bits 8.
		  this.func_75248_a(8);
		  this.targetEntitySelector = new IEntitySelector(){
		   private static final String __OBFID = "CL_00001621";
		   public boolean func_82704_a(Entity entity){
		    // Accepts only living entities. They must pass the optional selector and then the
		    // inherited func_75296_a check called with false.
		    return !(entity instanceof EntityLivingBase)?false:(selector !=null && !selector.func_82704_a(entity)?false:EntityAINearestABAttack.this.func_75296_a((EntityLivingBase)entity, false));
		   }
		  };
		 }
	 public boolean func_75250_a(){
		  if(this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0){
		   return false;
		  }else{
		   double range = this.func_111175_f();
		   // The search box is the owner's bounding box grown by range on x and z and by 4 on y.
		   List list = this.field_75299_d.field_70170_p.func_82733_a(this.targetClass, this.field_75299_d.field_70121_D.func_72314_b(range, 4.0D, range), this.targetEntitySelector);
		   // Nearest first, so index 0 is the closest; an empty list leaves the task idle.
		   Collections.sort(list, this.theNearestAttackableTargetSorter);
		   if(list.isEmpty()){
		    return false;
		   }else{
		    this.targetEntity = (EntityLivingBase)list.get(0);
		    return true;
		   }
		  }
		 }
	 public void func_75249_e(){
		  if(this.field_75299_d.func_70635_at().func_75522_a(this.targetEntity)){
		   this.field_75299_d.func_70624_b(this.targetEntity);
		  }
		  // The returned path is discarded; movement comes from the move helper and the coordinate
		  // path request, both at the owner's field_111263_d attribute value.
		  this.field_75299_d.func_70661_as().func_75494_a(this.targetEntity);
		  this.field_75299_d.func_70605_aq().func_75642_a(this.targetEntity.field_70165_t, this.targetEntity.field_70163_u, this.targetEntity.field_70161_v, this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		  // If the coordinate path request fails, the move target is set again, this time using
		  // func_75638_b from the move helper as the speed.
		  if(!this.field_75299_d.func_70661_as().func_75492_a(this.targetEntity.field_70165_t, this.targetEntity.field_70163_u, this.targetEntity.field_70161_v, this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())){
		   this.field_75299_d.func_70605_aq().func_75642_a(this.targetEntity.field_70165_t, this.targetEntity.field_70163_u, this.targetEntity.field_70161_v, this.field_75299_d.func_70605_aq().func_75638_b());
		  }
		  super.func_75249_e();
		 }
	 protected double func_111175_f(){
		  IAttributeInstance iattributeinstance = this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
		  // Only the attribute's presence counts: present gives 256 on each horizontal side,
		  // absent gives 16, and its value is never read.
		  return iattributeinstance == null?16.0D:256.0D;
		 }
	 public static class Sorter implements Comparator {
		  private final Entity theEntity;
		  private static final String __OBFID = "CL_00001622";
		  public Sorter(Entity entity){
		   this.theEntity = entity;
		  }
		  /**
		   * Orders by func_70068_e from the owner, nearest first. Equal values return 0, and
		   * Collections.sort is stable, so tied entries keep their list order.
		   */
		  public int compare(Entity first, Entity second){
		   double firstDistance = this.theEntity.func_70068_e(first);
		   double secondDistance = this.theEntity.func_70068_e(second);
		   return firstDistance < secondDistance?-1:(firstDistance>secondDistance?1:0);
		  }
		  /**
		   * The raw Comparator entry used by Collections.sort casts both arguments to Entity, so
		   * non-entity elements throw ClassCastException.
		   */
		  public int compare(Object first, Object second){
		   return this.compare((Entity)first, (Entity)second);
		  }
		 }
	}
