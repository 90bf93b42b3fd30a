/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityFlying;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/** Watcher slot 16: 1 while shooting. The course and attack fields are only kept for subclasses. */
public class EntityGhast extends EntityFlying implements IMob
{
    /** courseChangeCooldown */
    public int field_70797_a;
    /** waypointX, waypointY, waypointZ */
    public double field_70795_b;
    public double field_70796_c;
    public double field_70793_d;
    /** prevAttackCounter, attackCounter */
    public int field_70794_e;
    public int field_70791_f;

    public EntityGhast(World world)
    {
        super(world);
        this.func_70105_a(4.0F, 4.0F);
        this.field_70178_ae = true;
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
    }

    /** isShooting (func_110182_bF) */
    public boolean func_110182_bF()
    {
        return this.field_70180_af.func_75683_a(16) != 0;
    }

    /** getCanSpawnHere: not on peaceful. */
    public boolean func_70601_bi()
    {
        // The game also needs a 1-in-20 roll and the usual living spawn checks.
        return this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL;
    }
}
