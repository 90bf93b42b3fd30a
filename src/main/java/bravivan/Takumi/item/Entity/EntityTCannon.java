package bravivan.Takumi.item.Entity;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The cannon: a solid entity that its own cannon balls spare (EntityCannonBall_POI and the other
 * balls) and that incendiary blasts do not set on fire (E-ExpEvent-CannonBall_EXP).
 */
public class EntityTCannon extends Entity {

	public EntityTCannon(World world) {
		super(world);
		this.func_70105_a(1.0F, 1.0F);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
	}
}
