/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Damage caused by an entity. */
public class EntityDamageSource extends DamageSource
{
    protected Entity field_76386_o;

    public EntityDamageSource(String type, Entity entity)
    {
        super(type);
        this.field_76386_o = entity;
    }

    public Entity func_76346_g() { return this.field_76386_o; }
}
