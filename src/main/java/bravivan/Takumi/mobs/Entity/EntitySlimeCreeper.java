/*
 * Runs a slime-based mob with a powered byte in slot 17 that it passes on when it splits, doubles
 * its death explosion with and uses for a fixed brightness. On removal after death, a slime larger
 * than 1 spawns its own 2 or 3 half-size children and sets its own size to 1 so the parent class
 * will not split it again. Death by a player credits the first EntityAttackBlock with points that
 * scale with size. Spawning is allowed only when func_151525_a is above 0, either in a tagged
 * biome or in a select chunk at mid depth.
 */
package bravivan.Takumi.mobs.Entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.BiomeDictionary;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.EntityAttackBlock;
import bravivan.Takumi.network.Takumi;

@Takumi
public class EntitySlimeCreeper extends EntitySlime {
    private int timeSinceIgnited;
    private int lastActiveTime;

    public EntitySlimeCreeper(World p_i1741_1_) {
        super(p_i1741_1_);
    }

    public boolean func_70650_aV() {
        return true;
    }

    @Override
    public void func_70106_y()
    {
        int i = this.func_70809_q();
        // Read before the split so every child copies the state the parent had on removal.
        byte powered = (byte)(getPowered() ? 1 : 0);

        int j;
        // Splits only when field_72995_K is false, the size is above 1 and health is 0 or less.
        if (!this.field_70170_p.field_72995_K && i > 1 && this.func_110143_aJ() <= 0.0F) {
            j = 2 + this.field_70146_Z.nextInt(2);

            for (int k = 0; k < j; ++k) {
                // Children sit on a 2-by-2 grid scaled by size. For size 4, k = 0, 1 and 2 give
                // offsets (-0.5, -0.5), (0.5, -0.5) and (-0.5, 0.5).
                float f = ((float) (k % 2) - 0.5F) * (float) i / 4.0F;
                float f1 = ((float) (k / 2) - 0.5F) * (float) i / 4.0F;
                EntitySlimeCreeper entityslime = this.createInstance();
                // Integer division, so a size 3 parent gives size 1 children.
                entityslime.func_70799_a(i / 2);
                entityslime.func_70012_b(this.field_70165_t + (double) f, this.field_70163_u + 0.5D, this.field_70161_v + (double) f1, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
                this.field_70170_p.func_72838_d(entityslime);
                // The powered byte is copied after the child is spawned, so each child keeps the
                // parent's powered state.
                entityslime.func_70096_w().func_75692_b(17, powered);
            }
            // The children are made here, so the parent class, which splits a slime larger than
            // 1, must not split it again.
            this.field_70180_af.func_75692_b(16, (byte)1);
        }
        super.func_70106_y();
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers slot 17 with 0; all the powered reads and writes in this class depend on it.
        this.field_70180_af.func_75682_a(17, new Byte((byte) 0));
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        if (this.field_70180_af.func_75683_a(17) == 1) {
            nbt.func_74757_a("powered", true);
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        this.field_70180_af.func_75692_b(17, (byte)(nbt.func_74767_n("powered") ? 1 : 0));
    }

    public boolean getPowered() {
        return this.field_70180_af.func_75683_a(17) == 1;
    }

    @Override
    public void func_70077_a(EntityLightningBolt p_70077_1_) {
        // Sets the powered flag, which doubles the death blast and sets the brightness override.
        this.func_70081_e(0);
        this.field_70180_af.func_75692_b(17, (byte) 1);
    }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        // The blast runs only when field_72995_K is false, with strength size × mul; size 4
        // powered gives 8.0.
        int mul = this.getPowered() ? 2 : 1;
        if (!this.field_70170_p.field_72995_K)
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) (this.func_70809_q()) * mul, true);
        if (source.func_76346_g() instanceof EntityPlayer) {
            for (Object entity : field_70170_p.field_72996_f) {
                if (entity instanceof EntityAttackBlock) {
                    ((EntityAttackBlock) entity).addTP(10 * (func_70809_q() + 1));
                    break;
                }
            }
        }
    }

    protected Item func_146068_u() {
        // Size 1 drops field_151016_H; any other size drops field_151123_aH.
        return this.func_70809_q() == 1 ? Items.field_151016_H : Items.field_151123_aH;
    }

    /**
     * Drops this slime's items, and sometimes an extra gunpowder.
     */
    @Override
    protected void func_70628_a(boolean p_70628_1_, int p_70628_2_) {
        super.func_70628_a(p_70628_1_, p_70628_2_);
        // One chance in 10 of an extra field_151016_H on top of the parent's drops.
        if (this.field_70146_Z.nextInt(10) == 0) {
            this.func_145779_a(Items.field_151016_H, 1);
        }
    }

    /**
     * Both the split here and func_70802_j build children through this method, so each split
     * yields this class.
     */
    protected EntitySlimeCreeper createInstance() {
        return new EntitySlimeCreeper(this.field_70170_p);
    }

    private boolean baseGetCanSpawnHere() {
        // True when func_72953_d reports false for the bounding box.
        return !field_70170_p.func_72953_d((this.field_70121_D));
    }

    protected String func_70801_i() {
        return "slime";
    }

    public boolean func_70601_bi() {
        // When func_151525_a is 0 the spawn check returns false at once.
        if (field_70170_p.field_73013_u.func_151525_a() > 0) {
            int lightValue = field_70170_p.func_72957_l(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v));

            BiomeGenBase biome = field_70170_p.func_72807_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70161_v));
            // In a biome tagged BIOME_TYPE_TAKUMI, one chance in 5 to run the box check; otherwise
            // it falls through to the depth test.
            if (BiomeDictionary.isBiomeOfType(biome, BraviVanCore.BIOME_TYPE_TAKUMI) && field_70146_Z.nextInt(5) == 0)
                return this.baseGetCanSpawnHere();
            // Needs dimension 0, a chunk that passes isSpawnChunk, y strictly between 15 and 40,
            // and light no higher than a random 0..7.
            if (field_71093_bK == 0 && isSpawnChunk(this.field_70170_p, this.field_70165_t, this.field_70161_v) && field_70163_u > 15d && field_70163_u < 40d && lightValue <= field_70146_Z.nextInt(8)) {
                BraviVanCore.logger.debug("Takumi slime spawned at (%.1f, %.1f, %.1f)", this.field_70165_t, this.field_70163_u, this.field_70161_v);
                return this.baseGetCanSpawnHere();
            }
        }
        return false;
    }

    public static boolean isSpawnChunk(World world, double p_110172_1_, double p_110172_3_) {
        Chunk chunk = world.func_72938_d(MathHelper.func_76128_c(p_110172_1_), MathHelper.func_76128_c(p_110172_3_));
        // Passes when the first nextInt(24) from the Random that func_76617_a gives for this chunk
        // is 0, about one value in 24.
        return chunk.func_76617_a(4611020141L).nextInt(24) == 0;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_70070_b(float p_70070_1_) {
        // When powered, a fixed value replaces the parent's result; the same holds for the float
        // below.
        return this.getPowered() ? 15728880 : super.func_70070_b(p_70070_1_);
    }

    @Override
    public float func_70013_c(float p_70013_1_) {
        return this.getPowered() ? 1.0F : super.func_70013_c(p_70013_1_);
    }

    protected EntitySlime func_70802_j() {
        return this.createInstance();
    }
}
