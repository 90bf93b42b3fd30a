/*
 * Defines an unbreakable, blast-proof iron block that never drops anything. A random tick starts
 * the cycle, and on each tick, while no EntityCreeperDragon is in the world's loaded entity list,
 * a block made with flag 1 has a 1 in 50 chance to strike lightning, one made with flag 4 has a 1
 * in 50 chance of a strength-3 explosion, and the block schedules its next update 150 ticks later.
 * Other flag values only reschedule. Flag 1 also uses a second texture.
 */
package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import bravivan.Takumi.mobs.Entity.EntityCreeperDragon;

public class BlockTT extends Block {

	private IIcon blockIcon2;
	/**
	 * Selects the variant; only 1 and 4 have tick behaviour, and only 1 changes the texture.
	 */
	public final  int flg;
	private boolean isAir = false;

	public BlockTT(int flg) {
		super(Material.field_151573_f);
		this.func_149722_s();
		this.func_149752_b(1.0E7F);
		this.flg = flg;
		// Random ticks give the first update; later ones come from the block's own scheduling.
		this.func_149675_a(true);
	}


	/**
	 * Silk touch cannot harvest it, so with a drop count of 0 and no dropped item, breaking it
	 * yields nothing.
	 */
	protected boolean func_149700_E()    {
		return false;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 0;
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		if(this.flg == 1){
			return this.blockIcon2;
			}else return this.field_149761_L;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
	     super.func_149651_a(register);
	     // The second texture is the one shown for flag 1; all other flags keep the default icon.
	     this.blockIcon2 = register.func_94245_a("creepermod:tt_r");
	}

	 @Override
	 public int func_149738_a(World world)
	 {
	     return 150;
	 }

	// While no creeper dragon exists: random lightning (type 1) or explosions (type 4), then reschedule
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		boolean dragonFound = false;
		// Walks every loaded entity on each tick, so the cost grows with how many entities are
		// loaded.
		for(Object obj : world.field_72996_f) {
			if(obj instanceof EntityCreeperDragon) {
				dragonFound = true;
				break;
			}
		}

		if(!dragonFound) {
			if(this.flg == 1 ){
				if(rand.nextInt(50) == 0) {
					EntityLightningBolt bolt=new EntityLightningBolt(world, x, y, z);
					world.func_72942_c(bolt);
				}
			} else if(this.flg == 4) {
				if(rand.nextInt(50) == 0) {
					world.func_72876_a(null, x, y, z, 3.0F, false);
				}
			}
			// Rescheduling happens only while no dragon is found; once one is loaded, only random
			// ticks can restart the cycle.
			world.func_147464_a(x, y, z, this, this.func_149738_a(world));
		}
	}

}
