/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * An arrow: moves by its motion (falling 0.05 a tick); a block stops it where it is; an entity hit takes
 * ceil(speed x damage) damage from its shooter (plus a little when critical), is pushed by the knockback, and the
 * arrow is removed; the shooter is credited through an arrow damage source. Watcher slot 16: critical.
 */
public class EntityArrow extends Entity
{
    /** canBePickedUp: 0 no, 1 yes, 2 creative only */
    public int field_70251_a;
    /** shootingEntity */
    public Entity field_70250_c;
    private double damage = 2.0D;
    private int knockbackStrength;
    private boolean inGround;
    private int ticksInAir;

    public EntityArrow(World world)
    {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World world, double x, double y, double z)
    {
        this(world);
        this.func_70107_b(x, y, z);
    }

    /** Shot from the shooter's eyes towards a third of the target's height, aimed a little above. */
    public EntityArrow(World world, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy)
    {
        this(world);
        this.field_70250_c = shooter;
        if (shooter instanceof EntityPlayer)
        {
            this.field_70251_a = 1;
        }
        double y = shooter.field_70163_u + shooter.field_70131_O * 0.85F - 0.1D;
        double dx = target.field_70165_t - shooter.field_70165_t;
        double dy = target.field_70121_D.field_72338_b + target.field_70131_O / 3.0F - y;
        double dz = target.field_70161_v - shooter.field_70161_v;
        double h = Math.sqrt(dx * dx + dz * dz);
        if (h >= 1.0E-7D)
        {
            this.func_70107_b(shooter.field_70165_t + dx / h, y, shooter.field_70161_v + dz / h);
            this.func_70186_c(dx, dy + h * 0.2D, dz, velocity, inaccuracy);
        }
        else
        {
            this.func_70107_b(shooter.field_70165_t, y, shooter.field_70161_v);
        }
    }

    /** Shot from the shooter's eyes where it looks. */
    public EntityArrow(World world, EntityLivingBase shooter, float velocity)
    {
        this(world);
        this.field_70250_c = shooter;
        if (shooter instanceof EntityPlayer)
        {
            this.field_70251_a = 1;
        }
        double[] l = ProjectileTrace.look(shooter);
        this.func_70012_b(shooter.field_70165_t + l[0] * 0.3D, shooter.field_70163_u + shooter.field_70131_O * 0.85F - 0.1D,
            shooter.field_70161_v + l[2] * 0.3D, shooter.field_70177_z, shooter.field_70125_A);
        this.func_70186_c(l[0], l[1], l[2], velocity * 1.5F, 1.0F);
    }

    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        // Unlike the game, which also saves the stuck block, shake and inGround, this stub saves
        // only pickup and damage, so an arrow reloaded here flies again.
        tag.func_74774_a("pickup", (byte)this.field_70251_a);
        tag.func_74780_a("damage", this.damage);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        if (tag.func_74764_b("pickup"))
        {
            this.field_70251_a = tag.func_74771_c("pickup");
        }
        if (tag.func_74764_b("damage"))
        {
            this.damage = tag.func_74769_h("damage");
        }
    }

    /** setThrowableHeading */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        ProjectileTrace.heading(this, this.field_70146_Z, x, y, z, velocity, inaccuracy);
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Here a stuck arrow does nothing more; in the game a player can pick it up, and it
        // despawns after a while in the ground.
        if (this.inGround)
        {
            return;
        }
        ++this.ticksInAir;
        MovingObjectPosition hit = ProjectileTrace.trace(this, this.ticksInAir < 5 ? this.field_70250_c : null);
        if (hit != null && hit.field_72308_g != null)
        {
            this.hitEntity(hit.field_72308_g);
            return;
        }
        if (hit != null)
        {
            this.func_70107_b(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
            this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
            this.inGround = true;
            return;
        }
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        // Drag is always 0.99 in this stub; the game slows an arrow in water much more.
        this.field_70159_w *= 0.99D;
        this.field_70181_x *= 0.99D;
        this.field_70179_y *= 0.99D;
        this.field_70181_x -= 0.05D;
    }

    private void hitEntity(Entity target)
    {
        double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
        int amount = (int)Math.ceil(speed * this.damage);
        if (this.func_70241_g())
        {
            amount += this.field_70146_Z.nextInt(amount / 2 + 2);
        }
        DamageSource source = DamageSource.func_76353_a(this, this.field_70250_c == null ? this : this.field_70250_c);
        if (target.func_70097_a(source, (float)amount))
        {
            double h = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
            if (this.knockbackStrength > 0 && h > 0.0D)
            {
                target.field_70159_w += this.field_70159_w * this.knockbackStrength * 0.6D / h;
                target.field_70181_x += 0.1D;
                target.field_70179_y += this.field_70179_y * this.knockbackStrength * 0.6D / h;
            }
        }
        // This stub removes the arrow even when the target takes no damage, unlike the game, where
        // a refused hit makes it bounce back; the game also sets the target alight when the arrow
        // burns.
        this.func_70106_y();
    }

    /** setIsCritical */
    public void func_70243_d(boolean critical)
    {
        this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(critical ? 1 : 0)));
    }

    /** getIsCritical */
    public boolean func_70241_g()
    {
        return this.field_70180_af.func_75683_a(16) != 0;
    }

    /** setDamage */
    public void func_70239_b(double d)
    {
        this.damage = d;
    }

    /** getDamage */
    public double func_70242_d()
    {
        return this.damage;
    }

    /** setKnockbackStrength */
    public void func_70240_a(int k)
    {
        this.knockbackStrength = k;
    }
}
