/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Sight without ray tracing: a live entity in the same world is seen. */
public class EntitySenses
{
    private final EntityLiving owner;

    public EntitySenses(EntityLiving owner) { this.owner = owner; }

    /** clearSensingCache */
    public void func_75523_a() { }

    /** canSee */
    public boolean func_75522_a(Entity e)
    {
        return e != null && e.func_70089_S() && e.field_70170_p == this.owner.field_70170_p;
    }
}
