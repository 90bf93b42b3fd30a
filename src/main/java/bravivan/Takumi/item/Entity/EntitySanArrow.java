/*
 * An arrow that, on impact, sets off five size-2 blasts in a plus shape. It plays a hit sound and
 * is removed at once.
 */
package bravivan.Takumi.item.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySanArrow extends TEntityThrowBase {

	/** For the game, which makes a registered entity from its World (spawn packets, saved chunks). */
	public EntitySanArrow(World world) {
		super(world);
		// onHit reads none of the power, exprng or flg values set in these constructors.
		this.power = 1;
		this.exprng = 2F;
		this.flg = false;
	}

	public EntitySanArrow(World world, EntityLivingBase entity) {
		super(world, entity);
		this.power = 1;
		this.exprng = 2F;
		this.flg = false;
	}

	@Override
	public void onHit() {
		// Size 2 and false are written into each call, so exprng and flg have no effect. Nothing
		// here tests field_72995_K, so both sides run this.
		if (this.entity != null) {
			this.field_70170_p
			.func_72876_a(this.entity, this.field_70165_t,
					this.field_70163_u, this.field_70161_v, 2F, false);
			// The four extra blasts sit 4 blocks off the centre along x and z. At (10, 64, 10)
			// they land at x 6 and 14, then z 6 and 14.
			this.field_70170_p.func_72876_a(this.entity,this.field_70165_t-4,this.field_70163_u, this.field_70161_v, 2F, false);
			this.field_70170_p.func_72876_a(this.entity,this.field_70165_t+4,this.field_70163_u, this.field_70161_v, 2F, false);
			this.field_70170_p.func_72876_a(this.entity,this.field_70165_t,this.field_70163_u, this.field_70161_v-4, 2F, false);
			this.field_70170_p.func_72876_a(this.entity,this.field_70165_t,this.field_70163_u, this.field_70161_v+4, 2F, false);
		} else {
			this.field_70170_p.func_72876_a(this, this.field_70165_t,
					this.field_70163_u, this.field_70161_v, 2F, false);
			this.field_70170_p.func_72876_a(this,this.field_70165_t-4,this.field_70163_u, this.field_70161_v, 2F, false);
			this.field_70170_p.func_72876_a(this,this.field_70165_t+4,this.field_70163_u, this.field_70161_v, 2F, false);
			this.field_70170_p.func_72876_a(this,this.field_70165_t,this.field_70163_u, this.field_70161_v-4, 2F, false);
			this.field_70170_p.func_72876_a(this,this.field_70165_t,this.field_70163_u, this.field_70161_v+4, 2F, false);
		}
		// The pitch is 1.2 divided by a value from 0.9 up to just under 1.1, so it falls between
		// about 1.09 and 1.33.
		this.func_85030_a("random.bowhit", 1.0F,1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
		// Removal comes at the end of every call, so the arrow never outlives its first hit.
		func_70106_y();
	}
}
