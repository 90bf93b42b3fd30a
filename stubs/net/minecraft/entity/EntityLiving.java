/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

/** Mob with AI task lists, attack target, helpers (no pathfinding), drops and a custom name. */
public abstract class EntityLiving extends EntityLivingBase
{
    public final EntityAITasks field_70714_bg;
    public final EntityAITasks field_70715_bh;
    protected int field_70728_aV;
    protected float[] field_82174_bp = new float[5];
    private final PathNavigate navigator;
    private final EntitySenses senses;
    private final EntityMoveHelper moveHelper;
    private final EntityLookHelper lookHelper;
    private EntityLivingBase attackTarget;
    private String customName = "";
    private boolean canPickUpLoot;
    private final ItemStack[] equipment = new ItemStack[5];

    public EntityLiving(World world)
    {
        super(world);
        this.field_70714_bg = new EntityAITasks();
        this.field_70715_bh = new EntityAITasks();
        this.navigator = new PathNavigate(this, world);
        this.senses = new EntitySenses(this);
        this.moveHelper = new EntityMoveHelper(this);
        this.lookHelper = new EntityLookHelper(this);
        for (int i = 0; i < this.field_82174_bp.length; ++i)
        {
            this.field_82174_bp[i] = 0.085F;
        }
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
        // Attack damage is registered for every mob here; in the game EntityLiving registers only
        // follow range, and subclasses such as monsters add attack damage.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }

    /** getNavigator */
    public PathNavigate func_70661_as() { return this.navigator; }

    /** getEntitySenses */
    public EntitySenses func_70635_at() { return this.senses; }

    /** getMoveHelper */
    public EntityMoveHelper func_70605_aq() { return this.moveHelper; }

    /** getLookHelper */
    public EntityLookHelper func_70671_ap() { return this.lookHelper; }

    /** getAttackTarget */
    public EntityLivingBase func_70638_az() { return this.attackTarget; }

    /** setAttackTarget: posts LivingSetAttackTargetEvent after setting. */
    public void func_70624_b(EntityLivingBase target)
    {
        this.attackTarget = target;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }

    /** canAttackClass */
    public boolean func_70686_a(Class cls) { return true; }

    /** updateAITasks: senses, target tasks, tasks, helpers. */
    protected void func_70619_bc()
    {
        // The game also ages the entity, tries to despawn it, calls updateAITick and runs the jump
        // helper in this method; this stub does none of these.
        this.senses.func_75523_a();
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.navigator.func_75501_e();
        this.moveHelper.func_75641_c();
        this.lookHelper.func_75649_a();
    }

    /** updateEntityActionState */
    protected void func_70626_be()
    {
        this.func_70623_bb();
    }

    /** despawnEntity: nothing despawns here. */
    protected void func_70623_bb() { }

    /** canDespawn */
    protected boolean func_70692_ba() { return true; }

    /** getCanSpawnHere */
    public boolean func_70601_bi() { return true; }

    /** getMaxSpawnedInChunk */
    public int func_70641_bl() { return 4; }

    /** getMaxSafePointTries */
    public int func_82143_as() { return 3; }

    /** onSpawnWithEgg */
    public IEntityLivingData func_110161_a(IEntityLivingData data) { return data; }

    /** addRandomArmor */
    protected void func_82164_bB() { }

    /** enchantEquipment */
    protected void func_82162_bC() { }

    /** setCanPickUpLoot */
    public void func_98053_h(boolean flag) { this.canPickUpLoot = flag; }

    /** interact */
    protected boolean func_70085_c(EntityPlayer player) { return false; }

    /** interactFirst */
    public boolean func_130002_c(EntityPlayer player) { return this.func_70085_c(player); }

    /** getExperiencePoints */
    protected int func_70693_a(EntityPlayer player) { return this.field_70728_aV; }

    /** getLivingSound */
    protected String func_70639_aQ() { return null; }

    /** getDropItem */
    protected Item func_146068_u() { return null; }

    /** dropFewItems: 0-2 of the drop item (more with looting). */
    protected void func_70628_a(boolean recentlyHit, int looting)
    {
        Item item = this.func_146068_u();
        if (item != null)
        {
            int n = this.field_70146_Z.nextInt(3);
            if (looting > 0) n += this.field_70146_Z.nextInt(looting + 1);
            for (int k = 0; k < n; ++k)
            {
                this.func_145779_a(item, 1);
            }
        }
    }

    /** getHeldItem */
    public ItemStack func_70694_bm() { return this.equipment[0]; }

    /** getEquipmentInSlot: 0 the held item, 1-4 armour (boots to helmet). */
    public ItemStack func_71124_b(int slot) { return this.equipment[slot]; }

    /** setCurrentItemOrArmor */
    public void func_70062_b(int slot, ItemStack stack) { this.equipment[slot] = stack; }

    /** getLastActiveItems */
    public ItemStack[] func_70035_c() { return this.equipment; }

    /** dropEquipment: by each slot's drop chance (above 1 always). */
    protected void func_82160_b(boolean recentlyHit, int looting)
    {
        ItemStack[] eq = this.func_70035_c();
        for (int i = 0; i < eq.length; ++i)
        {
            ItemStack stack = eq[i];
            boolean always = this.field_82174_bp[i] > 1.0F;
            if (stack != null && (recentlyHit || always) && this.field_70146_Z.nextFloat() - (float)looting * 0.01F < this.field_82174_bp[i])
            {
                // Dropped gear keeps its durability; the game first gives a damageable item random
                // wear unless its drop chance is above 1.
                this.func_70099_a(stack, 0.0F);
            }
        }
    }

    /** getCustomNameTag ("" when none) */
    public String func_94057_bL() { return this.customName; }

    /** setCustomNameTag */
    public void func_94058_c(String name) { this.customName = name == null ? "" : name; }

    /** hasCustomNameTag */
    public boolean func_94056_bM() { return this.customName.length() > 0; }

    public String func_70005_c_() { return this.func_94056_bM() ? this.customName : super.func_70005_c_(); }

    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        // Only these two keys are written; the game also saves equipment, drop chances,
        // persistence and leash data.
        tag.func_74757_a("CanPickUpLoot", this.canPickUpLoot);
        tag.func_74778_a("CustomName", this.customName);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        this.canPickUpLoot = tag.func_74767_n("CanPickUpLoot");
        if (tag.func_74764_b("CustomName"))
        {
            this.func_94058_c(tag.func_74779_i("CustomName"));
        }
    }
}
