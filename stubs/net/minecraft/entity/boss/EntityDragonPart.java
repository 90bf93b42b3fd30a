/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.boss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityMultiPart;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

/** One part of a multi-part entity; damage goes to the parent. */
public class EntityDragonPart extends Entity
{
    public final IEntityMultiPart field_70259_a;

    public EntityDragonPart(IEntityMultiPart parent, String name, float width, float height)
    {
        super(parent.func_82194_d());
        this.func_70105_a(width, height);
        this.field_70259_a = parent;
    }

    protected void func_70088_a() { }

    protected void func_70037_a(NBTTagCompound tag) { }

    protected void func_70014_b(NBTTagCompound tag) { }

    public boolean func_70067_L() { return true; }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        return this.func_85032_ar() ? false : this.field_70259_a.func_70965_a(this, source, amount);
    }
}
