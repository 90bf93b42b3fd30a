/*
 * A creeper variant that runs its own fuse counter and, when the counter reaches 30, removes
 * itself and calls onExpEvo. onExpEvo makes an explosion of strength 7 when powered and 5
 * otherwise, then fills air cells above non-air blocks around it through buildsand. Each tick
 * saves the old counter in field_70834_e before updating field_70833_d, so func_70831_j can blend
 * the two values. Data watcher slot 17 holds the powered flag, which thunder or lightning sets and
 * NBT saves. The class also refuses fire and lava damage, credits an EntityAttackBlock when a
 * player kills it, and supplies an EntityMagicalCreeper_Evo through IEvolution.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAICreeperSwell;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.item.RenderModel.EntityTakumiPortalFX;
import bravivan.Takumi.mobs.Entity.evo.EntityMagicalCreeper_Evo;
import bravivan.Takumi.mobs.Entity.evo.IEvolution;
import bravivan.Takumi.mobs.ai.AB.EntityAIABCreeperSwell;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntityMagicalCreeper extends EntityCreeper implements IEvolution
{
	/**
	 * Fuse counter, raised each tick by the state from func_70832_p and clamped to 0..30; reaching
	 * 30 ends the entity and triggers onExpEvo.
	 */
	protected int field_70833_d;
	/**
	 * Counter value from before the current tick's update.
	 */
	protected int field_70834_e;

	public EntityMagicalCreeper(World par1World) {
		super(par1World);
	    this.field_70714_bg.func_75776_a(1, new EntityAICreeperSwell(this));
	    this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false));
	    this.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity(this, EntityOcelot.class, 6.0F, 1.0D, 1.2D));
	    this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
	    this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
	    this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
	    this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true));
	    // Shares priority 1 with EntityAICreeperSwell, so both swell tasks sit in the top slot.
	    this.field_70714_bg.func_75776_a(1, new EntityAIABCreeperSwell(this));
	    // Also targets EntityAttackBlock entities at priority 1, with the last argument false
	    // where the player target passes true.
	    this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this,EntityAttackBlock.class,1,false));
	}

	public boolean func_70650_aV()
	{
		return true;
	}

	@Override
	protected void func_110147_ax()
	  {
	    super.func_110147_ax();
	    // Runs after super so that this 0.2 base value replaces the default set there.
	    func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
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
	    func_85030_a("mob.creeper.step", 0.15F, 1.0F);
	  }

	  @Override
	public EnumCreatureAttribute func_70668_bt()
	  {
	    return EnumCreatureAttribute.UNDEFINED;
	  }

	  @Override
	protected Item func_146068_u()
	  {
	    return Items.field_151016_H;
	  }

	  @Override
	public void func_70071_h_()
	  {

		  // Repeated every tick, and func_70097_a refuses fire-type damage, so the entity is not
		  // hurt by it.
		  func_70015_d(1000);
		  if(this.func_70089_S())
		  {
			  if(this.field_70170_p.field_72995_K){
				  addParticle();
			  }
		    if (this.field_70170_p.func_72911_I()) {
		    	field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
		    }
		    // Forces the state to 1, so this tick's func_70832_p result raises the counter.
		    if(this.func_146078_ca()){
		    	this.func_70829_a(1);

		    }
		    this.field_70834_e = this.field_70833_d;

		    int i = this.func_70832_p();

		    // The sound plays only when the counter starts from 0, once for each run up from zero.
		    if ((i > 0) && (this.field_70833_d == 0)) {
		    	this.func_85030_a("random.fuse", 1.0F, 0.5F);
		    }
		    // A negative state winds the counter back, so 12 with i = -1 becomes 11.
		    this.field_70833_d += i;

		    if (this.field_70833_d < 0) {
		    	this.field_70833_d = 0;
		    }
		    // For example, 29 plus 1 reaches 30: the entity is marked dead and the explosion runs.
		    if (this.field_70833_d >= 30) {
		    	this.field_70833_d = 30;

		      this.func_70106_y();
		      this.onExpEvo();
		    }
		  }
		  super.func_70071_h_();
	  }

	  /**
	   * Scans each axis from -2*size to 2*size-1, so size 5 gives 20 cells per axis and 8000 cells
	   * in all. A cell gets Blocks.field_150480_ab only if it is air and the block beneath it is
	   * not Blocks.field_150350_a.
	   */
	  protected void buildsand(int x, int y, int z,int size,World w){
		  int s2 = size * 2;

		  for(int bx=-1*s2;bx<1*s2;bx++){
			  int lx = x+bx;
			  for(int by=-1*s2;by<1*s2;by++){
				  int ly = y+by;
				  for(int bz=-1*s2;bz<1*s2;bz++){
					  int lz = z+bz;
					  Block b = w.func_147439_a(lx, ly-1, lz);
					  if(b == Blocks.field_150350_a)continue;
					  if(w.func_147437_c(lx, ly, lz)){
						  w.func_147465_d(lx, ly, lz, Blocks.field_150480_ab, 0, 2);
					  }
				  }
			  }
		  }

	  }

	  @SideOnly(Side.CLIENT)
	  protected void addParticle(){
		  // Client only, as its caller; on average one tick in ten.
		  if(this.field_70146_Z.nextInt(10)==0&&this.field_70170_p.field_72995_K){
			  for(int i=0;i<4;i++){
				  World world = this.field_70170_p;
				  int blockX = (int)field_70165_t;
				  int blockY = (int)field_70163_u;
				  int blockZ = (int)field_70161_v;
				  Random rand = this.field_70146_Z;

				  	double motX = 0.0D;
					double motY = 0.0D;
					double motZ = 0.0D;
				  	double xCoord = blockX + rand.nextFloat();
				  	double yCoord = blockY + rand.nextFloat();
				  	double zCoord = blockZ + rand.nextFloat();
				  	int i2 = rand.nextInt(2) * 2 - 1;

				  	motX = (rand.nextFloat() - 0.5D) * 0.50;
				  	motY = (rand.nextFloat() - 0.5D) * 0.50;
				  	motZ = (rand.nextFloat() - 0.5D) * 0.50;

				  	// x ends a quarter block off the centre, on the side chosen by i2 (+1 or -1).
				  	// motX of 0 to 2 points the same way, while y and z stay random within the
				  	// block and motY and motZ fall in -0.25..0.25.
				  	xCoord = blockX+0.5+0.25*i2;
				  	motX=rand.nextFloat()*2.0f*i2;
					EntityTakumiPortalFX particle = new EntityTakumiPortalFX(world, xCoord, yCoord, zCoord, motX, motY, motZ,256,256,256);
					// The particle goes straight to the client effect renderer, which needs the
					// client-only context.
					Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
			  }
		  }
	  }

	  @Override
	public float func_70831_j(float par1)
	  {
	    // Blends the old and new counter by the partial tick and divides by 28. For example, old
	    // 10, new 12 and par1 0.5 give 11/28 ≈ 0.39, and the cap of 30 gives about 1.07.
	    return (this.field_70834_e + (field_70833_d - this.field_70834_e) * par1) / 28.0F;
	  }

	  @Override
	protected void func_70069_a(float par1)
	  {
	    super.func_70069_a(par1);

	    // A fall of 4 adds 6 to the counter, and the cap of 25 keeps a fall alone from reaching
	    // the 30 that detonates.
	    this.field_70833_d = (int)(this.field_70833_d + par1 * 1.5F);

	    if (this.field_70833_d > 25)
	    {
	      this.field_70833_d = 25;
	    }
	  }

	  private int fuseTime = 30;
	  private float explosionRadius = 3.0F;

	  @Override
	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
	  {
	    super.func_70014_b(par1NBTTagCompound);

	    // The "powered" key is written only when slot 17 is 1.
	    if (field_70180_af.func_75683_a(17) == 1) {
	      par1NBTTagCompound.func_74757_a("powered", true);
	    }
	    par1NBTTagCompound.func_74777_a("Fuse", (short)this.fuseTime);

	    par1NBTTagCompound.func_74776_a("ExplosionRadius", this.explosionRadius);
	  }

	  @Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
	  {
	    super.func_70037_a(par1NBTTagCompound);
	    // Slot 17 is always overwritten, so a tag without "powered" leaves the entity unpowered.
	    field_70180_af.func_75692_b(17, Byte.valueOf((byte)(par1NBTTagCompound.func_74767_n("powered") ? 1 : 0)));

	    if (par1NBTTagCompound.func_74764_b("Fuse")) {
	      this.fuseTime = par1NBTTagCompound.func_74765_d("Fuse");
	    }
	    if (par1NBTTagCompound.func_74764_b("ExplosionRadius")) {
	      this.explosionRadius = par1NBTTagCompound.func_74760_g("ExplosionRadius");
	    }
	  }

	  @Override
	public boolean func_70830_n()
	  {
	    return field_70180_af.func_75683_a(17) == 1;
	  }

	  @SideOnly(Side.CLIENT)
	  @Override
	public void func_70077_a(EntityLightningBolt par1EntityLightningBolt)
	  {
	    this.func_70081_e(1);
	    field_70180_af.func_75692_b(17, Byte.valueOf((byte)1));
	  }

	  @Override
	public void func_70645_a(DamageSource par1DamageSource)
	  {
	    super.func_70645_a(par1DamageSource);

	    // The entity list is scanned in order, and each player kill adds 50.
	    if ((par1DamageSource.func_76346_g() instanceof EntityPlayer))
	    {
	      // only the first attack block found gets the points
	      for (Object o : this.field_70170_p.field_72996_f) {
	        if ((o instanceof EntityAttackBlock)) {
	          ((EntityAttackBlock)o).addTP(50);
	          break;
	        }
	      }
	    }
	  }
	  /**
	   * Builds a shape of Blocks.field_150403_cj that narrows upward from (cx, cy, cz), mirrors it
	   * below, then runs a root downward. Only air and the listed blocks are replaced.
	   */
	  public void buildIce(World world,int cx,int cy,int cz){

			// Y方向に少しずらす
			cy = cy + this.field_70146_Z.nextInt(4);

			// 高さを決める(7-10m)
			int baseheight = this.field_70146_Z.nextInt(4)+7;
			// For example, height 9 gives 9/4 = 2, plus 0 or 1, so the radius is 2 or 3. Any
			// radius above 1 has a 1 in 60 chance of lifting the shape 10 to 39 blocks.
			int baseradius = (baseheight/4) + this.field_70146_Z.nextInt(2);
			if (baseradius > 1) {
				if (this.field_70146_Z.nextInt(60) == 0) {
					cy += 10+this.field_70146_Z.nextInt(30);
				}
			}

			//高さ方向のループ
			for (int y = 0; y < baseheight; y++)
			{
				// With height 8 and radius 2, the radius is 2.0 at y = 0 (size 2) and 1.0 at y = 4
				// (size 1).
				float curradius = (1.0F - (float) y / baseheight) * baseradius;

				int size = MathHelper.func_76123_f(curradius);

				for (int x = -size; x <= size; x++)
				{
					float xtmp = MathHelper.func_76130_a(x) - 0.25F;

					for (int z = -size; z <= size; z++)
					{

						float ztmp = MathHelper.func_76130_a(z) - 0.25F;

						// A cell counts if it is the centre, or lies within curradius after each
						// axis is offset by 0.25. Cells on the layer's outer ring stay only when
						// nextFloat is at most 0.75.
						if (((x == 0) && (z == 0) || ((xtmp * xtmp) + (ztmp * ztmp) <= curradius * curradius))
									&& ((x != -size) && (x != size) && (z != -size) && (z != size) || !(this.field_70146_Z.nextFloat() > 0.75F)))
						{

							//上面部分の処理
							Block block  = world.func_147439_a(cx + x, cy + y, cz + z);
							if (block.func_149688_o() == Material.field_151579_a ||
								block == Blocks.field_150346_d ||
								block == Blocks.field_150433_aE ||
								block == Blocks.field_150432_aD){
								field_70170_p.func_147449_b(cx + x, cy + y, cz + z, Blocks.field_150403_cj);
							}

							//底面部分の処理
							if (y != 0 && size > 1) {
								// The lower mirror skips y = 0, which the upper pass already
								// placed, and layers of size 1 or less.
								block  = world.func_147439_a(cx + x, cy-y, cz + z);
								if (block.func_149688_o() == Material.field_151579_a ||
										block == Blocks.field_150346_d ||
										block == Blocks.field_150433_aE ||
										block == Blocks.field_150432_aD){
										field_70170_p.func_147449_b(cx + x, cy-y, cz + z, Blocks.field_150403_cj);
								}
							}
						}
					}
				}
			}


			// 中心から下に伸びる氷柱の根の部分を生成
			int radius = baseradius - 1;
			// The root is either one column or a 3 by 3 group of columns.
			if (radius < 0) radius = 0;
			else if(radius > 1) radius = 1;
			for(int x = -radius ; x <= radius ; x++ ){
				for(int z = -radius ; z <= radius ; z++){
					int ty = cy-1;

					// 次に隙間を空けるまでの長さ(中心からの距離が両方とも1の場所は短い)
					int yrand = 50;
					if (Math.abs(x) == 1 && Math.abs(z) == 1) yrand = field_70146_Z.nextInt(5);

					// 根を生成
					while(ty > 50){
						// A column goes down while ty is above 50 and stops at the first block it
						// may not replace. Columns that are not corners start with yrand 50, so
						// they run unbroken for 50 blocks.
						Block block  = world.func_147439_a(cx + x, ty, cz + z);
						if (block.func_149688_o() == Material.field_151579_a ||
								block == Blocks.field_150346_d ||
								block == Blocks.field_150433_aE ||
								block == Blocks.field_150432_aD ||
								block == Blocks.field_150403_cj){
							field_70170_p.func_147449_b(cx + x, ty, cz + z, Blocks.field_150403_cj);
						}else break;

						ty--;

						// When the countdown ends, 1 to 5 blocks are skipped and a new countdown
						// of 0 to 4 starts. A new countdown of 0 skips again on the very next
						// step.
						if(--yrand <= 0){
							ty -= field_70146_Z.nextInt(5) + 1;
							yrand = field_70146_Z.nextInt(5);
						}
					}
				}
			}
		}

	  @Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
	  {
	    // These sources return false before super is reached.
	    if ((par1DamageSource.func_76347_k()) || (par1DamageSource.func_76355_l() == "lava") || (par1DamageSource == DamageSource.field_76369_e)) {
	      return false;
	    }
	    return super.func_70097_a(par1DamageSource, par2);
	  }

	@Override
	public IEvolution getEvo() {
		// A new instance is made on each call; it is not spawned here.
		return new EntityMagicalCreeper_Evo(field_70170_p);
	}

	@Override
	public void onExpEvo() {
		if(!this.field_70170_p.field_72995_K){
			// Runs only where field_72995_K is false, and the same size sets the buildsand scan:
			// 28 or 20 cells per axis.
			int size = func_70830_n()?7:5;
		    this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, false);

		    this.buildsand((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v, size,this.field_70170_p);
		}
	}

	@Override
	public boolean isEvo() {
		return false;
	}

	@Override
	public Item getEvoItem() {
		return BraviVanCore.EvoCore;
	}
}
