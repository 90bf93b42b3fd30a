/*
 * A thrown ball that blasts at size 3.5 up to five times, once per hit. It also sets the blast
 * resistance of any block it affects. Unlike most balls here, onHit does not test field_72995_K,
 * so the blast and the power count run on both sides.
 */
package bravivan.Takumi.item.Entity;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityKingToolBall extends TEntityThrowBase{

	/** For the game, which makes a registered entity from its World (spawn packets, saved chunks). */
	public EntityKingToolBall(World world) {
		super(world);
		this.power = 5;
		this.exprng = 3.5F;
		this.flg = false;
	}

	public EntityKingToolBall(World world, EntityLivingBase entityLivingBase) {
		super(world,entityLivingBase);
		this.power = 5;
		this.exprng = 3.5F;
		this.flg = false;
	}

	@Override
	public void onHit()
	{
		// The thrower, when set, is the blast's source. Otherwise the ball is.
		if (entity != null)
		{
			field_70170_p.func_72876_a(entity, field_70165_t, field_70163_u, field_70161_v, this.exprng, flg);
		}
		else
		{
			field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, this.exprng, flg);
		}
		// Power starts at 5, so the fifth hit removes the ball.
		power--;
		if(power <= 0)
		{
			func_70106_y();
		}
	}

    // Breakable blocks get a fixed blast resistance of 10
    public float func_145772_a(Explosion exp, World world, int x, int y, int z, Block block)
    {
        float f;

        // A hardness of zero or below keeps the block's own func_149638_a value, measured against
        // this entity. Any positive hardness, even 0.5, gives exactly 10.
        if (block.func_149712_f(world, x, y, z) > 0)
        {
            f = 10.0F;
        }
        else {
        	f = block.func_149638_a(this);
        }

        return f;
    }

}
