package bravivan.Takumi.item.RenderModel;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/**
 * Client portal-like particle of EntityMagicalCreeper and EntityWIC: it starts at its point plus
 * its velocity and is drawn back into the point over its life (40-49 ticks), then dies.
 * The colour is kept as given (callers pass 256 for white).
 */
@SideOnly(Side.CLIENT)
public class EntityTakumiPortalFX extends EntityFX
{
	private final double startX, startY, startZ;
	private final int maxAge;
	private int age;
	protected final float red, green, blue;

	public EntityTakumiPortalFX(World world, double x, double y, double z, double vx, double vy, double vz, float r, float g, float b)
	{
		super(world, x, y, z, vx, vy, vz);
		this.startX = x;
		this.startY = y;
		this.startZ = z;
		// Velocity is kept as the offset from the start point, not as movement. The update never
		// adds it to the position.
		this.field_70159_w = vx;
		this.field_70181_x = vy;
		this.field_70179_y = vz;
		this.red = r;
		this.green = g;
		this.blue = b;
		this.maxAge = 40 + this.field_70146_Z.nextInt(10);
		// Spawns at the full offset, which matches f = 1 at age 0.
		this.func_70107_b(x + vx, y + vy, z + vz);
	}

	@Override
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// Share of the velocity offset left: 1 at birth, 0 at death, fast at first, then slow.
		float f = 1.0F - (float)this.age / (float)this.maxAge;
		// Squared, so at half life a quarter of the offset remains. An offset of 2 leaves 0.5.
		f *= f;
		this.func_70107_b(this.startX + this.field_70159_w * f, this.startY + this.field_70181_x * f, this.startZ + this.field_70179_y * f);

		// Post-increment, so the tick that reaches f = 0 still draws it at the start point before
		// it dies.
		if (this.age++ >= this.maxAge)
		{
			this.func_70106_y();
		}
	}
}
