/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.Explosion;

/** A kind of damage (its type name) with flags; entity sources know their attacker. */
public class DamageSource
{
    /**
     * Armour bypass, magic and creative-mode flags are dropped here, but the game stores and
     * reports them.
     */
    public static DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
    public static DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    public static DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

    public String field_76373_n;
    private boolean fireDamage;
    private boolean projectile;
    private boolean explosion;

    protected DamageSource(String type)
    {
        this.field_76373_n = type;
    }

    /** causeMobDamage */
    public static DamageSource func_76358_a(EntityLivingBase mob)
    {
        return new EntityDamageSource("mob", mob);
    }

    /** causePlayerDamage */
    public static DamageSource func_76365_a(EntityPlayer player)
    {
        return new EntityDamageSource("player", player);
    }

    /** causeArrowDamage: the arrow hits, its shooter is credited. */
    public static DamageSource func_76353_a(EntityArrow arrow, Entity shooter)
    {
        DamageSource source = new EntityDamageSourceIndirect("arrow", arrow, shooter);
        source.projectile = true;
        return source;
    }

    /** setExplosionSource: credited to whoever set the explosion off, when anyone. */
    public static DamageSource func_94539_a(Explosion explosion)
    {
        EntityLivingBase by = explosion != null ? explosion.func_94613_c() : null;
        // The game also scales player-caused explosion damage by difficulty.
        return by != null ? new EntityDamageSource("explosion.player", by).func_94540_d() : new DamageSource("explosion").func_94540_d();
    }

    /** isProjectile */
    public boolean func_76352_a() { return this.projectile; }

    /** isExplosion */
    public boolean func_94541_c() { return this.explosion; }

    /** setExplosion */
    public DamageSource func_94540_d() { this.explosion = true; return this; }

    /** setDamageBypassesArmor */
    protected DamageSource func_76348_h() { return this; }

    /** isFireDamage */
    public boolean func_76347_k() { return this.fireDamage; }

    /** setFireDamage */
    protected DamageSource func_76361_j() { this.fireDamage = true; return this; }

    /** setMagicDamage */
    public DamageSource func_82726_p() { return this; }

    /** getSourceOfDamage: the entity that hit directly */
    public Entity func_76364_f() { return this.func_76346_g(); }

    /** getEntity: the entity responsible */
    public Entity func_76346_g() { return null; }

    /** getDamageType */
    public String func_76355_l() { return this.field_76373_n; }
}
