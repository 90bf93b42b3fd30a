/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.monster;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/** Watcher slots: 12 child, 13 villager. */
public class EntityZombie extends EntityMob
{
    public EntityZombie(World world)
    {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Unlike the game's zombie, this stub registers no reinforcement-spawning attribute; the
        // three values set here match the game.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
    }

    /** isAIEnabled */
    protected boolean func_70650_aV()
    {
        return true;
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(12, Byte.valueOf((byte)0));
        this.field_70180_af.func_75682_a(13, Byte.valueOf((byte)0));
    }

    /** isChild */
    public boolean func_70631_g_()
    {
        return this.field_70180_af.func_75683_a(12) == 1;
    }

    /** setChild */
    public void func_82227_f(boolean child)
    {
        this.field_70180_af.func_75692_b(12, Byte.valueOf((byte)(child ? 1 : 0)));
    }

    /** isVillager */
    public boolean func_82231_m()
    {
        return this.field_70180_af.func_75683_a(13) == 1;
    }

    /** setVillager */
    public void func_82229_g(boolean villager)
    {
        this.field_70180_af.func_75692_b(13, Byte.valueOf((byte)(villager ? 1 : 0)));
    }

    /** onSpawnWithEgg: random armour and its enchantments, as a spawned zombie gets. */
    public IEntityLivingData func_110161_a(IEntityLivingData data)
    {
        IEntityLivingData d = super.func_110161_a(data);
        // Unlike the game, which may also turn the zombie into a child or a villager here, this
        // stub only equips armour and enchants it.
        this.func_82164_bB();
        this.func_82162_bC();
        return d;
    }

    protected Item func_146068_u()
    {
        return Items.field_151078_bh;
    }
}
