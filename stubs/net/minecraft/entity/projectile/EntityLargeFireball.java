/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A ghast's fireball: speeds up along its acceleration each tick (motion x 0.95 + acceleration); on the
 * first block or entity hit (not its shooter) the entity takes 6 mob damage and, on the server, a fiery
 * blast of field_92057_e goes off (breaking when mobGriefing is on); then it is removed.
 */
public class EntityLargeFireball extends Entity
{
    /** explosionPower */
    public int field_92057_e = 1;
    /** shootingEntity */
    public EntityLivingBase field_70235_a;
    /** accelerationX, Y, Z */
    public double field_70232_b;
    public double field_70233_c;
    public double field_70230_d;

    public EntityLargeFireball(World world)
    {
        super(world);
        this.func_70105_a(1.0F, 1.0F);
    }

    public EntityLargeFireball(World world, EntityLivingBase shooter, double ax, double ay, double az)
    {
        this(world);
        this.field_70235_a = shooter;
        this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        ax += this.field_70146_Z.nextGaussian() * 0.4D;
        ay += this.field_70146_Z.nextGaussian() * 0.4D;
        az += this.field_70146_Z.nextGaussian() * 0.4D;
        double d = Math.sqrt(ax * ax + ay * ay + az * az);
        if (d > 0.0D)
        {
            this.field_70232_b = ax / d * 0.1D;
            this.field_70233_c = ay / d * 0.1D;
            this.field_70230_d = az / d * 0.1D;
        }
    }

    protected void func_70088_a()
    {
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        tag.func_74768_a("ExplosionPower", this.field_92057_e);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        if (tag.func_74764_b("ExplosionPower"))
        {
            this.field_92057_e = tag.func_74762_e("ExplosionPower");
        }
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        MovingObjectPosition hit = ProjectileTrace.trace(this, this.field_70235_a);
        if (hit != null)
        {
            this.onImpact(hit);
            return;
        }
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        // The game adds the acceleration before the 0.95 drag, not after.
        this.field_70159_w = this.field_70159_w * 0.95D + this.field_70232_b;
        this.field_70181_x = this.field_70181_x * 0.95D + this.field_70233_c;
        this.field_70179_y = this.field_70179_y * 0.95D + this.field_70230_d;
    }

    private void onImpact(MovingObjectPosition hit)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (hit.field_72308_g != null)
            {
                // This is plain mob damage here, unlike the game, which uses fireball damage that
                // names the fireball.
                hit.field_72308_g.func_70097_a(DamageSource.func_76358_a(this.field_70235_a), 6.0F);
            }
            boolean griefing = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
            this.field_70170_p.func_72885_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float)this.field_92057_e, true, griefing);
            this.func_70106_y();
        }
    }
}
