/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/** Watcher slot 16: size. A dead slime larger than 1 splits when it is removed (func_70106_y). */
public class EntitySlime extends EntityLiving implements IMob
{
    public EntitySlime(World world)
    {
        super(world);
        int i = 1 << world.field_73012_v.nextInt(3);
        this.func_70799_a(i);
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte)1));
    }

    /** setSlimeSize: size, box and health follow it. */
    public void func_70799_a(int size)
    {
        this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)size));
        this.func_70105_a(0.6F * size, 0.6F * size);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)(size * size));
        this.func_70606_j(this.func_110138_aP());
    }

    /** getSlimeSize */
    public int func_70809_q()
    {
        return this.field_70180_af.func_75683_a(16);
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        tag.func_74768_a("Size", this.func_70809_q() - 1);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        int i = tag.func_74762_e("Size");
        this.func_70799_a((i < 0 ? 0 : i) + 1);
    }

    /** getSlimeParticle */
    protected String func_70801_i()
    {
        return "slime";
    }

    /** createInstance: the kind a split makes. */
    protected EntitySlime func_70802_j()
    {
        return new EntitySlime(this.field_70170_p);
    }

    /** setDead: on the server a dead slime larger than 1 leaves 2 to 4 of func_70802_j, half its size. */
    public void func_70106_y()
    {
        int size = this.func_70809_q();
        if (!this.field_70170_p.field_72995_K && size > 1 && this.func_110143_aJ() <= 0.0F)
        {
            int n = 2 + this.field_70146_Z.nextInt(3);
            for (int k = 0; k < n; ++k)
            {
                EntitySlime slime = this.func_70802_j();
                slime.func_70799_a(size / 2);
                // Every split slime gets the same x and z here, unlike the game, which spreads
                // them by a quarter of the size.
                slime.func_70107_b(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v);
                this.field_70170_p.func_72838_d(slime);
            }
        }
        super.func_70106_y();
    }

    /** getCanSpawnHere: not on peaceful. */
    public boolean func_70601_bi()
    {
        return this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL;
    }
}
