package bravivan.Takumi.Potion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;

import bravivan.Takumi.api.TakumiAPI;
import bravivan.Takumi.mobs.Entity.EntityKingCreeper;

/**
 * A potion whose timing comes from each bearer's own effect: the ticks it has left, on either
 * side.
 */
public class PotionExplosion extends Potion {
	public static int sec = 30;

	int time = 0;

	protected PotionExplosion(int id, boolean flag, int color) {
		super(id, flag, color);
	}

	@Override
	public void func_76394_a(EntityLivingBase entity, int amp) {
		// The bearer's own count: the ticks its effect has left, counting down to 1.
		int left = entity.func_70660_b(this).func_76459_b();
		// Only the server makes explosions; the client branch only plays the fuse sound.
		if (!entity.field_70170_p.field_72995_K) {
			// The king creeper is healed by 0.5 each call instead of being exempt.
			if (entity instanceof EntityKingCreeper) {
				entity.func_70691_i(0.5F);
			}
			// The creepered effect and every other use of this class behave differently: one
			// delayed lethal blast versus periodic harmless ones.
			if (func_76396_c() == CreeperPotion.creepered.func_76396_c()) {
				if (left != 0) {
					// This fires on the bearer's every 200th tick, the first 200 ticks after a
					// 600-tick effect began.
					if (left % 200 == 1) {
						// Entities registered with TakumiAPI are skipped, so creeper-type mobs
						// never blow up from this effect.
						if (!TakumiAPI.isTakumi(entity.getClass())) {
							if (!entity.field_70170_p.field_72995_K) {
								// Blast power is 5.0 when func_72911_I() is true and 2.0
								// otherwise, and the explosion may break blocks.
								Explosion explosion = entity.field_70170_p.func_72876_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
										entity.field_70170_p.func_72911_I() ? 5.0F : 2.0F, true);
								// The damage equals func_110138_aP(), and it is attributed to the
								// explosion so the death counts as explosive.
								entity.func_70097_a(DamageSource.func_94539_a(explosion), entity.func_110138_aP());
							}
						}
					}
				}
			} else {
				// Every 20th tick of the bearer's effect spawns a zero-power explosion with no
				// entity and no block damage, so it only gives the effect.
				if (left % 20 == 1) {
					entity.field_70170_p.func_72876_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0, false);
				}
			}
		} else {
			if (func_76396_c() == CreeperPotion.creepered.func_76396_c()) {
				// The fuse sound plays 120 ticks before each blast, 80 ticks into a 600-tick effect.
				if (left % 200 == 121) {

					entity.field_70170_p.func_72980_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "creeper.primed", 1.0F, 0.5F,
							true);
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_76398_f() {
		return true;
	}

	@Override
	public boolean func_76397_a(int par1, int par2) {
		return true;
	}

	public int getTime() {
		return time;
	}

}
