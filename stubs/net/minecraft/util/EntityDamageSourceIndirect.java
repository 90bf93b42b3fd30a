/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Damage by an entity (e.g. an arrow) that another entity (its shooter) is credited with. */
public class EntityDamageSourceIndirect extends EntityDamageSource
{
    private Entity indirect;

    public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect)
    {
        super(type, direct);
        this.indirect = indirect;
    }

    public Entity func_76364_f() { return this.field_76386_o; }

    public Entity func_76346_g() { return this.indirect; }
}
