/*
 * A creeper variant that runs its own fuse count each tick and, on reaching 30, makes a
 * zero-strength func_72876_a call, launches a diagonal row of fireworks, then calls superJump.
 * superJump moves the creeper, scatters primed TNT around it and removes it. timeSinceIgnited and
 * lastActiveTime feed the flash value in func_70831_j, and func_70069_a can push the count up to
 * 25. The slot-17 flag read by func_70830_n raises the rocket count from 4 to 7 and the TNT count
 * from 100 to 200, and swaps EntityTNTPrimed for EntityCreeperTNT. A player kill gives 50 to the
 * first EntityAttackBlock in the world's entity list.
 */
package bravivan.Takumi.mobs.Entity;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAICreeperSwell;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.item.Entity.EntityCreeperTNT;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityGorgeousCreeper  extends EntityCreeper {

    /**
     * Number of ticks the fuse has been burning
     */
    private int timeSinceIgnited;

    /**
     * Value of timeSinceIgnited on the previous tick
     */
    private int lastActiveTime;

    /**
     * Uses the same task set as EntityGlowCreeper. EntityAIABCreeperSwell shares slot 1 of
     * field_70714_bg with two other tasks, and the EntityAttackBlock target task shares slot 1 of
     * field_70715_bh.
     */
    public EntityGorgeousCreeper(World w)
    {
        super(w);
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
        this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityAttackBlock.class, 1, false));

    }
    
    public boolean func_70650_aV()
    {
        return true;
    }
    
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Applied after super, so 0.20 becomes the base value of field_111263_d.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.20D);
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
    
    protected void func_145780_a(int par1, int par2, int par3, Block par4)
    {
        this.func_85030_a("mob.creeper.step", 0.15F, 1.0F);
    }
    
    @Override
	public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
	}
   
    @Override
    protected Item func_146068_u() {
        // Drops the item form of BraviVanCore.CreeperTNT.
        return Item.func_150898_a(BraviVanCore.CreeperTNT);
    }

    /**
     * Called frequently so the entity can update its state every tick as required. For example, zombies and skeletons
     * use this to react to sunlight and start to burn.
     */
    public void func_70071_h_()
    {
        if (this.func_70089_S())
        {
            if (this.field_70170_p.func_72911_I())
            {
                // Slot 17 only moves to 1 in this method and in func_70077_a; func_70037_a is the
                // only place that can reset it to 0.
                this.field_70180_af.func_75692_b(17, (byte)1);
            }
            
            if (this.func_146078_ca())
            {
                this.func_70829_a(1);
            }
            
            // lastActiveTime trails timeSinceIgnited by one tick, so func_70831_j can interpolate
            // across the partial tick.
            lastActiveTime = timeSinceIgnited;
            int i = func_70832_p();

            // The sound plays only when a positive step starts from a count of exactly 0.
            if (i > 0 && timeSinceIgnited == 0)
            {
                this.func_85030_a("random.fuse", 1.0F, 0.5F);
            }

            timeSinceIgnited += i;

            // Flooring at 0 together with the clamp below keeps the count between 0 and 30.
            if (timeSinceIgnited < 0)
            {
                timeSinceIgnited = 0;
            }
            
            // Once the count hits 30, it stays clamped there.
            if (timeSinceIgnited >= 30)
            {
                timeSinceIgnited = 30;
                int r;
                if(this.func_70830_n()){
                	r=3;
                }else{
                	r=1;
                }
                if (!this.field_70170_p.field_72995_K)
                {
                    this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 0.0F, false);
                    this.createFireWorks();
                    // The jump, the TNT and the removal follow, on the server only too.
                    this.superJump();
                }
            }
        }
        // Runs every tick, even after superJump has called func_70106_y.
        super.func_70071_h_();
    }    

    /**
     * Launches a row of fireworks centred on the creeper.
     */
    private void createFireWorks() {
    	// Powered creepers launch 7 rockets, others 4.
    	int r;
        if(this.func_70830_n()){
            r=7;
        }else{
            r=4;
        }
        // One ItemStack from EntityFireWorkCreeper.getItemFireworks() is fetched before the loop
        // and handed to every rocket.
        ItemStack item = EntityFireWorkCreeper.getItemFireworks();
        // Rocket l sits at offset l - r/2 on both x and z, which makes a diagonal line. With r =
        // 7, 7/2 is 3, giving offsets -3 to 3. With r = 4, 4/2 is 2, giving -2 to 1, so the even
        // row reaches one step further toward negative x and z.
        for(int l=0;l<r;l++){
            EntityFireworkRocket firework = new EntityFireworkRocket(this.field_70170_p, 
                    this.field_70165_t+l-(r/2), this.field_70163_u, 
                    this.field_70161_v+l-(r/2), 
                    item);
            this.field_70170_p.func_72838_d(firework);
        }

    }
    /**
     * Params: (Float)Render tick. Returns the intensity of the creeper's flash when it is ignited.
     */
    @Override
    public float func_70831_j(float par1)
    {
        // Divides the par1 blend of the two counts by 28. For example, counts 20 and 21 at par1
        // 0.25 give 20.25 / 28, about 0.72.
        return (lastActiveTime + (timeSinceIgnited - lastActiveTime) * par1) / (30 - 2);
    }
    

    protected void func_70069_a(float par1)
    {
        super.func_70069_a(par1);
        // A count of 10 with par1 2.5 gives 13.75, truncated to 13. The cap of 25 leaves the count
        // five short of the trigger value of 30.
        this.timeSinceIgnited = (int)(this.timeSinceIgnited + par1 * 1.5F);

        if (this.timeSinceIgnited > 25)
        {
            this.timeSinceIgnited = 25;
        }
    }

    /**
     * Saved under "Fuse" and "ExplosionRadius". Each field keeps its initial value when a loaded
     * tag lacks its key.
     */
    private int fuseTime = 30;
    private float explosionRadius = 3.0F;
    
    public void func_70014_b(NBTTagCompound p_70014_1_)
    {
        super.func_70014_b(p_70014_1_);

        // "powered" is written only when slot 17 holds 1.
        if (this.field_70180_af.func_75683_a(17) == 1)
        {
            p_70014_1_.func_74757_a("powered", true);
        }

        p_70014_1_.func_74777_a("Fuse", (short)this.fuseTime);
        p_70014_1_.func_74776_a("ExplosionRadius", this.explosionRadius);

    }
    
    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound p_70037_1_)
    {
        super.func_70037_a(p_70037_1_);
        // Slot 17 is always reset from the tag here, so a creeper comes back powered only if
        // func_74767_n("powered") returns true.
        this.field_70180_af.func_75692_b(17, (byte)(p_70037_1_.func_74767_n("powered") ? 1 : 0));
        if (p_70037_1_.func_74764_b("Fuse")) {
        	this.fuseTime = p_70037_1_.func_74765_d("Fuse");
        }

        if (p_70037_1_.func_74764_b("ExplosionRadius"))
        {
            this.explosionRadius = p_70037_1_.func_74760_g("ExplosionRadius");
        }
    }



    /**
     * Returns true if the creeper is powered by a lightning bolt.
     */
    public boolean func_70830_n()
    {
        return this.field_70180_af.func_75683_a(17) == 1;
    }
    
    /**
     * Called when a lightning bolt hits the entity.
     */
    public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
    {
        this.func_70081_e(1);
        this.field_70180_af.func_75692_b(17, (byte)1);
    }



    /**
     * Called when the mob's health reaches 0.
     */
    @Override
    public void func_70645_a(DamageSource p_70645_1_)
    {
        super.func_70645_a(p_70645_1_);

        // The kill must have an EntityPlayer as func_76346_g(). Only the first EntityAttackBlock
        // in field_72996_f receives the 50 before the break.
        if (p_70645_1_.func_76346_g() instanceof EntityPlayer)
        {
        	Iterator iterator=field_70170_p.field_72996_f.iterator();
        	Entity entity;
        	while (iterator.hasNext()) {
        		entity=(Entity) iterator.next();
        		if(entity instanceof EntityAttackBlock){
        			((EntityAttackBlock)entity).addTP(50);
        			break;
        		}
        	}
        }
    }

    private int tick;
    
    /**
     * Launches the creeper upwards, scatters primed TNT around it and removes it.
     */
    protected void superJump()
    {
        // field_70181_x is set to 50 before the adjustments below. All three motion fields are
        // then passed to func_70091_d.
        this.field_70181_x = 50;
        this.tick++;
        if (this.func_70644_a(Potion.field_76430_j))
        {
            // Adds 0.1 for each step of func_76458_c() + 1, so a func_76458_c() of 1 adds 0.2.
            this.field_70181_x += (this.func_70660_b(Potion.field_76430_j).func_76458_c() + 1) * 0.1F;
        }

        if (this.func_70051_ag())
        {
            // 0.017453292 is pi / 180, so field_70177_z is converted from degrees to radians
            // before the sine and cosine calls shift field_70159_w and field_70179_y by up to 0.2.
            float f = this.field_70177_z * 0.017453292F;
            this.field_70159_w -= MathHelper.func_76126_a(f) * 0.2F;
            this.field_70179_y += MathHelper.func_76134_b(f) * 0.2F;
        }

        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70160_al = true;
        // Forge's living-jump hook is posted after the move has been applied.
        ForgeHooks.onLivingJump(this);

        // Spawns 100 TNT entities, or 200 when func_70830_n() is true. Each one gets fresh offsets
        // from func_82716_a, with bounds -10 and 10 on x and z and -5 and 5 on y, and spawns one
        // block above that y.
        for(int t=0;t<100*(func_70830_n()?2:1);t++){
        	Entity tnt;
        	Random rand=new Random();
        	double x=this.field_70165_t+MathHelper.func_82716_a(rand, -10, 10);
        	double y=this.field_70163_u+MathHelper.func_82716_a(rand, -5, 5);
        	double z=this.field_70161_v+MathHelper.func_82716_a(rand, -10, 10);
            // Powered creepers spawn EntityCreeperTNT and others spawn EntityTNTPrimed. Both
            // receive this creeper as their last constructor argument.
            if(this.func_70830_n()){
            	tnt = new EntityCreeperTNT(this.field_70170_p, x, y + 1,
                    z, this);
                this.field_70170_p.func_72838_d(tnt);                	
            }else{
                tnt = new EntityTNTPrimed(this.field_70170_p, x, y + 1,
                    z, this);
                this.field_70170_p.func_72838_d(tnt);
            }
        }

        // Removal comes last, after every TNT entity has been added to field_70170_p.
        this.func_70106_y();
        return;
    }    
    
    }
