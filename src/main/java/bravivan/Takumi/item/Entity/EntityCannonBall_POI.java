/*
 * A cannonball that explodes when it hits a block or any entity other than a player or an
 * EntityTCannon. After the blast it gives a living target one of four random timed effects. power,
 * exprng and flg are static, so every instance shares them, including the power that onHit
 * decrements.
 */
package bravivan.Takumi.item.Entity;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import bravivan.Takumi.Potion.CreeperPotion;

public class EntityCannonBall_POI extends TEntityThrowBase {
	public static int power = 1;
	public static int exprng = 5;
	public static boolean flg = false;

	/** For the game, which makes a registered entity from its World (spawn packets, saved chunks). */
	public EntityCannonBall_POI(World world) {
		super(world);
	}

	public EntityCannonBall_POI(World world, EntityLivingBase entity) {
		super(world, entity);
	}
	public EntityCannonBall_POI(World world,double x,double y,double z,float yaw,float pitch){
		// Passes the current static values, so any change made to them before construction reaches
		// the parent.
		super(world,x,y,z,yaw,pitch,power,exprng,flg);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		// A null field_72308_g means no entity was hit. Otherwise players and cannons are passed
		// through without a blast.
		if (mop.field_72308_g == null || (mop.field_72308_g != null && (!(mop.field_72308_g instanceof EntityPlayer) && !(mop.field_72308_g instanceof EntityTCannon))))
		{
			this.onHit();
			// The instanceof test already excludes null, so only living entities get an effect.
			// The blast always comes first.
			if((mop.field_72308_g != null && mop.field_72308_g instanceof EntityLivingBase))
			{
				this.impactHit((EntityLivingBase) mop.field_72308_g);
			}
		}
	}

	protected void impactHit(EntityLivingBase target) {
		Random r = new Random();
		// Each hit draws a value from 0 to 3 with equal odds. Every effect lasts 24*50 = 1200
		// ticks, with amplifiers 1, 1, 3 and 0.
		switch(r.nextInt(4)){
		case 0:
			target.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 24*50, 1));
			break;
		case 1:
			target.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 24*50, 1));
			break;
		case 2:
			target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 24*50, 3));
			break;
		case 3:
			target.func_70690_d(new PotionEffect(CreeperPotion.exp.field_76415_H, 24*50, 0));
			break;
		}
	}

	@Override
	protected void onHit() {
		if (!field_70170_p.field_72995_K)
		{
			if(entity != null)
			{
				field_70170_p.func_72876_a(entity, field_70165_t, field_70163_u,field_70161_v, exprng, flg);
			}
			else
			{
				field_70170_p.func_72876_a(this, field_70165_t, field_70163_u,field_70161_v, exprng, flg);
			}
			// Because power is shared, a decrement here also lowers the count that the next ball
			// starts from.
			power--;
			if(power <= 0)
			{
				func_70106_y();
			}
		}
	}
}
