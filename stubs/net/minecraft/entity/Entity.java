/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * Plain entity: position, motion, rotation, box, world, id, data watcher (slot 0 flags, slot 1
 * air), NBT, riding, fire and the dead flag. No physics: moving only shifts position and box.
 */
public abstract class Entity
{
    private static int nextEntityID;
    private int entityId;

    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public AxisAlignedBB field_70121_D;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70124_G;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public boolean field_70145_X;
    protected Random field_70146_Z;
    public int field_70173_aa;
    public int field_71093_bK;
    public int field_70172_ad;
    public boolean field_70175_ag;
    public boolean field_70178_ae;
    protected DataWatcher field_70180_af;
    public Entity field_70153_n;
    public Entity field_70154_o;
    public boolean field_70158_ak;
    public boolean field_70160_al;
    private int fire;

    public Entity(World world)
    {
        this.entityId = nextEntityID++;
        this.field_70170_p = world;
        this.field_70146_Z = new Random();
        this.field_70121_D = AxisAlignedBB.func_72330_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.field_70180_af = new DataWatcher(this);
        this.field_70180_af.func_75682_a(0, Byte.valueOf((byte)0));
        this.field_70180_af.func_75682_a(1, Short.valueOf((short)300));
        this.func_70088_a();
    }

    /** entityInit */
    protected abstract void func_70088_a();

    /** readEntityFromNBT */
    protected abstract void func_70037_a(NBTTagCompound tag);

    /** writeEntityToNBT */
    protected abstract void func_70014_b(NBTTagCompound tag);

    /** getEntityId */
    public int func_145782_y() { return this.entityId; }

    /** getDataWatcher */
    public DataWatcher func_70096_w() { return this.field_70180_af; }

    /** setDead */
    public void func_70106_y() { this.field_70128_L = true; }

    /** isEntityAlive */
    public boolean func_70089_S() { return !this.field_70128_L; }

    /** setSize */
    protected void func_70105_a(float width, float height)
    {
        this.field_70130_N = width;
        this.field_70131_O = height;
        // The box is rebuilt around the current position; the game instead keeps the box's minimum
        // corner and grows or shrinks it from there.
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    /** setRotation */
    protected void func_70101_b(float yaw, float pitch)
    {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    /** setPosition: the box follows (width centred, height upwards). */
    public void func_70107_b(double x, double y, double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        double w = (double)this.field_70130_N / 2.0D;
        AxisAlignedBB b = this.field_70121_D;
        b.field_72340_a = x - w;
        // The box bottom is y itself; the game lowers it by the entity's y offset.
        b.field_72338_b = y;
        b.field_72339_c = z - w;
        b.field_72336_d = x + w;
        b.field_72337_e = y + (double)this.field_70131_O;
        b.field_72334_f = z + w;
    }

    /** setLocationAndAngles */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        // Previous and last-tick positions and rotations stay as they were, whereas the game sets
        // them to the new values too.
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    /** copyLocationAndAnglesFrom */
    public void func_82149_j(Entity other)
    {
        this.func_70012_b(other.field_70165_t, other.field_70163_u, other.field_70161_v, other.field_70177_z, other.field_70125_A);
    }

    /** copyDataFrom: the other entity's saved data is read into this one. */
    public void func_82141_a(Entity other, boolean unused)
    {
        NBTTagCompound tag = new NBTTagCompound();
        other.func_70109_d(tag);
        this.func_70020_e(tag);
    }

    /** onUpdate */
    public void func_70071_h_()
    {
        this.func_70030_z();
    }

    /** onEntityUpdate: previous position, age, fire. */
    public void func_70030_z()
    {
        // Previous position and rotation are not copied here, and there is no water, lava, portal
        // or void handling as in the game.
        ++this.field_70173_aa;
        if (this.field_70154_o != null && this.field_70154_o.field_70128_L)
        {
            this.field_70154_o = null;
        }
        if (this.fire > 0)
        {
            if (this.field_70178_ae)
            {
                this.fire = Math.max(0, this.fire - 4);
            }
            else
            {
                if (this.fire % 20 == 0)
                {
                    this.func_70097_a(DamageSource.field_76370_b, 1.0F);
                }
                --this.fire;
            }
        }
        this.setFlag(0, this.fire > 0);
        if (this.field_70172_ad > 0)
        {
            --this.field_70172_ad;
        }
    }

    /** updateRidden */
    public void func_70098_U()
    {
        if (this.field_70154_o == null)
        {
            return;
        }
        if (this.field_70154_o.field_70128_L)
        {
            this.field_70154_o = null;
            return;
        }
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.func_70071_h_();
        if (this.field_70154_o != null)
        {
            this.field_70154_o.func_70043_V();
        }
    }

    /** updateRiderPosition */
    public void func_70043_V()
    {
        if (this.field_70153_n != null)
        {
            this.field_70153_n.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v);
        }
    }

    /** getMountedYOffset */
    public double func_70042_X() { return (double)this.field_70131_O * 0.75D; }

    /** getYOffset */
    public double func_70033_W() { return 0.0D; }

    /** mountEntity: null dismounts. */
    public void func_70078_a(Entity mount)
    {
        if (mount == null)
        {
            if (this.field_70154_o != null)
            {
                Entity old = this.field_70154_o;
                this.func_70012_b(old.field_70165_t, old.field_70121_D.field_72338_b + (double)old.field_70131_O, old.field_70161_v, this.field_70177_z, this.field_70125_A);
                old.field_70153_n = null;
            }
            this.field_70154_o = null;
            return;
        }
        for (Entity e = mount; e != null; e = e.field_70154_o)
        {
            if (e == this) return;
        }
        if (this.field_70154_o != null)
        {
            this.field_70154_o.field_70153_n = null;
        }
        if (mount.field_70153_n != null)
        {
            mount.field_70153_n.field_70154_o = null;
        }
        this.field_70154_o = mount;
        mount.field_70153_n = this;
        mount.func_70043_V();
    }

    /** setCurrentItemOrArmor (living entities have equipment) */
    public void func_70062_b(int slot, ItemStack stack) { }

    /** playStepSound */
    protected void func_145780_a(int x, int y, int z, Block block) { }

    /** interactFirst */
    public boolean func_130002_c(EntityPlayer player) { return false; }

    /** isEntityInvulnerable */
    public boolean func_85032_ar() { return false; }

    /** attackEntityFrom: a plain entity takes no damage. */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // The game marks the entity as attacked here unless it is invulnerable; this stub changes
        // nothing.
        return false;
    }

    /** onStruckByLightning */
    public void func_70077_a(EntityLightningBolt bolt)
    {
        this.func_70081_e(5);
        ++this.fire;
        if (this.fire == 0)
        {
            this.func_70015_d(8);
        }
    }

    /** dealFireDamage */
    protected void func_70081_e(int amount)
    {
        if (!this.field_70178_ae)
        {
            this.func_70097_a(DamageSource.field_76372_a, (float)amount);
        }
    }

    /** setFire (seconds) */
    public void func_70015_d(int seconds)
    {
        // Fire Protection on armour does not shorten this time, as it does in the game.
        int ticks = seconds * 20;
        if (this.fire < ticks)
        {
            this.fire = ticks;
        }
        this.setFlag(0, this.fire > 0);
    }

    /** isBurning */
    public boolean func_70027_ad() { return this.fire > 0; }

    /** isImmuneToFire */
    public boolean func_70045_F() { return this.field_70178_ae; }

    /** fall */
    protected void func_70069_a(float distance)
    {
        if (this.field_70153_n != null)
        {
            this.field_70153_n.func_70069_a(distance);
        }
    }

    /** getAir */
    public int func_70086_ai() { return this.field_70180_af.func_75693_b(1); }

    /** setAir */
    public void func_70050_g(int air) { this.field_70180_af.func_75692_b(1, Short.valueOf((short)air)); }

    protected boolean getFlag(int bit) { return (this.field_70180_af.func_75683_a(0) & 1 << bit) != 0; }

    protected void setFlag(int bit, boolean on)
    {
        byte b = this.field_70180_af.func_75683_a(0);
        this.field_70180_af.func_75692_b(0, Byte.valueOf((byte)(on ? b | 1 << bit : b & ~(1 << bit))));
    }

    /** isSprinting */
    public boolean func_70051_ag() { return this.getFlag(3); }

    /** isInvisible */
    public boolean func_82150_aj() { return this.getFlag(5); }

    /** setInvisible */
    public void func_82142_c(boolean on) { this.setFlag(5, on); }

    /** getDistanceToEntity */
    public float func_70032_d(Entity e)
    {
        return (float)Math.sqrt(this.func_70068_e(e));
    }

    /** getDistanceSqToEntity */
    public double func_70068_e(Entity e)
    {
        return this.func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v);
    }

    /** getDistanceSq */
    public double func_70092_e(double x, double y, double z)
    {
        double dx = this.field_70165_t - x;
        double dy = this.field_70163_u - y;
        double dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** addVelocity */
    public void func_70024_g(double x, double y, double z)
    {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
        this.field_70160_al = true;
    }

    /** moveEntity: shifts position and box by the offsets (no collision). */
    public void func_70091_d(double x, double y, double z)
    {
        this.func_70107_b(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z);
    }

    /** moveFlying: turns strafe/forward input into motion along the yaw. */
    public void func_70060_a(float strafe, float forward, float friction)
    {
        float f = strafe * strafe + forward * forward;
        if (f >= 1.0E-4F)
        {
            f = (float)Math.sqrt(f);
            if (f < 1.0F) f = 1.0F;
            f = friction / f;
            strafe *= f;
            forward *= f;
            float sin = (float)Math.sin(this.field_70177_z * (float)Math.PI / 180.0F);
            float cos = (float)Math.cos(this.field_70177_z * (float)Math.PI / 180.0F);
            this.field_70159_w += (double)(strafe * cos - forward * sin);
            this.field_70179_y += (double)(forward * cos + strafe * sin);
        }
    }

    /** getBrightness */
    public float func_70013_c(float partialTicks) { return 1.0F; }

    /** getBrightnessForRender */
    public int func_70070_b(float partialTicks) { return 15728880; }

    /** canBeCollidedWith */
    public boolean func_70067_L() { return false; }

    /** canBePushed */
    public boolean func_70104_M() { return false; }

    /** canTriggerWalking */
    protected boolean func_70041_e_() { return true; }

    /** getBoundingBox (collision box against other entities) */
    public AxisAlignedBB func_70046_E() { return null; }

    /** getParts */
    public Entity[] func_70021_al() { return null; }

    /** getCommandSenderName */
    public String func_70005_c_() { return this.getClass().getSimpleName(); }

    /** playSound */
    public void func_85030_a(String name, float volume, float pitch)
    {
        this.field_70170_p.func_72956_a(this, name, volume, pitch);
    }

    /** dropItem */
    public EntityItem func_145779_a(Item item, int count)
    {
        return this.func_70099_a(new ItemStack(item, count, 0), 0.0F);
    }

    /** entityDropItem: spawns an EntityItem through the world. */
    public EntityItem func_70099_a(ItemStack stack, float offsetY)
    {
        if (stack == null || stack.field_77994_a == 0 || stack.func_77973_b() == null)
        {
            return null;
        }
        // No pickup delay is set and the item always goes straight into the world; the game gives
        // it a 10-tick pickup delay, and Forge may capture the drop instead.
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + (double)offsetY, this.field_70161_v, stack);
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    /** func_145772_a: the explosion resistance of a block as this entity's explosion sees it. */
    public float func_145772_a(Explosion explosion, World world, int x, int y, int z, Block block)
    {
        return block.func_149638_a(this);
    }

    /** func_145774_a: whether this entity's explosion may destroy the block. */
    public boolean func_145774_a(Explosion explosion, World world, int x, int y, int z, Block block, float power)
    {
        return true;
    }

    /** writeToNBT: the common keys, then the entity's own. */
    public void func_70109_d(NBTTagCompound tag)
    {
        // Position, motion and rotation go under separate keys here; the game saves them as the
        // lists Pos, Motion and Rotation and writes further keys such as the dimension.
        tag.func_74780_a("PosX", this.field_70165_t);
        tag.func_74780_a("PosY", this.field_70163_u);
        tag.func_74780_a("PosZ", this.field_70161_v);
        tag.func_74780_a("MotionX", this.field_70159_w);
        tag.func_74780_a("MotionY", this.field_70181_x);
        tag.func_74780_a("MotionZ", this.field_70179_y);
        tag.func_74776_a("Yaw", this.field_70177_z);
        tag.func_74776_a("Pitch", this.field_70125_A);
        tag.func_74776_a("FallDistance", this.field_70143_R);
        tag.func_74777_a("Fire", (short)this.fire);
        tag.func_74777_a("Air", (short)this.func_70086_ai());
        tag.func_74757_a("OnGround", this.field_70122_E);
        this.func_70014_b(tag);
    }

    /** readFromNBT */
    public void func_70020_e(NBTTagCompound tag)
    {
        this.field_70159_w = tag.func_74769_h("MotionX");
        this.field_70181_x = tag.func_74769_h("MotionY");
        this.field_70179_y = tag.func_74769_h("MotionZ");
        this.func_70012_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"), tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
        this.field_70143_R = tag.func_74760_g("FallDistance");
        this.fire = tag.func_74765_d("Fire");
        // A missing Air key leaves air unchanged; the game reads it unconditionally, so a missing
        // key sets air to 0 there.
        if (tag.func_74764_b("Air"))
        {
            this.func_70050_g(tag.func_74765_d("Air"));
        }
        this.field_70122_E = tag.func_74767_n("OnGround");
        this.func_70037_a(tag);
    }
}
