/*
 * Defines an EntityCreeper subclass that also serves as an IInventory backed by the chestContents
 * array, reporting 27 slots through func_70302_i_ while the array starts with 36 entries. On the
 * side where field_72995_K is false, func_70295_k_ puts 1 to 20 random loot stacks into the
 * leading slots. func_70085_c hands this entity to the player through func_71007_a, and the
 * IInventory methods read and write the array directly. Each func_70071_h_ call advances a private
 * fuse counter; at 30 it calls func_72876_a, empties every slot and calls func_70106_y. Slots
 * persist under "Items" in NBT, and a player kill grants addTP(50) to the first EntityAttackBlock
 * in the world's entity list.
 */
package bravivan.Takumi.mobs.Entity;

import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAICreeperSwell;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityChestCreeper
  extends EntityCreeper
  implements IInventory
{
  /**
   * Fuse counter raised by func_70832_p() in func_70071_h_, floored at 0 and clamped to 30;
   * func_70069_a also raises it but caps it at 25.
   */
  private int timeSinceIgnited;
  /**
   * Value of timeSinceIgnited before the latest func_70071_h_ increment, used by func_70831_j to
   * interpolate between ticks.
   */
  private int lastActiveTime;
  /**
   * Starts with 36 entries though func_70302_i_ reports 27; func_70037_a replaces it with a
   * 27-entry array, so indices 27 to 35 exist only until a load.
   */
  private ItemStack[] chestContents = new ItemStack[36];
  
  public EntityChestCreeper(World world)
  {
    super(world);
    func_70105_a(1.0F, 1.0F);
    // Both EntityAICreeperSwell and EntityAIABCreeperSwell go into field_70714_bg at priority 1,
    // and field_70715_bh gets EntityAIHurtByTarget and a nearest-EntityAttackBlock task at
    // priority 1 besides the player target at 2.
    this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
    this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(
      this, EntityPlayer.class, 1.2D, false));
    this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(
      this, false));
    this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(
      this, EntityPlayer.class, 1, true));
    this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(
      this, false));
    this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
    this.field_70715_bh.func_75776_a(1, 
      new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, 
      false));
  }
  
  public boolean func_70650_aV()
  {
    return true;
  }
  
  protected boolean func_70041_e_()
  {
    return false;
  }
  
  public boolean func_70067_L()
  {
    return true;
  }
  
  protected boolean func_70610_aX()
  {
    return true;
  }
  
  public boolean func_70104_M()
  {
    return false;
  }
  
  public void func_70088_a()
  {
    super.func_70088_a();
  }
  
  public void setStart(int x, int y, int z) {}
  
  protected void func_110147_ax()
  {
    super.func_110147_ax();
    func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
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
  
  protected void func_145780_a(int x, int y, int z, Block block)
  {
    func_85030_a("mob.creeper.step", 0.15F, 1.0F);
  }
  
  public void func_70107_b(double newPosX, double newPosY, double newPosZ)
  {
    super.func_70107_b(newPosX, newPosY, newPosZ);
    setStart((int)newPosX, (int)newPosY, (int)newPosZ);
  }
  
  public EnumCreatureAttribute func_70668_bt()
  {
    return EnumCreatureAttribute.UNDEFINED;
  }
  
  /**
   * Ignores recentlyHit and looting: always drops one stack of Items.field_151045_i whose size is
   * nextInt(64) + 1, so 1 to 64.
   */
  protected void func_70628_a(boolean recentlyHit, int looting)
  {
    func_70099_a(new ItemStack(Items.field_151045_i, 
      this.field_70146_Z.nextInt(64) + 1, 0), 0.0F);
  }
  
  // Stays in place while it has a target
  public void func_70091_d(double x, double y, double z)
  {
    if (func_70638_az() == null) {
      super.func_70091_d(x, y, z);
    }
  }
  
  /**
   * Zeroing field_70159_w, field_70181_x and field_70179_y while func_70638_az() is non-null works
   * with func_70091_d above, which skips its super call in the same case.
   */
  public void func_70071_h_()
  {
    if (func_70638_az() != null)
    {
      this.field_70159_w = 0.0D;
      this.field_70181_x = 0.0D;
      this.field_70179_y = 0.0D;
    }
    if (func_70089_S())
    {
      if (this.field_70170_p.func_72911_I()) {
        this.field_70180_af.func_75692_b(17, 
          Byte.valueOf((byte)1));
      }
      if (func_146078_ca()) {
        func_70829_a(1);
      }
      // lastActiveTime is taken before the increment so func_70831_j can blend from the previous
      // value to the new one.
      this.lastActiveTime = this.timeSinceIgnited;
      int i = func_70832_p();
      // The fuse sound plays only on the step where the counter leaves 0 with a positive
      // func_70832_p(); a negative value counts down and is floored at 0 below.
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
        // Radius is 20 when byte 17 of field_70180_af is 1, set either by func_72911_I above or by
        // func_70077_a, and 15 otherwise.
        int r = func_70830_n() ? 20 : 15;
        if (!this.field_70170_p.field_72995_K) {
          this.field_70170_p.func_72876_a(this, this.field_70165_t, 
            this.field_70163_u, this.field_70161_v, r, true);
        }
        // Every entry is nulled before func_70106_y, 36 before any load and 27 after, so no stack
        // is left in the inventory.
        for (int t = 0; t < this.chestContents.length; t++) {
          this.chestContents[t] = null;
        }
        func_70106_y();
      }
    }
    super.func_70071_h_();
  }
  
  /**
   * Interpolates the counter by partialTicks and divides by 28: lastActiveTime 10,
   * timeSinceIgnited 12 and partialTicks 0.5 give 11 / 28 ≈ 0.39, and a full count of 30 gives
   * about 1.07.
   */
  public float func_70831_j(float partialTicks)
  {
    return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * 
      partialTicks) / 28.0F;
  }
  
  /**
   * Adds 1.5 per unit of distance, truncated, then caps at 25, below the 30 that func_70071_h_
   * needs: from 0, a distance of 10 gives 15, and a distance of 20 gives 30, cut to 25.
   */
  protected void func_70069_a(float distance)
  {
    super.func_70069_a(distance);
    this.timeSinceIgnited = ((int)(this.timeSinceIgnited + distance * 1.5F));
    if (this.timeSinceIgnited > 25) {
      this.timeSinceIgnited = 25;
    }
  }
  
  private int fuseTime = 30;
  private float explosionRadius = 3.0F;
  
  /**
   * The "powered" key is written only when byte 17 is 1; func_70037_a sets byte 17 from that key
   * on every load, and restores Fuse and ExplosionRadius only when present.
   */
  public void func_70014_b(NBTTagCompound tag)
  {
    super.func_70014_b(tag);
    if (this.field_70180_af.func_75683_a(17) == 1) {
      tag.func_74757_a("powered", true);
    }
    tag.func_74777_a("Fuse", (short)this.fuseTime);
    tag.func_74776_a("ExplosionRadius", this.explosionRadius);
    NBTTagList nbttaglist = new NBTTagList();
    // Each non-empty slot is written with its index as the byte "Slot", which loading reads back.
    for (int i = 0; i < this.chestContents.length; i++)
    {
      if (this.chestContents[i] != null)
      {
        NBTTagCompound nbttagcompound1 = new NBTTagCompound();
        nbttagcompound1.func_74774_a("Slot", (byte)i);
        this.chestContents[i].func_77955_b(nbttagcompound1);
        nbttaglist.func_74742_a(nbttagcompound1);
      }
    }
    tag.func_74782_a("Items", nbttaglist);
  }
  
  public void func_70037_a(NBTTagCompound tag)
  {
    super.func_70037_a(tag);
    this.field_70180_af.func_75692_b(17, 
      Byte.valueOf((byte)(tag.func_74767_n("powered") ? 1 
      : 0)));
    if (tag.func_74764_b("Fuse")) {
      this.fuseTime = tag.func_74765_d("Fuse");
    }
    if (tag.func_74764_b("ExplosionRadius")) {
      this.explosionRadius = tag.func_74760_g("ExplosionRadius");
    }
    NBTTagList nbttaglist = tag.func_150295_c("Items", 10);
    // Loading rebuilds the array at func_70302_i_() = 27 entries whatever length was in use; the
    // Slot byte is masked with 0xFF to 0..255, and the bound check drops any index of 27 or more,
    // so a stack saved at index 30 is not restored.
    this.chestContents = new ItemStack[func_70302_i_()];
    for (int i = 0; i < nbttaglist.func_74745_c(); i++)
    {
      NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
      int j = nbttagcompound1.func_74771_c("Slot") & 0xFF;
      if ((j >= 0) && (j < this.chestContents.length)) {
        this.chestContents[j] = ItemStack.func_77949_a(nbttagcompound1);
      }
    }
  }
  
  /**
   * Reads the same byte 17 that func_70071_h_ and func_70077_a set to 1 and that func_70037_a
   * restores.
   */
  public boolean func_70830_n()
  {
    return this.field_70180_af.func_75683_a(17) == 1;
  }
  
  public void func_70077_a(EntityLightningBolt bolt)
  {
    func_70081_e(1);
    this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
  }
  
  /**
   * After super, only a kill whose func_76346_g() is an EntityPlayer pays out: the walk over
   * field_72996_f stops at the first EntityAttackBlock and gives it addTP(50), and it returns with
   * no effect when none is found.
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
          ((EntityAttackBlock)mob).addTP(50);
          break;
        }
      }
    }
  }
  
  /**
   * For a player whose field_71075_bZ.field_75098_d is false, it first passes the player to
   * func_70624_b and calls func_70829_a(1), the same call func_70071_h_ makes when
   * func_146078_ca() holds; in every case this entity is then passed as the IInventory to
   * func_71007_a and super decides the result.
   */
  protected boolean func_70085_c(EntityPlayer player)
  {
    if (!player.field_71075_bZ.field_75098_d)
    {
      func_70624_b(player);
      func_70829_a(1);
    }
    player.func_71007_a(this);
    return super.func_70085_c(player);
  }
  
  public int func_70302_i_()
  {
    return 27;
  }
  
  /**
   * No bounds check: slot must be below chestContents.length, which is 36 before any load and 27
   * after, or the array access throws.
   */
  public ItemStack func_70301_a(int slot)
  {
    return this.chestContents[slot];
  }
  
  /**
   * Removes the whole stack when its field_77994_a is at most amount, so asking for 5 of a 5-count
   * stack returns it and empties the slot; otherwise it takes func_77979_a(amount) and empties the
   * slot only if the count then reads 0. Returns null for an empty slot.
   */
  public ItemStack func_70298_a(int slot, int amount)
  {
    if (this.chestContents[slot] != null) {
      if (this.chestContents[slot].field_77994_a <= amount)
      {
        ItemStack itemstack = this.chestContents[slot];
        this.chestContents[slot] = null;
        func_70296_d();
        return itemstack;
      }
      ItemStack itemstack = this.chestContents[slot].func_77979_a(amount);
      if (this.chestContents[slot].field_77994_a == 0) {
        this.chestContents[slot] = null;
      }
      func_70296_d();
      return itemstack;
    }
    return null;
  }
  
  /**
   * Empties the slot and returns its stack, without calling func_70296_d.
   */
  public ItemStack func_70304_b(int slot)
  {
    if (this.chestContents[slot] != null)
    {
      ItemStack itemstack = this.chestContents[slot];
      this.chestContents[slot] = null;
      return itemstack;
    }
    return null;
  }
  
  /**
   * Stores the caller's stack object itself and then trims its field_77994_a to func_70297_j_(),
   * so a stack of 80 becomes 64 for the caller too; a null stack clears the slot.
   */
  public void func_70299_a(int slot, ItemStack stack)
  {
    this.chestContents[slot] = stack;
    if ((stack != null) && (stack.field_77994_a > func_70297_j_())) {
      stack.field_77994_a = func_70297_j_();
    }
    func_70296_d();
  }
  
  public String func_145825_b()
  {
    return func_70005_c_();
  }
  
  public boolean func_145818_k_()
  {
    return false;
  }
  
  public int func_70297_j_()
  {
    return 64;
  }
  
  public boolean func_70300_a(EntityPlayer player)
  {
    return true;
  }
  
  public void func_70305_f() {}
  
  /**
   * Accepts any stack for any slot, just as func_70300_a accepts every player.
   */
  public boolean func_94041_b(int slot, ItemStack stack)
  {
    return true;
  }
  
  // Fills the first slots with random loot each time the inventory is opened
  public void func_70295_k_()
  {
    if (!this.field_70170_p.field_72995_K)
    {
      // point is 0..19 and the loop runs to it inclusive, so 1 to 20 leading slots (indices 0..19)
      // are overwritten, each from a uniform pick among the 12 listed items.
      int point = this.field_70146_Z.nextInt(20);
      for (int p = 0; p <= point; p++)
      {
        Item[] item = { BraviVanCore.CNomalBow,
          BraviVanCore.CAHa,
          BraviVanCore.CreeperSW,
          Items.field_151153_ao, 
          BraviVanCore.KaizinZai,
          BraviVanCore.Onigiri, 
          Items.field_151048_u, 
          Items.field_151161_ac, 
          Items.field_151163_ad, 
          Items.field_151173_ae, 
          Items.field_151175_af, 
          Item.func_150898_a(BraviVanCore.creeperblock) };
        Item loot = item[this.field_70146_Z.nextInt(item.length)];
        // Stack size is nextInt(func_77639_j() / 2 + 1) + 1, so a value of 64 gives 1 to 33 and a
        // value of 1 gives exactly 1; func_70299_a then caps anything above 64.
        ItemStack stack = new ItemStack(loot, 
          this.field_70146_Z.nextInt(loot.func_77639_j() / 2 + 1) + 1);
        if (stack != null) {
          func_70299_a(p, stack);
        }
      }
    }
  }
  
  public void func_70296_d() {}
}
