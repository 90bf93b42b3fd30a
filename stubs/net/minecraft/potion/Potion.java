/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/**
 * Potion types by id (the game's 32-slot table). Effects here: regeneration heals, poison and
 * wither hurt (when ready by duration), instant health/damage heal/hurt when performed; the
 * rest only mark the entity.
 */
public class Potion
{
    public static final Potion[] field_76425_a = new Potion[32];
    public static final Potion field_76424_c = new Potion(1, false, 8171462).func_76390_b("potion.moveSpeed");
    public static final Potion field_76421_d = new Potion(2, true, 5926017).func_76390_b("potion.moveSlowdown");
    public static final Potion field_76422_e = new Potion(3, false, 14270531).func_76390_b("potion.digSpeed");
    public static final Potion field_76419_f = new Potion(4, true, 4866583).func_76390_b("potion.digSlowDown");
    public static final Potion field_76420_g = new Potion(5, false, 9643043).func_76390_b("potion.damageBoost");
    public static final Potion field_76432_h = new Potion(6, false, 16262179).func_76390_b("potion.heal");
    public static final Potion field_76433_i = new Potion(7, true, 4393481).func_76390_b("potion.harm");
    public static final Potion field_76430_j = new Potion(8, false, 7889559).func_76390_b("potion.jump");
    public static final Potion field_76431_k = new Potion(9, true, 5578058).func_76390_b("potion.confusion");
    public static final Potion field_76428_l = new Potion(10, false, 13458603).func_76390_b("potion.regeneration");
    public static final Potion field_76429_m = new Potion(11, false, 10044730).func_76390_b("potion.resistance");
    public static final Potion field_76426_n = new Potion(12, false, 14981690).func_76390_b("potion.fireResistance");
    public static final Potion field_76427_o = new Potion(13, false, 3035801).func_76390_b("potion.waterBreathing");
    public static final Potion field_76441_p = new Potion(14, false, 8356754).func_76390_b("potion.invisibility");
    public static final Potion field_76440_q = new Potion(15, true, 2039587).func_76390_b("potion.blindness");
    public static final Potion field_76439_r = new Potion(16, false, 2039713).func_76390_b("potion.nightVision");
    public static final Potion field_76438_s = new Potion(17, true, 5797459).func_76390_b("potion.hunger");
    public static final Potion field_76437_t = new Potion(18, true, 4738376).func_76390_b("potion.weakness");
    public static final Potion field_76436_u = new Potion(19, true, 5149489).func_76390_b("potion.poison");
    public static final Potion field_82731_v = new Potion(20, true, 3484199).func_76390_b("potion.wither");
    public static final Potion field_76434_w = new Potion(21, false, 16284963).func_76390_b("potion.healthBoost");
    public static final Potion field_76444_x = new Potion(22, false, 2445989).func_76390_b("potion.absorption");
    public static final Potion field_76443_y = new Potion(23, false, 16262179).func_76390_b("potion.saturation");

    public final int field_76415_H;
    private String name = "";
    /**
     * Always -1 here, so hasStatusIcon below answers false for every potion, while the game gives
     * each potion that shows an icon its own index.
     */
    private int statusIconIndex = -1;

    protected Potion(int id, boolean bad, int color)
    {
        this.field_76415_H = id;
        field_76425_a[id] = this;
    }

    /** setPotionName */
    public Potion func_76390_b(String name)
    {
        this.name = name;
        return this;
    }

    /** getName */
    public String func_76393_a() { return this.name; }

    /** getId */
    public int func_76396_c() { return this.field_76415_H; }

    /** hasStatusIcon */
    public boolean func_76398_f() { return this.statusIconIndex >= 0; }

    /** isReady: whether the effect acts on this tick of its duration. */
    public boolean func_76397_a(int duration, int amplifier)
    {
        int k;
        if (this == field_76428_l) k = 50 >> amplifier;
        else if (this == field_76436_u) k = 25 >> amplifier;
        else if (this == field_82731_v) k = 40 >> amplifier;
        else return this == field_76438_s;
        return k > 0 ? duration % k == 0 : true;
    }

    /** performEffect */
    public void func_76394_a(EntityLivingBase entity, int amplifier)
    {
        // Hunger does nothing here, while the game adds exhaustion to a player each ready tick.
        if (this == field_76428_l)
        {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
        }
        else if (this == field_76436_u)
        {
            if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
        }
        else if (this == field_82731_v)
        {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        }
        else if (this == field_76432_h)
        {
            // Heals every entity here; in the game an undead entity takes magic damage instead,
            // and the harming branch below heals the undead.
            entity.func_70691_i((float)Math.max(4 << amplifier, 0));
        }
        else if (this == field_76433_i)
        {
            entity.func_70097_a(DamageSource.field_76376_m, (float)(6 << amplifier));
        }
    }
}
