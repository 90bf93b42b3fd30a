/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

/**
 * A blast. func_77278_a collects the non-air blocks within its size whose resistance it beats
 * ((resistance + 0.3) * 0.3 < size; the exploder's func_145772_a gives the resistance and its
 * func_145774_a may veto) and the entities within twice its size (not the exploder itself), then
 * posts ExplosionEvent.Detonate. func_77279_a clears the blocks still listed (when it breaks
 * blocks), damages and pushes the entities still listed, and lights fires when flaming.
 */
public class Explosion
{
    public boolean field_77286_a;
    public boolean field_82755_b = true;
    private final Random field_77290_i = new Random();
    private final World field_77287_j;
    public double field_77284_b;
    public double field_77285_c;
    public double field_77282_d;
    public Entity field_77283_e;
    public float field_77280_f;
    public List field_77281_g = new ArrayList();
    /** The entities the blast reaches (the list Detonate hands out). */
    public List<Entity> affectedEntities = new ArrayList<Entity>();
    private final Map field_77288_k = new HashMap();

    public Explosion(World world, Entity exploder, double x, double y, double z, float size)
    {
        field_77287_j = world;
        field_77283_e = exploder;
        field_77280_f = size;
        field_77284_b = x;
        field_77285_c = y;
        field_77282_d = z;
    }

    /** doExplosionA: collects blocks and entities, posts Detonate. */
    public void func_77278_a()
    {
        float size = field_77280_f;
        field_77281_g.clear();
        affectedEntities = new ArrayList<Entity>();
        if (size > 0.0F)
        {
            int r = MathHelper.func_76123_f(size);
            int cx = MathHelper.func_76128_c(field_77284_b), cy = MathHelper.func_76128_c(field_77285_c), cz = MathHelper.func_76128_c(field_77282_d);
            // Each block is kept or skipped by one sphere-and-resistance test. The game instead
            // casts rays from the centre whose strength fades with distance and with each
            // resistant block they pass, so blocks shielded by stronger ones can still break here.
            for (int x = cx - r; x <= cx + r; x++)
                for (int y = cy - r; y <= cy + r; y++)
                    for (int z = cz - r; z <= cz + r; z++)
                    {
                        double dx = x + 0.5D - field_77284_b, dy = y + 0.5D - field_77285_c, dz = z + 0.5D - field_77282_d;
                        if (dx * dx + dy * dy + dz * dz > (double)(size * size)) continue;
                        Block block = field_77287_j.func_147439_a(x, y, z);
                        if (block == Blocks.field_150350_a || block.isAir(field_77287_j, x, y, z)) continue;
                        float res = field_77283_e != null
                            ? field_77283_e.func_145772_a(this, field_77287_j, x, y, z, block)
                            : block.getExplosionResistance(null, field_77287_j, x, y, z, field_77284_b, field_77285_c, field_77282_d);
                        float left = size - (res + 0.3F) * 0.3F;
                        if (left <= 0.0F) continue;
                        if (field_77283_e != null && !field_77283_e.func_145774_a(this, field_77287_j, x, y, z, block, left)) continue;
                        field_77281_g.add(new ChunkPosition(x, y, z));
                    }
            // Entities are only collected in this half. The game already damages and pushes them
            // in doExplosionA.
            double reach = size * 2.0F;
            AxisAlignedBB box = AxisAlignedBB.func_72330_a(field_77284_b - reach - 1.0D, field_77285_c - reach - 1.0D, field_77282_d - reach - 1.0D,
                field_77284_b + reach + 1.0D, field_77285_c + reach + 1.0D, field_77282_d + reach + 1.0D);
            for (Object o : field_77287_j.func_72839_b(field_77283_e, box))
            {
                Entity e = (Entity)o;
                double dx = e.field_70165_t - field_77284_b, dy = e.field_70163_u - field_77285_c, dz = e.field_70161_v - field_77282_d;
                if (Math.sqrt(dx * dx + dy * dy + dz * dz) <= reach) affectedEntities.add(e);
            }
        }
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(field_77287_j, this, affectedEntities));
    }

    /**
     * doExplosionB: blocks (when breaking: Forge's onBlockExploded = set air, then
     * onBlockDestroyedByExplosion; no item drops here), entity damage
     * (1 - d / 2size) * 7 * 2size + 1 with an explosion damage source and a push, fire.
     */
    public void func_77279_a(boolean particles)
    {
        float size = field_77280_f;
        // The pitch is fixed at 1 here, where the game's explosion sound uses a randomized pitch.
        field_77287_j.func_72908_a(field_77284_b, field_77285_c, field_77282_d, "random.explode", 4.0F, 1.0F);
        field_77287_j.func_72869_a(size >= 2.0F && field_82755_b ? "hugeexplosion" : "largeexplode", field_77284_b, field_77285_c, field_77282_d, 1.0D, 0.0D, 0.0D);
        if (field_82755_b)
        {
            for (Object o : new ArrayList(field_77281_g))
            {
                ChunkPosition p = (ChunkPosition)o;
                int x = p.field_151329_a, y = p.field_151327_b, z = p.field_151328_c;
                Block block = field_77287_j.func_147439_a(x, y, z);
                if (block == Blocks.field_150350_a) continue;
                block.onBlockExploded(field_77287_j, x, y, z, this);
            }
        }
        double reach = size * 2.0F;
        for (Entity e : new ArrayList<Entity>(affectedEntities))
        {
            double dx = e.field_70165_t - field_77284_b, dy = e.field_70163_u - field_77285_c, dz = e.field_70161_v - field_77282_d;
            double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (reach <= 0.0D || d > reach) continue;
            double f = 1.0D - d / reach;
            // The damage formula here differs from the game's. Neither damage nor push takes
            // account of how much of the entity the blast can see, and the push ignores blast
            // protection; the game applies both.
            e.func_70097_a(DamageSource.func_94539_a(this), (float)(int)(f * 7.0D * reach + 1.0D));
            if (d > 0.0D)
            {
                e.field_70159_w += dx / d * f;
                e.field_70181_x += dy / d * f;
                e.field_70179_y += dz / d * f;
                if (e instanceof EntityPlayer) field_77288_k.put(e, Vec3.func_72443_a(dx / d * f, dy / d * f, dz / d * f));
            }
        }
        if (field_77286_a)
        {
            for (Object o : new ArrayList(field_77281_g))
            {
                ChunkPosition p = (ChunkPosition)o;
                int x = p.field_151329_a, y = p.field_151327_b, z = p.field_151328_c;
                Block below = field_77287_j.func_147439_a(x, y - 1, z);
                if (field_77287_j.func_147439_a(x, y, z) == Blocks.field_150350_a && below.func_149662_c() && below != Blocks.field_150350_a && field_77290_i.nextInt(3) == 0)
                {
                    field_77287_j.func_147449_b(x, y, z, Blocks.field_150480_ab);
                }
            }
        }
    }

    /** func_77277_b: the push given to each player. */
    public Map func_77277_b()
    {
        return field_77288_k;
    }

    /** getExplosivePlacedBy: the living exploder, else null. */
    public EntityLivingBase func_94613_c()
    {
        return field_77283_e instanceof EntityLivingBase ? (EntityLivingBase)field_77283_e : null;
    }
}
