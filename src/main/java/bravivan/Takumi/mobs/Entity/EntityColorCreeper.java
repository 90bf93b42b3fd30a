/*
 * Defines an EntityCreeper subclass that keeps its own fuse counter and, when the count runs out,
 * first rerolls the metadata of the blocks around it and then calls func_72876_a with a final
 * false argument. func_70071_h_ drives the count, and on reaching 30 it picks radius 6 when byte
 * 17 of field_70180_af is 1 and 3 otherwise. It calls recolorBlocks and func_72876_a only where
 * field_72995_K is false. NBT keeps the powered flag and the fuse and radius fields, and a player
 * kill grants addTP(100) to the first EntityAttackBlock in the world's entity list.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureAttribute;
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
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityColorCreeper
  extends EntityCreeper
{
  /**
   * Fuse counter raised by func_70832_p() in func_70071_h_, floored at 0 and clamped at 30, and
   * also raised by func_70069_a up to 25.
   */
  private int timeSinceIgnited;
  /**
   * Value of timeSinceIgnited before this tick's increment, used for interpolation in
   * func_70831_j.
   */
  private int lastActiveTime;
  
  public EntityColorCreeper(World world)
  {
    super(world);
    // field_70714_bg holds three tasks at priority 1 (EntityAISwimming, EntityAICreeperSwell and
    // EntityAIABCreeperSwell), and field_70715_bh targets EntityAttackBlock at priority 1
    // alongside EntityAIHurtByTarget, ahead of players at 3.
    this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
    this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
    this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, 
      EntityPlayer.class, 2.0D, true));
    this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
    this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
    this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
    this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(
      this, EntityPlayer.class, 1, false));
    this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
    this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
    this.field_70715_bh.func_75776_a(1, 
      new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, 
      false));
  }
  
  public boolean func_70650_aV()
  {
    return true;
  }
  
  protected String func_70621_aR()
  {
    return "mob.creeper.say";
  }
  
  protected String func_70673_aS()
  {
    return "mob.creeper.death";
  }
  
  public EnumCreatureAttribute func_70668_bt()
  {
    return EnumCreatureAttribute.UNDEFINED;
  }
  
  public void func_70071_h_()
  {
    if (func_70089_S())
    {
      if (this.field_70170_p.func_72911_I()) {
        this.field_70180_af.func_75692_b(17, 
          Byte.valueOf((byte)1));
      }
      this.lastActiveTime = this.timeSinceIgnited;
      if (func_146078_ca()) {
        func_70829_a(1);
      }
      int i = func_70832_p();
      // The sound plays only on leaving 0 with a positive step; negative steps count down to a
      // floor of 0.
      if ((i > 0) && (this.timeSinceIgnited == 0)) {
        func_85030_a("random.fuse", 1.0F, 0.5F);
      }
      this.timeSinceIgnited += i;
      if (this.timeSinceIgnited < 0) {
        this.timeSinceIgnited = 0;
      }
      if (this.timeSinceIgnited >= 30)
      {
        this.timeSinceIgnited = 30;
        // Inside the server-only branch, recolorBlocks runs with the same radius as the explosion,
        // before the blast.
        int r = func_70830_n() ? 6 : 3;
        if (!this.field_70170_p.field_72995_K)
        {
          recolorBlocks((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v, r, this.field_70170_p);
          
          this.field_70170_p.func_72876_a(this, this.field_70165_t, 
            this.field_70163_u, this.field_70161_v, r, false);
        }
        // func_70106_y runs on both sides once the count hits 30, while the block changes and
        // func_72876_a happen only where field_72995_K is false.
        func_70106_y();
      }
    }
    super.func_70071_h_();
  }
  
  // Gives every block around the given point a random metadata variant
  public void recolorBlocks(int ox, int oy, int oz, int size, World world)
  {
    // Runs its loop only when FMLCommonHandler reports Side.CLIENT; where it reports Side.SERVER
    // the method returns without touching any block.
    if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
    {
      // The range is 1.5 × size truncated, and each axis is half-open. Size 3 gives a range of
      // 4, so offsets run -4..3, which is 8 per axis and 512 blocks. Size 6 gives 18³ = 5832
      // blocks.
      int searchRange = (int)(1.5D * size);
      for (int x = -1 * searchRange; x < 1 * searchRange; x++)
      {
        int blockX = x + ox;
        for (int y = -1 * searchRange; y < 1 * searchRange; y++)
        {
          int blockY = y + oy;
          for (int z = -1 * searchRange; z < 1 * searchRange; z++)
          {
            int blockZ = z + oz;
            Block block = this.field_70170_p.func_147439_a(blockX, blockY, 
              blockZ);
            // A fresh list is filled by func_149666_a for each block's Item; with 16 entries it
            // yields a random index 0..15, written with func_72921_c and flag 2, and an empty list
            // leaves the block unchanged. The value written is the list index, not anything read
            // from the list's entries.
            List list = new ArrayList();
            block.func_149666_a(Item.func_150898_a(block), null, list);
            if (list.size() > 0) {
              this.field_70170_p.func_72921_c(blockX, blockY, blockZ, 
                this.field_70146_Z.nextInt(list.size()), 2);
            }
          }
        }
      }
    }
  }
  
  /**
   * lastActiveTime 0, timeSinceIgnited 2 and partialTicks 0.5 give 1 / 28 ≈ 0.036, and the clamped
   * count of 30 gives about 1.07.
   */
  public float func_70831_j(float partialTicks)
  {
    return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * 
      partialTicks) / 28.0F;
  }
  
  /**
   * Adds distance × 1.5, truncated, and caps at 25, so this method alone never reaches the 30 that
   * fires in func_70071_h_; a distance of 3 from 0 gives 4.
   */
  protected void func_70069_a(float distance)
  {
    super.func_70069_a(distance);
    this.timeSinceIgnited = ((int)(this.timeSinceIgnited + distance * 1.5F));
    if (this.timeSinceIgnited > 25) {
      this.timeSinceIgnited = 25;
    }
  }
  
  private int fuseTime = 40;
  private float explosionRadius = 3.0F;
  
  /**
   * Writes "powered" only when byte 17 is 1; func_70037_a sets byte 17 from that key on every
   * load, and keeps the field defaults when Fuse or ExplosionRadius is absent.
   */
  public void func_70014_b(NBTTagCompound tag)
  {
    super.func_70014_b(tag);
    if (this.field_70180_af.func_75683_a(17) == 1) {
      tag.func_74757_a("powered", true);
    }
    tag.func_74777_a("Fuse", (short)this.fuseTime);
    tag.func_74776_a("ExplosionRadius", this.explosionRadius);
  }
  
  public void func_70037_a(NBTTagCompound tag)
  {
    super.func_70037_a(tag);
    this.field_70180_af.func_75692_b(17, 
      Byte.valueOf((byte)(tag.func_74767_n("powered") ? 1 : 0)));
    if (tag.func_74764_b("Fuse")) {
      this.fuseTime = tag.func_74765_d("Fuse");
    }
    if (tag.func_74764_b("ExplosionRadius")) {
      this.explosionRadius = tag.func_74760_g("ExplosionRadius");
    }
  }
  
  public boolean func_70830_n()
  {
    return this.field_70180_af.func_75683_a(17) == 1;
  }
  
  /**
   * Calls func_70081_e(1) and sets byte 17 to 1, which func_70830_n then reports and which raises
   * the radius in func_70071_h_ from 3 to 6.
   */
  public void func_70077_a(EntityLightningBolt bolt)
  {
    func_70081_e(1);
    this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
  }
  
  /**
   * Only a death whose func_76346_g() is an EntityPlayer counts: the first EntityAttackBlock in
   * field_72996_f gets addTP(100) and the walk stops, and nothing is done if none exists.
   */
  public void func_70645_a(DamageSource source)
  {
    super.func_70645_a(source);
    if ((source.func_76346_g() instanceof EntityPlayer))
    {
      Iterator it = this.field_70170_p.field_72996_f.iterator();
      for (;;)
      {
        if (!it.hasNext()) {
          return;
        }
        Object mob = it.next();
        if ((mob instanceof EntityAttackBlock))
        {
          ((EntityAttackBlock)mob).addTP(100);
          break;
        }
      }
    }
  }
}
