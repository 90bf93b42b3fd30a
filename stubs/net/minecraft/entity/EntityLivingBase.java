/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Living entity: attributes, health (data watcher slot 6), damage and death (with their Forge
 * events), potion effects ticked each update, abstract equipment slots 0-4 (0 = held item).
 */
public abstract class EntityLivingBase extends Entity
{
    private BaseAttributeMap attributeMap;
    private Map<Integer, PotionEffect> activePotions;
    public int field_70737_aN;
    public int field_70725_aQ;
    protected int field_70718_bc;
    public float field_70761_aq;
    protected float field_70704_bt;
    protected int field_70716_bi;
    protected double field_70709_bj;
    protected double field_70710_bk;
    protected double field_110152_bk;
    protected double field_70712_bm;
    protected double field_70705_bn;
    private EntityLivingBase revengeTarget;
    private int revengeTimer;

    public EntityLivingBase(World world)
    {
        super(world);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(6, Float.valueOf(1.0F));
    }

    /** applyEntityAttributes */
    protected void func_110147_ax()
    {
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    /** getAttributeMap */
    public BaseAttributeMap func_110140_aT()
    {
        if (this.attributeMap == null) this.attributeMap = new BaseAttributeMap();
        return this.attributeMap;
    }

    /** getEntityAttribute: null when not registered. */
    public IAttributeInstance func_110148_a(IAttribute attribute)
    {
        return this.func_110140_aT().func_111151_a(attribute);
    }

    /** getHealth */
    public final float func_110143_aJ() { return this.field_70180_af.func_111145_d(6); }

    /** setHealth (kept within 0..max) */
    public void func_70606_j(float health)
    {
        this.field_70180_af.func_75692_b(6, Float.valueOf(Math.max(0.0F, Math.min(health, this.func_110138_aP()))));
    }

    /** getMaxHealth */
    public final float func_110138_aP() { return (float)this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

    /** heal */
    public void func_70691_i(float amount)
    {
        float h = this.func_110143_aJ();
        if (h > 0.0F) this.func_70606_j(h + amount);
    }

    /** isEntityAlive */
    public boolean func_70089_S() { return !this.field_70128_L && this.func_110143_aJ() > 0.0F; }

    /** canBeCollidedWith: projectiles hit living entities while they are not dead. */
    public boolean func_70067_L() { return !this.field_70128_L; }

    /** getRNG */
    public Random func_70681_au() { return this.field_70146_Z; }

    /** getCreatureAttribute */
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }

    /** isChild */
    public boolean func_70631_g_() { return false; }

    /** isAIEnabled */
    protected boolean func_70650_aV() { return false; }

    /** isMovementBlocked */
    protected boolean func_70610_aX() { return this.func_110143_aJ() <= 0.0F; }

    /** getAITarget (who hurt this entity last) */
    public EntityLivingBase func_70643_av() { return this.revengeTarget; }

    /** setRevengeTarget */
    public void func_70604_c(EntityLivingBase e)
    {
        this.revengeTarget = e;
        this.revengeTimer = this.field_70173_aa;
    }

    /** func_142015_aE: tick of the last revenge target change */
    public int func_142015_aE() { return this.revengeTimer; }

    /** attackEntityAsMob */
    public boolean func_70652_k(Entity target)
    {
        return false;
    }

    /** canEntityBeSeen: no ray trace here, any entity in the same world is seen. */
    public boolean func_70685_l(Entity e)
    {
        // Minecraft instead ray-traces between the two eye positions, so solid blocks in between
        // hide the entity.
        return e != null && e.field_70170_p == this.field_70170_p;
    }

    /** getLook */
    public Vec3 func_70676_i(float partialTicks)
    {
        // partialTicks is ignored here; Minecraft blends the previous and current rotation
        // whenever partialTicks is not 1.
        float cy = (float)Math.cos(-this.field_70177_z * 0.017453292F - (float)Math.PI);
        float sy = (float)Math.sin(-this.field_70177_z * 0.017453292F - (float)Math.PI);
        float cp = -(float)Math.cos(-this.field_70125_A * 0.017453292F);
        float sp = (float)Math.sin(-this.field_70125_A * 0.017453292F);
        return Vec3.func_72443_a((double)(sy * cp), (double)sp, (double)(cy * cp));
    }

    /** setPositionAndUpdate */
    public void func_70634_a(double x, double y, double z)
    {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    /** knockBack */
    public void func_70653_a(Entity attacker, float strength, double dx, double dz)
    {
        IAttributeInstance kr = this.func_110148_a(SharedMonsterAttributes.field_111266_c);
        if (kr != null && this.field_70146_Z.nextDouble() < kr.func_111126_e()) return;
        this.field_70160_al = true;
        float f = (float)Math.sqrt(dx * dx + dz * dz);
        // A zero horizontal direction leaves motion unchanged in this stub; Minecraft has no such
        // check and divides by the zero length.
        if (f == 0.0F) return;
        float k = 0.4F;
        this.field_70159_w /= 2.0D;
        this.field_70181_x /= 2.0D;
        this.field_70179_y /= 2.0D;
        this.field_70159_w -= dx / (double)f * (double)k;
        this.field_70181_x += (double)k;
        this.field_70179_y -= dz / (double)f * (double)k;
        if (this.field_70181_x > 0.4D) this.field_70181_x = 0.4D;
    }

    /** collideWithEntity */
    protected void func_82167_n(Entity e) { }

    /** jump */
    protected void func_70664_aZ()
    {
        this.field_70181_x = 0.42D;
        this.field_70160_al = true;
    }

    /** fall: damage for the distance beyond 3 blocks. */
    protected void func_70069_a(float distance)
    {
        super.func_70069_a(distance);
        PotionEffect jump = this.func_70660_b(Potion.field_76430_j);
        float boost = jump != null ? (float)(jump.func_76458_c() + 1) : 0.0F;
        int damage = (int)Math.ceil((double)(distance - 3.0F - boost));
        if (damage > 0)
        {
            this.func_70097_a(DamageSource.field_76379_h, (float)damage);
        }
    }

    /** attackEntityFrom: posts LivingHurtEvent, applies the (possibly changed) amount, dies at 0. */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.func_85032_ar() || this.func_110143_aJ() <= 0.0F)
        {
            return false;
        }
        if (source.func_76347_k() && this.func_70644_a(Potion.field_76426_n))
        {
            return false;
        }
        // LivingHurtEvent is posted here with the raw amount, and no LivingAttackEvent is posted.
        // Minecraft with Forge posts LivingAttackEvent first and LivingHurtEvent inside
        // damageEntity, and it also applies hurt-resistance ticks, armour, knockback and the hurt
        // sound.
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return false;
        }
        amount = event.ammount;
        if (this.func_110143_aJ() <= 0.0F)
        {
            return false;
        }
        this.func_70665_d(source, amount);
        this.field_70737_aN = 10;
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase)
        {
            this.func_70604_c((EntityLivingBase)attacker);
        }
        if (attacker instanceof EntityPlayer)
        {
            this.field_70718_bc = 100;
        }
        if (this.func_110143_aJ() <= 0.0F)
        {
            this.func_70645_a(source);
        }
        return true;
    }

    /** damageEntity */
    protected void func_70665_d(DamageSource source, float amount)
    {
        if (!this.func_85032_ar() && amount > 0.0F)
        {
            this.func_70606_j(this.func_110143_aJ() - amount);
        }
    }

    /** onDeath: posts LivingDeathEvent (cancel = no death handling), marks dead, drops loot. */
    public void func_70645_a(DamageSource source)
    {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
        {
            return;
        }
        // Looting is always 0 and drops go straight out; Minecraft takes looting from a player
        // attacker's weapon, checks the doMobLoot game rule and posts LivingDropsEvent.
        if (this.field_70170_p == null || !this.field_70170_p.field_72995_K)
        {
            boolean recentlyHit = this.field_70718_bc > 0;
            this.func_70628_a(recentlyHit, 0);
            this.func_82160_b(recentlyHit, 0);
            if (recentlyHit && this.field_70146_Z.nextInt(200) < 5)
            {
                this.func_70600_l(this.field_70146_Z.nextInt(200) == 0 ? 1 : 0);
            }
        }
    }

    /** dropFewItems */
    protected void func_70628_a(boolean recentlyHit, int looting) { }

    /** dropEquipment */
    protected void func_82160_b(boolean recentlyHit, int looting) { }

    /** dropRareDrop */
    protected void func_70600_l(int chance) { }

    /** onDeathUpdate: removed 20 ticks after death. */
    protected void func_70609_aI()
    {
        ++this.field_70725_aQ;
        // Minecraft also spawns experience orbs worth getExperiencePoints and death particles at
        // tick 20; this stub only removes the entity.
        if (this.field_70725_aQ >= 20)
        {
            this.func_70106_y();
        }
    }

    /** getHurtSound */
    protected String func_70621_aR() { return "game.neutral.hurt"; }

    /** getDeathSound */
    protected String func_70673_aS() { return "game.neutral.die"; }

    /** getSoundVolume */
    protected float func_70599_aP() { return 1.0F; }

    /** getExperiencePoints */
    protected int func_70693_a(EntityPlayer player) { return 0; }

    /** onUpdate: posts LivingUpdateEvent first (cancel = skip), then the entity and living update. */
    public void func_70071_h_()
    {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
        {
            return;
        }
        super.func_70071_h_();
        this.func_70636_d();
    }

    /** onEntityUpdate: death timer, hurt timer, potions. */
    public void func_70030_z()
    {
        super.func_70030_z();
        if (this.func_110143_aJ() <= 0.0F)
        {
            this.func_70609_aI();
        }
        if (this.field_70737_aN > 0) --this.field_70737_aN;
        if (this.field_70718_bc > 0) --this.field_70718_bc;
        // Minecraft also drops a revenge target 100 ticks after it was set; here only a dead one
        // is cleared.
        if (this.revengeTarget != null && !this.revengeTarget.func_70089_S()) this.revengeTarget = null;
        this.func_70679_bo();
    }

    /** onLivingUpdate: runs the AI (AI-enabled entities) or the old action update. */
    public void func_70636_d()
    {
        if (this.func_110143_aJ() <= 0.0F)
        {
            return;
        }
        // No movement or jumping is applied; Minecraft's version also moves the entity by its
        // motion each tick.
        if (this.func_70650_aV())
        {
            this.func_70619_bc();
        }
        else
        {
            this.func_70626_be();
        }
    }

    /** updateAITasks */
    protected void func_70619_bc() { }

    /** updateEntityActionState */
    protected void func_70626_be() { }

    // ---- potion effects ----

    private Map<Integer, PotionEffect> potions()
    {
        if (this.activePotions == null) this.activePotions = new LinkedHashMap<Integer, PotionEffect>();
        return this.activePotions;
    }

    /** updatePotionEffects: each effect counts down, its potion acts when ready, ended ones go. */
    protected void func_70679_bo()
    {
        for (Integer id : new ArrayList<Integer>(this.potions().keySet()))
        {
            PotionEffect effect = this.potions().get(id);
            if (effect == null) continue;
            if (!effect.func_76455_a(this) && this.potions().get(id) == effect)
            {
                this.potions().remove(id);
            }
        }
    }

    /** addPotionEffect: a present effect is combined with the new one. */
    public void func_70690_d(PotionEffect effect)
    {
        Integer id = Integer.valueOf(effect.func_76456_a());
        PotionEffect old = this.potions().get(id);
        // Every effect is accepted; Minecraft first checks isPotionApplicable, which refuses
        // regeneration and poison for undead creatures.
        if (old != null)
        {
            old.func_76452_a(effect);
        }
        else
        {
            this.potions().put(id, new PotionEffect(effect));
        }
    }

    /** removePotionEffect */
    public void func_82170_o(int id)
    {
        this.potions().remove(Integer.valueOf(id));
    }

    /** isPotionActive (by id) */
    public boolean func_82165_m(int id) { return this.potions().containsKey(Integer.valueOf(id)); }

    /** isPotionActive */
    public boolean func_70644_a(Potion potion) { return this.func_82165_m(potion.field_76415_H); }

    /** getActivePotionEffect */
    public PotionEffect func_70660_b(Potion potion) { return this.potions().get(Integer.valueOf(potion.field_76415_H)); }

    // ---- equipment: 0 held item, 1-4 armour (boots to helmet); EntityLiving and EntityPlayer hold it ----

    /** getHeldItem */
    public abstract ItemStack func_70694_bm();

    /** getEquipmentInSlot */
    public abstract ItemStack func_71124_b(int slot);

    /** setCurrentItemOrArmor */
    public abstract void func_70062_b(int slot, ItemStack stack);

    /** getLastActiveItems */
    public abstract ItemStack[] func_70035_c();

    // ---- NBT ----

    public void func_70014_b(NBTTagCompound tag)
    {
        // Minecraft also saves attribute modifiers, active potion effects and the absorption
        // amount, which this stub neither writes nor reads.
        tag.func_74776_a("HealF", this.func_110143_aJ());
        tag.func_74777_a("HurtTime", (short)this.field_70737_aN);
        tag.func_74777_a("DeathTime", (short)this.field_70725_aQ);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        if (tag.func_74764_b("HealF"))
        {
            this.func_70606_j(tag.func_74760_g("HealF"));
        }
        this.field_70737_aN = tag.func_74765_d("HurtTime");
        this.field_70725_aQ = tag.func_74765_d("DeathTime");
    }
}
