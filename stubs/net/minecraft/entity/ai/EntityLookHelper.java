/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

/** Remembers the look target; turning the head is left out. */
public class EntityLookHelper
{
    private final EntityLiving owner;

    public EntityLookHelper(EntityLiving owner) { this.owner = owner; }

    /** setLookPositionWithEntity */
    public void func_75651_a(Entity e, float deltaYaw, float deltaPitch)
    {
        double eyes = e instanceof EntityLivingBase ? (double)e.field_70131_O * 0.85D : (e.field_70121_D.field_72338_b + e.field_70121_D.field_72337_e) / 2.0D - e.field_70163_u;
        // setLookPosition is empty here; the game stores this point.
        this.func_75650_a(e.field_70165_t, e.field_70163_u + eyes, e.field_70161_v, deltaYaw, deltaPitch);
    }

    /** setLookPosition */
    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch)
    {
    }

    /** onUpdateLook */
    public void func_75649_a() { }
}
