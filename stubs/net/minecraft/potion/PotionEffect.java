/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

/** A potion id with a duration (ticks) and an amplifier. */
public class PotionEffect
{
    private int potionID;
    private int duration;
    private int amplifier;
    private boolean ambient;

    public PotionEffect(int id, int duration)
    {
        this(id, duration, 0);
    }

    public PotionEffect(int id, int duration, int amplifier)
    {
        this(id, duration, amplifier, false);
    }

    public PotionEffect(int id, int duration, int amplifier, boolean ambient)
    {
        this.potionID = id;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
    }

    public PotionEffect(PotionEffect other)
    {
        this(other.potionID, other.duration, other.amplifier, other.ambient);
    }

    /** combine: a stronger or equally strong but longer effect takes over. */
    public void func_76452_a(PotionEffect other)
    {
        // Unlike the game, no warning is printed when the two ids differ.
        if (other.amplifier > this.amplifier)
        {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
        }
        else if (other.amplifier == this.amplifier && this.duration < other.duration)
        {
            this.duration = other.duration;
        }
        else if (!other.ambient && this.ambient)
        {
            this.ambient = other.ambient;
        }
    }

    /** getPotionID */
    public int func_76456_a() { return this.potionID; }

    /** getDuration */
    public int func_76459_b() { return this.duration; }

    /** getAmplifier */
    public int func_76458_c() { return this.amplifier; }

    /** onUpdate: the potion acts when ready, then the duration counts down; false once ended. */
    public boolean func_76455_a(EntityLivingBase entity)
    {
        if (this.duration > 0)
        {
            Potion potion = Potion.field_76425_a[this.potionID];
            if (potion != null && potion.func_76397_a(this.duration, this.amplifier))
            {
                potion.func_76394_a(entity, this.amplifier);
            }
            --this.duration;
        }
        return this.duration > 0;
    }

    public String toString()
    {
        return "PotionEffect(" + this.potionID + " x " + (this.amplifier + 1) + ", " + this.duration + ")";
    }
}
