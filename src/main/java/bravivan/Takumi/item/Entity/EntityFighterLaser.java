/*
 * A laser shot fired by an EntityAirFighter. It deals 30 damage to each entity it hits, credited
 * to the fighter's rider, and blasts at size 2. It is removed on its tenth entity hit or its first
 * block hit.
 */
package bravivan.Takumi.item.Entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityFighterLaser extends EntityCreeperLaser {
	private int power = 10;

	/** For the game, which makes a registered entity from its World (spawn packets, saved chunks). */
	public EntityFighterLaser(World world) {
		super(world);
		// Both constructors give a 2 by 2 size.
		this.func_70105_a(2F, 2F);
	}

	public EntityFighterLaser(World world, EntityAirFighter entity) {
		super(world, entity);
		this.func_70105_a(2F, 2F);
	}

	@Override
	protected void onImpact(MovingObjectPosition position) {
		// The shooter and whoever rides it are skipped, so the laser does not strike its own
		// fighter.
		if(position.field_72308_g != null && position.field_72308_g != this.getThrower() && position.field_72308_g != this.getThrower().field_70153_n){
			power--;
			// This cast requires the thrower's field_70153_n to be an EntityPlayer or null.
			position.field_72308_g.func_70097_a(DamageSource.func_76365_a((EntityPlayer) this.getThrower().field_70153_n), 30);
			if(!field_70170_p.field_72995_K)
			{
				field_70170_p.func_72876_a(this, field_70165_t, field_70163_u,field_70161_v, 2F, false);
			}
		}
		// Starting at 10, power falls to 0 on the tenth entity hit. That hit therefore makes two
		// blasts: one above and one here.
		if(power < 1 || position.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			if (!field_70170_p.field_72995_K)
			{
				field_70170_p.func_72876_a(this, field_70165_t, field_70163_u,field_70161_v, 2F, false);
			}
			// Removal is not limited to the side where field_72995_K is false.
			this.func_70106_y();
		}
	}
}
