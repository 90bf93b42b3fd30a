package bravivan.Takumi.item.Entity;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Anniversary ball: one strength-3 non-breaking blast as itself; Eventlist (E-ExpEvent-Aniv)
 * spares the entities and turns the blocks under the blast into getBlock().
 */
public class EntityAnivBall extends TEntityThrowBase {
	/** The block the blast leaves behind; cake unless the thrower gives another. */
	private Block block = Blocks.field_150414_aQ;

	public EntityAnivBall(World world) {
		super(world);
		this.exprng = 3.0F;
	}

	public EntityAnivBall(World world, EntityLivingBase entity, Block block) {
		super(world, entity);
		this.exprng = 3.0F;
		// A null block keeps the cake default, so getBlock returns a block here rather than null.
		if (block != null)
		{
			this.block = block;
		}
	}

	public Block getBlock() {
		return block;
	}

	@Override
	protected void onHit() {
		// The ball must be the exploder for Eventlist to find its block.
		this.entity = null;
		// Clearing entity first makes exploder() return the ball itself.
		super.onHit();
	}
}
