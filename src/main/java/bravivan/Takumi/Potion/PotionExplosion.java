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
 * A potion whose tick counter sits on the shared instance, so every entity with this effect
 * advances the same count.
 */
public class PotionExplosion extends Potion {
	public static int sec = 30;

	int time = 0;

	protected PotionExplosion(int id, boolean flag, int color) {
		super(id, flag, color);
	}

	@Override
	public void func_76394_a(EntityLivingBase entity, int amp) {
		// Only the server counts ticks and makes explosions; the client branch only plays the fuse
		// sound.
		if (!entity.field_70170_p.field_72995_K) {
			// The king creeper is healed by 0.5 each call instead of being exempt.
			if (entity instanceof EntityKingCreeper) {
				entity.func_70691_i(0.5F);
			}
			time++;
			// The creepered effect and every other use of this class behave differently: one
			// delayed lethal blast versus periodic harmless ones.
			if (func_76396_c() == CreeperPotion.creepered.func_76396_c()) {
				if (time != 0) {
					// This fires on every 200th call of the shared counter.
					if (time % 200 == 0) {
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
				// Every 20th call spawns a zero-power explosion with no entity and no block
				// damage, so it only gives the effect.
				if (time % 20 == 0) {
					entity.field_70170_p.func_72876_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0, false);
				}
			}
		} else {
			if (func_76396_c() == CreeperPotion.creepered.func_76396_c()) {
				// The fuse sound plays only when the counter reads exactly 80 on this side.
				if (time == 80) {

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
